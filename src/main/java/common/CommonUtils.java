package common;

import android.content.Context;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class CommonUtils extends m2.AppUtils {
    public static r1.a getPreferences(Context context) {
        return getPrefs(context);
    }

    /** The session sign in opened: this install's id, which the backend recorded with it. */
    public static String getSession(Context context) {
        return getDeviceId(context);
    }

    public static boolean areNotEmpty(String... values) {
        return validateFields(values);
    }

    public static boolean isNotEmpty(String... values) {
        return s8.AppUtils.isNotEmpty(values);
    }

    public static boolean isValidAmount(String amount) {
        return s8.AppUtils.isValidAmount(amount);
    }
}
