package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pritador.game.six.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StarLineTest {
    static final String TODAY = LocalDate.now().toString(), TOMORROW = LocalDate.now().plusDays(1).toString();
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        // A signed-in user with money in the wallet, at 9 this morning: every time slot is still open.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_emp_id", "u1").commit();
        backend.games.wallet.put("u1", 1000.0);
        backend.games.clock = Clock.fixed(LocalDate.now().atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault());
    }

    @After
    public void tearDown() {
        // Replies still on their way (a screen's second wallet refresh) arrive before the backend stops.
        long settled = System.currentTimeMillis() + 300;
        Host.waitFor(() -> System.currentTimeMillis() > settled);
        backend.stop();
    }

    /** A game of Star Kalyan's 11:00 slot, started after today's play closed: bids go to tomorrow. */
    static Intent game(Class<? extends Activity> screen, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bid", "Star Kalyan")
                .putExtra("name", name).putExtra("time", "11:00").putExtra("date", TOMORROW)
                .putExtra("status", "Closed For Today");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        Host.waitFor(() -> true);
    }

    /** The thank-you dialog shows the backend's message; OK closes it. */
    static void thanked() {
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Star line bid placed successfully", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.buttonOk).performClick();
    }

    /** A bid the backend recorded, for tomorrow's 11:00 slot: its game and numbers. */
    void recorded(int index, String game, String... numbers) {
        JsonObject bid = backend.starLine.bids.get(index);
        assertEquals(game, bid.get("game_name").getAsString());
        assertEquals("11:00", bid.get("time").getAsString());
        assertEquals(TOMORROW, bid.get("date").getAsString());
        assertEquals(numbers.length, bid.getAsJsonArray("list_game").size());
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(numbers[i], bid.getAsJsonArray("list_game").get(i).getAsJsonObject().get("game").getAsString());
        }
    }

    void balance(int bids, double left) {
        assertEquals(bids, backend.starLine.bids.size());
        assertEquals(left, backend.games.wallet.get("u1"), 0.001);
    }

    void refused(Activity screen, String button, String message) {
        GameScreens.clickText(screen, button);
        Host.waitFor(() -> true);
        assertTrue(message, message.equals(ShadowToast.getTextOfLatestToast()) || Host.texts(screen).contains(message));
        assertEquals(0, backend.starLine.bids.size());
    }

    @Test
    public void menuShowsBazarWalletAndGames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStarLineGame.class)
                .putExtra("bazar_id", "1").putExtra("bazar", "Star Kalyan").putExtra("time", "11:00")
                .putExtra("date", TODAY).putExtra("status", "Running For Today");
        ActivityStarLineGame menu = Robolectric.buildActivity(ActivityStarLineGame.class, intent).setup().get();
        ViewGroup games = menu.findViewById(R.id.rvBazarGames);
        assertTrue(Host.waitFor(() -> text(menu, R.id.txt_wallet_amount).equals("1000") && games.getChildCount() == 8));
        assertEquals("STAR KALYAN", text(menu, R.id.game_name_tv));
        assertEquals("11:00", text(menu, R.id.txt_time));
        Class<?>[] screens = {ActivityStarLineGameSinglePatti.class, ActivityStarLineGameSinglePatti.class,
                ActivityStarLineGameSinglePatti.class, ActivityStarLineGameSinglePatti.class, ActivityStarLineChoicePanna.class,
                ActivityStarLineSPMotor.class, ActivityStarLineDPMotor.class, ActivityStarLineTwoDigitPanel.class};
        for (int i = 0; i < screens.length; i++) {
            games.getChildAt(i).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(((TextView) games.getChildAt(i).findViewById(R.id.game_name_item)).getText().toString(),
                    started.getStringExtra("name"));
            assertEquals("Star Kalyan", started.getStringExtra("bid"));
        }
        menu.findViewById(R.id.img_single_digit_game).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityStarLineGameSinglePatti.class.getName(), started.getComponent().getClassName());
        assertEquals("Single Digits", started.getStringExtra("name"));
    }

    @Test
    public void singlePattiPlacesTwoNumbers() {
        ActivityStarLineGameSinglePatti screen = Robolectric.buildActivity(ActivityStarLineGameSinglePatti.class,
                game(ActivityStarLineGameSinglePatti.class, "Single Patti")).setup().get();
        Spinner times = screen.findViewById(R.id.spinner_time);
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_single_game).equals("1000")
                && times.getCount() == 13 && screen.jodiList.size() > 0));
        refused(screen, "Submit", "Please Select Time !!!");
        select(times, "11:00");
        refused(screen, "Submit", "Please Enter a Amount!");
        GameScreens.type(screen, R.id.amount_edt_single, "10");
        refused(screen, "Submit", "Please Select Number !");
        GameScreens.click(screen, R.id.one_t);
        GameScreens.pick(screen, R.id.group_chips_single_one, 2);
        GameScreens.type(screen, R.id.amount_edt_single, "3");
        refused(screen, "Submit", "Bet amount should greater or equal to 5!");
        GameScreens.type(screen, R.id.amount_edt_single, "600");
        refused(screen, "Submit", "You don't have sufficient wallet amount Please Deposit your account !");
        GameScreens.type(screen, R.id.amount_edt_single, "10");
        assertEquals("20", text(screen, R.id.total_tv_single));
        GameScreens.clickText(screen, "Submit");
        thanked();
        assertTrue(screen.isFinishing());
        recorded(0, "Single Patti", "128", "137");
        balance(1, 980);
    }

    @Test
    public void resultsListTheDaysResults() {
        JsonObject result = new JsonObject();
        result.addProperty("bazar", "Star Kalyan");
        result.addProperty("date", TODAY);
        result.addProperty("time", "10:00");
        result.addProperty("panna", "379");
        backend.starLine.results.add(result);
        ActivityStarLineResults screen = results("Star Kalyan");
        ViewGroup list = screen.findViewById(R.id.list_star_line_results);
        assertTrue(Host.waitFor(() -> list.getChildCount() == 1 && text(screen, R.id.txt_wallet_amount).equals("1000")));
        assertEquals("STAR KALYAN", text(screen, R.id.txt_bazar_name));
        assertTrue(Host.texts(screen).containsAll(java.util.List.of("10:00", "379-9")));
    }

    @Test
    public void resultsOfADayWithNoneSayNone() {
        ActivityStarLineResults screen = results("Star Milan");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("No result found!")));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.list_star_line_results)).getChildCount());
    }

    @Test
    public void spMotorPlacesItsPannas() {
        ActivityStarLineSPMotor screen = Robolectric.buildActivity(ActivityStarLineSPMotor.class,
                game(ActivityStarLineSPMotor.class, "SP Motor")).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("1000")));
        motorRefusals(screen, 4);
        GameScreens.clickText(screen, "Submit");
        thanked();
        recorded(0, "SP Motor", "123", "124", "134", "234");
        balance(1, 960);
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("960")));
        assertEquals("0", text(screen, R.id.txt_bids));
    }

    @Test
    public void dpMotorPlacesItsPannas() {
        ActivityStarLineDPMotor screen = Robolectric.buildActivity(ActivityStarLineDPMotor.class,
                game(ActivityStarLineDPMotor.class, "DP Motor")).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("1000")));
        motorRefusals(screen, 12);
        GameScreens.clickText(screen, "Submit");
        thanked();
        recorded(0, "DP Motor", "112", "113", "114", "122", "133", "144", "223", "224", "233", "244", "334", "344");
        balance(1, 880);
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("880")));
    }

    @Test
    public void twoDigitPanelPlacesItsPannasByKind() {
        ActivityStarLineTwoDigitPanel screen = Robolectric.buildActivity(ActivityStarLineTwoDigitPanel.class,
                game(ActivityStarLineTwoDigitPanel.class, "Two Digit Panel")).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("1000")));
        refused(screen, "+ Add More", "Please Enter Bid Digits!!!");
        refused(screen, "Submit", "Please Enter Bid Digits!!!");
        GameScreens.type(screen, R.id.edtSPMotor, "12");
        refused(screen, "Submit", "Please Enter Amount !");
        GameScreens.type(screen, R.id.amountEditText, "3");
        refused(screen, "+ Add More", "Bet amount should greater or equal to 5!");
        GameScreens.type(screen, R.id.amountEditText, "200");
        refused(screen, "Submit", "Please add Panna with + Add More button");
        GameScreens.clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_total).equals("2000")));
        refused(screen, "Submit", "You don't have sufficient wallet amount Please Deposite your account !");
        GameScreens.clickText(screen, "Clear");
        GameScreens.type(screen, R.id.edtSPMotor, "12");
        GameScreens.type(screen, R.id.amountEditText, "10");
        GameScreens.clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_total).equals("100") && text(screen, R.id.txt_bids).equals("10")));
        GameScreens.clickText(screen, "Submit");
        thanked();
        recorded(0, "TWO DIGIT PANEL-SP", "123", "124", "125", "126", "127", "128", "129", "120");
        recorded(1, "TWO DIGIT PANEL-DP", "112", "122");
        balance(2, 900);
        // The placed pannas are gone: Submit on the empty form sends none of them again.
        GameScreens.clickText(screen, "Submit");
        long until = System.currentTimeMillis() + 500;
        Host.waitFor(() -> backend.starLine.bids.size() > 2 || System.currentTimeMillis() > until);
        assertEquals("Please Enter Bid Digits!!!", ShadowToast.getTextOfLatestToast());
        balance(2, 900);
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("900")));
    }

    @Test
    public void choicePannaPlacesItsPannasByType() {
        ActivityStarLineChoicePanna screen = Robolectric.buildActivity(ActivityStarLineChoicePanna.class,
                game(ActivityStarLineChoicePanna.class, "Choice Panna")).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("1000")));
        refused(screen, "+ Add More", "Please Select SP,DP or TP CheckBox");
        choose(screen, "200");
        GameScreens.type(screen, R.id.etLeftDigit, "");
        GameScreens.type(screen, R.id.etMiddleDigit, "");
        refused(screen, "+ Add More", "Please Enter Digit!!!");
        GameScreens.type(screen, R.id.amountEditText, "");
        refused(screen, "Submit", "Please Enter Amount !");
        GameScreens.type(screen, R.id.amountEditText, "3");
        refused(screen, "Submit", "Bet amount should greater or equal to 5!");
        choose(screen, "200");
        refused(screen, "Submit", "Please Add Panna with + Add More button");
        GameScreens.clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_total).equals("1800")));
        refused(screen, "Submit", "You don't have sufficient wallet amount Please Deposite your account !");
        GameScreens.clickText(screen, "Clear");
        choose(screen, "10");
        GameScreens.clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_total).equals("90") && text(screen, R.id.txt_bids).equals("9")));
        GameScreens.clickText(screen, "Submit");
        thanked();
        recorded(0, "Choice Panna-SP", "123", "124", "125", "126", "127", "128", "129", "120");
        recorded(1, "Choice Panna-DP", "122");
        balance(2, 910);
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals("910")));
    }

    /** Single and double pannas of left digit 1 and middle digit 2, at this amount each. */
    static void choose(Activity screen, String amount) {
        ((android.widget.CheckBox) screen.findViewById(R.id.cbSP)).setChecked(true);
        ((android.widget.CheckBox) screen.findViewById(R.id.cbDP)).setChecked(true);
        GameScreens.type(screen, R.id.etLeftDigit, "1");
        GameScreens.type(screen, R.id.etMiddleDigit, "2");
        GameScreens.type(screen, R.id.amountEditText, amount);
    }

    /** A motor screen's refusals, in the order its code checks them; then motor 1234's pannas at 10 each are picked. */
    void motorRefusals(Activity screen, int pannas) {
        refused(screen, "Submit", "Minimum 4 Digit Motor is Required!!!");
        GameScreens.type(screen, R.id.edtSPMotor, "1234");
        refused(screen, "Submit", "Please Enter Amount !");
        GameScreens.type(screen, R.id.amountEditText, "3");
        refused(screen, "Submit", "Bet amount should greater or equal to 5!");
        refused(screen, "+ Add More", "Bet amount should greater or equal to 5!");
        GameScreens.type(screen, R.id.amountEditText, "300");
        refused(screen, "Submit", "Please add Panna with + Add More button");
        GameScreens.clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_total).equals(String.valueOf(300 * pannas))));
        refused(screen, "Submit", "You don't have sufficient wallet amount Please Deposite your account !");
        GameScreens.clickText(screen, "Clear");
        GameScreens.type(screen, R.id.edtSPMotor, "1234");
        GameScreens.type(screen, R.id.amountEditText, "10");
        GameScreens.clickText(screen, "+ Add More");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_total).equals(String.valueOf(10 * pannas))
                && text(screen, R.id.txt_bids).equals(String.valueOf(pannas))));
    }

    static ActivityStarLineResults results(String bazar) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStarLineResults.class)
                .putExtra("bazar_id", "1").putExtra("bazar", bazar);
        return Robolectric.buildActivity(ActivityStarLineResults.class, intent).setup().get();
    }
}
