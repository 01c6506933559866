// Another name of androidx.core's ContextCompat (n0.a): the permission check.
package permissioncheck;

import android.content.Context;

public class PermissionCheck {
    public static int check(Context context, String permission) {
        return n0.a.a(context, permission);
    }
}
