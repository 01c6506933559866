package s8;

import android.content.Context;

/**
 * Another name of the screens' checks and session preferences (s8.AppUtils).
 */
public class AppHelper extends AppUtils {
    public static boolean isNetworkAvailable(Context context) {
        return m2.AppUtils.isInternetAvailable(context);
    }

    public static android.content.SharedPreferences prefs(Context context) {
        return getPrefs(context);
    }

    public static boolean isValidBet(String amount) {
        return isValidAmount(amount);
    }
}
