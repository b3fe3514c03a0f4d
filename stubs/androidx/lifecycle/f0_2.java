// Stand-in for the view-binding lookup helper: finds a child view by id (null when absent).
package androidx.lifecycle;

import android.view.View;

public class f0_2 {
    public static View c(View root, int id) {
        return root.findViewById(id);
    }
}
