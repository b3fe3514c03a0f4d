// Stand-in for the layout library's widget: anchors, dimension behaviours and resolved geometry.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    public int mHorizontalResolution;
    public int mVerticalResolution;
    /**
     * Plain ints here, where the library holds DimensionBehaviour enum values.
     */
    public int[] mListDimensionBehaviors = new int[2];
    public ConstraintAnchor mLeft = new ConstraintAnchor();
    public ConstraintAnchor mTop = new ConstraintAnchor();
    public ConstraintAnchor mRight = new ConstraintAnchor();
    public ConstraintAnchor mBottom = new ConstraintAnchor();
    public ConstraintAnchor mBaseline = new ConstraintAnchor();
    public int mX;
    public int mY;
    public int mWidth;
    public int mHeight;
    public int mBaselineDistance;
    public int mMinWidth;
    public int mMinHeight;
    public int mVisibility;
}
