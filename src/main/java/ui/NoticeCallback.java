package ui;

import android.widget.Toast;

import com.pritador.project.om.ActivityNoticeBoard;

import ha.Call;
import ha.Callback;
import ha.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import model.Notice;

/**
 * ActivityNoticeBoard's reply handler: puts the notices into the screen's list.
 */
public class NoticeCallback implements Callback<String> {
    private final ActivityNoticeBoard activity;

    public NoticeCallback(ActivityNoticeBoard activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        activity.progressDialog.dismiss();
        if (!response.isSuccessful()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.body);
            if (json.getString("Code").equals("200")) {
                JSONArray data = json.getJSONArray("data");
                activity.notices.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject notice = data.getJSONObject(i);
                    activity.notices.add(new Notice(notice.optString("title"), notice.optString("description"),
                            notice.optString("date")));
                }
                activity.noticeList.setAdapter(new NoticeAdapter(activity.notices));
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
