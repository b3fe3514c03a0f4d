// Stand-in for the support library's app-ops helpers: the framework's AppOpsManager.
package a0;

import android.app.AppOpsManager;
import android.content.Context;

public class e_2 {
    public static int a(Context context, String op, String pkg) {
        return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, pkg);
    }

    public static class a_2 {
        public static AppOpsManager c(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int a(AppOpsManager manager, String op, int uid, String pkg) {
            return manager.checkOpNoThrow(op, uid, pkg);
        }

        public static String b(Context context) {
            return context.getOpPackageName();
        }
    }
}
