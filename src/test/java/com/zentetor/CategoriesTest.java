/*
 * Checks the categories tab and AllWall against the feed server that Feed.start brings up before
 * each test. It covers the tab's cards and where a tap leads, the per-type filter, the error
 * dialog with Reload, and Back with and without a loaded interstitial.
 */
package com.zentetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The categories tab (page 1 of MainActivity) and AllWall. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Before
    public void start() {
        Feed.start();
    }

    static AllWall allWall(String name, String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AllWall.class);
        // setup() runs onCreate, so the feed request is already queued when this returns; its
        // result arrives later on the main looper.
        return Robolectric.buildActivity(AllWall.class, i.putExtra("name", name).putExtra("type", type)).setup().get();
    }

    static Object[] keys(AllWall all) {
        // Reads the adapter's items, which AllWall filters in place, so this is exactly what the
        // grid holds.
        return all.adapter.items.stream().map(w -> w.key).toArray();
    }

    @Test
    public void tabListsEachNameOnceAndTapOpensAllWallWithItsNameAndType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds page 1 without a reference to the adapter.
        CategoryFragment tab = (CategoryFragment) main.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":1");
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(1);
        RecyclerView list = tab.recyclerView;
        Feed.waitFor(() -> WallpapersTabTest.shown(list));
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.title);
            assertEquals(new String[] {"Nature", "City", "Space"}[i], name.getText().toString());
        }
        // Tapping the second card must start AllWall with that category's name and type.
        Feed.tap(list, 1, false);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AllWall.class.getName(), open.getComponent().getClassName());
        assertEquals("City", open.getStringExtra("name"));
        assertEquals("city", open.getStringExtra("type"));
    }

    @Test
    public void allWallShowsJustTheWallpapersOfItsType() {
        AllWall all = allWall("Space", "space");
        assertEquals("Space", all.getTitle().toString());
        Feed.waitFor(() -> all.adapter != null);
        // Only the two "space" wallpapers survive the filter.
        assertArrayEquals(new Object[] {"k5", "k6"}, keys(all));
        assertEquals(2, all.recyclerView.getChildCount());
        assertEquals(View.INVISIBLE, all.loadingView.getVisibility());
    }

    @Test
    public void allWallFailedLoadShowsErrorDialogAndReloadLoadsAgain() {
        // With the server stopped the request fails, so the error dialog appears and the adapter
        // is never built.
        feed.FeedServer.stop();
        AllWall all = allWall("City", "city");
        Feed.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Something Going Wrong...", shadowOf(error).getTitle().toString());
        assertEquals(View.INVISIBLE, all.loadingView.getVisibility());
        assertNull(all.adapter);
        Feed.start();
        error.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Feed.waitFor(() -> all.adapter != null);
        // The server was restarted before Reload was pressed, so this reload succeeds and shows
        // the "city" wallpapers.
        assertArrayEquals(new Object[] {"k3", "k4"}, keys(all));
    }

    @Test
    public void backShowsTheLoadedInterstitialThenClosesOrFinishes() {
        AllWall withAd = allWall("City", "city");
        Feed.waitFor(() -> withAd.interstitialAd != null);
        withAd.onBackPressed();
        assertNull(withAd.interstitialAd);
        assertTrue(withAd.isFinishing());
        AllWall noAd = allWall("City", "city");
        // Clearing the field forces the finish() branch even if an ad loaded in the meantime.
        noAd.interstitialAd = null;
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());
    }
}
