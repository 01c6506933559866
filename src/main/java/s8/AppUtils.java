package s8;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Another name of the app's preference helpers (PrefUtils): the stored session as the PrefsStore
 * the screens cast it to.
 */
public class AppUtils {
    public static SharedPreferences getPrefs(Context context) {
        return new r1.a(PrefUtils.getPrefs(context));
    }

    public static boolean isNotEmpty(String value) {
        return PrefUtils.hasValue(value);
    }
}
