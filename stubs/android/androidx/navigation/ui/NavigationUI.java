// Stand-in for androidx.navigation's NavigationUI: joins the bottom navigation and the title to the controller.
package androidx.navigation.ui;

import android.app.Activity;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationUI {
    /** The title follows the destination's label. */
    public static void setupActionBarWithNavController(Activity activity, NavController controller,
                                                       AppBarConfiguration configuration) {
        controller.addOnDestinationChangedListener((navController, destination, arguments) -> {
            if (destination.label != null) {
                activity.setTitle(destination.label);
            }
        });
    }

    /** Choosing an item navigates to the destination of the same id; the shown destination's item is checked. */
    public static void setupWithNavController(BottomNavigationView view, NavController controller) {
        view.setOnItemSelectedListener(item -> {
            try {
                controller.navigate(item.getItemId());
                return true;
            } catch (IllegalArgumentException unknown) {
                return false;
            }
        });
        controller.addOnDestinationChangedListener(
                (navController, destination, arguments) -> view.check(destination.id));
    }
}
