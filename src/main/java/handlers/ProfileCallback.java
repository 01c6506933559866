package handlers;

import android.content.Intent;
import android.widget.Toast;

import com.pritador.project.om.SessionService;
import com.pritador.project.om.Sign_in;

import org.json.JSONException;
import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The session check's reply: a session the backend no longer knows (the user signed in on
 * another device) ends here too: the stored user is cleared and sign in opens.
 */
public class ProfileCallback implements d_2<String> {
    public final SessionService service;

    public ProfileCallback(SessionService service) {
        this.service = service;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        if (!response.b() || response.b == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.b);
            if (!json.optString("Code").equals("200")) {
                common.CommonUtils.getPreferences(service).edit().remove("sp_emp_id").remove("userlogin").apply();
                Toast.makeText(service, json.optString("message"), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(service, Sign_in.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                service.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable error) {
        error.printStackTrace();
    }
}
