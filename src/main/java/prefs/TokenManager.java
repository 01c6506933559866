package prefs;

import android.content.Context;

import k8.TokenStore;

/**
 * Another name of the push token store (k8.TokenStore).
 */
public class TokenManager extends TokenStore {
    private TokenManager(Context context) {
        super(context);
    }

    public static TokenManager getInstance(Context context) {
        return new TokenManager(context.getApplicationContext());
    }
}
