package h8;

import android.view.View;

import com.pritador.project.om.SplashScreen;

/**
 * The update dialog's OK: downloads the new APK.
 */
public class OkClickListener implements View.OnClickListener {
    public final SplashScreen screen;

    public OkClickListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.new ApkDownloadTask().execute();
    }
}
