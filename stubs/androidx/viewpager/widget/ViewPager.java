// Stand-in for the support ViewPager: shows the adapter's current page at full size, turns pages on a swipe, tells listeners and transformer.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    public boolean mPopulatePending;
    private PagerAdapter adapter;
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private PageTransformer transformer;
    private int cur;
    private float startX;
    private boolean swiped;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library keeps this many pages alive on each side of the current one.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    /** Instantiates every page and shows the current one. */
    public void setAdapter(PagerAdapter a) {
        adapter = a;
        keys.clear();
        cur = 0;
        // Every page is created at once, not only those near the current page as in the library.
        for (int i = 0; i < a.getCount(); i++) {
            keys.add(a.instantiateItem(this, i));
        }
        show();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setPageTransformer(boolean reverse, PageTransformer t) {
        transformer = t;
        show();
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, true, false, 0);
    }

    public void setCurrentItemInternal(int item, boolean smooth, boolean always, int velocity) {
        item = Math.max(0, Math.min(item, keys.size() - 1));
        if (item == cur && !always) {
            return;
        }
        cur = item;
        show();
        // Only onPageSelected is ever called and the change is instant; the library also animates
        // and reports scroll offsets and states.
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageSelected(cur);
        }
    }

    public int getCurrentItem() {
        return cur;
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            place(getChildAt(i));
        }
    }

    /** Shows a child only when it is the current page's view, and hands it to the transformer. */
    private void place(View child) {
        int page = -1;
        for (int j = 0; adapter != null && j < keys.size() && page < 0; j++) {
            if (adapter.isViewFromObject(child, keys.get(j))) {
                page = j;
            }
        }
        child.setVisibility(page == cur ? VISIBLE : GONE);
        if (transformer != null && page >= 0) {
            // Positions are whole page differences; the library passes fractional offsets that
            // change as a swipe scrolls.
            transformer.transformPage(child, page - cur);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        place(child);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return swipe(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        swipe(e);
        return true;
    }

    /** A sideways drag of 64 dp or more moves to the next or previous page when released. */
    private boolean swipe(MotionEvent e) {
        float dx = e.getX() - startX;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            swiped = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            swiped |= Math.abs(dx) >= 64 * getResources().getDisplayMetrics().density;
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && swiped) {
            swiped = false;
            setCurrentItem(cur + (dx < 0 ? 1 : -1));
        }
        return swiped;
    }

    /** Page-change listener. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    /** Page transformer: position is the page's index minus the current item (0 = shown). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
