// Stand-in for androidx.navigation's Navigation: finds the controller of a nav host view.
package androidx.navigation;

import android.app.Activity;

public class Navigation {
    public static NavController findNavController(Activity activity, int hostId) {
        return new NavController(activity, hostId);
    }
}
