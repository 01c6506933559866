package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;
import com.pritador.game.six.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import backend.Backend;

/** What the bazar game tests share: a signed-in user with money, the backend, and the steps a user takes on a game screen. */
public abstract class GameScreens {
    protected Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        // A signed-in user with money in the wallet, on a Monday morning before Kalyan opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_emp_id", "u1").commit();
        backend.games.wallet.put("u1", 1000.0);
        backend.games.clock = Clock.fixed(ZonedDateTime.of(2026, 12, 21, 10, 0, 0, 0, ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    protected <T extends Activity> T open(Class<T> screen, String game) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("bid", "Kalyan").putExtra("open", "15:45").putExtra("close", "17:45").putExtra("name", game);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView wallet = activity.findViewById(walletId(activity));
        Spinner dates = activity.findViewById(datesId(activity));
        assertTrue(Host.waitFor(() -> wallet.getText().toString().equals("1000") && dates.getCount() == 3));
        assertEquals("21-12-2026", dates.getSelectedItem());
        return activity;
    }

    protected static int walletId(Activity activity) {
        return activity.findViewById(R.id.text_v_wallet_single_game) != null ? R.id.text_v_wallet_single_game
                : R.id.text_v_wallet_jodi_game;
    }

    protected static int datesId(Activity activity) {
        return activity.findViewById(R.id.date_architectureS) != null ? R.id.date_architectureS : R.id.date_architecture;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    /** Taps the first n chips of a digit row: each moves into the selected numbers. */
    protected static void pick(Activity activity, int row, int n) {
        ChipGroup group = activity.findViewById(row);
        for (int i = 0; i < n; i++) {
            group.getChildAt(0).performClick();
        }
    }

    /** Closes selected chips until n stay selected. */
    protected static void keep(Activity activity, int selected, int n) {
        ChipGroup group = activity.findViewById(selected);
        while (group.getChildCount() > n) {
            ((Chip) group.getChildAt(0)).performCloseIconClick();
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Submits and sees the thank-you dialog with the backend's message; OK closes the screen. */
    protected void placed(Activity activity, int amount, String... numbers) {
        clickText(activity, "Submit");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Bid placed successfully", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.buttonOk).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, backend.games.bids.size());
        JsonObject bid = backend.games.bids.get(0);
        assertEquals(numbers.length, bid.getAsJsonArray("games").size());
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(numbers[i], bid.getAsJsonArray("games").get(i).getAsJsonObject().getAsJsonObject("dataF").get("game").getAsString());
        }
        assertEquals(1000.0 - amount * numbers.length, backend.games.wallet.get("u1"), 0.001);
    }

    protected static void clickText(Activity activity, String text) {
        View button = find(activity.getWindow().getDecorView(), text);
        button.performClick();
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void refused(Activity activity, String message) {
        clickText(activity, "Submit");
        Host.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()) || Host.texts(activity).contains(message));
        assertTrue(message, message.equals(ShadowToast.getTextOfLatestToast()) || Host.texts(activity).contains(message));
        assertEquals(0, backend.games.bids.size());
    }

    /** The refusals a screen with open and close sessions checks, in the order its code checks them. */
    protected void sessionScreenRefusals(Activity screen, int amount, int open) {
        refused(screen, "Please Enter Amount !");
        type(screen, amount, "10");
        refused(screen, "Please Select Open Or Close!");
        ((RadioButton) screen.findViewById(open)).setChecked(true);
        type(screen, amount, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, amount, "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }

    /** The refusals a screen without sessions (its bids are jodis) checks. */
    protected void amountRefusals(Activity screen, int amount) {
        refused(screen, "Please Enter Amount !");
        type(screen, amount, "3");
        refused(screen, "Bet amount should greater or equal to 5!");
        type(screen, amount, "600");
        refused(screen, "You don't have sufficient wallet amount Please Deposite your account !");
    }
}
