package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * A payment status dialog's Ok: back to the dashboard.
 */
public class Result4700OkListener extends DashboardOkListener {
    public Result4700OkListener(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}
