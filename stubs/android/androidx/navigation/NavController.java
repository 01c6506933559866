// Stand-in for androidx.navigation's NavController: the host container a screen's navigation swaps fragments in.
package androidx.navigation;

import android.app.Activity;

public class NavController {
    public final Activity activity;
    public final int hostId;

    public NavController(Activity activity, int hostId) {
        this.activity = activity;
        this.hostId = hostId;
    }
}
