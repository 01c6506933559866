package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * A payment status dialog's Ok: back to the dashboard.
 */
public class PaymentInProcessOkListener extends DashboardOkListener {
    public PaymentInProcessOkListener(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}
