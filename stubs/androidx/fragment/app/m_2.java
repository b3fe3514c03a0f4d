// Stand-in for the support DialogFragment: shows the fragment's view in its own framework Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends n_2 {
    /** The dialog, built with theme i0 (0 = the activity's dialog theme). */
    public Dialog o0;
    public int h0;
    public int i0;
    private boolean dismissed;

    public void show(FragmentTransaction transaction, String tag) {
        transaction.t.add(this, tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        o0 = new Dialog(getActivity(), i0);
        return A(o0.getLayoutInflater(), null, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        o0.setContentView(view);
        o0.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Z(false, false);
            }
        });
        w(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (o0 != null && !dismissed) {
            o0.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (o0 != null) {
            o0.hide();
        }
    }

    /** Called once the dialog exists, before it is first shown. */
    public void w(Bundle savedInstanceState) {
    }

    /** Dismisses the dialog and removes this fragment; later calls do nothing. */
    public void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (o0 != null) {
            o0.dismiss();
        }
        android.app.FragmentManager manager = getFragmentManager();
        if (manager != null && !manager.isDestroyed() && !isRemoving()) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
