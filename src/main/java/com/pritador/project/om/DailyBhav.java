package com.pritador.project.om;

import com.pritador.game.six.R;

import org.json.JSONObject;

import h8.ReportListActivity;
import ha.b;
import t8.ApiService;

/**
 * The day's game rates, opened from the profile's bhav row: what each game pays a win, per rupee bid.
 */
public class DailyBhav extends ReportListActivity {
    @Override
    protected int title() {
        return R.string.title_daily_bhav;
    }

    @Override
    protected b<String> request(ApiService apiService, String empId) {
        return apiService.getGameRates();
    }

    @Override
    protected String[] row(JSONObject record) {
        return new String[]{record.optString("game_name"), "", getString(R.string.report_rate, record.optString("rate"))};
    }
}
