// Stand-in for the support fragment host: holds the host context.
package androidx.fragment.app;

import android.content.Context;

public class w_2 {
    public Context j;

    public w_2(Context j) {
        this.j = j;
    }
}
