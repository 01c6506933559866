// Another name of androidx.fragment's FragmentManager (stand-in).
package e1;

public class FragmentManager extends androidx.fragment.app.FragmentManager {
    public FragmentManager(android.app.FragmentManager manager) {
        super(manager);
    }
}
