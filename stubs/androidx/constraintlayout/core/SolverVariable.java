// Stand-in for the layout solver's variable: the value an equality fixed.
package androidx.constraintlayout.core;

public class SolverVariable {
    public int computedValue;
    public boolean isFinalValue;
}
