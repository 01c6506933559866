package s8;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class PrefUtils extends m2.AppUtils {
    public static boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }
}
