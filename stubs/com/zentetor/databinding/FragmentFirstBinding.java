// Stand-in for the generated view binding of the first demo fragment.
package com.zentetor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentFirstBinding {
    public final View buttonFirst;

    public FragmentFirstBinding(ConstraintLayout root, Button button, TextView text) {
        this.buttonFirst = button;
    }
}
