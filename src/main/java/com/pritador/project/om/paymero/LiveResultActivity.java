package com.pritador.project.om.paymero;

import com.pritador.game.six.R;

import org.json.JSONObject;

import h8.ReportListActivity;
import ha.b;
import t8.ApiService;

/**
 * The live results, opened from the profile's live result row: today's declared result of each
 * bazar and star line bazar (its time slot's).
 */
public class LiveResultActivity extends ReportListActivity {
    @Override
    protected int title() {
        return R.string.title_live_result;
    }

    @Override
    protected b<String> request(ApiService apiService, String empId) {
        return apiService.getLiveResults();
    }

    @Override
    protected String[] row(JSONObject record) {
        return new String[]{record.optString("bazar"), record.optString("time"), record.optString("result")};
    }
}
