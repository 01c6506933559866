// Short name of androidx.security's EncryptedSharedPreferences (stand-in): the app's session
// preferences, kept as plain SharedPreferences; a_2 is its editor. It answers to each other name
// the code casts it to (the PrefsStore interfaces).
package r1;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class a implements SharedPreferences, r1.PrefsStore, prefs.PrefsStore, storage.PrefsStore, securestore.PrefsStore, preferences.PrefsStore {
    private final SharedPreferences prefs;

    public a(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public a_2 edit() {
        return new a_2(prefs.edit());
    }

    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static class a_2 implements r1.PrefsStore.PrefsEditor, r1.PrefsStore.StoreEditor, prefs.PrefsStore.PrefsEditor,
            storage.PrefsStore.PrefsEditor, securestore.PrefsStore.PrefsEditor,
            preferences.PrefsStore.PrefsEditor, prefs.PrefsStore.StoreEditor {
        private final SharedPreferences.Editor editor;

        a_2(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public a_2 putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public a_2 putStringSet(String key, Set<String> values) {
            editor.putStringSet(key, values);
            return this;
        }

        public a_2 putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public a_2 putLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        public a_2 putFloat(String key, float value) {
            editor.putFloat(key, value);
            return this;
        }

        public a_2 putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public a_2 remove(String key) {
            editor.remove(key);
            return this;
        }

        public a_2 clear() {
            editor.clear();
            return this;
        }

        public boolean commit() {
            return editor.commit();
        }

        public void apply() {
            editor.apply();
        }
    }
}
