package h8;

import com.pritador.project.om.SplashScreen;

public class ContactDenyListener extends PermissionDenyListener {
    public ContactDenyListener(SplashScreen screen) {
        super(screen);
    }
}
