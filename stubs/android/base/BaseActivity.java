// Another name of androidx.appcompat's AppCompatActivity (stand-in); getTitleBar is its support action bar.
package base;

import androidx.appcompat.app.ActionBar;

public class BaseActivity extends u.f_2 {
    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }
}
