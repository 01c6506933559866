package s8;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Another name of the screens' checks and session preferences (s8.AppUtils): preferences is the
 * preferences, isValidBet the amount check.
 */
public class Utils extends AppUtils {
    public static SharedPreferences preferences(Context context) {
        return getPrefs(context);
    }

    public static boolean isValidBet(String amount) {
        return isValidAmount(amount);
    }
}
