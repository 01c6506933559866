// Stand-in for androidx.fragment's Fragment: the framework Fragment, with the members the app
// calls under their short names (m() its activity, g0() onResume, L the "super was called" flag).
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    /** Set by g0(), as onResume's super call sets it. */
    public boolean L;

    /** Short name of requireActivity. */
    public Activity m() {
        return getActivity();
    }

    /** Short name of onResume, called from it. */
    public void g0() {
        L = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        g0();
    }
}
