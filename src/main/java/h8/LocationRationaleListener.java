package h8;

import android.Manifest;

import com.pritador.project.om.SplashScreen;

public class LocationRationaleListener extends PermissionRationaleListener {
    public LocationRationaleListener(SplashScreen screen) {
        super(screen, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
