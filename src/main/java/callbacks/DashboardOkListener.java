package callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.pritador.project.om.ActivityDashboard;
import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * What the payment status dialogs' Ok buttons share: back to the dashboard.
 */
public class DashboardOkListener implements DialogInterface.OnClickListener {
    private final PaymeroUserDetailsActivity activity;

    public DashboardOkListener(PaymeroUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, ActivityDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
