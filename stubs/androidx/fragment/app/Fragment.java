// Stand-in for the support Fragment: a framework Fragment with the support accessors and fields; the framework callbacks call the short-named hooks.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** Manager holding this fragment, while attached. */
    public FragmentManager mFragmentManager;
    /** Host, null when detached. */
    public FragmentHostCallback mHost;
    /** "super called" flag set by overrides. */
    public boolean mCalled;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        L(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        G();
    }

    /** onCreate. */
    public void z(Bundle savedInstanceState) {
    }

    /** onCreateView. */
    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void L(View view, Bundle savedInstanceState) {
    }

    /** onDestroyView. */
    public void C() {
    }

    /** onDestroy. */
    public void G() {
    }
}
