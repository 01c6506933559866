package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import java.util.ArrayList;

import model.BetItem;

/**
 * The half sangam screen's list of bets: each row shows the number and the amount; its delete
 * button tells the screen's remove listener which row to drop.
 */
public class BetAdapter extends RecyclerView.Adapter<BetAdapter.Holder> {
    public interface OnRemoveListener {
        void onRemove(View view, int position);
    }

    public final ArrayList<BetItem> items;
    public OnRemoveListener onRemoveListener;
    private final Context context;

    public BetAdapter(Context context, ArrayList<BetItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sangam_bid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BetItem item = items.get(position);
        holder.number.setText(item.number);
        holder.amount.setText(String.valueOf(item.amount));
        holder.delete.setOnClickListener(view -> {
            if (onRemoveListener != null) {
                onRemoveListener.onRemove(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView amount;
        final TextView delete;

        Holder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.txt_jodi);
            amount = itemView.findViewById(R.id.txt_money);
            delete = itemView.findViewById(R.id.img_delete);
        }
    }
}
