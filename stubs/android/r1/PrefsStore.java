// Another name of androidx.security's EncryptedSharedPreferences (r1.a), which implements it.
package r1;

import android.content.SharedPreferences;

public interface PrefsStore extends SharedPreferences {
}
