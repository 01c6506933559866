package h8;

import com.pritador.project.om.SplashScreen;

public class LocationDenyListener extends PermissionDenyListener {
    public LocationDenyListener(SplashScreen screen) {
        super(screen);
    }
}
