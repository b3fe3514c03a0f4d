// Stand-in for the Material tab strip: its child views are the tabs; a tap selects one and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<j_2> P = new ArrayList<>();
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
            for (j_2 l : new ArrayList<>(P)) {
                l.a(i);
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
    public static class h_2 implements ViewPager.i_2 {
        private final TabLayout tabs;

        public h_2(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void a(int position, float offset, int offsetPixels) {
        }

        @Override
        public void b(int state) {
        }

        @Override
        public void c(int position) {
            tabs.select(position);
        }
    }

    /** Tab-selected listener that shows the tapped tab's page. */
    public static class j_2 {
        private final ViewPager pager;

        public j_2(ViewPager pager) {
            this.pager = pager;
        }

        public void a(int position) {
            pager.setCurrentItem(position);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof j_2 && ((j_2) o).pager == pager;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(pager);
        }
    }
}
