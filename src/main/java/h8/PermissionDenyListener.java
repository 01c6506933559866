package h8;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pritador.project.om.SplashScreen;

/**
 * A dialog for a permission denied for good: OK opens the app's settings, where it can be
 * granted, and leaves the splash screen.
 */
public class PermissionDenyListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    public PermissionDenyListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", screen.getPackageName(), null));
        screen.startActivity(intent);
        screen.finish();
    }
}
