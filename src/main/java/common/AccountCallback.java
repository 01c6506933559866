package common;

import com.pritador.project.om.InstantDepositFragment;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * The instant deposit's account reply: the payer's details the deposit is sent with.
 */
public class AccountCallback extends DepositReply {
    private final InstantDepositFragment fragment;

    public AccountCallback(InstantDepositFragment fragment) {
        super(fragment.requireActivity(), fragment.loadingDialog);
        this.fragment = fragment;
    }

    @Override
    protected void reply(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        fragment.playerName = data.optString("name");
        fragment.mobileNumber = data.optString("mobile");
        fragment.email = data.optString("email");
        fragment.city = data.optString("city");
        fragment.address = data.optString("address");
        fragment.ifscCode = data.optString("ifsc");
        fragment.accountHolder = data.optString("account_holder");
        fragment.remarks = data.optString("remarks");
    }
}
