package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Another name of the screens' checks and session preferences (s8.AppUtils): get is the
 * preferences, hasText the text check.
 */
public class PrefsHelper extends s8.AppUtils {
    public static SharedPreferences get(Context context) {
        return getPrefs(context);
    }

    public static boolean hasText(String value) {
        return isNotEmpty(value);
    }
}
