package common;

import android.widget.Toast;

import com.pritador.project.om.ActivityWacGameProviderList;

import org.json.JSONArray;
import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The providers reply of the provider list: which table variants are on, then the games request.
 */
public class ProvidersCallback implements d_2<String> {
    private final ActivityWacGameProviderList activity;

    public ProvidersCallback(ActivityWacGameProviderList activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.b);
            if (!object.optString("Code").equals("200")) {
                activity.loader.dismiss();
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray providers = object.getJSONArray("data");
            for (int index = 0; index < providers.length(); index++) {
                JSONObject provider = providers.getJSONObject(index);
                boolean on = provider.optString("status").equals("1");
                if (provider.optString("name").equalsIgnoreCase("Blue-Table")) {
                    activity.hasBlueTable = on;
                } else if (provider.optString("name").equalsIgnoreCase("Golden-Table")) {
                    activity.hasGoldenTable = on;
                }
            }
            activity.loadGames();
        } catch (Exception e) {
            activity.loader.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        activity.loader.dismiss();
        t.printStackTrace();
    }
}
