/*
 * Inflates the first navigation screen, binds its button and text view by hand, and makes the
 * button navigate to the second screen. onCreateView builds the binding, onViewCreated uses it,
 * and onDestroyView drops it, so the binding exists only between those calls.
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

import com.zentetor.databinding.FragmentFirstBinding;

public class FirstFragment extends Fragment {

    public FragmentFirstBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // Tracks the view being looked up for the error message
        int missingId = R.id.button_first;
        // The required views are looked up in turn. missingId is moved on before each lookup, so
        // the exception names whichever view was absent.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_first);
        if (button != null) {
            missingId = R.id.textview_first;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textview_first);
            if (textView != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentFirstBinding(root, button, textView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails at once with the full resource name of the missing view, so a layout that lacks a
        // required child cannot produce a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((Button) binding.buttonFirst).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation graph must define this action from the current destination, or
                // navigate throws.
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_SecondFragment);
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
