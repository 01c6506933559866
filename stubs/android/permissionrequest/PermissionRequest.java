// Another name of androidx.core's ActivityCompat (m0.b): the permission request.
package permissionrequest;

import android.app.Activity;

public class PermissionRequest {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        m0.b.b(activity, permissions, requestCode);
    }
}
