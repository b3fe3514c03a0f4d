// Stand-in for the AppCompat-style activity base: a plain framework Activity with the support accessors.
package e;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class h_2 extends Activity {
    /** Back dispatcher and toolbar delegate in one. */
    public final Support n = new Support();

    public Support r() {
        return n;
    }

    public a_2 s() {
        return new a_2(getActionBar());
    }

    public FragmentManager o() {
        return new FragmentManager(getFragmentManager());
    }

    public class Support {
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        /** Default back action with no callbacks registered: close the screen. */
        public void b() {
            finish();
        }
    }
}
