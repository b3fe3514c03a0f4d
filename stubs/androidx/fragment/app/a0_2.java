// Stand-in for the support fragment manager (short-named twin).
package androidx.fragment.app;

import android.util.Log;

public class a0_2 extends FragmentManager {
    public a0_2(android.app.FragmentManager m) {
        super(m);
    }

    public static boolean L(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
