package common;

/**
 * Another name of the screens' checks and session preferences (s8.AppUtils).
 */
public class AppUtils extends s8.AppUtils {
    public static boolean isAmountValid(String amount) {
        return isValidAmount(amount);
    }

    public static boolean areNotEmpty(String... values) {
        return isNotEmpty(values);
    }
}
