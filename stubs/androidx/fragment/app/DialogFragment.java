// Stand-in for the support DialogFragment: shows the fragment's view in its own framework Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    /** The dialog, built with theme mTheme (0 = the activity's dialog theme). */
    public Dialog mDialog;
    public int mStyle;
    public int mTheme;
    private boolean dismissed;

    public void show(FragmentTransaction transaction, String tag) {
        transaction.t.add(this, tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), mTheme);
        return A(mDialog.getLayoutInflater(), null, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDialog.setContentView(view);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissInternal(false, false);
            }
        });
        w(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null && !dismissed) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    /** Called once the dialog exists, before it is first shown. */
    public void w(Bundle savedInstanceState) {
    }

    /** Dismisses the dialog and removes this fragment; later calls do nothing. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        android.app.FragmentManager manager = getFragmentManager();
        if (manager != null && !manager.isDestroyed() && !isRemoving()) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
