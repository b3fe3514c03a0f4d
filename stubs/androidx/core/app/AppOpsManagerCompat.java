// Stand-in for the support library's app-ops helpers: the framework's AppOpsManager.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOpsManagerCompat {
    /**
     * There is no version check here, where the library returns MODE_IGNORED below API 23.
     */
    public static int noteProxyOpNoThrow(Context context, String op, String pkg) {
        return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, pkg);
    }

    public static class Api29Impl {
        public static AppOpsManager getSystemService(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String pkg) {
            return manager.checkOpNoThrow(op, uid, pkg);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
