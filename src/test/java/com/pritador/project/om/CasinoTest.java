package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pritador.game.six.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.AccountRoutes;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CasinoTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        AccountRoutes.User user = new AccountRoutes.User();
        user.id = "7";
        user.mobile = "9000000007";
        user.verified = true;
        backend.games.wallet.put("7", 1500.0);
        backend.account.users.put(user.mobile, user);
        signIn("7");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void signIn(String empId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_emp_id", empId).commit();
    }

    private static <T extends Activity> T launch(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the grid tile that shows this name; returns the screen the tile starts. */
    private static Intent tapTile(Activity activity, String name) {
        clickTile(activity.getWindow().getDecorView(), name);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void clickTile(View view, String name) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(name)) {
            ((View) view.getParent()).performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickTile(((ViewGroup) view).getChildAt(i), name);
            }
        }
    }

    @Test
    public void providerListShowsMenuWalletAndProvidersAndOpensGameList() {
        ActivityWacGameProviderList screen = launch(ActivityWacGameProviderList.class, "menu", "Live Casino",
                "provider_type", "live");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("Ezugi") && Host.texts(screen).contains("1500")));
        assertTrue(Host.texts(screen).containsAll(java.util.List.of("Live Casino", "Evolution", "Super Spade")));

        Intent next = tapTile(screen, "Evolution");
        assertEquals(ActivityWacGameList.class.getName(), next.getComponent().getClassName());
        assertEquals("EVO", next.getStringExtra("provider_id"));
        assertEquals("Live Casino", next.getStringExtra("menu"));
    }

    @Test
    public void gameListShowsProviderGamesAndOpensGame() {
        ActivityWacGameList screen = launch(ActivityWacGameList.class, "menu", "Live Casino",
                "provider_id", "EVO", "provider_name", "Evolution", "provider_type", "live");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("Crazy Time")));
        assertTrue(Host.texts(screen).containsAll(java.util.List.of("Live Casino", "1500", "Lightning Roulette")));

        Intent next = tapTile(screen, "Crazy Time");
        assertEquals(ActivityWacGameWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
        assertEquals("EVO", next.getStringExtra("parent"));
    }

    @Test
    public void gameWebViewLoadsTheGameAddressForTheUser() {
        ActivityWacGameWebView screen = launch(ActivityWacGameWebView.class, "id", "102", "parent", "EVO",
                "provider", "Evolution");
        WebView web = screen.findViewById(R.id.web_course_e_jodi);
        assertTrue(Host.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));

        assertEquals(backend.baseUrl + "casino/play?launch=0", shadowOf(web).getLastLoadedUrl());
        assertEquals(Map.of("user", "7", "game", "Crazy Time", "parent", "EVO", "provider", "Evolution"),
                backend.casino.launches.get(0));
    }

    @Test
    public void ssgListShowsWalletAndSsgGames() {
        ActivityWacSsg screen = launch(ActivityWacSsg.class);
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("Dragon Tiger") && Host.texts(screen).contains("1500")));
        assertTrue(Host.texts(screen).containsAll(java.util.List.of("Live Casino - SSG", "Andar Bahar")));
    }

    @Test
    public void ssgGameVerifiesTheUserAndStartsTheGame() {
        ActivitySsg screen = launch(ActivitySsg.class);
        assertTrue(Host.waitFor(() -> shadowOf(screen.webView).getLastLoadedUrl() != null));

        assertEquals(backend.baseUrl + "casino/play?launch=0", shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals("7", backend.casino.launches.get(0).get("user"));
        assertEquals("Super Spade", backend.casino.launches.get(0).get("game"));
    }

    @Test
    public void ssgGameRefusesAUserTheBackendDoesNotKnow() {
        signIn("99");
        launch(ActivitySsg.class);
        assertTrue(Host.waitFor(() -> "User not verified".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.casino.launches.isEmpty());
    }
}
