package common;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.GameAdapter;

import com.pritador.project.om.ActivityWacSsg;
import com.pritador.project.om.DataModel.Request;
import com.pritador.project.om.DataModel.Root;

import h8.CryptoHelper;

import models.GameItem;

import org.json.JSONArray;
import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The SSG data reply of the SSG list: keeps the user's SSG session (the user's id, encrypted, and
 * the token the reply gives) and fills the grid with the SSG tables.
 */
public class SsgDataCallback implements d_2<String> {
    private final ActivityWacSsg activity;
    private final CryptoHelper crypto;
    private final String key;

    public SsgDataCallback(ActivityWacSsg activity, CryptoHelper crypto, String key) {
        this.activity = activity;
        this.crypto = crypto;
        this.key = key;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.b);
            if (!object.optString("Code").equals("200")) {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject data = object.getJSONObject("data");
            activity.request = new Request(crypto.encrypt(key), data.optString("token"));
            activity.root = new Root(activity.request);
            JSONArray array = data.getJSONArray("list");
            for (int index = 0; index < array.length(); index++) {
                JSONObject entry = array.getJSONObject(index);
                activity.games.add(new GameItem(entry.optString("id"), entry.optString("name"),
                        entry.optString("type"), entry.optString("provider"), entry.optString("image"),
                        activity.currentDate, entry.optString("parent")));
            }
            activity.providerList.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.providerList.setAdapter(new GameAdapter(activity.games, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        t.printStackTrace();
    }
}
