package s8;

import android.content.Context;

/**
 * The app's stored session (m2.AppUtils.getPrefs), under the names the deposit screens ask by.
 */
public class PrefsProvider extends m2.AppUtils {
    public static r1.a getPreferences(Context context) {
        return getPrefs(context);
    }

    public static r1.a get(Context context) {
        return getPrefs(context);
    }
}
