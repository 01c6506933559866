package support;

import android.widget.Toast;

import com.pritador.project.om.ActivitySsg;
import com.pritador.project.om.DataModel.Request;
import com.pritador.project.om.DataModel.Root;

import h8.CryptoHelper;

import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The verify reply of the SSG game: with the token it gives, the start request is built and sent.
 */
public class SsgCallback implements d_2<String> {
    private final ActivitySsg ssg;
    private final CryptoHelper crypto;
    private final String dpId;

    public SsgCallback(ActivitySsg ssg, CryptoHelper crypto, String dpId) {
        this.ssg = ssg;
        this.crypto = crypto;
        this.dpId = dpId;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.b);
            if (!object.optString("Code").equals("200")) {
                Toast.makeText(ssg, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            ssg.requestModel = new Request(crypto.encrypt(dpId), object.getJSONObject("data").optString("token"));
            ssg.rootModel = new Root(ssg.requestModel);
            ssg.webView.setWebViewClient(ssg.new SsgWebViewClient(this));
            ActivitySsg.requestGame(ssg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        t.printStackTrace();
    }
}
