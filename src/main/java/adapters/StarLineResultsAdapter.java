package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import java.util.List;

import model.StarLineResult;

/**
 * A star line bazar's results, one row each: the time slot, the panna and its digit.
 */
public class StarLineResultsAdapter extends RecyclerView.Adapter<StarLineResultsAdapter.ViewHolder> {
    private final Context context;
    private final List<StarLineResult> results;

    public StarLineResultsAdapter(Context context, List<StarLineResult> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_star_line_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StarLineResult result = results.get(position);
        holder.time.setText(result.getTime());
        holder.panna.setText(result.getPanna() + "-" + result.getDigit());
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView time, panna;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.txt_result_time);
            panna = itemView.findViewById(R.id.txt_result_panna);
        }
    }
}
