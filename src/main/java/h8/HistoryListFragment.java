package h8;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityExchangeHistory;
import com.pritador.project.om.ActivityInstantWarliHistory;
import com.pritador.project.om.ActivityLotteryHistory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import m2.AppUtils;

/**
 * One page of a history screen: the signed-in user's records of one tab (won, lost, cancelled or
 * all bids) in one history, as the backend lists them (newest first), or a line saying there are
 * none. The history is the one its pager names, else the one of the screen that holds the page.
 */
public class HistoryListFragment extends Fragment {
    public static final String WIN = "win";
    public static final String LOSS = "loss";
    public static final String CANCEL = "cancel";
    public static final String BIDS = "bids";

    public RecyclerView list;
    public TextView emptyText;

    public HistoryListFragment() {
    }

    protected HistoryListFragment(String history, String tab) {
        Bundle args = new Bundle();
        args.putString("history", history);
        args.putString("tab", tab);
        setArguments(args);
    }

    public static HistoryListFragment of(String history, String tab) {
        return new HistoryListFragment(history, tab);
    }

    /** Which history the page lists: regular bazars, lottery, instant warli, exchange, ssg or wac. */
    public String history() {
        String history = getArguments().getString("history");
        if (history != null) {
            return history;
        }
        Activity host = getActivity();
        if (host instanceof ActivityExchangeHistory) {
            return "exchange";
        }
        if (host instanceof ActivityInstantWarliHistory) {
            return "instant_warli";
        }
        if (host instanceof ActivityLotteryHistory) {
            return "lottery";
        }
        return "regular";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.history_list_fragment, container, false);
        list = root.findViewById(R.id.history_list);
        emptyText = root.findViewById(R.id.history_empty);
        String empId = AppUtils.getPrefs(getActivity()).getString("sp_emp_id", null);
        AppUtils.defaultApiService().getHistory(empId, history(), getArguments().getString("tab"))
                .D(new HistoryListCallback(this));
        return root;
    }

    /** Shows the reply's records, or the empty line (the reply's message when it refuses). */
    public static void handleHistory(HistoryListFragment fragment, String body) {
        try {
            JSONObject reply = new JSONObject(body);
            if (!"200".equals(reply.optString("Code"))) {
                fragment.showEmpty(reply.optString("message"));
                return;
            }
            JSONArray data = reply.optJSONArray("data");
            List<JSONObject> records = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                records.add(data.getJSONObject(i));
            }
            if (records.isEmpty()) {
                fragment.showEmpty(fragment.getString(R.string.history_empty));
                return;
            }
            fragment.emptyText.setVisibility(View.GONE);
            fragment.list.setAdapter(new HistoryAdapter(records, fragment.getActivity(),
                    WIN.equals(fragment.getArguments().getString("tab"))));
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showEmpty(fragment.emptyText.getContext().getString(R.string.history_empty));
        }
    }

    public void showEmpty(String message) {
        list.setAdapter(null);
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
    }
}
