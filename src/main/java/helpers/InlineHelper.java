package helpers;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class InlineHelper extends m2.AppUtils {
}
