// Stand-in for the support Fragment's lifecycle hooks: the framework callbacks call the short-named ones.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 extends Fragment {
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
