package common;

import android.content.Context;

import m2.AppUtils;

/**
 * Another name of the AppUtils preference helper.
 */
public class CommonUtils {
    public static r1.a getPrefs(Context context) {
        return AppUtils.getPrefs(context);
    }
}
