/*
 * Provides static constraint-layout helpers: resolveWidgetDimensions pins a widget's anchors in
 * the LinearSystem so that it spans its container between its margins, hasFlag tests bit masks,
 * and logError logs under the OMIDLIB tag. As a j_2, c() returns a new empty ArrayList on each
 * call.
 */
package app.shared.util;

import android.util.Log;

import java.util.ArrayList;

import r6.j_2;
import android.view.View;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class WidgetResolver implements j_2 {

    /**
     * Three shared entries, all false at class load.
     */
    public static boolean[] flags = new boolean[3];

    private static final int UNSET = -1;

    public static void logError(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }

    public static final boolean hasFlag(int value, int flag) {
        // Every bit of flag must be set: value 6 with flag 4 gives true, and with flag 5 gives
        // false; flag 0 always gives true.
        return (value & flag) == flag;
    }

    /**
     * An axis is resolved only when the container's behaviour on it is not 2 and the widget's is
     * 4; any other axis keeps its resolution at UNSET.
     */
    public static void resolveWidgetDimensions(ConstraintWidgetContainer cs, LinearSystem ls, ConstraintWidget widget) {
        widget.mHorizontalResolution = UNSET;
        widget.mVerticalResolution = UNSET;

        // Horizontal dimension
        if (cs.mListDimensionBehaviors[0] != 2) {
            if (widget.mListDimensionBehaviors[0] == 4) {
                int left = widget.mLeft.mMargin;
                int right = cs.getWidth() - widget.mRight.mMargin;
                widget.mLeft.mSolverVariable = ls.createObjectVariable(widget.mLeft);
                widget.mRight.mSolverVariable = ls.createObjectVariable(widget.mRight);
                ls.addEquality(widget.mLeft.mSolverVariable, left);
                ls.addEquality(widget.mRight.mSolverVariable, right);
                widget.mHorizontalResolution = 2;
                widget.mX = left;
                int availableSpace = right - left;
                // For a container 400 wide with margins 10 and 20, the anchors are fixed at 10 and
                // 380 and the width is 370; if mMinWidth is larger, only the width grows.
                widget.mWidth = availableSpace < widget.mMinWidth ? widget.mMinWidth : availableSpace;
            }
        }

        // Vertical dimension
        if (cs.mListDimensionBehaviors[1] != 2) {
            if (widget.mListDimensionBehaviors[1] == 4) {
                int top = widget.mTop.mMargin;
                int bottom = cs.getHeight() - widget.mBottom.mMargin;
                widget.mTop.mSolverVariable = ls.createObjectVariable(widget.mTop);
                widget.mBottom.mSolverVariable = ls.createObjectVariable(widget.mBottom);
                ls.addEquality(widget.mTop.mSolverVariable, top);
                ls.addEquality(widget.mBottom.mSolverVariable, bottom);

                // Also pin the baseline anchor when a baseline distance is set or the widget is gone
                if (widget.mBaselineDistance > 0 || widget.mVisibility == View.GONE) {
                    widget.mBaseline.mSolverVariable = ls.createObjectVariable(widget.mBaseline);
                    // For example, a top of 8 with a baseline distance of 20 fixes the baseline at
                    // 28.
                    ls.addEquality(widget.mBaseline.mSolverVariable, top + widget.mBaselineDistance);
                }

                widget.mVerticalResolution = 2;
                widget.mY = top;
                int availableSpace = bottom - top;
                widget.mHeight = availableSpace < widget.mMinHeight ? widget.mMinHeight : availableSpace;
            }
        }
    }

    public WidgetResolver(r6.c_2 factory) {}

    @Override
    public Object c() {
        return new ArrayList<>();
    }

}
