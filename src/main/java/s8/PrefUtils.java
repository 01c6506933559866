package s8;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored session: user id, name, contact and the rest.
 */
public class PrefUtils {
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }
}
