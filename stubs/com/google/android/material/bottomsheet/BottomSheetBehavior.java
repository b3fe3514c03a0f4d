// Stand-in for the Material bottom-sheet behaviour: one per view, keeps its state (3 expanded, 4 collapsed) and callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    private static final Map<View, BottomSheetBehavior> ALL = new WeakHashMap<>();
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    public int state = 4;
    private final View view;

    private BottomSheetBehavior(View view) {
        this.view = view;
    }

    /** The view's behaviour, made on first use. */
    public static BottomSheetBehavior from(View view) {
        return ALL.computeIfAbsent(view, BottomSheetBehavior::new);
    }

    /** Sets the state; the sheet stays fully visible in both states. */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        view.setVisibility(View.VISIBLE);
        for (BottomSheetCallback c : new ArrayList<>(callbacks)) {
            c.onStateChanged(view, state);
        }
    }

    /** State and slide callback. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View view, int state);

        public abstract void onSlide(View view, float offset);
    }
}
