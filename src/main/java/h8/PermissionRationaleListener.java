package h8;

import android.content.DialogInterface;

import com.pritador.project.om.SplashScreen;

/**
 * A permission rationale dialog's OK: asks for the permission again.
 */
public class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;
    public final String permission;

    public PermissionRationaleListener(SplashScreen screen, String permission) {
        this.screen = screen;
        this.permission = permission;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        m0.b.b(screen, new String[]{permission}, 12345);
    }
}
