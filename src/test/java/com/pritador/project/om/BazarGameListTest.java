package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pritador.game.six.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/**
 * The bazar game list, the games it opens by their names, and the jodi and single digits games.
 */
@RunWith(RobolectricTestRunner.class)
public class BazarGameListTest extends GameScreens {
    @Test
    public void jodiPlacesTwoBids() {
        JodiGamesEX screen = open(JodiGamesEX.class, "Jodi");
        assertTrue(Host.waitFor(() -> screen.bidResponses.size() == 100));
        click(screen, R.id.zero_button);
        pick(screen, R.id.group_chips_single_zero, 2);
        // The two bids take the whole wallet.
        type(screen, R.id.amount_edt_jodi_game, "500");
        placed(screen, 500, "00", "01");
    }

    /** Kalyan's game list, once its wallet and games have come. */
    private static PlayGames gameList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayGames.class)
                .putExtra("name", "Kalyan").putExtra("open", "15:45").putExtra("close", "17:45").putExtra("result", "18:00");
        PlayGames list = Robolectric.buildActivity(PlayGames.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> list.walletText.getText().toString().equals("1000") && list.gamesList.getAdapter() != null && list.gamesList.getAdapter().getItemCount() == 24));
        return list;
    }

    @Test
    public void gameListShowsTheBazarAndOpensItsGames() {
        PlayGames list = gameList();
        assertTrue(Host.waitFor(() -> Host.texts(list).containsAll(Arrays.asList("Kalyan", " Open  15:45", " Close  17:45", "18:00",
                "Monday, Tuesday, Wednesday, Thursday, Friday, Saturday", "Single Patti", "Half Red"))));
        ((View) find(list.gamesList, "Half Red").getParent()).performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(HalfRedGamesEX.class.getName(), next.getComponent().getClassName());
        assertEquals("Kalyan", next.getStringExtra("bid"));
        assertEquals("15:45", next.getStringExtra("open"));
        assertEquals("17:45", next.getStringExtra("close"));
        assertEquals("Half Red", next.getStringExtra("name"));
    }

    @Test
    public void gameListOpensEachGameByItsName() {
        PlayGames list = gameList();
        Object[][] games = {{"Two Digit Panel", ActivityRegularTwoDigitPanel.class}, {"Panna Difference", ActivityRegularPannaDifference.class},
                {"Panna Family", ActivityRegularPannaFamily.class}, {"Touch Chipke Pana", ActivityRegularTouchChipkePana.class},
                {"Untouch Bikhre Pana", ActivityRegularUntouchBikhrePana.class}, {"52 Pana Chart", ActivityRegular52PanaChart.class},
                {"56 Pana Chart", ActivityRegular56PanaChart.class}, {"77 Pana 9 Cut Chart", ActivityRegular77Pana9CutChart.class},
                {"All Figure Half Red Pana", ActivityRegularAllFigureHalfRedPana.class}, {"Even Odd Pana", ActivityRegularEvenOddPana.class},
                {"Favorite Pana", ActivityRegularFavoritePana.class}, {"Non Favorite Pana", ActivityRegularNonFavoritePana.class},
                {"Line Pana Chart", ActivityRegularLinePanaChart.class}, {"Group Jodi", ActivityGroupJodi.class},
                {"Jodi Count", ActivityJodiCount.class}, {"Jodi Even Odd", ActivityJodiEvenOdd.class}, {"Half Sangam", ActivityHalfSangam.class}};
        for (Object[] game : games) {
            ((View) find(list.gamesList, (String) game[0]).getParent()).performClick();
            Intent next = Shadows.shadowOf(list).getNextStartedActivity();
            assertEquals(((Class<?>) game[1]).getName(), next.getComponent().getClassName());
            assertEquals("Kalyan", next.getStringExtra("bid"));
            assertEquals("15:45", next.getStringExtra("open"));
            assertEquals("17:45", next.getStringExtra("close"));
            assertEquals(game[0], next.getStringExtra("name"));
        }
    }

    @Test
    public void singleDigitsPlacesTwoDigitsForOpenAndRefusesAMissingAmount() {
        PlayGames list = gameList();
        Host.click(list, "Single Digits");
        GameAppC screen = Robolectric.buildActivity(GameAppC.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(Host.waitFor(() -> screen.walletText.getText().toString().equals("1000") && screen.dateSpinner.getCount() == 3));
        assertTrue(Host.texts(screen).containsAll(Arrays.asList("Single Digits", "Kalyan", "21-12-2026")));
        Host.click(screen, "3");
        Host.click(screen, "7");
        Host.click(screen, "Open");
        refused(screen, "Please Enter Amount !");
        type(screen, R.id.amount_edt_single, "20");
        placed(screen, 20, "3", "7");
        assertEquals("Open", backend.games.bids.get(0).get("game_type").getAsString());
    }
}
