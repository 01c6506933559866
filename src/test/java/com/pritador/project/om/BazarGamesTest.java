package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.pritador.game.six.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BazarGamesTest extends GameScreens {
    @Test
    public void singlePattiPlacesTwoBids() {
        SinglePattiGamesEX screen = open(SinglePattiGamesEX.class, "Single Patti");
        assertTrue(Host.texts(screen).contains("Single Patti"));
        assertTrue(Host.waitFor(() -> screen.jodiResponses.size() > 0));
        click(screen, R.id.one_t);
        pick(screen, R.id.group_chips_single_one, 2);
        type(screen, R.id.amount_edt_single, "10");
        assertEquals("20", ((TextView) screen.findViewById(R.id.total_tv_single)).getText().toString());
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "128", "137");
    }

    @Test
    public void primeJodiPlacesTwoBids() {
        PrimeJodiGamesEX screen = open(PrimeJodiGamesEX.class, "Prime Jodi");
        click(screen, R.id.zero_button);
        pick(screen, R.id.group_chips_single_zero, 2);
        type(screen, R.id.amount_edt_jodi_game, "25");
        placed(screen, 25, "11", "13");
    }

    @Test
    public void abr100PlacesTwoBids() {
        ABR100GamesEX screen = open(ABR100GamesEX.class, "ABR 100");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.close_rd)).setChecked(true);
        placed(screen, 10, "790", "890");
    }

    @Test
    public void abrCutPlacesTwoBids() {
        ABRCutGamesEX screen = open(ABRCutGamesEX.class, "ABR Cut");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "579", "680");
    }

    @Test
    public void halfRedPlacesTwoBids() {
        HalfRedGamesEX screen = open(HalfRedGamesEX.class, "Half Red");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "83", "94");
    }

    @Test
    public void singlePattiRefusals() {
        SinglePattiGamesEX screen = open(SinglePattiGamesEX.class, "Single Patti");
        assertTrue(Host.waitFor(() -> screen.jodiResponses.size() > 0));
        click(screen, R.id.one_t);
        pick(screen, R.id.group_chips_single_one, 2);
        refused(screen, "Please Enter Amount !");
        type(screen, R.id.amount_edt_single, "10");
        refused(screen, "Please Select Open Or Close!");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        type(screen, R.id.amount_edt_single, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, R.id.amount_edt_single, "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }
}
