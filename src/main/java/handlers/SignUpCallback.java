package handlers;

import android.widget.Toast;

import com.pritador.project.om.Sign_Up;

import org.json.JSONException;
import org.json.JSONObject;

import ha.b;
import ha.n_2;

/**
 * The OTP was sent to the new user's number: the user is registered with the form's details.
 */
public class SignUpCallback extends SignUpReply {
    public final String name, lastName, email, password, mobile, appName, deviceToken, refCode, gender, pincode, address;

    public SignUpCallback(Sign_Up signUp, String name, String lastName, String email, String password,
                          String mobile, String appName, String deviceToken, String refCode, String gender,
                          String pincode, String address) {
        super(signUp);
        this.name = name;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.mobile = mobile;
        this.appName = appName;
        this.deviceToken = deviceToken;
        this.refCode = refCode;
        this.gender = gender;
        this.pincode = pincode;
        this.address = address;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        if (!response.b() || response.b == null) {
            signUp.progressHelper.dismiss();
            return;
        }
        try {
            JSONObject json = new JSONObject(response.b);
            if (json.optString("Code").equals("200")) {
                signUp.registerUser(name, lastName, email, pincode, address, refCode, password, password, mobile, gender);
            } else {
                signUp.progressHelper.dismiss();
                Toast.makeText(signUp, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            signUp.progressHelper.dismiss();
            e.printStackTrace();
        }
    }
}
