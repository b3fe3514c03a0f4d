/*
 * Checks whether this app holds a permission in two stages: the platform permission check for its
 * own pid and uid, then, if the permission maps to an app op, that op's mode for the app's
 * package. It also implements w_2 and j_2 with trivial methods.
 */
package app.shared.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;

import h6.w_2;

import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import p4.ha0;

import r6.j_2;

import z3.m_2;

public class PermissionChecker implements w_2, j_2 {
    public static final PermissionChecker INSTANCE = new PermissionChecker();
    public static final ha0 REMOVED_TASK = new ha0("REMOVED_TASK", 1);
    public static final ha0 CLOSED_EMPTY = new ha0("CLOSED_EMPTY", 1);
    public static final m_2 DEFAULT_VALUE = new m_2(0);

    /**
     * Returns PERMISSION_DENIED when the platform check fails, -2 when it passes but the op's mode
     * is not MODE_ALLOWED, and PERMISSION_GRANTED otherwise; for example, a granted permission
     * whose op is ignored yields -2.
     */
    public static int checkAppPermission(Context context, String perm) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String pkg = context.getPackageName();
        int result = context.checkPermission(perm, myPid, myUid);
        if (result == PackageManager.PERMISSION_DENIED) return PackageManager.PERMISSION_DENIED;

        String op;
        // Check app ops
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            op = AppOpsManager.permissionToOp(perm);
        }else {
            op = null;
        }

        // Permissions without an app op, and all permissions below API 23, rest on the platform
        // check alone.
        if (op == null) return PackageManager.PERMISSION_GRANTED;

        // Without a package name, the first package registered for this uid is used; if there is
        // none, the result is denied.
        if (pkg == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(myUid);

            if (packages == null) return PackageManager.PERMISSION_DENIED;

            if (packages.length <= 0) return PackageManager.PERMISSION_DENIED;

            pkg = packages[0];
        }

        int state;
        boolean identity = Process.myUid() == myUid && Objects.equals(context.getPackageName(), pkg);
        if (identity) {
            // From API 29, the calling uid, and then this app's uid with its op package name, must
            // both be MODE_ALLOWED; the second check runs only after the first passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = AppOpsManagerCompat.Api29Impl.getSystemService(context);
                state = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), pkg);
                if (state == AppOpsManager.MODE_ALLOWED) {
                    state = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(appOpsManager, op, myUid, AppOpsManagerCompat.Api29Impl.getOpPackageName(context));
                }
            }else {
                // Below API 29, and for any package other than the context's own, the op is noted
                // as a proxy operation, which records the access as well as returning its mode.
                state = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, pkg);
            }
        } else {
            state = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, pkg);
        }

        if (state != AppOpsManager.MODE_ALLOWED) return -2;

        return PackageManager.PERMISSION_GRANTED;
    }

    public PermissionChecker() {}

    public PermissionChecker(r6.c_2 factory) {}

    @Override
    public int a(int value, String name) {
        return value;
    }

    @Override
    public Object c() {
        // Each call returns a fresh empty map that keeps its keys sorted and can be used from
        // several threads.
        return new ConcurrentSkipListMap<>();
    }

}
