// Stand-in for the view-binding lookup helper: finds a child view by id (null when absent).
package androidx.viewbinding;

import android.view.View;

public class ViewBindings {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
