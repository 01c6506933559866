// Another name of androidx.appcompat's AppCompatActivity (stand-in): getTitleBar() and getTopBar() are its support action bar.
package base;

public class BaseActivity extends u.BaseActivity {
    public androidx.appcompat.app.ActionBar getTitleBar() {
        return getSupportActionBar();
    }

    public androidx.appcompat.app.ActionBar getTopBar() {
        return getSupportActionBar();
    }
}
