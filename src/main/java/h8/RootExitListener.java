package h8;

import android.content.DialogInterface;

import com.pritador.project.om.SplashScreen;

/**
 * The rooted-device dialog's OK: the app exits.
 */
public class RootExitListener implements DialogInterface.OnClickListener {
    public final SplashScreen screen;

    public RootExitListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        screen.exitApp();
    }
}
