package callbacks;

import com.pritador.project.om.paymero.PaymeroSelectionActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * Paymero's gateway configuration reply: the step's banks or wallets to choose from.
 */
public class PaymeroOptionsCallback extends DepositReply {
    private final PaymeroSelectionActivity activity;

    public PaymeroOptionsCallback(PaymeroSelectionActivity activity) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        PaymeroSelectionActivity.showChoices(activity, json.optJSONObject("data"));
    }
}
