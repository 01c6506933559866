package history;

import android.widget.TextView;
import android.widget.Toast;

import com.pritador.project.om.ui.dashboard.HistoryFragment;

import ha.b;
import ha.d_2;
import ha.n_2;

import org.json.JSONObject;

/**
 * HistoryFragment's reply handler: names each history row as the backend gives it.
 */
public class HistoryCallback implements d_2<String> {
    private final HistoryFragment fragment;

    public HistoryCallback(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        fragment.loadingDialog.dismiss();
        if (!response.b() || fragment.getActivity() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.b);
            if (!json.getString("Code").equals("200")) {
                Toast.makeText(fragment.requireActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject rows = json.getJSONObject("data");
            name(fragment.liveGamesText, rows, "live_games");
            name(fragment.regularBazarText, rows, "regular_bazar");
            name(fragment.kingBazarText, rows, "king_bazar");
            name(fragment.starLineText, rows, "star_line");
            name(fragment.exchangeHistoryText, rows, "exchange");
            name(fragment.lotteryHistoryText, rows, "lottery");
            name(fragment.depositRequestText, rows, "deposit_request");
            name(fragment.withdrawRequestText, rows, "withdraw_request");
            name(fragment.accountStatementText, rows, "account_statement");
            name(fragment.instantWarliText, rows, "instant_warli");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void name(TextView row, JSONObject rows, String key) {
        if (rows.has(key)) {
            row.setText(rows.optString(key));
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        fragment.loadingDialog.dismiss();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.requireActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
