package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PannaGamesTest extends GameScreens {
    @Test
    public void spMotorPlacesTheSinglePannasOfTwoMotors() {
        ActivityRegularSPMotor screen = openPanna(ActivityRegularSPMotor.class, "SP Motor");
        ((RadioButton) screen.findViewById(R.id.open_rd_triple)).setChecked(true);
        type(screen, R.id.amountEditText, "10");
        added(screen, R.id.edtSPMotor, "1234", "Add", 4);
        added(screen, R.id.edtSPMotor, "1235", "Add", 7);
        submitted(screen, 10, "123", "124", "134", "234", "125", "135", "235");
    }

    @Test
    public void pastTheOpenTimeOnlyTheCloseSessionIsOffered() {
        backend.games.clock = Clock.offset(backend.games.clock, Duration.ofHours(6));
        ActivityRegularSPMotor screen = openPanna(ActivityRegularSPMotor.class, "SP Motor");
        assertFalse(screen.findViewById(R.id.open_rd_triple).isEnabled());
        assertTrue(screen.findViewById(R.id.close_rd_triple).isEnabled());
    }

    @Test
    public void spMotorRefusals() {
        ActivityRegularSPMotor screen = openPanna(ActivityRegularSPMotor.class, "SP Motor");
        digitRefusals(screen, "Minimum 4 Digit Motor is Required!!!", "123", "1234", "Add", true);
    }

    @Test
    public void dpMotorPlacesTheDoublePannasOfTwoMotors() {
        ActivityRegularDPMotor screen = openPanna(ActivityRegularDPMotor.class, "DP Motor");
        ((RadioButton) screen.findViewById(R.id.close_rd_triple)).setChecked(true);
        type(screen, R.id.amountEditText, "5");
        added(screen, R.id.edtSPMotor, "1234", "Add", 12);
        added(screen, R.id.edtSPMotor, "1235", "Add", 18);
        submitted(screen, 5, "112", "113", "114", "122", "133", "144", "223", "224", "233", "244", "334", "344",
                "115", "155", "225", "255", "335", "355");
    }

    @Test
    public void dpMotorRefusals() {
        ActivityRegularDPMotor screen = openPanna(ActivityRegularDPMotor.class, "DP Motor");
        digitRefusals(screen, "Minimum 4 Digit Motor is Required!!!", "123", "1234", "Add", true);
    }

    @Test
    public void twoDigitPanelPlacesThePannasHoldingTwoPairs() {
        ActivityRegularTwoDigitPanel screen = openPanna(ActivityRegularTwoDigitPanel.class, "Two Digit Panel");
        ((RadioButton) screen.findViewById(R.id.open_rd_triple)).setChecked(true);
        type(screen, R.id.amountEditText, "5");
        added(screen, R.id.edtSPMotor, "12", "Add", 10);
        added(screen, R.id.edtSPMotor, "34", "Add", 20);
        submitted(screen, 5, "123", "124", "125", "126", "127", "128", "129", "120", "134", "234", "345", "346", "347",
                "348", "349", "340", "112", "122", "334", "344");
        // The screen stays open: a second round sends both of its bids, SP and DP.
        ((RadioButton) screen.findViewById(R.id.open_rd_triple)).setChecked(true);
        type(screen, R.id.amountEditText, "5");
        added(screen, R.id.edtSPMotor, "12", "Add", 10);
        Host.click(screen, "Submit");
        assertTrue(Host.waitFor(() -> backend.games.bids.size() == 4));
        assertEquals(850, backend.games.wallet.get("u1"), 0.001);
    }

    @Test
    public void twoDigitPanelRefusals() {
        ActivityRegularTwoDigitPanel screen = openPanna(ActivityRegularTwoDigitPanel.class, "Two Digit Panel");
        digitRefusals(screen, "Please Enter Bid Digits!!!", "1", "12", "Add", false);
    }

    @Test
    public void pannaDifferencePlacesThePannasOfTwoDifferences() {
        ActivityRegularPannaDifference screen = openPanna(ActivityRegularPannaDifference.class, "Panna Difference");
        ((RadioButton) screen.findViewById(R.id.open_rd_triple)).setChecked(true);
        type(screen, R.id.amountEditText, "5");
        added(screen, R.id.edtSPMotor, "9", "Add", 10);
        added(screen, R.id.edtSPMotor, "0", "Add", 20);
        submitted(screen, 5, "120", "130", "140", "150", "160", "170", "180", "190", "110", "100",
                "111", "222", "333", "444", "555", "666", "777", "888", "999", "000");
    }

    @Test
    public void pannaDifferenceRefusals() {
        ActivityRegularPannaDifference screen = openPanna(ActivityRegularPannaDifference.class, "Panna Difference");
        digitRefusals(screen, "Please Enter Bid Digits!!!", "", "9", "Add", false);
    }

    @Test
    public void pannaFamilyPlacesTheFamiliesOfTwoPannas() {
        ActivityRegularPannaFamily screen = openPanna(ActivityRegularPannaFamily.class, "Panna Family");
        ((RadioButton) screen.findViewById(R.id.close_rd_triple)).setChecked(true);
        type(screen, R.id.amountEditText, "5");
        added(screen, R.id.edtSPMotor, "123", "Add", 8);
        added(screen, R.id.edtSPMotor, "550", "Add", 12);
        submitted(screen, 5, "123", "128", "137", "178", "236", "268", "367", "678", "550", "500", "555", "000");
    }

    @Test
    public void pannaFamilyRefusals() {
        ActivityRegularPannaFamily screen = openPanna(ActivityRegularPannaFamily.class, "Panna Family");
        digitRefusals(screen, "Please Enter Bid Digits!!!", "12", "123", "Add", false);
    }

    @Test
    public void choicePannaPlacesThePannasOfTwoChoices() {
        ActivityRegularChoicePanna screen = openPanna(ActivityRegularChoicePanna.class, "Choice Panna");
        ((RadioButton) screen.findViewById(R.id.open_rd_triple)).setChecked(true);
        type(screen, R.id.amountEditText, "10");
        Host.click(screen, "SP");
        Host.click(screen, "DP");
        type(screen, R.id.etLeftDigit, "1");
        added(screen, R.id.etRightDigit, "8", "Add", 8);
        Host.click(screen, "SP");
        Host.click(screen, "DP");
        Host.click(screen, "TP");
        type(screen, R.id.etLeftDigit, "");
        type(screen, R.id.etRightDigit, "");
        added(screen, R.id.etMiddleDigit, "5", "Add", 9);
        submitted(screen, 10, "128", "138", "148", "158", "168", "178", "118", "188", "555");
    }

    @Test
    public void choicePannaRefusals() {
        ActivityRegularChoicePanna screen = openPanna(ActivityRegularChoicePanna.class, "Choice Panna");
        addRefused(screen, "Add", "Please Select Open Or Close!");
        ((RadioButton) screen.findViewById(R.id.open_rd_triple)).setChecked(true);
        addRefused(screen, "Add", "Please Select SP,DP or TP CheckBox");
        Host.click(screen, "SP");
        addRefused(screen, "Add", "Please Enter Digit!!!");
        type(screen, R.id.etLeftDigit, "1");
        addRefused(screen, "Add", "Bet amount should greater or equal to 5!");
        refused(screen, "Please Enter Amount !");
        type(screen, R.id.amountEditText, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, R.id.amountEditText, "600");
        refused(screen, "Please Add Panna with + Add More button");
        Host.click(screen, "Add");
        assertTrue(Host.waitFor(() -> !text(screen, R.id.txt_bids).equals("0")));
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
        Host.click(screen, "Add");
        assertTrue(Host.waitFor(() -> "Please enter valid digits".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void touchChipkePlacesPannasOfTwoDigits() {
        // the single pannas under digit 1, as a bazar game screen stored them
        k8.ActivityHelper numbers = new k8.ActivityHelper(RuntimeEnvironment.getApplication());
        numbers.insertPatti("1", "128");
        numbers.insertPatti("1", "137");
        ActivityRegularTouchChipkePana screen = open(ActivityRegularTouchChipkePana.class, "Touch Chipke Pana");
        assertTrue(Host.texts(screen).contains("Touch Chipke Pana"));
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 1);
        click(screen, R.id.one_t);
        pick(screen, R.id.group_chips_single_one, 1);
        type(screen, R.id.amount_edt_single, "10");
        ((RadioButton) screen.findViewById(R.id.open_rd)).setChecked(true);
        placed(screen, 10, "578", "128");
    }

    @Test
    public void touchChipkeRefusals() {
        ActivityRegularTouchChipkePana screen = open(ActivityRegularTouchChipkePana.class, "Touch Chipke Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
        click(screen, R.id.two_t);
        assertEquals("Data Not Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void untouchBikhrePlacesPannasOfTwoDigits() {
        k8.ActivityHelper numbers = new k8.ActivityHelper(RuntimeEnvironment.getApplication());
        numbers.insertPatti("2", "237");
        numbers.insertPatti("2", "246");
        ActivityRegularUntouchBikhrePana screen = open(ActivityRegularUntouchBikhrePana.class, "Untouch Bikhre Pana");
        assertTrue(Host.texts(screen).contains("Untouch Bikhre Pana"));
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 1);
        click(screen, R.id.two_t);
        pick(screen, R.id.group_chips_single_two, 2);
        type(screen, R.id.amount_edt_single, "20");
        ((RadioButton) screen.findViewById(R.id.close_rd)).setChecked(true);
        placed(screen, 20, "680", "237", "246");
    }

    @Test
    public void untouchBikhreRefusals() {
        ActivityRegularUntouchBikhrePana screen = open(ActivityRegularUntouchBikhrePana.class, "Untouch Bikhre Pana");
        click(screen, R.id.zero_button);
        keep(screen, R.id.group_top_chips, 2);
        sessionScreenRefusals(screen, R.id.amount_edt_single, R.id.open_rd);
        click(screen, R.id.nine_t);
        assertEquals("Data Not Found!", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a button that checks the entries before asking the backend, and sees its refusal. */
    private void addRefused(Activity screen, String button, String message) {
        Host.click(screen, button);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requestsTo("api/choice_pannas").size());
    }

    /**
     * The refusals of a screen whose digits are typed, in its code's order: no session, a repeated
     * digit undone (where the screen watches for one), too few digits, no amount, a bet under 5, no panna listed, past the balance;
     * then digits whose pannas are all listed already.
     */
    private void digitRefusals(Activity screen, String fewDigits, String few, String enough, String add, boolean undoesRepeat) {
        refused(screen, "Please Select Open Or Close!");
        ((RadioButton) screen.findViewById(R.id.open_rd_triple)).setChecked(true);
        type(screen, R.id.edtSPMotor, few);
        if (undoesRepeat) {
            ((EditText) screen.findViewById(R.id.edtSPMotor)).append(few.substring(0, 1));
            assertEquals(few, text(screen, R.id.edtSPMotor));
        }
        refused(screen, fewDigits);
        type(screen, R.id.edtSPMotor, "");
        type(screen, R.id.edtSPMotor, enough);
        refused(screen, "Please Enter Amount !");
        type(screen, R.id.amountEditText, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, R.id.amountEditText, "600");
        refused(screen, "Please add Panna with + Add More button");
        Host.click(screen, add);
        assertTrue(Host.waitFor(() -> !text(screen, R.id.txt_bids).equals("0")));
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
        Host.click(screen, add);
        assertTrue(Host.waitFor(() -> "Please enter valid digits".equals(ShadowToast.getTextOfLatestToast())));
    }

    private <T extends Activity> T openPanna(Class<T> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("bid", "Kalyan").putExtra("open", "15:45").putExtra("close", "17:45").putExtra("name", title);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Spinner dates = activity.findViewById(R.id.city_spinner_architech_triple);
        assertTrue(Host.waitFor(() -> text(activity, R.id.text_v_wallet_triple).equals("1000") && dates.getCount() == 3));
        assertEquals("21-12-2026", dates.getSelectedItem());
        assertTrue(Host.texts(activity).contains(title));
        assertEquals("Kalyan", text(activity, R.id.text_v_game_app_triple));
        return activity;
    }

    /** Types digits and adds the pannas they make: the list then counts so many. */
    private void added(Activity screen, int digitsField, String digits, String add, int count) {
        type(screen, digitsField, "");
        type(screen, digitsField, digits);
        Host.click(screen, add);
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_bids).equals(String.valueOf(count))));
    }

    /**
     * Submits; the thank-you dialog shows the backend's message and OK clears the screen. The
     * backend recorded these pannas at this amount each and debited the wallet.
     */
    private void submitted(Activity screen, int amount, String... pannas) {
        assertEquals(String.valueOf(amount * pannas.length), text(screen, R.id.txt_total));
        Host.click(screen, "Submit");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Bid placed successfully", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.buttonOk).performClick();
        int left = 1000 - amount * pannas.length;
        assertTrue(Host.waitFor(() -> text(screen, R.id.text_v_wallet_triple).equals(String.valueOf(left))));
        assertEquals("0", text(screen, R.id.txt_bids));
        assertEquals("0", text(screen, R.id.txt_total));
        List<String> placed = new ArrayList<>();
        for (JsonObject bid : backend.games.bids) {
            for (JsonElement game : bid.getAsJsonArray("games")) {
                placed.add(game.getAsJsonObject().getAsJsonObject("dataF").get("game").getAsString());
                assertEquals(String.valueOf(amount), game.getAsJsonObject().getAsJsonObject("dataF").get("money").getAsString());
            }
        }
        assertEquals(List.of(pannas), placed);
        assertEquals(left, backend.games.wallet.get("u1"), 0.001);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
