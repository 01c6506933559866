package h8;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityStarLineGameSinglePatti;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The star line bazar's time slots still open on the chosen date: they follow "Select Time" in the
 * time list; none, and the backend's message shows.
 */
public class TimeSlotsCallback extends ReplyCallback {
    public TimeSlotsCallback(ActivityStarLineGameSinglePatti activity) {
        super(activity.progressDialog, body -> showTimes(activity, body));
    }

    static void showTimes(ActivityStarLineGameSinglePatti activity, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.optString("Code").equals("200")) {
                JSONArray times = json.getJSONArray("data");
                for (int i = 0; i < times.length(); i++) {
                    activity.timeOptions.add(times.getString(i));
                }
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item,
                    activity.timeOptions);
            adapter.setDropDownViewResource(R.layout.drop_down_layout);
            activity.timeSpinner.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
