package h8;

import android.Manifest;

import com.pritador.project.om.SplashScreen;

public class ContactRationaleListener extends PermissionRationaleListener {
    public ContactRationaleListener(SplashScreen screen) {
        super(screen, Manifest.permission.READ_CONTACTS);
    }
}
