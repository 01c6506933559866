// Short name of androidx.fragment's FragmentManager (stand-in).
package e1;

public class r_2 extends FragmentManager {
    public r_2(android.app.FragmentManager manager) {
        super(manager);
    }

    /** findFragmentByTag */
    public android.app.Fragment H(String tag) {
        return findFragmentByTag(tag);
    }
}
