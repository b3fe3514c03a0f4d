// Stand-in for the generated view binding of the second demo fragment.
package com.zentetor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentSecondBinding {
    public final View buttonSecond;

    public FragmentSecondBinding(ConstraintLayout root, Button button, TextView text) {
        this.buttonSecond = button;
    }
}
