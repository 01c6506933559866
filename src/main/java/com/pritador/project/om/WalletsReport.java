package com.pritador.project.om;

import com.pritador.game.six.R;

import org.json.JSONObject;

import h8.ReportListActivity;
import ha.b;
import t8.ApiService;

/**
 * The user's wallet statement, opened from the history's account statement row and the profile:
 * each movement of the wallet, newest first, with its date, amount and the balance after it.
 */
public class WalletsReport extends ReportListActivity {
    @Override
    protected int title() {
        return R.string.title_wallets_report;
    }

    @Override
    protected b<String> request(ApiService apiService, String empId) {
        return apiService.getWalletStatement(empId);
    }

    @Override
    protected String[] row(JSONObject record) {
        return new String[]{record.optString("what"), record.optString("date"),
                getString(R.string.report_movement, record.optString("amount"), record.optString("balance"))};
    }
}
