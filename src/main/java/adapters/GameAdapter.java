package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityWacGameWebView;

import java.util.List;

import models.GameItem;

/**
 * Game tiles; a tile opens the game in the game web view.
 */
public class GameAdapter extends RecyclerView.Adapter<GameAdapter.Holder> {
    private final List<? extends GameItem> games;
    private final Activity activity;

    public GameAdapter(List<? extends GameItem> games, Activity activity) {
        this.games = games;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_casino_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GameItem game = games.get(position);
        holder.name.setText(game.second);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ActivityWacGameWebView.class);
                intent.putExtra("id", game.id);
                intent.putExtra("parent", game.last);
                intent.putExtra("provider", game.fourth);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_tile_name);
        }
    }
}
