package common;

/**
 * Another name of the app's helpers (m2.AppUtils), with the screens' checks (s8.AppUtils).
 */
public class AppHelper extends m2.AppUtils {
    public static boolean areNotEmpty(String... values) {
        return s8.AppUtils.isNotEmpty(values);
    }

    public static boolean isValidAmount(String amount) {
        return s8.AppUtils.isValidAmount(amount);
    }
}
