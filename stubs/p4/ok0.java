// Stand-in for the generated view binding of the first demo fragment.
package p4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ok0 {
    public final View b;

    public ok0(ConstraintLayout root, Button button, TextView text) {
        this.b = button;
    }
}
