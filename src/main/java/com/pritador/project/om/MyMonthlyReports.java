package com.pritador.project.om;

import com.pritador.game.six.R;

import org.json.JSONObject;

import h8.ReportListActivity;
import ha.b;
import t8.ApiService;

/**
 * The user's monthly reports, opened from the profile's reports row: per month, the amount bid and
 * the amount won.
 */
public class MyMonthlyReports extends ReportListActivity {
    @Override
    protected int title() {
        return R.string.title_my_reports;
    }

    @Override
    protected b<String> request(ApiService apiService, String empId) {
        return apiService.getMonthlyReport(empId);
    }

    @Override
    protected String[] row(JSONObject record) {
        return new String[]{record.optString("month"), getString(R.string.history_amount, record.optString("bid")),
                getString(R.string.history_won, record.optString("won"))};
    }
}
