package common;

import com.pritador.project.om.ActivityWacSsg;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The wallet reply of the SSG list.
 */
public class SsgWalletCallback implements d_2<String> {
    private final ActivityWacSsg activity;

    public SsgWalletCallback(ActivityWacSsg activity) {
        this.activity = activity;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        activity.loader.dismiss();
        if (response.b() && response.b != null) {
            ActivityWacSsg.handleWalletResponse(activity, response.b);
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        activity.loader.dismiss();
        t.printStackTrace();
    }
}
