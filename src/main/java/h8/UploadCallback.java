package h8;

import android.util.Log;

import com.pritador.project.om.SplashScreen;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The reply to the APK download report: logged.
 */
public class UploadCallback implements d_2<String> {
    public final SplashScreen screen;

    public UploadCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        Log.i("apkDownload", String.valueOf(response.b));
    }

    @Override
    public void a(b<String> call, Throwable error) {
        error.printStackTrace();
    }
}
