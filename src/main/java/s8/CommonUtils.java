package s8;

/**
 * Another name of the screens' checks and session preferences (s8.AppUtils).
 */
public class CommonUtils extends AppUtils {
    public static void showError(android.content.Context context) {
        m2.AppUtils.showError(context);
    }
}
