// Stand-in for androidx.fragment's Fragment: the framework Fragment, with requireActivity.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public android.app.Activity requireActivity() {
        return getActivity();
    }
}
