// Stand-in for the support fragment transaction: a framework transaction of the wrapped manager.
package androidx.fragment.app;

public abstract class j0_2 {
    final android.app.FragmentTransaction t;

    j0_2(FragmentManager manager) {
        t = manager.m.beginTransaction();
    }

    /** Custom animations: these are view-animation ids, which framework transactions can't play; ignored. */
    public j0_2 f(int enter, int exit) {
        return this;
    }
}
