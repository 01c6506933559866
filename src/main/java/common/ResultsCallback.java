package common;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritador.project.om.ActivityStarLineResults;

import adapters.StarLineResultsAdapter;

import h8.ReplyCallback;

import model.StarLineResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The star line bazar's results of the date: listed by time slot; none, and the empty text shows
 * the backend's message.
 */
public class ResultsCallback extends ReplyCallback {
    public ResultsCallback(ActivityStarLineResults activity) {
        super(activity.loadingDialog, body -> showResults(activity, body));
    }

    static void showResults(ActivityStarLineResults activity, String body) {
        try {
            JSONObject json = new JSONObject(body);
            activity.starLineItems.clear();
            if (json.optString("Code").equals("200")) {
                JSONArray data = json.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    StarLineResult result = new StarLineResult();
                    result.setTime(row.optString("time"));
                    result.setPanna(row.optString("panna"));
                    result.setDigit(row.optString("digit"));
                    activity.starLineItems.add(result);
                }
                activity.emptyText.setVisibility(View.GONE);
                activity.resultsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                activity.resultsList.setAdapter(new StarLineResultsAdapter(activity, activity.starLineItems));
            } else {
                if (activity.resultsList.getAdapter() != null) {
                    activity.resultsList.getAdapter().notifyDataSetChanged();
                }
                activity.emptyText.setVisibility(View.VISIBLE);
                activity.emptyText.setText(json.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
