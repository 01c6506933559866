package support;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.GameAdapter;

import com.pritador.project.om.ActivityWacGameList;

import model.CasinoGame;

import org.json.JSONArray;
import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The games reply of a provider's game list: fills the grid, two tiles a row.
 */
public class GamesCallback implements d_2<String> {
    private final ActivityWacGameList activity;

    public GamesCallback(ActivityWacGameList activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        activity.progressDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response.b);
            if (!object.optString("Code").equals("200")) {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray array = object.getJSONArray("data");
            for (int index = 0; index < array.length(); index++) {
                JSONObject entry = array.getJSONObject(index);
                activity.games.add(new CasinoGame(entry.optString("id"), entry.optString("name"),
                        entry.optString("type"), entry.optString("provider"), entry.optString("image"),
                        activity.today, entry.optString("parent")));
            }
            activity.gameList.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.gameList.setAdapter(new GameAdapter(activity.games, activity));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Unable to load games", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        activity.progressDialog.dismiss();
        t.printStackTrace();
    }
}
