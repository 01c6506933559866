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
 * The bazar game list and the jodi game: their screens name screens of later issues (red bracket,
 * king game jodi, digit based jodi, SP and DP motor, choice panna, full sangam), so this stays off
 * the test build (pom testExcludes) until those are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class BazarGameListTest extends GameScreens {
    @Test
    public void jodiPlacesTwoBids() {
        JodiGamesEX screen = open(JodiGamesEX.class, "Jodi");
        assertTrue(Host.waitFor(() -> screen.bidResponses.size() == 100));
        click(screen, R.id.zero_button);
        pick(screen, R.id.group_chips_single_zero, 2);
        type(screen, R.id.amount_edt_jodi_game, "50");
        placed(screen, 50, "00", "01");
    }

    @Test
    public void gameListShowsTheBazarAndOpensItsGames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayGames.class)
                .putExtra("name", "Kalyan").putExtra("open", "15:45").putExtra("close", "17:45").putExtra("result", "18:00");
        PlayGames list = Robolectric.buildActivity(PlayGames.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> list.walletText.getText().toString().equals("1000") && list.gamesList.getAdapter() != null && list.gamesList.getAdapter().getItemCount() == 7));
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
}
