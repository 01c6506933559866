package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.pritador.game.six.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The panna chart games, each run from a game list's extras by a signed-in user with money. */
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

    @Test
    public void evenOddPlacesTwoBids() {
        ActivityRegularEvenOddPana screen = open(ActivityRegularEvenOddPana.class, "Even Odd Pana");
        assertTrue(Host.waitFor(() -> screen.zeroChoices.size() > 0));
        click(screen, R.id.zero_button);
        pick(screen, R.id.group_chips_single_zero, 2);
        type(screen, R.id.amount_edt_single, "10");
        assertEquals("20", ((TextView) screen.findViewById(R.id.total_tv_single)).getText().toString());
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "245", "247");
        assertEquals("EVEN ODD PANA-SP", backend.games.bids.get(0).get("game_name").getAsString());
    }

    @Test
    public void evenOddRefusals() {
        ActivityRegularEvenOddPana screen = open(ActivityRegularEvenOddPana.class, "Even Odd Pana");
        assertTrue(Host.waitFor(() -> screen.sevenChoices.size() > 0));
        refused(screen, "Please Select Open Or Close!");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        refused(screen, "Please Select Pana");
        click(screen, R.id.seven_t);
        pick(screen, R.id.group_chips_single_seven, 2);
        refused(screen, "Please Enter Amount !");
        type(screen, R.id.amount_edt_single, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, R.id.amount_edt_single, "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }

    @Test
    public void allFigurePlacesASingleAndADoublePanna() {
        ActivityRegularAllFigureHalfRedPana screen = open(ActivityRegularAllFigureHalfRedPana.class, "All Figure Half Red Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        clickText(screen, "Submit");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null));
        assertEquals("Bid placed successfully",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        assertEquals(2, backend.games.bids.size());
        assertEquals("ALL FIGURE HALF RED PANA-SP", backend.games.bids.get(0).get("game_name").getAsString());
        assertEquals("479", backend.games.bids.get(0).getAsJsonArray("games").get(0).getAsJsonObject()
                .getAsJsonObject("dataF").get("game").getAsString());
        assertEquals("ALL FIGURE HALF RED PANA-DP", backend.games.bids.get(1).get("game_name").getAsString());
        assertEquals(980.0, backend.games.wallet.get("u1"), 0.001);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void allFigureRefusals() {
        ActivityRegularAllFigureHalfRedPana screen = open(ActivityRegularAllFigureHalfRedPana.class, "All Figure Half Red Pana");
        refused(screen, "Please Select Open Or Close!");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        refused(screen, "Please Select Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        refused(screen, "Please Enter Amount !");
        type(screen, R.id.amount_edt_single, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, R.id.amount_edt_single, "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }
}
