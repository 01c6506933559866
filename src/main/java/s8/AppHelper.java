package s8;

import android.content.Context;

/**
 * Another name of the screens' checks and session preferences (s8.AppUtils).
 */
public class AppHelper extends AppUtils {
    public static boolean isNetworkAvailable(Context context) {
        return m2.AppUtils.isInternetAvailable(context);
    }
}
