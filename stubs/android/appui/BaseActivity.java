// Another name of androidx.appcompat's AppCompatActivity (stand-in): supportBar() is its support action bar.
package appui;

public class BaseActivity extends u.BaseActivity {
    public androidx.appcompat.app.ActionBar supportBar() {
        return getSupportActionBar();
    }
}
