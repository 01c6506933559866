package utils;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class AppUtils extends m2.AppUtils {
}
