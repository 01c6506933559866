package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * A payment status dialog's Ok: back to the dashboard.
 */
public class Result4600OkListener extends DashboardOkListener {
    public Result4600OkListener(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}
