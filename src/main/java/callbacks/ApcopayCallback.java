package callbacks;

import android.view.View;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * The Apcopay reply: the request waits in the user's UPI app; the form gives way to the notice.
 */
public class ApcopayCallback extends DepositReply {
    private final PaymeroUserDetailsActivity activity;

    public ApcopayCallback(PaymeroUserDetailsActivity activity) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        activity.scrollView.setVisibility(View.GONE);
        activity.apcopayLayout.setVisibility(View.VISIBLE);
    }
}
