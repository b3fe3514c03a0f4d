/*
 * Tests page 0 of MainActivity, WallpaperFragment, against the Feed server: grid cards, filter
 * buttons, tap and long press, and a failed pull-to-refresh. start() builds the activity and finds
 * the fragment by the tag the pager gave it. It then polls shown(), which requests layout and
 * advances the looper 20 ms per call until the first card has a width.
 */
package com.zentetor;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.WallpaperSliderFragment;

import java.io.FileInputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallpapers tab (page 0 of MainActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTabTest {
    MainActivity main;
    WallpaperFragment tab;
    RecyclerView grid;

    @Before
    public void start() {
        Feed.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tag has the form "android:switcher:<pager id>:<position>", so position 0 gives the
        // wallpapers page.
        tab = (WallpaperFragment) main.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":0");
        grid = tab.recyclerView;
        Feed.waitFor(() -> shown(grid));
    }

    static boolean shown(RecyclerView g) {
        // Requesting layout and advancing time lets the RecyclerView lay out cards whose data
        // arrived asynchronously.
        g.getRootView().requestLayout();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return g.getChildCount() > 0 && g.getChildAt(0).getWidth() > 0;
    }

    @Test
    public void showsOneCardPerFeedItemWithThumbnailAndBadge() throws Exception {
        // Entry i of colours and badges describes feed item i. A badge of 0 means the card shows
        // no badge.
        String[] colours = {"green", "red", "blue", "black", "pink", "aqua"};
        int[] badges = {R.drawable.b, 0, 0, R.drawable.d, 0, 0};
        assertEquals(6, grid.getChildCount());
        assertEquals(View.INVISIBLE, tab.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, tab.imageView.getVisibility());
        for (int i = 0; i < 6; i++) {
            ImageView thumb = grid.getChildAt(i).findViewById(R.id.thumbnail);
            ImageView badge = grid.getChildAt(i).findViewById(R.id.newi);
            Feed.waitFor(() -> thumb.getDrawable() != null);
            int want = BitmapFactory.decodeStream(new FileInputStream("stubs/feed/data/img/" + colours[i] + ".png")).getPixel(0, 0);
            // The thumbnail's pixel (1,1) must equal the source image's pixel (0,0), which shows
            // that card i loaded image i.
            assertEquals(want, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(1, 1));
            // The badge is visible only when badges[i] is non-zero, and then it must come from
            // that drawable resource.
            assertEquals(badges[i] == 0 ? View.INVISIBLE : View.VISIBLE, badge.getVisibility());
            if (badges[i] != 0) {
                assertEquals(badges[i], shadowOf(badge.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void filterButtonsFilterTheWholeFeedAndAnEmptyFilterShowsItAll() {
        tab.getView().findViewById(R.id.red).performClick();
        // Each filter applies to the whole feed rather than the previous result: red gives k2,
        // black gives k4, and sea gives k2 again.
        assertArrayEquals(new Object[] {"k2"}, tab.adapter.items.stream().map(w -> w.key).toArray());
        tab.getView().findViewById(R.id.black).performClick();
        assertArrayEquals(new Object[] {"k4"}, tab.adapter.items.stream().map(w -> w.key).toArray());
        tab.getView().findViewById(R.id.sea).performClick();
        assertArrayEquals(new Object[] {"k2"}, tab.adapter.items.stream().map(w -> w.key).toArray());
        Feed.waitFor(() -> grid.getChildCount() == 1);
        // An empty filter restores all six cards.
        tab.adapter.filter("");
        Feed.waitFor(() -> grid.getChildCount() == 6);
    }

    @Test
    public void tapOpensTheSliderAtThatItem() {
        // Tapping card 4 opens the slider on page 4 with that item's title.
        Feed.tap(grid, 4, false);
        WallpaperSliderFragment slider = (WallpaperSliderFragment) main.getFragmentManager().findFragmentByTag("slideshow");
        assertEquals(4, slider.viewPager.getCurrentItem());
        assertEquals("Pink Nebula", slider.titleView.getText().toString());
        assertEquals(true, slider.mDialog.isShowing());
    }

    @Test
    public void longPressDownloadsWhenPermittedElseAsks() {
        DownloadManager downloads = main.getSystemService(DownloadManager.class);
        // The last permission request is captured first, so the test can show that a permitted
        // long press requests none.
        Object asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Feed.tap(grid, 1, true);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://wallpapers.example/wall/img/red.png",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        assertEquals("HD Wallpaper will download soon in Photo Gallery...", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        shadowOf(main.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        Feed.tap(grid, 1, true);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("no download, no toast", toasts, ShadowToast.shownToastCount());
        // Denied: a new request for WRITE_EXTERNAL_STORAGE only, with no download and no toast.
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void failedRefreshShowsErrorDialogAndReloadLoadsAgain() {
        android.net.ConnectivityManager net = main.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        // A downward drag on swipeRefresh triggers a refresh. When offline, it must only show the
        // "No Internet" toast.
        Feed.touch(tab.swipeRefresh, 100, 10, 1000, false);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        shadowOf(net).setActiveNetworkInfo(online);
        // With the network back but the server stopped, the refresh fails, shows the error dialog
        // and leaves the grid empty.
        feed.FeedServer.stop();
        Feed.touch(tab.swipeRefresh, 100, 10, 1000, false);
        Feed.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Something Going Wrong...", shadowOf(error).getTitle().toString());
        assertEquals(0, grid.getChildCount());
        // The server is restarted before Reload, so the reload must bring back all six cards.
        Feed.start();
        error.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Feed.waitFor(() -> grid.getChildCount() == 6);
    }
}
