package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.pritador.game.six.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.Duration;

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
    public void abr100ZeroAfterAnotherDigitOffersTheZeroNumbers() {
        ABR100GamesEX screen = open(ABR100GamesEX.class, "ABR 100");
        click(screen, R.id.one_t);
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
        placed(screen, 10, "83", "94");
    }

    @Test
    public void singlePattiRefusals() {
        SinglePattiGamesEX screen = open(SinglePattiGamesEX.class, "Single Patti");
        assertTrue(Host.waitFor(() -> screen.jodiResponses.size() > 0));
        click(screen, R.id.one_t);
        pick(screen, R.id.group_chips_single_one, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void abr100Refusals() {
        ABR100GamesEX screen = open(ABR100GamesEX.class, "ABR 100");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void abrCutRefusals() {
        ABRCutGamesEX screen = open(ABRCutGamesEX.class, "ABR Cut");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
    }

    @Test
    public void halfRedRefusals() {
        HalfRedGamesEX screen = open(HalfRedGamesEX.class, "Half Red");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        amountRefusals(screen, R.id.amount_edt_single);
    }

    @Test
    public void primeJodiRefusals() {
        PrimeJodiGamesEX screen = open(PrimeJodiGamesEX.class, "Prime Jodi");
        click(screen, R.id.zero_button);
        pick(screen, R.id.group_chips_single_zero, 2);
        amountRefusals(screen, R.id.amount_edt_jodi_game);
    }

    @Test
    public void pastItsTimeASessionIsShutAndItsBidsRefused() {
        backend.games.clock = Clock.offset(backend.games.clock, Duration.ofHours(6));
        SinglePattiGamesEX single = open(SinglePattiGamesEX.class, "Single Patti");
        assertFalse(single.findViewById(R.id.open_rd).isEnabled());
        assertTrue(single.findViewById(R.id.close_rd).isEnabled());
        PrimeJodiGamesEX jodi = open(PrimeJodiGamesEX.class, "Prime Jodi");
        click(jodi, R.id.zero_button);
        pick(jodi, R.id.group_chips_single_zero, 2);
        type(jodi, R.id.amount_edt_jodi_game, "25");
        refused(jodi, "Jodi session is closed for 21-12-2026!");
        assertEquals(1000.0, backend.games.wallet.get("u1"), 0.001);
    }
}
