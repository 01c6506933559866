package handlers;

import android.content.Intent;
import android.widget.Toast;

import com.pritador.project.om.OtpVerfications;
import com.pritador.project.om.Sign_Up;

import org.json.JSONException;
import org.json.JSONObject;

import ha.b;
import ha.n_2;

/**
 * The registration reply: a registered user goes on to verify the number with the code sent to
 * it; a refusal shows the backend's message.
 */
public class RegisterCallback extends SignUpReply {
    public final String refCode;

    public RegisterCallback(Sign_Up signUp, String refCode) {
        super(signUp);
        this.refCode = refCode;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        signUp.progressHelper.dismiss();
        if (!response.b() || response.b == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.b);
            Toast.makeText(signUp, json.optString("message"), Toast.LENGTH_LONG).show();
            if (json.optString("Code").equals("200")) {
                Intent intent = new Intent(signUp, OtpVerfications.class);
                intent.putExtra("phone", common.Helpers.getText(signUp.mobileEt));
                intent.putExtra("from", 2);
                intent.putExtra("sendOtp", false);
                signUp.startActivity(intent);
                signUp.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
