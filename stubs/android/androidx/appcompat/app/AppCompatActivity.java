// Stand-in for androidx.appcompat's AppCompatActivity: a plain framework Activity with the
// members the app calls (support action bar, support fragment manager, the latter also as t()).
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;
    private e1.r_2 fragmentManager;

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            supportActionBar = new ActionBar(getActionBar());
        }
        return supportActionBar;
    }

    public e1.r_2 getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new e1.r_2(getFragmentManager());
        }
        return fragmentManager;
    }

    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp() || super.onNavigateUp();
    }

    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }

    /** Short name of getSupportFragmentManager. */
    public e1.r_2 t() {
        return getSupportFragmentManager();
    }
}
