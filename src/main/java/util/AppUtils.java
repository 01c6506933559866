package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Another name of the app's preference helpers (s8.PrefUtils): the stored session as the
 * PrefsStore the screens cast it to.
 */
public class AppUtils {
    public static SharedPreferences getPreferences(Context context) {
        return s8.AppUtils.getPrefs(context);
    }
}
