// Short name of androidx.core's ActivityCompat (stand-in): the permission request.
package m0;

import android.app.Activity;

public class b {
    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
