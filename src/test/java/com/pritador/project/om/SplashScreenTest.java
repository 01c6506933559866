package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pritador.game.six.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private SplashScreen launch() {
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    @Test
    public void showsImageAndVersionAndStoresToken() {
        SplashScreen screen = launch();
        Host.later(0);
        assertNotNull(screen.splashImage.getDrawable());
        assertEquals("App Version 25.1", ((TextView) screen.findViewById(R.id.txt_id)).getText().toString());
        String stored = screen.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("fcm_token", null);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), stored);
    }

    @Test
    public void versionCheckCarriesVersionAppUserAndLocation() {
        s8.PrefUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("sp_emp_id", "CW7").apply();
        launch();
        assertTrue(Host.waitFor(() -> !backend.requestsTo("api/check_version").isEmpty()));
        Backend.Request check = backend.requestsTo("api/check_version").get(0);
        assertEquals("25.1", check.decoded("version"));
        assertEquals("onlinematka", check.decoded("app_name"));
        assertEquals("CW7", check.decoded("emp_id"));
        assertNotNull(check.param("latitude"));
        assertNotNull(check.param("longitude"));
    }

    @Test
    public void hideStatusRedirectsNewUserToLandingAndSignedInUserToDashboard() {
        SplashScreen screen = launch();
        assertTrue(Host.waitFor(() -> "Hide".equals(screen.status)));
        Host.later(3000);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        s8.PrefUtils.getPrefs(screen).edit().putString("sp_emp_id", "CW7").apply();
        SplashScreen signedIn = launch();
        assertTrue(Host.waitFor(() -> "Hide".equals(signedIn.status)));
        Host.later(3000);
        assertEquals(ActivityDashboard.class.getName(), shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showStatusDownloadsReportsAndInstallsUpdate() throws Exception {
        backend.app.latestVersion = "26.0";
        SplashScreen screen = launch();
        assertTrue(Host.waitFor(() -> "Show".equals(screen.status)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonOk).performClick();
        File apk = new File(Environment.getExternalStorageDirectory(), "OM1/OMGames.apk");
        assertTrue(Host.waitFor(() -> !backend.requestsTo("api/apk_download").isEmpty()));
        Host.later(3000);
        Application app = RuntimeEnvironment.getApplication();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer gets a content URI it may read (a file URI would crash the app on Android 7 and later)
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals(new String(backend.app.apk), new String(in.readAllBytes()));
        }
        assertEquals(new String(backend.app.apk), new String(Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void locationOffAsksForFallbackAndUsesIt() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        SplashScreen screen = launch();
        assertTrue(Host.waitFor(() -> !backend.requestsTo("api/check_version").isEmpty()));
        assertEquals(1, backend.requestsTo("api/location").size());
        assertEquals(19.076, screen.latitude2, 0.0001);
        assertEquals("19.076", backend.requestsTo("api/check_version").get(0).param("latitude"));
    }

    @Test
    public void deniedPermissionShowsItsDialogAndRootedDeviceExits() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        SplashScreen screen = launch();
        screen.onRequestPermissionsResult(12345, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{-1});
        ShadowAlertDialog denied = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Contact Permission", denied.getTitle().toString());
        assertTrue(backend.requestsTo("api/check_version").isEmpty());

        ShadowBuild.setTags("test-keys");
        SplashScreen rooted = launch();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("App Exit", shadowOf(exit).getTitle().toString());
        assertFalse(rooted.isFinishing());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.later(0);
        assertTrue(rooted.isFinishing());
    }
}
