package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pritador.game.six.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import backend.GameRoutes;

/** The jodi and sangam games: each places two bids, and refuses what its code checks. */
@RunWith(RobolectricTestRunner.class)
public class JodiGamesTest extends GameScreens {

    /** A game screen from the bazar game list, showing the bazar as its title, its wallet and dates. */
    private <T extends Activity> T game(Class<T> type, String name) {
        T screen = open(type, name);
        assertTrue(Host.texts(screen).contains("Kalyan"));
        return screen;
    }

    /** Taps a button and sees the message it gives. */
    private static void told(Activity screen, String button, String message) {
        ShadowToast.reset();
        clickText(screen, button);
        assertTrue(message, Host.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Drops listed jodis through their delete buttons until n stay. */
    private static void keepJodis(Activity screen, int n) {
        RecyclerView list = screen.findViewById(R.id.rvDigitBasedJodi);
        while (list.getChildCount() > n) {
            list.getChildAt(n).findViewById(R.id.img_delete).performClick();
        }
    }

    /** Submits, sees the backend's thanks, presses OK: the bid is recorded and the wallet debited. */
    private JsonObject submitted(Activity screen, int amount, String... numbers) {
        clickText(screen, "Submit");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Bid placed successfully", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.buttonOk).performClick();
        Host.waitFor(() -> true);
        assertEquals(1, backend.games.bids.size());
        JsonObject bid = backend.games.bids.get(0);
        assertEquals(numbers.length, bid.getAsJsonArray("games").size());
        for (int i = 0; i < numbers.length; i++) {
            JsonObject entry = bid.getAsJsonArray("games").get(i).getAsJsonObject().getAsJsonObject("dataF");
            assertEquals(numbers[i], entry.get("game").getAsString());
            assertEquals(String.valueOf(amount), entry.get("money").getAsString());
        }
        assertEquals(1000.0 - amount * numbers.length, backend.games.wallet.get("u1"), 0.001);
        return bid;
    }

    @Test
    public void digitBasedJodiPlacesTwoBids() {
        ActivityDigitBasedJodi screen = game(ActivityDigitBasedJodi.class, "Digit Based Jodi");
        type(screen, R.id.edt_right_digit, "4");
        type(screen, R.id.amountEditText, "10");
        clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> screen.digitBids.size() == 10));
        assertEquals("100", ((TextView) screen.findViewById(R.id.txt_total)).getText().toString());
        keepJodis(screen, 2);
        assertEquals("2", ((TextView) screen.findViewById(R.id.txt_bids)).getText().toString());
        assertEquals("20", ((TextView) screen.findViewById(R.id.txt_total)).getText().toString());
        JsonObject bid = submitted(screen, 10, "04", "14");
        assertEquals("Jodi", bid.get("game_type").getAsString());
        assertTrue(Host.waitFor(() -> ((TextView) screen.findViewById(R.id.text_v_wallet_jodi_game)).getText().toString().equals("980")));
        assertEquals("0", ((TextView) screen.findViewById(R.id.txt_bids)).getText().toString());
    }

    /** The refusals of a screen that lists the jodis of what is typed in the digit field, in its code's order. */
    private void jodiListRefusals(Activity screen, int digitField, String digits) {
        told(screen, "+ Add More", "Please Enter Bid Digit!!!");
        refused(screen, "Please Enter Amount !");
        type(screen, R.id.amountEditText, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, R.id.amountEditText, "200");
        refused(screen, "Please Enter Bid Digit!!!");
        type(screen, digitField, digits);
        refused(screen, "Please add Jodi with + Add More button");
        clickText(screen, "+ Add More");
        RecyclerView list = screen.findViewById(R.id.rvDigitBasedJodi);
        assertTrue(Host.waitFor(() -> list.getChildCount() > 0));
        told(screen, "+ Add More", "Please enter valid digits");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }

    @Test
    public void digitBasedJodiRefusals() {
        jodiListRefusals(game(ActivityDigitBasedJodi.class, "Digit Based Jodi"), R.id.edt_left_digit, "7");
    }

    @Test
    public void groupJodiPlacesTwoBids() {
        ActivityGroupJodi screen = game(ActivityGroupJodi.class, "Group Jodi");
        type(screen, R.id.edt_left_digit, "12");
        type(screen, R.id.amountEditText, "10");
        clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> screen.digitBasedList.size() == 8));
        keepJodis(screen, 2);
        assertEquals("20", ((TextView) screen.findViewById(R.id.txt_total)).getText().toString());
        submitted(screen, 10, "12", "17");
    }

    @Test
    public void groupJodiRefusals() {
        ActivityGroupJodi screen = game(ActivityGroupJodi.class, "Group Jodi");
        type(screen, R.id.edt_left_digit, "1");
        told(screen, "+ Add More", "Please Enter valid Jodi");
        type(screen, R.id.edt_left_digit, "");
        jodiListRefusals(screen, R.id.edt_left_digit, "12");
    }

    @Test
    public void jodiCountPlacesTwoBids() {
        ActivityJodiCount screen = game(ActivityJodiCount.class, "Jodi Count");
        type(screen, R.id.edt_left_digit, "5");
        type(screen, R.id.amountEditText, "10");
        clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> screen.jodiList.size() == 10));
        keepJodis(screen, 2);
        submitted(screen, 10, "05", "14");
    }

    @Test
    public void jodiCountRefusals() {
        jodiListRefusals(game(ActivityJodiCount.class, "Jodi Count"), R.id.edt_left_digit, "5");
    }

    @Test
    public void jodiEvenOddPlacesTwoBids() {
        ActivityJodiEvenOdd screen = game(ActivityJodiEvenOdd.class, "Jodi Even Odd");
        clickText(screen, "Even Even");
        keep(screen, R.id.chip_group, 2);
        type(screen, R.id.amount_edt_jodi_game, "10");
        assertEquals("20", ((TextView) screen.findViewById(R.id.total_tv_jodi)).getText().toString());
        placed(screen, 10, "68", "88");
    }

    @Test
    public void jodiEvenOddRefusals() {
        ActivityJodiEvenOdd screen = game(ActivityJodiEvenOdd.class, "Jodi Even Odd");
        clickText(screen, "Odd Odd");
        keep(screen, R.id.chip_group, 2);
        amountRefusals(screen, R.id.amount_edt_jodi_game);
    }

    @Test
    public void redBracketPlacesTwoBids() {
        ActivityRedBracket screen = game(ActivityRedBracket.class, "Red Bracket");
        clickText(screen, "Red Bracket");
        pick(screen, R.id.group_chips_single_zero, 2);
        type(screen, R.id.amount_edt_jodi_game, "10");
        assertEquals("20", ((TextView) screen.findViewById(R.id.total_tv_jodi)).getText().toString());
        placed(screen, 10, "11", "16");
    }

    @Test
    public void redBracketRefusals() {
        ActivityRedBracket screen = game(ActivityRedBracket.class, "Red Bracket");
        clickText(screen, "Red Bracket");
        pick(screen, R.id.group_chips_single_zero, 3);
        keep(screen, R.id.chip_group, 2);
        amountRefusals(screen, R.id.amount_edt_jodi_game);
    }

    /** The king game jodi screen on its first date that the bazar plays, the backend's day set to it. */
    private ActivityKingGameJodi openKing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityKingGameJodi.class)
                .putExtra("bid", "Kalyan").putExtra("open", "15:45").putExtra("close", "17:45")
                .putExtra("name", "Jodi").putExtra("time", "15:45").putExtra("status", "Running");
        ActivityKingGameJodi screen = Robolectric.buildActivity(ActivityKingGameJodi.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> screen.walletText.getText().toString().equals("1000") && screen.jodiResponses.size() == 100));
        assertEquals(3, screen.dateSpinner.getCount());
        assertTrue(Host.texts(screen).contains("Kalyan"));
        LocalDate day = LocalDate.parse((String) screen.dateSpinner.getItemAtPosition(0), GameRoutes.DATE);
        int position = day.getDayOfWeek() == DayOfWeek.SUNDAY ? 1 : 0;
        screen.dateSpinner.setSelection(position);
        day = day.plusDays(position);
        backend.games.clock = Clock.fixed(day.atStartOfDay(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        return screen;
    }

    @Test
    public void kingGameJodiPlacesTwoBids() {
        ActivityKingGameJodi screen = openKing();
        clickText(screen, "Jodi");
        pick(screen, R.id.group_chips_single_zero, 2);
        type(screen, R.id.amount_edt_jodi_game, "10");
        placed(screen, 10, "00", "01");
    }

    @Test
    public void kingGameJodiRefusals() {
        ActivityKingGameJodi screen = openKing();
        refused(screen, "Please Select Number !");
        clickText(screen, "Jodi");
        pick(screen, R.id.group_chips_single_zero, 3);
        keep(screen, R.id.chip_group, 2);
        type(screen, R.id.amount_edt_jodi_game, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, R.id.amount_edt_jodi_game, "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }

    /** A sangam screen, from the bazar game list, once its wallet and dates have come. */
    private <T extends Activity> T openSangam(Class<T> type, String game, int walletId, int datesId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("bid", "Kalyan").putExtra("open", "15:45").putExtra("close", "17:45").putExtra("name", game);
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        TextView wallet = screen.findViewById(walletId);
        Spinner dates = screen.findViewById(datesId);
        assertTrue(Host.waitFor(() -> wallet.getText().toString().equals("1000") && dates.getCount() == 3));
        assertTrue(Host.texts(screen).contains("Kalyan"));
        return screen;
    }

    /** Types into a pana field and picks the backend's first suggestion. */
    private static void pickPana(Activity screen, int field, int list, String pana) {
        type(screen, field, pana);
        ListView suggestions = screen.findViewById(list);
        assertTrue(Host.waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() > 0
                && pana.equals(suggestions.getAdapter().getItem(0))));
        Object shown = suggestions.getAdapter();
        suggestions.performItemClick(null, 0, 0);
        // The picked text asks for suggestions again: let that reply land before the next field's.
        assertTrue(Host.waitFor(() -> suggestions.getAdapter() != shown));
    }

    private static void addSangam(Activity screen, String open, String close, String points) {
        pickPana(screen, R.id.enter_open_pana, R.id.listview_open_pana, open);
        pickPana(screen, R.id.enter_close_pana, R.id.listview_close_pana, close);
        type(screen, R.id.enter_points, points);
        clickText(screen, "Add More");
    }

    @Test
    public void fullSangamPlacesTwoBids() {
        ActivityFullSangam screen = openSangam(ActivityFullSangam.class, "Sangam", R.id.text_v_wallet_gameAppC, R.id.date);
        addSangam(screen, "123", "456", "10");
        addSangam(screen, "127", "190", "10");
        assertEquals(List.of("123-456", "10", "Delete", "127-190", "10", "Delete"), Host.texts(screen.findViewById(R.id.recycler_sangam)));
        assertEquals("2", ((TextView) screen.findViewById(R.id.totalbids)).getText().toString());
        assertEquals("20", ((TextView) screen.findViewById(R.id.totalamount)).getText().toString());
        placed(screen, 10, "123-456", "127-190");
        assertEquals("Sangam", backend.games.bids.get(0).get("game_type").getAsString());
    }

    @Test
    public void pastTheOpenTimeASangamBidIsRefused() {
        backend.games.clock = Clock.offset(backend.games.clock, Duration.ofHours(6));
        ActivityFullSangam screen = openSangam(ActivityFullSangam.class, "Sangam", R.id.text_v_wallet_gameAppC, R.id.date);
        addSangam(screen, "123", "456", "10");
        clickText(screen, "Submit");
        assertTrue(Host.waitFor(() -> backend.requestsTo("api/place_bid").size() == 1 && screen.betState.equals("no")));
        assertEquals(0, backend.games.bids.size());
        assertEquals(1000.0, backend.games.wallet.get("u1"), 0.001);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void afterClearADeletedSangamBidIsNotSent() {
        ActivityFullSangam screen = openSangam(ActivityFullSangam.class, "Sangam", R.id.text_v_wallet_gameAppC, R.id.date);
        addSangam(screen, "123", "456", "10");
        clickText(screen, "Clear");
        addSangam(screen, "123", "456", "10");
        addSangam(screen, "127", "190", "10");
        ((RecyclerView) screen.findViewById(R.id.recycler_sangam)).getChildAt(0).findViewById(R.id.img_delete).performClick();
        assertEquals("1", ((TextView) screen.findViewById(R.id.totalbids)).getText().toString());
        assertEquals("10", ((TextView) screen.findViewById(R.id.totalamount)).getText().toString());
        placed(screen, 10, "127-190");
    }

    @Test
    public void fullSangamRefusals() {
        ActivityFullSangam screen = openSangam(ActivityFullSangam.class, "Sangam", R.id.text_v_wallet_gameAppC, R.id.date);
        refused(screen, "Please add atleast one pana");
        told(screen, "Add More", "Open pana can't be empty");
        EditText open = screen.findViewById(R.id.enter_open_pana);
        open.append("2");
        open.append("1");
        assertEquals("Please enter a valid pana", String.valueOf(open.getError()));
        pickPana(screen, R.id.enter_open_pana, R.id.listview_open_pana, "124");
        told(screen, "Add More", "Close pana can't be empty");
        pickPana(screen, R.id.enter_close_pana, R.id.listview_close_pana, "569");
        told(screen, "Add More", "Points can't be empty");
        type(screen, R.id.enter_points, "3");
        told(screen, "Add More", "Bet amount should greater or equal to 5!");
        type(screen, R.id.enter_open_pana, "125");
        told(screen, "Add More", "Please select open pana");
        addSangam(screen, "125", "569", "600");
        addSangam(screen, "136", "569", "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }

    private static void addHalfSangam(Activity screen, String digit, String pana, String points) {
        pickPana(screen, R.id.openhalfpana, R.id.listview_open_digit, digit);
        pickPana(screen, R.id.closehalfpana, R.id.listviewopenclosepana, pana);
        type(screen, R.id.enter_points, points);
        clickText(screen, "Add More");
    }

    @Test
    public void halfSangamPlacesTwoBids() {
        ActivityHalfSangam screen = openSangam(ActivityHalfSangam.class, "Half Sangam", R.id.text_v_wallet_gameAppC_half, R.id.date_half);
        addHalfSangam(screen, "3", "135", "10");
        addHalfSangam(screen, "5", "258", "10");
        assertEquals(List.of("3-135", "10", "Delete", "5-258", "10", "Delete"), Host.texts(screen.findViewById(R.id.recycler_sangam)));
        assertEquals("2", ((TextView) screen.findViewById(R.id.halftotalbid)).getText().toString());
        assertEquals("20", ((TextView) screen.findViewById(R.id.halftotalamount)).getText().toString());
        placed(screen, 10, "3-135", "5-258");
    }

    @Test
    public void aHalfSangamBidRefusedOnceIsSentOnceAgain() {
        Clock monday = backend.games.clock;
        backend.games.clock = Clock.offset(monday, Duration.ofHours(6));
        ActivityHalfSangam screen = openSangam(ActivityHalfSangam.class, "Half Sangam", R.id.text_v_wallet_gameAppC_half, R.id.date_half);
        addHalfSangam(screen, "3", "135", "10");
        clickText(screen, "Submit");
        assertTrue(Host.waitFor(() -> backend.requestsTo("api/place_bid").size() == 1 && screen.bidStatus.equals("no")));
        backend.games.clock = monday;
        placed(screen, 10, "3-135");
    }

    @Test
    public void halfSangamRefusals() {
        ActivityHalfSangam screen = openSangam(ActivityHalfSangam.class, "Half Sangam", R.id.text_v_wallet_gameAppC_half, R.id.date_half);
        refused(screen, "Please add atleast one pana");
        told(screen, "Add More", "Digit can't empty");
        type(screen, R.id.openhalfpana, "3");
        told(screen, "Add More", "Pana can't empty");
        EditText pana = screen.findViewById(R.id.closehalfpana);
        ListView panas = screen.findViewById(R.id.listviewopenclosepana);
        pana.append("5");
        // the reply to "5" lands before later lookups, whose replies it would otherwise overwrite
        assertTrue(Host.waitFor(() -> panas.getAdapter() != null && panas.getAdapter().getCount() > 0));
        pana.append("3");
        assertEquals("Please enter a valid pana", String.valueOf(pana.getError()));
        told(screen, "Add More", "Points can't empty");
        type(screen, R.id.enter_points, "3");
        told(screen, "Add More", "Please select open digit");
        pickPana(screen, R.id.openhalfpana, R.id.listview_open_digit, "3");
        pickPana(screen, R.id.closehalfpana, R.id.listviewopenclosepana, "135");
        told(screen, "Add More", "Bet amount should greater or equal to 5!");
        addHalfSangam(screen, "3", "135", "600");
        addHalfSangam(screen, "4", "135", "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }
}
