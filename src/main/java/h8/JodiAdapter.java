package h8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityDigitBasedJodi;
import com.pritador.project.om.ActivityGroupJodi;
import com.pritador.project.om.ActivityJodiCount;
import com.pritador.project.om.pojo.DigitBasedJodi;

import java.util.ArrayList;

/**
 * The jodi screens' list of jodis to bid on: each row shows the jodi and its amount; its delete
 * button drops it and has the screen count its bids and total again.
 */
public class JodiAdapter extends RecyclerView.Adapter<JodiAdapter.Holder> {
    /** What the screen does with the list after a row is dropped: its totals from the list, the jodi and its amount. */
    interface Totals {
        void update(ArrayList<DigitBasedJodi> list, String jodi, String money);
    }

    public final ArrayList<DigitBasedJodi> items;
    private final Totals totals;

    public JodiAdapter(ActivityDigitBasedJodi activity, ArrayList<DigitBasedJodi> items) {
        this(items, activity::updateTotals);
    }

    public JodiAdapter(ActivityGroupJodi activity, ArrayList<DigitBasedJodi> items) {
        this(items, activity::updateTotals);
    }

    public JodiAdapter(ActivityJodiCount activity, ArrayList<DigitBasedJodi> items) {
        this(items, activity::refreshJodiList);
    }

    private JodiAdapter(ArrayList<DigitBasedJodi> items, Totals totals) {
        this.items = items;
        this.totals = totals;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clearItems() {
        clear();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digit_based_jodi, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DigitBasedJodi jodi = items.get(position);
        holder.jodi.setText(jodi.getJodi());
        holder.money.setText(jodi.getMoney());
        holder.delete.setOnClickListener(view -> {
            items.remove(jodi);
            notifyDataSetChanged();
            totals.update(items, jodi.getJodi(), jodi.getMoney());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView jodi;
        final TextView money;
        final TextView delete;

        Holder(View itemView) {
            super(itemView);
            jodi = itemView.findViewById(R.id.txt_jodi);
            money = itemView.findViewById(R.id.txt_money);
            delete = itemView.findViewById(R.id.img_delete);
        }
    }
}
