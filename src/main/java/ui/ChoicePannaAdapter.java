package ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityRegularChoicePanna;
import com.pritador.project.om.ActivityRegularDPMotor;
import com.pritador.project.om.ActivityRegularPannaDifference;
import com.pritador.project.om.ActivityRegularPannaFamily;
import com.pritador.project.om.ActivityRegularSPMotor;
import com.pritador.project.om.ActivityRegularTwoDigitPanel;
import com.pritador.project.om.pojo.RegularChoicePanna;

import java.util.ArrayList;
import java.util.List;

/**
 * A panna game's list of pannas: each row shows the panna, its amount and session, and a delete
 * button that takes the panna off the list and has the screen recount its totals.
 */
public class ChoicePannaAdapter extends RecyclerView.Adapter<ChoicePannaAdapter.Holder> {
    /** The screen's recount after a removal: the list left, and the removed panna's values. */
    public interface Removal {
        void removed(ArrayList<RegularChoicePanna> left, String panna, String money, String gameType);
    }

    public final ArrayList<RegularChoicePanna> items;
    /** The same list under the name some screens use. */
    public final ArrayList<RegularChoicePanna> pannaList;
    private final Activity activity;
    private final Removal removal;

    private ChoicePannaAdapter(Activity activity, List<RegularChoicePanna> pannas, Removal removal) {
        this.activity = activity;
        this.items = new ArrayList<>(pannas);
        this.pannaList = items;
        this.removal = removal;
    }

    public ChoicePannaAdapter(ActivityRegularSPMotor activity, List<RegularChoicePanna> pannas) {
        this(activity, pannas, activity::updateTotals);
    }

    public ChoicePannaAdapter(ActivityRegularDPMotor activity, List<RegularChoicePanna> pannas) {
        this(activity, pannas, activity::updateTotals);
    }

    public ChoicePannaAdapter(ActivityRegularTwoDigitPanel activity, List<RegularChoicePanna> pannas) {
        this(activity, pannas, activity::updateTotals);
    }

    public ChoicePannaAdapter(ActivityRegularPannaDifference activity, List<RegularChoicePanna> pannas) {
        this(activity, pannas, activity::updatePannaTotals);
    }

    public ChoicePannaAdapter(ActivityRegularPannaFamily activity, List<RegularChoicePanna> pannas) {
        this(activity, pannas, activity::updateTotals);
    }

    public ChoicePannaAdapter(ActivityRegularChoicePanna activity, List<RegularChoicePanna> pannas) {
        this(activity, pannas, activity::updateTotals);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_choice_panna, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RegularChoicePanna panna = items.get(position);
        holder.panna.setText(panna.getPanna());
        holder.money.setText(panna.getMoney());
        holder.gameType.setText(panna.getGameType());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                items.remove(panna);
                notifyDataSetChanged();
                removal.removed(items, panna.getPanna(), panna.getMoney(), panna.getGameType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clearAll() {
        clearItems();
    }

    public void clear() {
        clearItems();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView panna;
        final TextView money;
        final TextView gameType;
        final View delete;

        Holder(View itemView) {
            super(itemView);
            panna = itemView.findViewById(R.id.txt_panna);
            money = itemView.findViewById(R.id.txt_panna_money);
            gameType = itemView.findViewById(R.id.txt_panna_type);
            delete = itemView.findViewById(R.id.btn_panna_delete);
        }
    }
}
