// Stand-in for the support fragment manager: wraps the framework FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager m;

    public FragmentManager(android.app.FragmentManager m) {
        this.m = m;
    }
}
