package com.zentetor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;
import androidx.lifecycle.f0_2;

import p4.ok0;

public class FirstFragment extends n_2 {

    public ok0 binding;

    @Override
    public View A(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Binds the layout's views by hand. The root must be a ConstraintLayout and must contain
        // both ids.
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // Tracks the view being looked up for the error message
        int missingId = R.id.button_first;
        Button button = (Button) f0_2.c(view, R.id.button_first);
        // missingId always holds the id being checked, so the exception names the first view not
        // found.
        if (button != null) {
            missingId = R.id.textview_first;
            TextView textView = (TextView) f0_2.c(view, R.id.textview_first);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ok0(root, button, textView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void L(View view, Bundle savedInstanceState) {
        ((Button) binding.b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c1.e_2.Z(FirstFragment.this)
                        .j(R.id.action_FirstFragment_to_SecondFragment);
            }
        });
    }

    @Override
    public void C() {
        mCalled = true;
        // Dropping binding releases the view references. A has to rebuild it before L uses it
        // again.
        binding = null;
    }

}
