// Stand-in for androidx.fragment's Fragment: the framework Fragment, with the members the app
// calls under their short names.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        R(savedInstanceState);
    }

    /** Short name of onCreate, for the app's fragments to add to. */
    public void R(Bundle savedInstanceState) {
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
