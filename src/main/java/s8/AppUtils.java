package s8;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The screens' small checks and the session preferences: text present, a bet amount allowed.
 */
public class AppUtils {
    /** The least amount a bet may have. */
    public static final int MIN_BET = 5;

    /** True when every value has text. */
    public static boolean isNotEmpty(String... values) {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean notEmpty(String... values) {
        return isNotEmpty(values);
    }

    /** A whole number of at least MIN_BET. */
    public static boolean isValidAmount(String amount) {
        try {
            return Integer.parseInt(amount.trim()) >= MIN_BET;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean areNotEmpty(String... values) {
        return isNotEmpty(values);
    }

    public static boolean isValidBetAmount(String amount) {
        return isValidAmount(amount);
    }

    /** Tells the user a request could not reach the backend. */
    public static void showErrorDialog(android.app.Activity activity) {
        new android.app.AlertDialog.Builder(activity).setMessage("Something went wrong, please try again")
                .setPositiveButton("OK", null).show();
    }

    /** The session preferences, under each name the screens cast them to. */
    public static SharedPreferences getPrefs(Context context) {
        return new r1.a(PrefUtils.getPrefs(context));
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }
}
