package com.pritador.project.om;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;
import com.pritador.project.om.pojo.UserBidKing;
import com.pritador.project.om.pojo.UserBidStarLine;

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

import backend.AccountRoutes;
import backend.Backend;
import ha.b;
import m2.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private static final int HISTORY = 0, PROFILE = 1;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        // Two users; the signed-in one has money in the wallet, on the Monday morning of the seeded results.
        user("u1", "Ravi", "9800000001");
        user("u2", "Asha", "9800000002");
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("sp_emp_id", "u1")
                .putString("sp_emp_name", "Ravi").putString("sp_emp_contact", "9800000001").commit();
        backend.games.wallet.put("u1", 1000.0);
        day(21);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void user(String id, String name, String mobile) {
        AccountRoutes.User user = new AccountRoutes.User();
        user.id = id;
        user.name = name;
        user.mobile = mobile;
        backend.account.users.put(mobile, user);
    }

    /** The backend's clock at 9:00 on this day of December 2026. */
    private void day(int day) {
        backend.games.clock = Clock.fixed(ZonedDateTime.of(2026, 12, day, 9, 0, 0, 0, ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault());
    }

    private static ArrayList<DataF> numbers(String number, int amount) {
        DataF data = new DataF();
        AppUtils.fillGame(data, number, amount, new Game(), data);
        ArrayList<DataF> list = new ArrayList<>();
        list.add(data);
        return list;
    }

    private static void placed(b<String> call) throws Exception {
        String reply = call.execute().body();
        assertTrue(reply, reply.contains("\"Code\":\"200\""));
    }

    private static void bid(String game, String session, String number, int amount) throws Exception {
        Game entry = new Game();
        entry.setDataF(numbers(number, amount).get(0));
        ArrayList<Game> games = new ArrayList<>();
        games.add(entry);
        UserBid bid = new UserBid();
        AppUtils.fillBid(bid, games, "u1", "onlinematka", game);
        AppUtils.fillBidDetails(amount, bid, "Kalyan", "21-12-2026", session);
        placed(AppUtils.defaultApiService().placeBid(bid));
    }

    private static void starLineBid(String game, String number, int amount) throws Exception {
        UserBidStarLine bid = new UserBidStarLine();
        bid.setApp("onlinematka");
        bid.setBazar_name("Star Kalyan");
        bid.setDate("2026-12-21");
        bid.setTime("10:00");
        bid.setDp_id("u1");
        bid.setGame_name(game);
        bid.setList_game(numbers(number, amount));
        placed(AppUtils.defaultApiService().placeStarLineBid(bid));
    }

    private static void kingBid(String number) throws Exception {
        UserBidKing bid = new UserBidKing();
        bid.setApp("onlinematka");
        bid.setTime("15:45");
        bid.setBazar_name("Kalyan");
        bid.setDate("2026-12-21");
        bid.setDp_id("u1");
        bid.setGame_type("Jodi");
        bid.setList_game(numbers(number, 10));
        placed(AppUtils.defaultApiService().placeBid(bid));
    }

    /** The star line result of Star Kalyan's 10:00 slot today: 128, digit 1. */
    private void declareStarLine() {
        JsonObject result = new JsonObject();
        result.addProperty("bazar", "Star Kalyan");
        result.addProperty("date", "2026-12-21");
        result.addProperty("time", "10:00");
        result.addProperty("panna", "128");
        backend.starLine.results.add(result);
    }

    /** Taps the row of the dashboard's tab, as the user would, and follows to its screen once it shows its reply. */
    private static Activity open(int tab, int row) throws Exception {
        Activity dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        if (tab == PROFILE) {
            ((ViewGroup) dashboard.findViewById(R.id.nav_view)).getChildAt(tab).performClick();
        }
        assertTrue(Host.waitFor(() -> dashboard.findViewById(row) != null));
        dashboard.findViewById(row).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        assertTrue(Host.waitFor(() -> shown(screen)));
        return screen;
    }

    /** The screen's (or shown page's) list has its reply: rows or the empty line. */
    private static boolean shown(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.report_list);
        ViewGroup page = screen.findViewById(R.id.history_list);
        return list != null ? list.getChildCount() > 0 || screen.findViewById(R.id.report_empty).isShown()
                : page != null && (page.getChildCount() > 0 || screen.findViewById(R.id.history_empty).isShown());
    }

    /** The Win page shows the winner with its winnings, the Loss page the loser, My Bid both. */
    private static void pages(Activity screen, String win, String won, String loss) {
        List<String> wins = tab(screen, "Win");
        assertTrue(wins.toString(), wins.contains(win) && wins.contains(won) && !wins.contains(loss));
        List<String> losses = tab(screen, "Loss");
        assertTrue(losses.toString(), losses.contains(loss) && !losses.contains(win));
        List<String> all = tab(screen, "My Bid");
        assertTrue(all.contains(win) && all.contains(loss));
    }

    private static List<String> tab(Activity screen, String title) {
        Host.click(screen, title);
        assertTrue(Host.waitFor(() -> shown(screen)));
        return Host.texts(screen);
    }

    /** The texts stand on the screen in this order. */
    private static void inOrder(Activity screen, String... texts) {
        List<String> shown = Host.texts(screen);
        int at = -1;
        for (String text : texts) {
            int next = shown.subList(at + 1, shown.size()).indexOf(text);
            assertTrue(text + " in " + shown, next >= 0);
            at += 1 + next;
        }
    }

    @Test
    public void starLineHistory() throws Exception {
        assertTrue(Host.texts(open(HISTORY, R.id.llStarLineHistory)).contains("No records found"));
        starLineBid("Single Digits", "1", 10);
        starLineBid("Single Patti", "123", 10);
        declareStarLine();
        pages(open(HISTORY, R.id.llStarLineHistory), "1", "Won ₹95", "123");
    }

    @Test
    public void kingBazarHistory() throws Exception {
        assertTrue(Host.texts(open(HISTORY, R.id.llKingBazarHistory)).contains("No records found"));
        kingBid("10");
        kingBid("45");
        pages(open(HISTORY, R.id.llKingBazarHistory), "10", "Won ₹950", "45");
    }

    @Test
    public void walletStatement() throws Exception {
        assertTrue(Host.texts(open(PROFILE, R.id.privacy_policy_l_l)).contains("No records found"));
        bid("Single Patti", "Open", "128", 20);
        starLineBid("Single Digits", "1", 10);
        placed(AppUtils.defaultApiService().transferWallet("u1", "100", "9800000002"));
        inOrder(open(HISTORY, R.id.llAccountStatement),
                "Transfer to 9800000002", "21-12-2026 09:00", "-100 · Balance ₹870",
                "Star line bid Star Kalyan · Single Digits 10:00", "-10 · Balance ₹970",
                "Bid Kalyan · Single Patti", "-20 · Balance ₹980");
    }

    @Test
    public void liveResult() throws Exception {
        day(22);
        assertTrue(Host.texts(open(PROFILE, R.id.llCheckLiveResult)).contains("No result declared today"));
        day(21);
        declareStarLine();
        inOrder(open(PROFILE, R.id.llCheckLiveResult), "Kalyan", "128-10-370", "Star Kalyan", "10:00", "128-1");
    }

    @Test
    public void dailyBhav() throws Exception {
        inOrder(open(PROFILE, R.id.bhav_more), "Single Digit", "₹1 pays ₹9.5", "Jodi", "₹1 pays ₹95", "Panna", "₹1 pays ₹150");
    }

    @Test
    public void myReports() throws Exception {
        assertTrue(Host.texts(open(PROFILE, R.id.reports_l_l)).contains("No records found"));
        bid("Single Patti", "Open", "128", 10);
        bid("Jodi", "Jodi", "45", 20);
        inOrder(open(PROFILE, R.id.reports_l_l), "December 2026", "Bid ₹30", "Won ₹1500");
    }
}
