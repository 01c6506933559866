package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * A payment status dialog's Ok: back to the dashboard.
 */
public class Result4400OkListener extends DashboardOkListener {
    public Result4400OkListener(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}
