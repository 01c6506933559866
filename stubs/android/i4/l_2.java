// Stand-in for Google Play services' SupportLifecycleFragmentImpl under its short name: a
// headless fragment that holds lifecycle callbacks by key and tells them when its activity stops.
package i4;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class l_2 extends androidx.fragment.app.Fragment {
    public static final WeakHashMap<Activity, WeakReference<l_2>> g0 = new WeakHashMap<>();
    /** Set once the fragment is destroyed. */
    public boolean u;
    private final Map<String, Runnable> callbacks = new HashMap<>();

    public <T> T f(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }

    public void addCallback(String key, Runnable onStop) {
        callbacks.put(key, onStop);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Runnable callback : callbacks.values()) {
            callback.run();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        u = true;
    }
}
