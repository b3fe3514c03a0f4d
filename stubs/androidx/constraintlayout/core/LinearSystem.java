// Stand-in for the layout solver: one variable per anchor, equalities fix their values.
package androidx.constraintlayout.core;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public class LinearSystem {
    public SolverVariable createObjectVariable(ConstraintAnchor anchor) {
        return anchor.mSolverVariable != null ? anchor.mSolverVariable : new SolverVariable();
    }

    public void addEquality(SolverVariable variable, int value) {
        variable.computedValue = value;
        variable.isFinalValue = true;
    }
}
