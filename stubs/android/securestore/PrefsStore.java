// Another name of androidx.security's EncryptedSharedPreferences (r1.a); PrefsEditor its editor.
package securestore;

import android.content.SharedPreferences;

public interface PrefsStore extends SharedPreferences {
    interface PrefsEditor extends SharedPreferences.Editor {
    }
}
