// Stand-in for the support Fragment: a framework Fragment with the support accessors and fields.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    /** Manager holding this fragment, while attached. */
    public FragmentManager mFragmentManager;
    /** Host, null when detached. */
    public FragmentHostCallback mHost;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mFragmentManager = new FragmentManager(getFragmentManager());
        mHost = new FragmentHostCallback(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentManager = null;
        mHost = null;
    }

    public Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
