package h8;

import android.widget.Toast;

import com.pritador.project.om.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The landing screen's configuration reply: closes the loading dialog; a refusal shows the
 * backend's message.
 */
public class ConfigCallback implements Callback<String> {
    public final MainActivity activity;

    public ConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        activity.loadingDialog.dialog.dismiss();
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.body());
            if (!"200".equals(json.optString("Code"))) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable error) {
        activity.loadingDialog.dialog.dismiss();
        error.printStackTrace();
    }
}
