// Stand-in for the support fragment transaction: a framework transaction of the wrapped manager.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    final android.app.FragmentTransaction t;

    FragmentTransaction(FragmentManager manager) {
        t = manager.m.beginTransaction();
    }

    /** Custom animations: these are view-animation ids, which framework transactions can't play; ignored. */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }
}
