// Stand-in for the support fragment manager: wraps the framework FragmentManager.
package androidx.fragment.app;

import android.util.Log;

public class FragmentManager {
    final android.app.FragmentManager m;

    public FragmentManager(android.app.FragmentManager m) {
        this.m = m;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
