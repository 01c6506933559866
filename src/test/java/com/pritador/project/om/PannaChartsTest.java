package com.pritador.project.om;

import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.pritador.game.six.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The panna chart games (issue 7), each run from a game list's extras by a signed-in user with money. */
@RunWith(RobolectricTestRunner.class)
public class PannaChartsTest extends GameScreens {

    @Test
    public void chart52PlacesTwoBids() {
        ActivityRegular52PanaChart screen = open(ActivityRegular52PanaChart.class, "52 Pana Chart");
        assertTrue(Host.texts(screen).contains("Kalyan"));
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "460", "578");
    }

    @Test
    public void chart52Refusals() {
        ActivityRegular52PanaChart screen = open(ActivityRegular52PanaChart.class, "52 Pana Chart");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void nonFavoritePlacesTwoBids() {
        ActivityRegularNonFavoritePana screen = open(ActivityRegularNonFavoritePana.class, "Non Favorite Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "20");
        ((RadioButton) screen.findViewById(R.id.close_rd)).setChecked(true);
        placed(screen, 20, "479", "578");
    }

    @Test
    public void nonFavoriteRefusals() {
        ActivityRegularNonFavoritePana screen = open(ActivityRegularNonFavoritePana.class, "Non Favorite Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void favoritePlacesTwoBids() {
        ActivityRegularFavoritePana screen = open(ActivityRegularFavoritePana.class, "Favorite Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "460", "569");
    }

    @Test
    public void favoriteRefusals() {
        ActivityRegularFavoritePana screen = open(ActivityRegularFavoritePana.class, "Favorite Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void linePlacesTwoBids() {
        ActivityRegularLinePanaChart screen = open(ActivityRegularLinePanaChart.class, "Line Pana Chart");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.close_rd)).setChecked(true);
        placed(screen, 10, "479", "569");
    }

    @Test
    public void lineRefusals() {
        ActivityRegularLinePanaChart screen = open(ActivityRegularLinePanaChart.class, "Line Pana Chart");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void chart56PlacesTwoBids() {
        ActivityRegular56PanaChart screen = open(ActivityRegular56PanaChart.class, "56 Pana Chart");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "569", "578");
    }

    @Test
    public void chart56Refusals() {
        ActivityRegular56PanaChart screen = open(ActivityRegular56PanaChart.class, "56 Pana Chart");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void chart77PlacesTwoBids() {
        ActivityRegular77Pana9CutChart screen = open(ActivityRegular77Pana9CutChart.class, "77 Pana 9 Cut Chart");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "460", "578");
    }

    @Test
    public void chart77Refusals() {
        ActivityRegular77Pana9CutChart screen = open(ActivityRegular77Pana9CutChart.class, "77 Pana 9 Cut Chart");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }
}
