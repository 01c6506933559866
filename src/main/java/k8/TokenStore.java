package k8;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the push token where the messaging service keeps it ("fcm_token" in MyPrefs).
 */
public class TokenStore {
    private final SharedPreferences prefs;

    protected TokenStore(Context context) {
        prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    public static TokenStore getInstance(Context context) {
        return new TokenStore(context.getApplicationContext());
    }

    public void saveToken(String token) {
        prefs.edit().putString("fcm_token", token).apply();
    }

    public String getToken() {
        return prefs.getString("fcm_token", null);
    }
}
