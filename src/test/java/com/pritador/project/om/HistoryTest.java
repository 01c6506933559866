package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import m2.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        // A signed-in user with money in the wallet, on the Monday morning of the seeded results.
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

    /** A bid as the game screens build it, on the seeded results' date. */
    private static UserBid bid(String bazar, String game, String session, String number, int amount) {
        DataF data = new DataF();
        Game entry = new Game();
        AppUtils.fillGame(data, number, amount, entry, data);
        ArrayList<Game> games = new ArrayList<>();
        games.add(entry);
        UserBid bid = new UserBid();
        AppUtils.fillBid(bid, games, "u1", "onlinematka", game);
        AppUtils.fillBidDetails(amount, bid, bazar, "21-12-2026", session);
        return bid;
    }

    /** A record of a game the app has no screen for, as its bid would be recorded. */
    private JsonObject record(UserBid bid) {
        JsonObject record = new Gson().toJsonTree(bid).getAsJsonObject();
        backend.games.bids.add(record);
        return record;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        assertTrue(Host.waitFor(() -> shown(activity)));
        return activity;
    }

    /** The shown page has its reply: records or the empty line. */
    private static boolean shown(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.history_list);
        return list != null && (list.getChildCount() > 0 || activity.findViewById(R.id.history_empty).isShown());
    }

    private static List<String> tab(Activity activity, String title) {
        Host.click(activity, title);
        assertTrue(Host.waitFor(() -> shown(activity)));
        return Host.texts(activity);
    }

    /** The Win page shows the winner with its winnings, the loss page the loser, My Bid both, newest first. */
    private static void winAndLoss(Activity activity, String title, String win, String won, String lossTab, String loss) {
        List<String> wins = tab(activity, "Win");
        assertTrue(wins.toString(), wins.contains(title) && wins.contains(win) && wins.contains(won));
        assertFalse(wins.contains(loss));
        List<String> losses = tab(activity, lossTab);
        assertTrue(losses.contains(loss));
        assertFalse(losses.contains(win));
        List<String> all = tab(activity, "My Bid");
        assertTrue(all.indexOf(loss) >= 0 && all.indexOf(loss) < all.indexOf(win));
    }

    @Test
    public void regularBazarHistoryShowsPlacedBids() throws Exception {
        assertEquals("200", new Gson().fromJson(AppUtils.defaultApiService()
                .placeBid(bid("Kalyan", "Single Patti", "Open", "128", 10)).execute().body(), JsonObject.class)
                .get("Code").getAsString());
        AppUtils.defaultApiService().placeBid(bid("Kalyan", "Jodi", "Jodi", "45", 20)).execute();
        assertEquals(2, backend.games.bids.size());
        winAndLoss(open(ActivityRegularBazarHistory.class), "Kalyan · Single Patti", "128", "Won ₹1500", "Lose", "45");
    }

    @Test
    public void lotteryHistory() {
        record(bid("Gold Lottery", "Single Digit", "Open", "8", 10));
        record(bid("Gold Lottery", "Single Patti", "Open", "123", 10));
        winAndLoss(open(ActivityLotteryHistory.class), "Gold Lottery · Single Digit", "8", "Won ₹95", "Loss", "123");
    }

    @Test
    public void instantWarliHistory() {
        record(bid("Instant Warli", "Single Patti", "Open", "235", 20));
        record(bid("Instant Warli", "Single Digit", "Open", "4", 10));
        winAndLoss(open(ActivityInstantWarliHistory.class), "Instant Warli · Single Patti", "235", "Won ₹3000", "Lose", "4");
    }

    @Test
    public void exchangeHistory() {
        record(bid("Cricket Exchange", "Single Patti", "Open", "140", 10));
        record(bid("Cricket Exchange", "Single Patti", "Open", "150", 10));
        winAndLoss(open(ActivityExchangeHistory.class), "Cricket Exchange · Single Patti", "140", "Won ₹1500", "Loss", "150");
    }

    @Test
    public void gameHistoryOfSsgAndWac() {
        record(bid("Super Spade", "Single Patti", "Open", "567", 10));
        record(bid("Evolution", "Single Patti", "Open", "679", 10)).addProperty("status", "cancelled");
        ActivityGameHistory activity = open(ActivityGameHistory.class);
        assertTrue(Host.texts(activity).contains("567"));
        assertTrue(tab(activity, "Cancel").contains("No records found"));
        activity.findViewById(R.id.rbWAC).performClick();
        List<String> wac = tab(activity, "Cancel");
        assertTrue(wac.contains("679") && !wac.contains("567"));
    }

    @Test
    public void userWithoutRecordsSeesNone() {
        record(bid("Cricket Exchange", "Single Patti", "Open", "140", 10)).addProperty("emp_id", "u2");
        ActivityExchangeHistory activity = open(ActivityExchangeHistory.class);
        assertTrue(Host.texts(activity).contains("No records found"));
        assertTrue(tab(activity, "My Bid").contains("No records found"));
    }
}
