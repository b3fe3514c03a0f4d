// Stand-in for the generated view binding of the second demo fragment.
package a1;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class l_2 {
    public final View c;

    public l_2(ConstraintLayout root, Button button, TextView text, int kind) {
        this.c = button;
    }
}
