package shared;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class Helpers extends m2.AppUtils {
}
