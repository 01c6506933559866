package support;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pritador.project.om.ActivitySsg;

import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The start reply of the SSG game: the game's address, whose host is the game's own site, goes to
 * the WebView.
 */
public class PageCallback implements d_2<String> {
    private final ActivitySsg ssg;

    public PageCallback(ActivitySsg ssg) {
        this.ssg = ssg;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.b);
            if (!object.optString("Code").equals("200")) {
                Toast.makeText(ssg, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            String url = object.optString("data");
            ssg.hostName = Uri.parse(url).getHost();
            ssg.webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        ssg.loadingLayout.setVisibility(View.GONE);
        ssg.webView.setVisibility(View.VISIBLE);
        t.printStackTrace();
    }
}
