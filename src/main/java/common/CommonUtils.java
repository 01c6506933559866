package common;

import android.content.Context;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class CommonUtils extends m2.AppUtils {
    /** The session sign in opened: this install's id, which the backend recorded with it. */
    public static String getSession(Context context) {
        return getDeviceId(context);
    }

    public static boolean areNotEmpty(String... values) {
        return validateFields(values);
    }

    public static boolean isAppInstalled(String packageName, android.content.pm.PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNotEmpty(String... values) {
        return s8.AppUtils.isNotEmpty(values);
    }

    public static boolean isValidAmount(String amount) {
        return s8.AppUtils.isValidAmount(amount);
    }

    public static boolean isValidBetAmount(String amount) {
        return s8.AppUtils.isValidAmount(amount);
    }
}
