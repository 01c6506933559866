// Another name of androidx.security's EncryptedSharedPreferences (r1.a); PrefsEditor and StoreEditor its editor.
package r1;

import android.content.SharedPreferences;

public interface PrefsStore extends SharedPreferences {
    interface PrefsEditor extends SharedPreferences.Editor {
    }

    interface StoreEditor extends SharedPreferences.Editor {
    }
}
