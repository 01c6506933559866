package h8;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ha.b;
import m2.AppUtils;
import t8.ApiService;
import u.f_2;

/**
 * What the report screens (wallet statement, live result, daily bhav, monthly reports) share: a
 * title and the records the backend sends for the signed-in user, one row each as the screen words
 * it, or the reply's message when there are none.
 */
public abstract class ReportListActivity extends f_2 {
    public RecyclerView list;
    public TextView emptyText;
    public LoadingDialog loadingDialog;

    protected abstract int title();

    /** The screen's request. */
    protected abstract b<String> request(ApiService apiService, String empId);

    /** A record's lines: its title, detail and value (any may be empty). */
    protected abstract String[] row(JSONObject record);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_list_layout);
        ((TextView) findViewById(R.id.report_title)).setText(title());
        list = findViewById(R.id.report_list);
        emptyText = findViewById(R.id.report_empty);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.dialog.show();
        String empId = AppUtils.getPrefs(this).getString("sp_emp_id", null);
        request(AppUtils.defaultApiService(), empId).D(new ReportCallback(this));
    }

    public static void handleReport(ReportListActivity activity, String body) {
        try {
            JSONObject reply = new JSONObject(body);
            JSONArray data = reply.optJSONArray("data");
            List<String[]> rows = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                rows.add(activity.row(data.getJSONObject(i)));
            }
            activity.emptyText.setText(reply.optString("message"));
            activity.emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            activity.list.setAdapter(new ReportAdapter(rows, activity));
        } catch (JSONException e) {
            e.printStackTrace();
            activity.emptyText.setText("Could not load the report.");
            activity.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
