/*
 * Inflates the second navigation screen, binds its button and text view by hand, and makes the
 * button navigate back to the first screen. The binding is built in onCreateView, used in
 * onViewCreated and cleared in onDestroyView, so it exists only while the view does.
 */
package com.zentetor;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.zentetor.databinding.FragmentSecondBinding;

public class SecondFragment extends Fragment {

    public FragmentSecondBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        // Tracks the view being looked up for the error message
        int missingId = R.id.button_second;
        // missingId is moved on before each lookup, so the exception names the view that was
        // actually absent.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_second);
        if (button != null) {
            missingId = R.id.textview_second;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textview_second);
            if (textView != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentSecondBinding(root, button, textView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails at once with the full resource name of the missing view instead of returning a
        // binding with a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((Button) binding.buttonSecond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation graph must define this action from the current destination, or
                // navigate throws.
                NavHostFragment.findNavController(SecondFragment.this)
                        .navigate(R.id.action_SecondFragment_to_FirstFragment);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping binding releases the view references. onCreateView has to rebuild it before
        // onViewCreated uses it again.
        binding = null;
    }

}
