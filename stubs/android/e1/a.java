// Short name of androidx.fragment's back stack record (stand-in): a framework fragment transaction.
package e1;

import android.app.FragmentTransaction;

public class a {
    public static final int OP_ADD = 1;
    private final FragmentTransaction transaction;

    public a(r_2 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    /** doAddOp: adds the fragment to the container (0 for none) under the tag. */
    public void f(int containerId, android.app.Fragment fragment, String tag, int op) {
        if (op == OP_ADD) {
            transaction.add(containerId, fragment, tag);
        }
    }

    /** commit */
    public int k() {
        return transaction.commit();
    }
}
