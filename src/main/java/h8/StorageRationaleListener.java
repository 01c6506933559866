package h8;

import android.Manifest;

import com.pritador.project.om.SplashScreen;

public class StorageRationaleListener extends PermissionRationaleListener {
    public StorageRationaleListener(SplashScreen screen) {
        super(screen, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
