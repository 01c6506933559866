package common;

import com.pritador.project.om.InstantDepositFragment;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * The instant deposit's gateway reply: which gateway takes the deposit and the UPI id it pays to.
 */
public class DepositConfigCallback extends DepositReply {
    private final InstantDepositFragment fragment;

    public DepositConfigCallback(InstantDepositFragment fragment) {
        super(fragment.requireActivity(), fragment.loadingDialog);
        this.fragment = fragment;
    }

    @Override
    protected void reply(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        fragment.depositMode = data.optInt("deposit_mode");
        fragment.gameUrlType = data.optString("game_url_type");
        fragment.upiIdView.setText(data.optString("upi_id"));
    }
}
