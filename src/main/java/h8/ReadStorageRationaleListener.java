package h8;

import android.Manifest;

import com.pritador.project.om.SplashScreen;

public class ReadStorageRationaleListener extends PermissionRationaleListener {
    public ReadStorageRationaleListener(SplashScreen screen) {
        super(screen, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
