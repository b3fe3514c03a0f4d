/*
 * Tests WallpaperSliderFragment, the dialog opened by tapping a grid card, and setting wallpapers
 * through myService. open() builds an activity, taps a card, waits for the slider and its
 * interstitial ad, then drains recorded activity starts so each test sees only the intents it
 * causes. slider() finds the fragment by its "slideshow" tag and returns null once it is gone.
 * sets() runs a captured service intent in a real myService. It then compares the resulting
 * wallpaper's pixel with the source image.
 */
package com.zentetor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.RecyclerView;
import app.handlers.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** The slider opened from a grid, and setting wallpapers through myService. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SliderTest.ParcelledStart.class)
public class SliderTest {
    /** Android parcels a started intent at once; the app reuses and changes one intent between starts. */
    @Implements(className = "android.app.ContextImpl")
    public static class ParcelledStart extends ShadowContextImpl {
        @Override @Implementation
        protected ComponentName startService(Intent i) {
            // Recording a copy means a later change to the app's reused intent cannot alter a
            // start already captured. mainLockAndDualSetTheWallpapers relies on this when one
            // click starts the service twice.
            return super.startService(new Intent(i));
        }
    }

    /**
     * Started activities, started and stopped services, and permissions are all recorded on this
     * shared application.
     */
    Application app = RuntimeEnvironment.getApplication();
    Activity act;

    @Before
    public void feed() {
        Feed.start();
    }

    WallpaperSliderFragment open(Class<? extends Activity> c, int pos) {
        act = Robolectric.buildActivity(c).setup().get();
        RecyclerView grid = act.findViewById(R.id.recycler_view);
        // The grid must have more than pos children before a card at pos can be tapped.
        Feed.waitFor(() -> grid.getChildCount() > pos);
        Feed.tap(grid, pos, false);
        // The slider counts as ready only once it exists and its interstitial ad has loaded.
        Feed.waitFor(() -> slider() != null && slider().interstitialAd != null);
        assertTrue(slider().mDialog.isShowing());
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return slider();
    }

    WallpaperSliderFragment slider() {
        return (WallpaperSliderFragment) act.getFragmentManager().findFragmentByTag("slideshow");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int icon(WallpaperSliderFragment s) {
        // getCreatedFromResId gives the drawable resource behind the button background, so
        // favourite state is compared with R.drawable ids.
        return shadowOf(s.favoriteButton.getBackground()).getCreatedFromResId();
    }

    @Test
    public void infoFollowsThePageAndTheButtonsActOnIt() {
        WallpaperSliderFragment s = open(MainActivity.class, 1);
        View r = s.getView();
        assertEquals(1, s.viewPager.getCurrentItem());
        assertEquals("Sunset Sea", text(r, R.id.title));
        // The source link starts an ACTION_VIEW intent with the current item's URL.
        r.findViewById(R.id.source).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/photos/sunset-sea", web.getDataString());
        // Turning the page must refresh every info field to the new item.
        s.viewPager.setCurrentItem(2);
        assertEquals("Night Skyline", text(r, R.id.title));
        assertEquals("Feed Author", text(r, R.id.author));
        assertEquals("Feed stand-in", text(r, R.id.source));
        assertEquals("CC0", text(r, R.id.license));
        r.findViewById(R.id.source).performClick();
        // On page 2 the source click must start no activity at all.
        assertNull("no valid source URL", shadowOf(app).getNextStartedActivity());
        // simil opens AllWall with both name and type set to the item's category, "City" here.
        r.findViewById(R.id.simil).performClick();
        Intent all = shadowOf(app).getNextStartedActivity();
        assertEquals(AllWall.class.getName(), all.getComponent().getClassName());
        assertEquals("City", all.getStringExtra("name"));
        assertEquals("City", all.getStringExtra("type"));
        BottomSheetBehavior sheet = BottomSheetBehavior.from(r.findViewById(R.id.bottom_sheet));
        s.infoButton.performClick();
        // BottomSheetBehavior state 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED, so the info
        // button toggles the sheet.
        assertEquals(3, sheet.state);
        s.infoButton.performClick();
        assertEquals(4, sheet.state);
    }

    @Test
    public void anEmptyListOpensOnNoPage() {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        // An empty list under "images" checks that the slider can open with nothing to show.
        args.putSerializable("images", new java.util.ArrayList<FavoriteItem>());
        WallpaperSliderFragment s = new WallpaperSliderFragment();
        s.setArguments(args);
        // A BackStackRecord on the support fragment manager serves as the transaction passed to
        // show().
        s.show(new BackStackRecord(((MainActivity) act).getSupportFragmentManager()), "slideshow");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(s.mDialog.isShowing());
        // With no items, the title stays empty and opening does not throw.
        assertEquals("", s.titleView.getText().toString());
    }

    @Test
    public void favouriteAddsThenRemovesByIdAndPersists() {
        WallpaperSliderFragment s = open(MainActivity.class, 4);
        assertEquals(R.drawable.ic_favorite_border_black_24dp, icon(s));
        s.favoriteButton.performClick();
        // Adding swaps the background to R.drawable.yellow. Opening AnimatedG at position 0 must
        // then show the same item as a favourite. Removing it there, matched by id, must leave
        // WallpaperHelper's stored list empty.
        assertEquals(R.drawable.yellow, icon(s));
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        s = open(AnimatedG.class, 0);
        assertEquals("Pink Nebula", s.titleView.getText().toString());
        assertEquals(R.drawable.yellow, icon(s));
        s.favoriteButton.performClick();
        assertEquals(R.drawable.ic_favorite_border_black_24dp, icon(s));
        assertTrue(new WallpaperHelper().loadFavorites(app).isEmpty());
    }

    @Test
    public void downloadQueuesTheImageOrAsksForStorage() {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        WallpaperSliderFragment s = open(MainActivity.class, 2);
        s.downloadButton.performClick();
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        assertEquals("https://wallpapers.example/wall/img/blue.png",
                shadowOf(dm.getRequest(0)).getUri().toString());
        shadowOf(app).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // This toast came from the first, permitted click.
        assertEquals("Wallpaper will download soon in Photo Gallery...", ShadowToast.getTextOfLatestToast());
        // The count is taken after denying, so the second click must add no request, must request
        // permission with code 1, and must show no toast.
        int toasts = ShadowToast.shownToastCount();
        s.downloadButton.performClick();
        assertEquals(1, dm.getRequestCount());
        assertEquals(1, shadowOf(act).getLastRequestedPermission().requestCode);
        assertEquals("no download, no toast", toasts, ShadowToast.shownToastCount());
    }

    void sets(Intent i, int which, String img) {
        assertEquals(myService.class.getName(), i.getComponent().getClassName());
        // create() and then startCommand with flags 0 and startId 1 run the service as a real
        // start would.
        Service svc = Robolectric.buildService(myService.class, i).create().startCommand(0, 1).get();
        // The service must go to the foreground with a notification on "serviceChannel".
        assertEquals("serviceChannel", shadowOf(svc).getLastForegroundNotification().getChannelId());
        WallpaperManager wm = WallpaperManager.getInstance(app);
        Intent[] stop = new Intent[1];
        // Polls until the service stops itself. stop[0] keeps the first stopped intent so later
        // polls don't consume another.
        Feed.waitFor(() -> stop[0] != null || (stop[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(myService.class.getName(), stop[0].getComponent().getClassName());
        // which selects the home (FLAG_SYSTEM) or lock (FLAG_LOCK) bitmap, compared at pixel (0,0)
        // with the image named by img.
        assertEquals(BitmapFactory.decodeFile("stubs/feed/data/img/" + img + ".png").getPixel(0, 0),
                shadowOf(wm).getBitmap(which).getPixel(0, 0));
    }

    @Test
    public void mainLockAndDualSetTheWallpapers() {
        WallpaperSliderFragment s = open(MainActivity.class, 0);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("serviceChannel"));
        // On page 0 the fab group is shown and the dual button hidden. Page 3 reverses this.
        assertEquals(View.VISIBLE, s.fabLayout.getVisibility());
        assertEquals(View.INVISIBLE, s.dualButton.getVisibility());
        ViewGroup minis = (ViewGroup) s.fabLayout.getChildAt(0);
        // The second child of fabLayout is clicked first. Then minis child 0 sets the home
        // wallpaper and child 1 sets the lock screen.
        s.fabLayout.getChildAt(1).performClick();
        minis.getChildAt(0).performClick();
        sets(shadowOf(app).getNextStartedService(), WallpaperManager.FLAG_SYSTEM, "green");
        s.viewPager.setCurrentItem(1);
        minis.getChildAt(1).performClick();
        Intent lock = shadowOf(app).getNextStartedService();
        // A lock-screen start carries the extra lock="2".
        assertEquals("2", lock.getStringExtra("lock"));
        sets(lock, WallpaperManager.FLAG_LOCK, "red");
        s.viewPager.setCurrentItem(3);
        assertEquals(View.VISIBLE, s.dualButton.getVisibility());
        assertEquals(View.INVISIBLE, s.fabLayout.getVisibility());
        s.dualButton.performClick();
        // One dual click starts the service twice, home first and then lock, each with its own
        // image.
        Intent home = shadowOf(app).getNextStartedService(), second = shadowOf(app).getNextStartedService();
        sets(home, WallpaperManager.FLAG_SYSTEM, "black");
        sets(second, WallpaperManager.FLAG_LOCK, "white");
    }

    @Test
    public void backShowsTheLoadedAdThenCloses() {
        WallpaperSliderFragment s = open(MainActivity.class, 0);
        // Back shows the loaded ad, which clears the field, then dismisses the dialog and removes
        // the fragment.
        s.backButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull("ad shown", s.interstitialAd);
        assertFalse(s.mDialog.isShowing());
        assertNull(slider());
        s = open(MainActivity.class, 0);
        // With no ad, back still closes the slider.
        s.interstitialAd = null;
        s.backButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(slider());
    }

    @Test
    public void offlineActionsShowTheInternetDialog() {
        WallpaperSliderFragment s = open(MainActivity.class, 3);
        // A null active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Both download and dual set must show the "Internet Connection" dialog instead of acting,
        // so no service or download is started.
        for (View b : new View[] {s.downloadButton, s.dualButton}) {
            b.performClick();
            assertEquals("Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        // The dialog's neutral button closes the slider.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(slider());
    }
}
