// Stand-in for the support Fragment: a framework Fragment with the support accessors and fields.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    /** Arguments. */
    public Bundle o;
    /** Manager holding this fragment, while attached. */
    public FragmentManager B;
    /** Host, null when detached. */
    public w_2 C;
    /** "super called" flag set by overrides. */
    public boolean M;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        o = getArguments();
        B = new FragmentManager(getFragmentManager());
        C = new w_2(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        B = null;
        C = null;
    }

    public Context h() {
        return getActivity();
    }

    public Activity f() {
        return getActivity();
    }

    public Activity Q() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Resources q() {
        return getResources();
    }

    public String r(int resId) {
        return getString(resId);
    }

    public void U(Bundle args) {
        o = args;
        setArguments(args);
    }
}
