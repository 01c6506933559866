package h8;

import com.pritador.project.om.SplashScreen;

public class StorageDenyListener extends PermissionDenyListener {
    public StorageDenyListener(SplashScreen screen) {
        super(screen);
    }
}
