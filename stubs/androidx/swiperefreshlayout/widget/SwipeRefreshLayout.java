// Stand-in for the support pull-to-refresh layout: a downward drag from the top calls its listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean pulled;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        listener = l;
    }

    public void setRefreshing(boolean r) {
        refreshing = r;
    }

    /**
     * Colours are ignored in this stub, which draws no spinner; the library tints its progress
     * spinner with them.
     */
    public void setColorSchemeResources(int... colorRes) {
    }

    public void setColorSchemeColors(int... colors) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    /** Follows the gesture; true once it is a pull of 64 dp or more while the content is at its top. */
    private boolean track(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = e.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean atTop = getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
                pulled |= atTop && e.getY() - startY >= 64 * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                // The refreshing flag is not checked, so a new pull fires onRefresh again; the
                // library ignores pulls while refreshing.
                if (pulled) {
                    pulled = false;
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pulled = false;
                break;
        }
        return pulled;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
