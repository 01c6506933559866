package common;

import android.widget.Toast;

import com.pritador.project.om.PlayGames;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import h8.ReplyCallback;

/**
 * The bazar's playing days: shown on the game list, one after another; a refusal shows the
 * backend's message.
 */
public class GameDaysCallback extends ReplyCallback {
    public GameDaysCallback(PlayGames activity) {
        super(activity.loader, body -> showDays(activity, body));
    }

    private static void showDays(PlayGames activity, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (!json.optString("Code").equals("200")) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray days = json.getJSONArray("data");
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < days.length(); i++) {
                text.append(i == 0 ? "" : ", ").append(days.getString(i));
            }
            activity.daysText.setText(text.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
