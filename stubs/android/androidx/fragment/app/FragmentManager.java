// Stand-in for androidx.fragment's FragmentManager: forwards to the framework fragment manager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public android.app.Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
