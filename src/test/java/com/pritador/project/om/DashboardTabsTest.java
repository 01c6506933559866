package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pritador.game.six.R;
import com.pritador.project.om.paymero.LiveResultActivity;
import com.pritador.project.om.ui.dashboard.HistoryFragment;
import com.pritador.project.om.ui.notifications.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.AccountRoutes;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DashboardTabsTest {
    private Backend backend;
    private final AccountRoutes.User user = new AccountRoutes.User();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        // A signed-in user, as the account code stores one, known to the backend.
        s8.PrefUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("sp_emp_id", "7")
                .putString("sp_emp_name", "Ravi").putString("sp_emp_contact", "9800000001").commit();
        user.id = "7";
        user.name = "Ravi";
        user.mobile = "9800000001";
        backend.account.users.put(user.mobile, user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void dashboardOpensOnItsFirstTabAndEachItemShowsItsFragment() {
        Activity dashboard = dashboard();
        assertTrue(shown(dashboard) instanceof HistoryFragment);
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).getSelectedItemId());
        chooseTab(dashboard, 1);
        assertTrue(shown(dashboard) instanceof ProfileFragment);
        assertTrue(Host.texts(dashboard).contains("Hi , Ravi"));
        chooseTab(dashboard, 0);
        assertTrue(shown(dashboard) instanceof HistoryFragment);
        assertEquals("History", dashboard.getTitle().toString());
        // the app's token and yes-action broadcasts reach the dashboard while it is open
        dashboard.sendBroadcast(new Intent("token_broadcast").setPackage(dashboard.getPackageName()));
        assertTrue(Host.waitFor(() -> "Token".equals(ShadowToast.getTextOfLatestToast())));
        dashboard.sendBroadcast(new Intent("YES_ACTION").setPackage(dashboard.getPackageName()));
        assertTrue(Host.waitFor(() -> "Token13".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void historyRowsOpenTheirScreens() {
        Activity dashboard = dashboard();
        assertTrue(Host.waitFor(() -> backend.requestsTo("api/history_menu").size() == 1));
        assertTrue(Host.texts(dashboard).contains("Live Games History"));
        Object[][] rows = {
                {R.id.llLiveGamesHistory, ActivityGameHistory.class},
                {R.id.llRegularBazarHistory, ActivityRegularBazarHistory.class},
                {R.id.llInstantWarliHistory, ActivityInstantWarliHistory.class},
                {R.id.llKingBazarHistory, ActivityKingGameReports.class},
                {R.id.llStarLineHistory, ActivityStarLineReports.class},
                {R.id.llDepositRequest, ActivityDepositWithdrawal.class},
                {R.id.llWithdrawRequest, ActivityWithdrawal.class},
                {R.id.llAccountStatement, WalletsReport.class},
                {R.id.llExchangeHistory, ActivityExchangeHistory.class},
                {R.id.llLotteryHistory, ActivityLotteryHistory.class}};
        for (Object[] row : rows) {
            Intent started = open(dashboard, (int) row[0], (Class<?>) row[1]);
            assertEquals(row[0].equals(R.id.llDepositRequest), started.getBooleanExtra("hide_withdraw", false));
        }
    }

    @Test
    public void profileShowsTheUserSharesSwitchesAndOpensItsRows() {
        Activity dashboard = dashboard();
        chooseTab(dashboard, 1);
        assertTrue(Host.texts(dashboard).containsAll(java.util.List.of("Hi , Ravi", "9800000001", "App Version 25.1")));

        dashboard.findViewById(R.id.share_linear).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Play with me on OM Games: "));
        assertEquals("onlinematka", backend.requestsTo("api/share").get(0).param("app_name"));

        user.name = "Ravi Kumar";
        dashboard.findViewById(R.id.switch_user_tv).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(dashboard).contains("Hi , Ravi Kumar")));
        assertEquals("7", backend.requestsTo("api/employee_details").get(0).param("emp_id"));

        Object[][] rows = {
                {R.id.bank_l_l, ActivityBankDetails.class},
                {R.id.reports_l_l, MyMonthlyReports.class},
                {R.id.privacy_policy_l_l, WalletsReport.class},
                {R.id.how_tv_more, HowToPlay.class},
                {R.id.layout_notice_board, ActivityNoticeBoard.class},
                {R.id.contact_us_tv, ActivityLiveChat.class},
                {R.id.llCheckLiveResult, LiveResultActivity.class},
                {R.id.bhav_more, DailyBhav.class},
                {R.id.about_panel, PanelCharts.class}};
        for (Object[] row : rows) {
            open(dashboard, (int) row[0], (Class<?>) row[1]);
        }
    }

    @Test
    public void chartsRowShowsThePanelChartThisMachineServes() throws Exception {
        Activity dashboard = dashboard();
        chooseTab(dashboard, 1);
        dashboard.findViewById(R.id.about_panel).performClick();
        PanelCharts charts = Robolectric.buildActivity(PanelCharts.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        String address = shadowOf((WebView) charts.findViewById(R.id.web_course_e)).getLastLoadedUrl();
        assertTrue(address.startsWith(backend.baseUrl));
        String page = new String(new URL(address).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("<td>Kalyan</td><td>21-12-2026</td><td>128</td><td>10</td><td>370</td>"));
    }

    private static Activity dashboard() {
        Activity dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        Host.waitFor(() -> shown(dashboard) != null);
        return dashboard;
    }

    private static android.app.Fragment shown(Activity dashboard) {
        return dashboard.getFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
    }

    private static void chooseTab(Activity dashboard, int index) {
        ((ViewGroup) dashboard.findViewById(R.id.nav_view)).getChildAt(index).performClick();
        Host.waitFor(() -> true);
    }

    /** Clicks the row and checks that its screen was started and starts. */
    private static Intent open(Activity dashboard, int rowId, Class<?> screen) {
        dashboard.findViewById(rowId).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup();
        return started;
    }
}
