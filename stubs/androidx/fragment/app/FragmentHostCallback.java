// Stand-in for the support fragment host: holds the host context.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public Context mContext;

    public FragmentHostCallback(Context context) {
        this.mContext = context;
    }
}
