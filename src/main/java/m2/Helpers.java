package m2;

/**
 * Another name of the client-building and screen helpers (m2.AppUtils).
 */
public class Helpers extends AppUtils {
}
