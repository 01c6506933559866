// Stand-in for androidx.fragment's Fragment: the framework Fragment, with the members the app
// calls under their short names (R onCreate, g0() onResume, L the "super was called" flag).
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    /** Set by g0(), as onResume's super call sets it. */
    public boolean L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        R(savedInstanceState);
    }

    /** Short name of onCreate, for the app's fragments to add to. */
    public void R(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        g0();
    }

    /** Short name of onResume, for the app's fragments to add to. */
    public void g0() {
        L = true;
    }

    /** Short name of requireActivity. */
    public android.app.Activity m() {
        return getActivity();
    }

    /** Short name of getResources. */
    public android.content.res.Resources A() {
        return getResources();
    }
}
