// Stand-in for androidx.navigation's Navigation: finds the controller of a nav host fragment.
package androidx.navigation;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;

public class Navigation {
    public static NavController findNavController(Activity activity, int hostId) {
        android.app.Fragment host = activity.getFragmentManager().findFragmentById(hostId);
        if (!(host instanceof NavHostFragment)) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + hostId);
        }
        return ((NavHostFragment) host).getNavController();
    }
}
