// Stand-in for the context-compat helper: permission check and starting an activity.
package b0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class a_2 {
    /** Lock object of the helper. */
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static class a_3 {
        public static void b(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
