// Stand-in for the Material tab strip: its child views are the tabs; a tap selects one and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<ViewPagerOnTabSelectedListener> selectedListeners = new ArrayList<>();
    private int selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == selected);
        child.setOnClickListener(v -> {
            int i = indexOfChild(v);
            select(i);
            for (ViewPagerOnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                l.onTabSelected(i);
            }
        });
    }

    private void select(int i) {
        selected = i;
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).setSelected(k == i);
        }
    }

    /** Moves the selection with the pager. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabs;

        public TabLayoutOnPageChangeListener(TabLayout tabs) {
            this.tabs = tabs;
        }

        /**
         * Empty here, so the selection only jumps in onPageSelected; Material's listener also
         * moves the tab indicator while the page scrolls.
         */
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Unlike Material's selectTab, which also tells the tab-selected listeners, this only
            // marks the child views.
            tabs.select(position);
        }
    }

    /** Tab-selected listener that shows the tapped tab's page. */
    public static class ViewPagerOnTabSelectedListener {
        private final ViewPager pager;

        public ViewPagerOnTabSelectedListener(ViewPager pager) {
            this.pager = pager;
        }

        public void onTabSelected(int position) {
            pager.setCurrentItem(position);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ViewPagerOnTabSelectedListener && ((ViewPagerOnTabSelectedListener) o).pager == pager;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(pager);
        }
    }
}
