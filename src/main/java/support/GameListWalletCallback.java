package support;

import com.pritador.project.om.ActivityWacGameList;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The wallet reply of a provider's game list.
 */
public class GameListWalletCallback implements d_2<String> {
    private final ActivityWacGameList activity;

    public GameListWalletCallback(ActivityWacGameList activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        activity.progressDialog.dismiss();
        if (response.b() && response.b != null) {
            ActivityWacGameList.parseWalletResponse(activity, response.b);
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        activity.progressDialog.dismiss();
        t.printStackTrace();
    }
}
