package h8;

import android.widget.Toast;

import com.pritador.project.om.ActivityFeedback;

import ha.Call;
import ha.Callback;
import ha.Response;

import org.json.JSONObject;

/**
 * ActivityFeedback's submit reply handler: shows the backend's message.
 */
public class FeedbackCallback implements Callback<String> {
    private final ActivityFeedback activity;

    public FeedbackCallback(ActivityFeedback activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        activity.loadingDialog.dismiss();
        if (!response.isSuccessful()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.body);
            Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
