package i8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import java.util.ArrayList;

import m8.BidItem;

/**
 * The full sangam screen's list of bids: each row shows the panas and the amount; its delete
 * button tells the screen's remove listener which row to drop.
 */
public class BidAdapter extends RecyclerView.Adapter<BidAdapter.Holder> {
    public interface OnRemoveListener {
        void onRemove(View view, int position);
    }

    public final ArrayList<BidItem> items;
    public OnRemoveListener removeListener;
    private final Context context;

    public BidAdapter(Context context, ArrayList<BidItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sangam_bid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BidItem item = items.get(position);
        holder.label.setText(item.label);
        holder.amount.setText(String.valueOf(item.amount));
        holder.delete.setOnClickListener(view -> {
            if (removeListener != null) {
                removeListener.onRemove(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView amount;
        final TextView delete;

        Holder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.txt_jodi);
            amount = itemView.findViewById(R.id.txt_money);
            delete = itemView.findViewById(R.id.img_delete);
        }
    }
}
