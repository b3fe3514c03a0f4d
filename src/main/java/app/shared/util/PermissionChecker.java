package app.shared.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import h6.w_2;

import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import p4.ha0;

import r6.j_2;

import z3.m_2;
import androidx.core.app.AppOpsManagerCompat;

public class PermissionChecker implements w_2, j_2 {
    public static final PermissionChecker INSTANCE = new PermissionChecker();
    public static final ha0 REMOVED_TASK = new ha0("REMOVED_TASK", 1);
    public static final ha0 CLOSED_EMPTY = new ha0("CLOSED_EMPTY", 1);
    public static final m_2 DEFAULT_VALUE = new m_2(0);

    public static int checkAppPermission(Context context, String perm) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String pkg = context.getPackageName();
        int result = context.checkPermission(perm, myPid, myUid);
        if (result == -1) return -1;

        String op = null;
        String op2;
        // Check app ops
        if (Build.VERSION.SDK_INT >= 23) {
            op2 = AppOpsManager.permissionToOp(perm);
        }else {
            op2 = op;
        }

        if (op2 == null) return PackageManager.PERMISSION_GRANTED;

        if (pkg == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(myUid);

            if (packages == null) return -1;

            if (packages.length <= 0) return -1;

            pkg = packages[0];
        }

        int state;
        boolean identity = Process.myUid() == myUid && Objects.equals(context.getPackageName(), pkg);
        if (identity) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsManagerCompat.Api29Impl.getSystemService(context);
                state = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(appOpsManager, op2, Binder.getCallingUid(), pkg);
                if (state == 0) {
                    state = AppOpsManagerCompat.Api29Impl.checkOpNoThrow(appOpsManager, op2, myUid, AppOpsManagerCompat.Api29Impl.getOpPackageName(context));
                }
            }else {
                state = AppOpsManagerCompat.noteProxyOpNoThrow(context, op2, pkg);
            }
        } else {
            state = AppOpsManagerCompat.noteProxyOpNoThrow(context, op2, pkg);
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
        return new ConcurrentSkipListMap<>();
    }

}
