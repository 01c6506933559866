package handlers;

import android.app.AlertDialog;

import com.pritador.project.om.Sign_Up;

import org.json.JSONException;
import org.json.JSONObject;

import ha.b;
import ha.n_2;

/**
 * The terms and conditions, shown in a dialog.
 */
public class TermsCallback extends SignUpReply {
    public TermsCallback(Sign_Up signUp) {
        super(signUp);
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        signUp.progressHelper.dismiss();
        if (!response.b() || response.b == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.b);
            new AlertDialog.Builder(signUp).setTitle("Terms & Conditions")
                    .setMessage(json.optString("data", json.optString("message")))
                    .setPositiveButton("Ok", null).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
