// Short name of androidx.core's ContextCompat (stand-in): the permission check.
package n0;

import android.content.Context;

public class a {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
