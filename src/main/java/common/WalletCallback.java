package common;

import com.pritador.project.om.ActivityWacGameProviderList;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The wallet reply of the provider list.
 */
public class WalletCallback implements d_2<String> {
    private final ActivityWacGameProviderList activity;

    public WalletCallback(ActivityWacGameProviderList activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        activity.loader.dismiss();
        if (response.b() && response.b != null) {
            ActivityWacGameProviderList.handleWalletResponse(activity, response.b);
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        activity.loader.dismiss();
        t.printStackTrace();
    }
}
