// Stand-in for the support DialogFragment: shows the fragment's view in its own framework Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

public class DialogFragment extends Fragment {
    /** The dialog, built with theme mTheme (0 = the activity's dialog theme). */
    public Dialog mDialog;
    public int mStyle;
    public int mTheme;
    private boolean dismissed;

    public void show(FragmentTransaction transaction, String tag) {
        transaction.t.add(this, tag).commit();
    }

    /** The fragment's view is inflated with the dialog's inflater. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), mTheme);
        return mDialog.getLayoutInflater();
    }

    /** Puts the fragment's view into the dialog, before it is first shown. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog.setContentView(getView());
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissInternal(false, false);
            }
        });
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
