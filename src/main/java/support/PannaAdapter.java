package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityStarLineChoicePanna;
import com.pritador.project.om.ActivityStarLineDPMotor;
import com.pritador.project.om.ActivityStarLineSPMotor;
import com.pritador.project.om.ActivityStarLineTwoDigitPanel;
import com.pritador.project.om.pojo.StarLineChoicePanna;

import java.util.ArrayList;

/**
 * The pannas a star line panel screen has picked, one row each with its amount; removing a row
 * hands the rows left, and the panna removed, to the screen's totals.
 */
public class PannaAdapter extends RecyclerView.Adapter<PannaAdapter.ViewHolder> {
    /** The screen's totals update: the pannas left, and the one removed with its amount. */
    public interface Totals {
        void update(ArrayList<StarLineChoicePanna> pannas, String removed, String money);
    }

    public final ArrayList<StarLineChoicePanna> items;
    private final android.app.Activity activity;
    private final Totals totals;

    public PannaAdapter(ActivityStarLineSPMotor activity, ArrayList<StarLineChoicePanna> items) {
        this(activity, items, activity::updateTotals);
    }

    public PannaAdapter(ActivityStarLineDPMotor activity, ArrayList<StarLineChoicePanna> items) {
        this(activity, items, activity::updateTotals);
    }

    public PannaAdapter(ActivityStarLineTwoDigitPanel activity, ArrayList<StarLineChoicePanna> items) {
        this(activity, items, activity::updateTotals);
    }

    public PannaAdapter(ActivityStarLineChoicePanna activity, ArrayList<StarLineChoicePanna> items) {
        this(activity, items, activity::updateTotals);
    }

    private PannaAdapter(android.app.Activity activity, ArrayList<StarLineChoicePanna> items, Totals totals) {
        this.activity = activity;
        this.items = items;
        this.totals = totals;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_star_line_panna, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StarLineChoicePanna panna = items.get(position);
        holder.panna.setText(panna.getPanna());
        holder.money.setText(panna.getMoney());
        holder.remove.setOnClickListener(v -> {
            items.remove(panna);
            notifyDataSetChanged();
            totals.update(items, panna.getPanna(), panna.getMoney());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Empties the list. */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clearItems() {
        clear();
    }

    /** Short name of clear. */
    public void f() {
        clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView panna, money, remove;

        public ViewHolder(View itemView) {
            super(itemView);
            panna = itemView.findViewById(R.id.txt_panna);
            money = itemView.findViewById(R.id.txt_panna_money);
            remove = itemView.findViewById(R.id.btn_remove_panna);
        }
    }
}
