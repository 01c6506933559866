package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * A payment status dialog's Ok: back to the dashboard.
 */
public class Result4500OkListener extends DashboardOkListener {
    public Result4500OkListener(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}
