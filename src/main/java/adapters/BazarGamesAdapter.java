package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;
import com.pritador.project.om.ABR100GamesEX;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.ActivityGroupJodi;
import com.pritador.project.om.ActivityHalfSangam;
import com.pritador.project.om.ActivityJodiCount;
import com.pritador.project.om.ActivityJodiEvenOdd;
import com.pritador.project.om.ActivityRegular52PanaChart;
import com.pritador.project.om.ActivityRegular56PanaChart;
import com.pritador.project.om.ActivityRegular77Pana9CutChart;
import com.pritador.project.om.ActivityRegularAllFigureHalfRedPana;
import com.pritador.project.om.ActivityRegularEvenOddPana;
import com.pritador.project.om.ActivityRegularFavoritePana;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.pritador.project.om.ActivityRegularNonFavoritePana;
import com.pritador.project.om.ActivityRegularPannaDifference;
import com.pritador.project.om.ActivityRegularPannaFamily;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.ActivityRegularTwoDigitPanel;
import com.pritador.project.om.ActivityRegularUntouchBikhrePana;
import com.pritador.project.om.HalfRedGamesEX;
import com.pritador.project.om.JodiGamesEX;
import com.pritador.project.om.PrimeJodiGamesEX;
import com.pritador.project.om.SinglePattiGamesEX;
import com.pritador.project.om.pojo.BazarGamesModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bazar's games, one row each; a row opens its game's screen with the bazar (bid), its open
 * and close times and the game's name.
 */
public class BazarGamesAdapter extends RecyclerView.Adapter<BazarGamesAdapter.ViewHolder> {
    /** The screen of each game, by the name the backend gives it. */
    public static final Map<String, Class<? extends Activity>> SCREENS = new LinkedHashMap<>();

    static {
        SCREENS.put("Single Patti", SinglePattiGamesEX.class);
        SCREENS.put("Double Patti", SinglePattiGamesEX.class);
        SCREENS.put("Triple Patti", SinglePattiGamesEX.class);
        SCREENS.put("Jodi", JodiGamesEX.class);
        SCREENS.put("Prime Jodi", PrimeJodiGamesEX.class);
        SCREENS.put("ABR 100", ABR100GamesEX.class);
        SCREENS.put("ABR Cut", ABRCutGamesEX.class);
        SCREENS.put("Half Red", HalfRedGamesEX.class);
        SCREENS.put("Two Digit Panel", ActivityRegularTwoDigitPanel.class);
        SCREENS.put("Panna Difference", ActivityRegularPannaDifference.class);
        SCREENS.put("Panna Family", ActivityRegularPannaFamily.class);
        SCREENS.put("Touch Chipke Pana", ActivityRegularTouchChipkePana.class);
        SCREENS.put("Untouch Bikhre Pana", ActivityRegularUntouchBikhrePana.class);
        SCREENS.put("52 Pana Chart", ActivityRegular52PanaChart.class);
        SCREENS.put("56 Pana Chart", ActivityRegular56PanaChart.class);
        SCREENS.put("77 Pana 9 Cut Chart", ActivityRegular77Pana9CutChart.class);
        SCREENS.put("All Figure Half Red Pana", ActivityRegularAllFigureHalfRedPana.class);
        SCREENS.put("Even Odd Pana", ActivityRegularEvenOddPana.class);
        SCREENS.put("Favorite Pana", ActivityRegularFavoritePana.class);
        SCREENS.put("Non Favorite Pana", ActivityRegularNonFavoritePana.class);
        SCREENS.put("Line Pana Chart", ActivityRegularLinePanaChart.class);
        SCREENS.put("Group Jodi", ActivityGroupJodi.class);
        SCREENS.put("Jodi Count", ActivityJodiCount.class);
        SCREENS.put("Jodi Even Odd", ActivityJodiEvenOdd.class);
        SCREENS.put("Half Sangam", ActivityHalfSangam.class);
    }

    private final Activity activity;
    private final ArrayList<BazarGamesModel> games;
    private final String bazarName, openTime, closeTime;

    public BazarGamesAdapter(Activity activity, ArrayList<BazarGamesModel> games, String bazarName,
                             String openTime, String closeTime) {
        this.activity = activity;
        this.games = games;
        this.bazarName = bazarName;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.bazar_game_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BazarGamesModel game = games.get(position);
        holder.name.setText(game.getGameName());
        holder.itemView.setOnClickListener(v -> {
            Class<? extends Activity> screen = SCREENS.get(game.getGameName());
            if (screen == null) {
                return;
            }
            Intent intent = new Intent(activity, screen);
            intent.putExtra("bid", bazarName);
            intent.putExtra("open", openTime);
            intent.putExtra("close", closeTime);
            intent.putExtra("name", game.getGameName());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.game_name_item);
        }
    }
}
