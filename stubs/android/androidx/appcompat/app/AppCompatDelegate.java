// Stand-in for androidx.appcompat's AppCompatDelegate: setup() readies the support action bar
// for the content just set.
package androidx.appcompat.app;

public class AppCompatDelegate {
    private final AppCompatActivity activity;

    AppCompatDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ActionBar setup() {
        return activity.getSupportActionBar();
    }
}
