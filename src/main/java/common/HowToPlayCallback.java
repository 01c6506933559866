package common;

import android.widget.TextView;
import android.widget.Toast;

import com.pritador.game.six.R;
import com.pritador.project.om.HowToPlay;

import ha.Call;
import ha.Callback;
import ha.Response;

import org.json.JSONObject;

/**
 * HowToPlay's reply handler: shows the rules text and keeps the video id for the YouTube link.
 */
public class HowToPlayCallback implements Callback<String> {
    private final HowToPlay activity;

    public HowToPlayCallback(HowToPlay activity) {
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
            if (json.getString("Code").equals("200")) {
                JSONObject data = json.getJSONObject("data");
                ((TextView) activity.findViewById(R.id.how_to_play)).setText(data.getString("content"));
                activity.videoId = data.optString("video_id");
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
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
