// Stand-in for the pager adapter base: count, create, match and destroy pages.
package p1;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract int c();

    /** Creates the page at position, adds its view to container and returns its key. */
    public abstract Object d(ViewGroup container, int position);

    /** Whether view is the page of key. */
    public abstract boolean e(View view, Object key);

    /** Removes the page of key. */
    public abstract void a(ViewGroup container, int position, Object key);
}
