package h8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import org.json.JSONObject;

import java.util.List;

/**
 * The rows of a history page: bazar and game, date and session, the number and the amount bid, and
 * on the Win page the amount won.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    private final List<JSONObject> records;
    private final Context context;
    private final boolean wins;

    public HistoryAdapter(List<JSONObject> records, Context context, boolean wins) {
        this.records = records;
        this.context = context;
        this.wins = wins;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject record = records.get(position);
        holder.title.setText(context.getString(R.string.history_title, record.optString("bazar_name"),
                record.optString("game_name")));
        holder.date.setText(context.getString(R.string.history_date, record.optString("date"),
                record.optString("game_type")));
        holder.number.setText(record.optString("number"));
        holder.amount.setText(context.getString(R.string.history_amount, record.optString("amount")));
        holder.won.setVisibility(wins ? View.VISIBLE : View.GONE);
        holder.won.setText(context.getString(R.string.history_won, record.optString("win_amount")));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final TextView number;
        final TextView amount;
        final TextView won;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.history_item_title);
            date = itemView.findViewById(R.id.history_item_date);
            number = itemView.findViewById(R.id.history_item_number);
            amount = itemView.findViewById(R.id.history_item_amount);
            won = itemView.findViewById(R.id.history_item_won);
        }
    }
}
