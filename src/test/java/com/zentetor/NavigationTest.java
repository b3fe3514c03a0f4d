/*
 * Hosts FirstFragment in a plain Activity and checks that each fragment's button swaps in the
 * other fragment. After each click the main looper is idled, so any posted fragment transaction
 * runs before the container's fragment and its text view are checked.
 */
package com.zentetor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each fragment's button shows the other through its navigation action. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void buttonsNavigateBetweenTheFragments() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        // Id 1 names the container. findFragmentById(1) returns whichever fragment currently fills
        // it.
        box.setId(1);
        host.setContentView(box);
        FragmentManager fm = host.getFragmentManager();
        // commitNow adds the fragment synchronously, so button_first can be found right away.
        fm.beginTransaction().add(1, new FirstFragment()).commitNow();
        host.findViewById(R.id.button_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentById(1) instanceof SecondFragment);
        assertTrue(host.findViewById(R.id.textview_second).isShown());
        host.findViewById(R.id.button_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentById(1) instanceof FirstFragment);
        assertTrue(host.findViewById(R.id.textview_first).isShown());
    }
}
