// Stand-in for androidx.navigation's NavigationUI: joins the bottom navigation to the controller.
package androidx.navigation.ui;

import android.app.Activity;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationUI {
    public static void setupActionBarWithNavController(Activity activity, NavController controller,
                                                       AppBarConfiguration configuration) {
    }

    public static void setupWithNavController(BottomNavigationView view, NavController controller) {
    }
}
