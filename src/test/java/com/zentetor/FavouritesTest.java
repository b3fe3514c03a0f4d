/*
 * Covers the Favourites screen, AnimatedG. Favourites are saved through WallpaperHelper, and
 * MainActivity's Favourites button launches the screen. The tests check the three-column grid,
 * that a tap opens the slider on that item, the delete-all confirmation and the empty state.
 * open() and tap() are also used by AutoChangerTest.
 */
package com.zentetor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.FavoriteItem;
import app.handlers.WallpaperHelper;
import app.handlers.WallpaperSliderFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites grid, slider on tap, delete-all. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** MainActivity's Favourites button opens AnimatedG over the given saved favourites. */
    static AnimatedG open(String... ids) {
        // Each favourite gets the given string as id and title, and the same image for full size
        // and thumbnail.
        ArrayList<FavoriteItem> list = new ArrayList<>();
        for (String id : ids) {
            FavoriteItem f = new FavoriteItem();
            f.id = f.title = id;
            f.badge = "";
            f.type = "nature";
            f.imageUrl = f.thumbnailUrl = "https://wallpapers.example/wall/img/red.png";
            list.add(f);
        }
        // With no ids nothing is saved, which gives the empty-favourites case.
        if (ids.length > 0) new WallpaperHelper().saveFavorites(app(), list);
        Feed.start();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.favoritesButton.performClick();
        AnimatedG a = Robolectric.buildActivity(AnimatedG.class, shadowOf(m).getNextStartedActivity()).setup().get();
        // Waits until the grid is empty or its first card has been laid out with a width, so
        // Feed.tap has real coordinates to aim at.
        Feed.waitFor(() -> a.recyclerView.getChildCount() == 0 || a.recyclerView.getChildAt(0).getWidth() > 0);
        return a;
    }

    /** Taps grid cell i and returns the slider it opens. */
    static WallpaperSliderFragment tap(AnimatedG a, int i) {
        Feed.tap(a.recyclerView, i, false);
        // The slider is shown as a dialog fragment under the "slideshow" tag, and its transaction
        // is committed asynchronously, so the test polls for it.
        Feed.waitFor(() -> a.getFragmentManager().findFragmentByTag("slideshow") != null);
        return (WallpaperSliderFragment) a.getFragmentManager().findFragmentByTag("slideshow");
    }

    static int saved() {
        // Reads back from storage rather than the grid, so a deletion is checked where it
        // persists.
        return new WallpaperHelper().loadFavorites(app()).size();
    }

    @Test
    public void gridShowsFavouritesAndTapOpensSliderOnIt() {
        AnimatedG a = open("a", "b");
        RecyclerView g = a.recyclerView;
        assertEquals(2, g.getChildCount());
        assertEquals(View.VISIBLE, a.fab.getVisibility());
        // span 3: both cards sit in the first row, with the same top gap
        assertEquals(g.getChildAt(0).getTop(), g.getChildAt(1).getTop());
        assertTrue(g.getChildAt(1).getLeft() > g.getChildAt(0).getRight());
        WallpaperSliderFragment s = tap(a, 1);
        // The slider opens at the tapped index and shows that favourite's title.
        assertEquals(1, s.viewPager.getCurrentItem());
        assertEquals("b", s.titleView.getText().toString());
    }

    @Test
    public void deleteAllAsksNoKeepsYesClears() {
        AnimatedG a = open("a", "b");
        a.fab.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog and keeps both favourites.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertEquals(2, saved());
        assertEquals(View.VISIBLE, a.fab.getVisibility());
        a.fab.performClick();
        // The neutral button is the one that deletes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, saved());
        assertEquals(0, a.recyclerView.getChildCount());
        // With nothing left, the delete button hides.
        assertEquals(View.GONE, a.fab.getVisibility());
    }

    @Test
    public void noFavouritesShowsToastAndNoButton() {
        AnimatedG a = open();
        assertEquals("No Favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.fab.getVisibility());
        assertEquals(0, a.recyclerView.getChildCount());
    }
}
