// Another name of androidx.core's ContextCompat (n0.a): the permission check.
package compat;

import android.content.Context;

public class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return n0.a.a(context, permission);
    }
}
