/*
 * Drives MainActivity under Robolectric through its drawer, tabs, floating and text buttons,
 * rating dialog, exit dialog and drawer items, and the webview activity one drawer item starts.
 * Each test starts Feed first and builds the activity with launch(), which also stores it in main.
 * next(), back() and nav() then act on that activity. idle() runs work that was posted to the
 * paused main looper, such as dismissals after a dialog button. find() searches a view tree
 * depth-first for a TextView with a given text, so dialog buttons can be clicked by their label.
 */
package com.zentetor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Main screen: drawer, tabs, buttons, rating prompt, exit, drawer items, web page screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Holds the activity from the most recent launch(). A second launch in one test makes next(),
     * back() and nav() act on the new activity.
     */
    MainActivity main;

    @Before
    public void start() {
        // Runs before every test so each activity has a running Feed to load from.
        Feed.start();
    }

    MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible. Views therefore
        // exist, and any dialog shown while starting is already open when this returns.
        return main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        // Robolectric's paused main looper runs posted work only when asked, so tests call this
        // after clicks whose effects are posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled dialog text still
        // matches a plain String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // For a view that is not a ViewGroup, the condition fails at once and the method returns
        // null. Otherwise the first match in depth-first order wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    Intent next() {
        // Each call removes the intent it returns, so successive calls see successive starts, and
        // null once none remain.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerTabsAndButtons() {
        launch();
        View drawer = main.findViewById(R.id.nav_view);
        assertFalse(drawer.isShown());
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(drawer.isShown());
        ViewPager pager = main.findViewById(R.id.container);
        ViewGroup tabs = main.findViewById(R.id.tabs);
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The loop sends ACTION_DOWN at x=20, then ACTION_MOVE and ACTION_UP at x=300 (a==0 only
        // for ACTION_DOWN). This 280-pixel rightward drag must swipe the pager from page 1 back to
        // page 0.
        for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, a == 0 ? 20 : 300, 100, 0));
        }
        assertEquals(0, pager.getCurrentItem());
        // Tab selection has to follow the pager even when the page changed by a swipe rather than
        // by a tab click.
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        main.findViewById(R.id.fava).performClick();
        assertEquals(AnimatedG.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.popular).performClick();
        Intent i = next();
        assertEquals(AllWall.class.getName(), i.getComponent().getClassName());
        assertEquals("Popular", i.getStringExtra("name"));
        assertEquals("popular", i.getStringExtra("type"));
    }

    @Test
    public void fifthLaunchAsksForARating() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // With the count at 3, the first launch brings it to 4 and shows no dialog. The second
        // launch brings it to 5 and shows the rating prompt.
        prefs.edit().putLong("launch_count", 3).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate ZenteTor").performClick();
        // Choosing to rate must store exactly -12, start a view intent for the market link and
        // close the dialog.
        assertEquals(-12, prefs.getLong("launch_count", 0));
        assertEquals("market://details?id=com.zentetor", next().getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The count is set back to 4 so the next launch prompts again. "Remind me later" must then
        // reset the count to 0.
        prefs.edit().putLong("launch_count", 4).commit();
        launch();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remind me later").performClick();
        assertEquals(0, prefs.getLong("launch_count", -1));
    }

    /**
     * Presses back and returns the newest AlertDialog. The title check makes the test fail here if
     * back shows any other dialog.
     */
    AlertDialog back() {
        main.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit?", shadowOf(d).getTitle().toString());
        return d;
    }

    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        idle();
    }

    @Test
    public void backAsksBeforeExit() {
        launch();
        // Waits until an interstitial ad has loaded, so the exit path that shows an ad is the one
        // tested.
        Feed.waitFor(() -> main.interstitialAd != null);
        // The negative button keeps the activity open. The neutral button shows the loaded ad,
        // which clears the field, and then finishes.
        press(back(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        press(back(), AlertDialog.BUTTON_NEUTRAL);
        assertNull("ad shown", main.interstitialAd);
        assertTrue(main.isFinishing());
        // A fresh activity with no ad must still finish on the neutral button.
        launch().interstitialAd = null;
        press(back(), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(main.isFinishing());
    }

    ViewGroup nav() {
        return main.findViewById(R.id.nav_view);
    }

    @Test
    public void webItemOpensTheSiteAndBackFinishes() {
        launch();
        // The first drawer entry starts the web screen and passes the site address in the "jet"
        // extra.
        nav().getChildAt(0).performClick();
        Intent i = next();
        assertEquals("https://wallpapers.example/", i.getStringExtra("jet"));
        // The captured intent is replayed into a real webview activity, which must load the jet
        // address into its WebView.
        webview web = Robolectric.buildActivity(webview.class, i).setup().get();
        assertEquals("https://wallpapers.example/", shadowOf(web.webView).getLastLoadedUrl());
        // Back with no WebView history finishes the web screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageKeepsLinksGoesBackAndQueuesDownloads() {
        Intent i = new Intent().putExtra("jet", "https://wallpapers.example/");
        webview web = Robolectric.buildActivity(webview.class, i).setup().get();
        WebView view = web.webView;
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://wallpapers.example/a"));
        shadowOf(view).pushEntryToHistory("https://wallpapers.example/");
        shadowOf(view).pushEntryToHistory("https://wallpapers.example/a");
        View button = find(web.getWindow().getDecorView(), "Back");
        button.performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        button.performClick();
        assertTrue(web.isFinishing());
        shadowOf(view).getDownloadListener().onDownloadStart("https://wallpapers.example/w/b.png", "", "", "image/png", 1);
        DownloadManager dm = web.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(dm).getRequestCount());
        Cursor c = dm.query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        assertEquals("https://wallpapers.example/w/b.png", c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    @Test
    public void restartClearsDataButLibAndSchedulesSplash() {
        launch();
        // The cache directory's parent is the app's data directory, which the restart item clears.
        File data = main.getCacheDir().getParentFile();
        // Creates a lib entry and one other directory, so the test can check which entries
        // survive.
        assertTrue(new File(data, "lib/a").mkdirs() && new File(data, "files/b").mkdirs());
        nav().getChildAt(1).performClick();
        // The negative button only dismisses, so files/b must still exist.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(new File(data, "files/b").exists());
        nav().getChildAt(1).performClick();
        // The neutral choice ends in System.exit. This security manager allows every permission
        // check but turns exit into a SecurityException, so the JVM survives and the outcome can
        // be inspected.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertThrows(SecurityException.class, () -> press(d, AlertDialog.BUTTON_NEUTRAL));
        } finally {
            // Removed in finally so later tests never run with exit blocked.
            System.setSecurityManager(null);
        }
        // Only lib may remain in the data directory after the restart.
        assertArrayEquals(new String[] {"lib"}, data.list());
        // The restart must schedule an alarm whose PendingIntent starts Splash.
        PendingIntent op = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation;
        assertEquals(Splash.class.getName(), shadowOf(op).getSavedIntent().getComponent().getClassName());
    }
}
