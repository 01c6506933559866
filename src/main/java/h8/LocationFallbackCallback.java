package h8;

import com.pritador.project.om.SplashScreen;

import org.json.JSONException;
import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * With location off, the backend's guess of the position stands in for it; the version check
 * follows as it does with location on.
 */
public class LocationFallbackCallback implements d_2<String> {
    public final SplashScreen screen;

    public LocationFallbackCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        if (response.b() && response.b != null) {
            try {
                JSONObject json = new JSONObject(response.b);
                screen.latitude2 = json.optDouble("latitude", 0);
                screen.longitude2 = json.optDouble("longitude", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        screen.saveGmailAccount();
        screen.checkVersion();
    }

    @Override
    public void a(b<String> call, Throwable error) {
        error.printStackTrace();
        screen.checkVersion();
    }
}
