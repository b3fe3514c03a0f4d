// Stand-in for the support fragment transaction (real-named twin).
package androidx.fragment.app;

public abstract class FragmentTransaction extends j0_2 {
    FragmentTransaction(FragmentManager manager) {
        super(manager);
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        f(enter, exit);
        return this;
    }
}
