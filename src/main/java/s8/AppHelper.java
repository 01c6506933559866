package s8;

import android.content.Context;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class AppHelper extends m2.AppUtils {
    public static boolean isNetworkAvailable(Context context) {
        return isInternetAvailable(context);
    }

    public static boolean notEmpty(String value) {
        return validateFields(value);
    }
}
