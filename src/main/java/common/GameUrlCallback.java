package common;

import android.widget.Toast;

import com.pritador.project.om.ActivityWacGameWebView;

import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The game-address reply of the game web view: the address goes to the WebView.
 */
public class GameUrlCallback implements d_2<String> {
    private final ActivityWacGameWebView activity;

    public GameUrlCallback(ActivityWacGameWebView activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        activity.loader.dismiss();
        try {
            JSONObject object = new JSONObject(response.b);
            if (object.optString("Code").equals("200")) {
                ActivityWacGameWebView.loadGameUrl(activity, object.optString("data"));
            } else {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        activity.loader.dismiss();
        t.printStackTrace();
    }
}
