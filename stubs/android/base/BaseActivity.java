// Another name of androidx.appcompat's AppCompatActivity (stand-in): getTitleBar() and
// getSupportBar() are its support action bar, getFragmentHost() its support fragment manager.
package base;

public class BaseActivity extends u.BaseActivity {
    public androidx.appcompat.app.ActionBar getTitleBar() {
        return getSupportActionBar();
    }

    public androidx.appcompat.app.ActionBar getSupportBar() {
        return getSupportActionBar();
    }

    public fragments.FragmentHost getFragmentHost() {
        return new fragments.FragmentHost(getFragmentManager());
    }
    public androidx.appcompat.app.ActionBar getTopBar() {
        return getSupportActionBar();
    }
}
