package common;

import com.pritador.project.om.InstantDepositFragment;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * With no location provider on, the backend's location for the caller stands in and the deposit
 * is sent to the gateway the deposit mode names.
 */
public class LocationStatusCallback extends DepositReply {
    private final InstantDepositFragment fragment;

    public LocationStatusCallback(InstantDepositFragment fragment) {
        super(fragment.requireActivity(), fragment.loadingDialog);
        this.fragment = fragment;
    }

    @Override
    protected void reply(JSONObject json) {
        fragment.latitude = json.optDouble("latitude");
        fragment.longitude = json.optDouble("longitude");
        if (fragment.depositMode == 1) {
            fragment.submitDeposit1();
        } else if (fragment.depositMode == 2) {
            fragment.submitDeposit2();
        } else if (fragment.depositMode == 3) {
            fragment.submitDeposit3();
        } else if (fragment.depositMode == 4) {
            fragment.submitDeposit4();
        } else if (fragment.depositMode == 5) {
            fragment.submitDeposit5();
        }
    }
}
