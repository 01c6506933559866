package h8;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import java.util.List;

/**
 * The rows of a report screen: each a title, a detail and a value, those left empty not shown.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Holder> {
    private final List<String[]> rows;
    private final Context context;

    public ReportAdapter(List<String[]> rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String[] row = rows.get(position);
        for (int i = 0; i < holder.lines.length; i++) {
            holder.lines[i].setText(row[i]);
            holder.lines[i].setVisibility(TextUtils.isEmpty(row[i]) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView[] lines;

        Holder(View itemView) {
            super(itemView);
            lines = new TextView[]{itemView.findViewById(R.id.report_item_title),
                    itemView.findViewById(R.id.report_item_detail), itemView.findViewById(R.id.report_item_value)};
        }
    }
}
