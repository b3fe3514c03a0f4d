// Stand-in for the layout library's widget anchor: margin and solver variable.
package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.SolverVariable;

public class ConstraintAnchor {
    public int mMargin;
    public SolverVariable mSolverVariable;
}
