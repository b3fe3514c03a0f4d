// Stand-in for the pager adapter base: count, create, match and destroy pages.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Creates the page at position, adds its view to container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Whether view is the page of key. */
    public abstract boolean isViewFromObject(View view, Object key);

    /** Removes the page of key. */
    public abstract void destroyItem(ViewGroup container, int position, Object key);
}
