package components;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritador.project.om.ActivityStarLineGame;
import com.pritador.project.om.pojo.BazarGamesModel;

import adapters.StarLineGamesAdapter;

import h8.ReplyCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The star line bazar's games: listed, each opening its screen; none, and the not-found text shows
 * the backend's message.
 */
public class BazarCallback extends ReplyCallback {
    public BazarCallback(ActivityStarLineGame activity) {
        super(activity.loader, body -> showGames(activity, body));
    }

    static void showGames(ActivityStarLineGame activity, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.optString("Code").equals("200")) {
                ArrayList<BazarGamesModel> games = new ArrayList<>();
                JSONArray data = json.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    BazarGamesModel game = new BazarGamesModel();
                    game.setBazarName(activity.bazarName);
                    game.setGameName(data.getJSONObject(i).optString("game_name"));
                    games.add(game);
                }
                activity.notFoundText.setVisibility(View.GONE);
                activity.gamesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                activity.gamesRecycler.setAdapter(new StarLineGamesAdapter(activity, games, activity.time,
                        activity.date, activity.status));
            } else {
                activity.notFoundText.setVisibility(View.VISIBLE);
                activity.notFoundText.setText(json.optString("message"));
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Games not Found!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
