// Stand-in for the support RecyclerView: lays every adapter item out in a grid and passes touches to its listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Unlike the library, every item gets its own holder on each rebuild, nothing is recycled or
 * scrolled, and a layout manager only sets the column count.
 */
public class RecyclerView extends ViewGroup {
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;
    private int span = 1;
    private OnItemTouchListener active;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        span = Math.max(1, layout.spanCount);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    /**
     * Ignored here, along with setHasFixedSize; items never animate.
     */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) {
            adapter.mObservable.views.remove(this);
        }
        adapter = a;
        if (a != null) {
            a.mObservable.views.add(this);
        }
        rebuild();
    }

    /** Makes, binds and adds one holder's view per item. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        for (int p = 0; adapter != null && p < adapter.getItemCount(); p++) {
            // Every holder is made with view type 0, where the library asks the adapter's
            // getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, p);
            addView(holder.itemView);
        }
    }

    /** Adapter position of an item view, -1 for anything else. */
    public int getChildAdapterPosition(View child) {
        return child != null && child.getParent() == this ? indexOfChild(child) : -1;
    }

    public View findChildViewUnder(float px, float py) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float left = c.getLeft() + c.getTranslationX(), top = c.getTop() + c.getTranslationY();
            if (px >= left && px < left + c.getWidth() && py >= top && py < top + c.getHeight()) {
                return c;
            }
        }
        return null;
    }

    /** Sum of the decorations' offsets for a child. */
    private Rect insets(View child) {
        Rect sum = new Rect(), r = new Rect();
        for (ItemDecoration d : decorations) {
            r.setEmpty();
            // The State argument is null here, where the library passes a State object.
            d.getItemOffsets(r, child, this, null);
            sum.set(sum.left + r.left, sum.top + r.top, sum.right + r.right, sum.bottom + r.bottom);
        }
        return sum;
    }

    /** Measures (layout false) or places the children in rows of span cells; returns the total height. */
    private int grid(int width, boolean layout) {
        int cell = width / span, y = 0, row = 0, n = getChildCount();
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            Rect in = insets(c);
            if (layout) {
                int left = i % span * cell + in.left;
                c.layout(left, y + in.top, left + c.getMeasuredWidth(), y + in.top + c.getMeasuredHeight());
            } else {
                c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, cell - in.left - in.right), MeasureSpec.EXACTLY),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                                c.getLayoutParams().height));
            }
            row = Math.max(row, c.getMeasuredHeight() + in.top + in.bottom);
            if (i % span == span - 1 || i == n - 1) {
                y += row;
                row = 0;
            }
        }
        return y;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(w, resolveSize(grid(w, false), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        grid(r - l, true);
    }

    /** Each event goes once to the touch listeners; one that intercepts gets the rest of the gesture. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            active = null;
        }
        if (active != null) {
            active.onTouchEvent(this, e);
            return true;
        }
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e)) {
                active = l;
                return true;
            }
        }
        super.dispatchTouchEvent(e);
        return true;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    /** Adapter data observable. */
    public static final class Observable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            // Like a real notify, the views are rebuilt on the next layout pass, not at once.
            for (RecyclerView v : new ArrayList<>(views)) {
                v.post(v::rebuild);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final Observable mObservable = new Observable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }
}
