// Stand-in for the support drawer layout: its start-edge child stays hidden until opened; a tap beside it closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int edge(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The child laid out on the given edge, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int g = ((LayoutParams) child.getLayoutParams()).gravity;
            if (g != LayoutParams.UNSPECIFIED_GRAVITY && edge(g) == edge(gravity)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Shows the drawer at once; animate is ignored and no drawer listener is told, unlike the
     * library.
     */
    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
    }

    /**
     * Only exact LEFT gets a name, where the library matches LEFT and RIGHT by bit mask and names
     * both.
     */
    public static String gravityToString(int gravity) {
        return gravity == Gravity.LEFT ? "LEFT" : Integer.toHexString(gravity);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == findDrawerWithGravity(Gravity.LEFT)) {
            child.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View drawer = findDrawerWithGravity(Gravity.LEFT);
        if (drawer != null && drawer.getVisibility() == VISIBLE && e.getActionMasked() == MotionEvent.ACTION_DOWN
                && e.getX() >= drawer.getRight()) {
            drawer.setVisibility(GONE);
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }
}
