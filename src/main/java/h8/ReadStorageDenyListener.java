package h8;

import com.pritador.project.om.SplashScreen;

public class ReadStorageDenyListener extends PermissionDenyListener {
    public ReadStorageDenyListener(SplashScreen screen) {
        super(screen);
    }
}
