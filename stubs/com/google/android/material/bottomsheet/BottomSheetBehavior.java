// Stand-in for the Material bottom-sheet behaviour: one per view, keeps its state (3 expanded, 4 collapsed) and callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    private static final Map<View, BottomSheetBehavior> ALL = new WeakHashMap<>();
    public final ArrayList<c_2> Q = new ArrayList<>();
    public int G = 4;
    private final View view;

    private BottomSheetBehavior(View view) {
        this.view = view;
    }

    /** The view's behaviour, made on first use. */
    public static BottomSheetBehavior x(View view) {
        return ALL.computeIfAbsent(view, BottomSheetBehavior::new);
    }

    public static BottomSheetBehavior from(View view) {
        return x(view);
    }

    /** Sets the state; the sheet stays fully visible in both states. */
    public void C(int state) {
        if (state == G) {
            return;
        }
        G = state;
        view.setVisibility(View.VISIBLE);
        for (c_2 c : new ArrayList<>(Q)) {
            c.b(view, state);
        }
    }

    /** State and slide callback. */
    public abstract static class c_2 {
        public abstract void b(View view, int state);

        public abstract void a(View view, float offset);
    }
}
