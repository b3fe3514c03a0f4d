// Stand-in for the support back-stack record (short-named twin).
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(a0_2 manager) {
        super(manager);
    }
}
