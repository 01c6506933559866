package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityWacGameList;

import java.util.List;

import models.GameItem;

/**
 * Provider tiles of a casino menu; a tile opens that provider's game list under the same menu.
 */
public class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.Holder> {
    private final List<GameItem> providers;
    private final Activity activity;
    private final String menu;

    public ProviderAdapter(List<GameItem> providers, Activity activity, String menu) {
        this.providers = providers;
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_casino_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GameItem provider = providers.get(position);
        holder.name.setText(provider.third);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ActivityWacGameList.class);
                intent.putExtra("menu", menu);
                intent.putExtra("provider_type", provider.last);
                intent.putExtra("provider_id", provider.second);
                intent.putExtra("provider_name", provider.third);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_tile_name);
        }
    }
}
