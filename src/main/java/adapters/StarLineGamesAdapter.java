package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityStarLineChoicePanna;
import com.pritador.project.om.ActivityStarLineDPMotor;
import com.pritador.project.om.ActivityStarLineGameSinglePatti;
import com.pritador.project.om.ActivityStarLineSPMotor;
import com.pritador.project.om.ActivityStarLineTwoDigitPanel;
import com.pritador.project.om.pojo.BazarGamesModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A star line bazar's games, one row each; a row opens its game's screen with the bazar (bid), the
 * game's name and the menu's time slot, date and status.
 */
public class StarLineGamesAdapter extends RecyclerView.Adapter<BazarGamesAdapter.ViewHolder> {
    /** The screen of each game, by the name the backend gives it. */
    public static final Map<String, Class<? extends Activity>> SCREENS = new LinkedHashMap<>();

    static {
        SCREENS.put("Single Digits", ActivityStarLineGameSinglePatti.class);
        SCREENS.put("Single Patti", ActivityStarLineGameSinglePatti.class);
        SCREENS.put("Double Patti", ActivityStarLineGameSinglePatti.class);
        SCREENS.put("Triple Patti", ActivityStarLineGameSinglePatti.class);
        SCREENS.put("Choice Panna", ActivityStarLineChoicePanna.class);
        SCREENS.put("SP Motor", ActivityStarLineSPMotor.class);
        SCREENS.put("DP Motor", ActivityStarLineDPMotor.class);
        SCREENS.put("Two Digit Panel", ActivityStarLineTwoDigitPanel.class);
    }

    private final Activity activity;
    private final ArrayList<BazarGamesModel> games;
    private final String time, date, status;

    public StarLineGamesAdapter(Activity activity, ArrayList<BazarGamesModel> games, String time, String date,
                                String status) {
        this.activity = activity;
        this.games = games;
        this.time = time;
        this.date = date;
        this.status = status;
    }

    @Override
    public BazarGamesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BazarGamesAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.bazar_game_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BazarGamesAdapter.ViewHolder holder, int position) {
        BazarGamesModel game = games.get(position);
        holder.name.setText(game.getGameName());
        holder.itemView.setOnClickListener(v -> {
            Class<? extends Activity> screen = SCREENS.get(game.getGameName());
            if (screen == null) {
                return;
            }
            Intent intent = new Intent(activity, screen);
            intent.putExtra("bid", game.getBazarName());
            intent.putExtra("name", game.getGameName());
            intent.putExtra("time", time);
            intent.putExtra("date", date);
            intent.putExtra("status", status);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }
}
