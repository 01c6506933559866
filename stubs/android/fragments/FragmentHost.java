// Another name of androidx.fragment's FragmentManager (stand-in).
package fragments;

public class FragmentHost extends androidx.fragment.app.FragmentManager {
    public FragmentHost(android.app.FragmentManager manager) {
        super(manager);
    }
}
