package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import com.pritador.game.six.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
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

    private AccountRoutes.User user(String mobile, String password, boolean verified) {
        AccountRoutes.User user = new AccountRoutes.User();
        user.id = "CW" + mobile.substring(6);
        user.name = "Ravi";
        user.mobile = mobile;
        user.password = password;
        user.verified = verified;
        backend.account.users.put(mobile, user);
        return user;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private Sign_in signIn(String mobile, String password) {
        Sign_in screen = Robolectric.buildActivity(Sign_in.class).setup().get();
        type(screen, R.id.sign_in_email_et, mobile);
        type(screen, R.id.sign_in_password_et, password);
        Host.click(screen, "Sign in");
        return screen;
    }

    @Test
    public void landingLoadsConfigurationAndOpensSignInAndSignUp() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.waitFor(() -> !backend.requestsTo("api/config").isEmpty()));
        assertTrue(Host.waitFor(() -> !screen.loadingDialog.dialog.isShowing()));
        assertEquals("onlinematka", backend.requestsTo("api/config").get(0).param("app_name"));
        Host.click(screen, "Sign in");
        assertEquals(Sign_in.class.getName(), started(screen));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.click(again, "Sign up");
        assertEquals(Sign_Up.class.getName(), started(again));
    }

    @Test
    public void newUserSignsUpThenVerifiesNumberThenSignsIn() {
        Sign_Up screen = Robolectric.buildActivity(Sign_Up.class).setup().get();
        assertTrue(Host.waitFor(() -> screen.stateNames.size() == 3 && !screen.progressHelper.dialog.isShowing()));
        Host.click(screen, "I accept the terms & conditions");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ShadowDialog.getLatestDialog().dismiss();
        screen.stateSpinner.setSelection(2);
        Host.later(500);
        // each cities reply adds the state's two cities to the screen's list: wait for every reply
        assertTrue(Host.waitFor(() -> !screen.cities.isEmpty()));
        Host.later(500);
        assertTrue(Host.waitFor(() -> screen.cities.size() == 2 * backend.requestsTo("api/cities").size()));
        screen.citySpinner.setSelection(screen.cityNames.indexOf("Pune"));
        Host.later(500);
        assertEquals("Pune", screen.selectedCity);
        type(screen, R.id.name_edt, "Ravi");
        type(screen, R.id.last_name_edt, "Patil");
        type(screen, R.id.user_mobile_et, "9876543210");
        type(screen, R.id.txtEmail, "ravi@example.com");
        type(screen, R.id.create_password_et, "secret1");
        type(screen, R.id.conform_password_et, "secret1");
        type(screen, R.id.txtPincode, "411001");
        type(screen, R.id.txtAddress, "MG Road");
        screen.termsCheckBox.setChecked(true);
        Host.click(screen, "Sign up");
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        AccountRoutes.User stored = backend.account.users.get("9876543210");
        assertEquals("Maharashtra", stored.state);
        assertEquals("Pune", stored.city);
        assertFalse(stored.verified);
        Intent otp = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtpVerfications.class.getName(), otp.getComponent().getClassName());

        OtpVerfications verify = Robolectric.buildActivity(OtpVerfications.class, otp).setup().get();
        type(verify, R.id.otp_code_et, backend.account.otps.get("9876543210"));
        Host.click(verify, "Verify");
        // the backend marks the number verified before its reply reaches the screen: wait for both
        assertTrue(Host.waitFor(() -> stored.verified && shadowOf(verify).peekNextStartedActivity() != null));
        assertEquals(Sign_in.class.getName(), started(verify));

        Sign_in signIn = signIn("9876543210", "secret1");
        assertTrue(Host.waitFor(() -> signIn.isFinishing()));
        assertEquals("CW1001", s8.PrefUtils.getPrefs(signIn).getString("sp_emp_id", null));
        assertEquals("Ravi", s8.PrefUtils.getPrefs(signIn).getString("sp_emp_name", null));
        assertEquals("9876543210", s8.PrefUtils.getPrefs(signIn).getString("sp_emp_contact", null));
        assertEquals(ActivityDashboard.class.getName(), started(signIn));
    }

    @Test
    public void signUpRefusesEmptyAndMismatchedFields() {
        Sign_Up screen = Robolectric.buildActivity(Sign_Up.class).setup().get();
        Host.click(screen, "Sign up");
        assertTrue(Host.texts(screen).contains("Please enter first name"));
        type(screen, R.id.name_edt, "Ravi");
        type(screen, R.id.last_name_edt, "Patil");
        type(screen, R.id.user_mobile_et, "9876543210");
        type(screen, R.id.txtEmail, "ravi@example.com");
        type(screen, R.id.create_password_et, "secret1");
        type(screen, R.id.conform_password_et, "secret2");
        type(screen, R.id.txtPincode, "411001");
        type(screen, R.id.txtAddress, "MG Road");
        screen.selectedState = "Maharashtra";
        screen.selectedCity = "Pune";
        Host.click(screen, "Sign up");
        assertTrue(Host.texts(screen).contains("PASSWORD MISMATCH!"));
        assertTrue(backend.requestsTo("api/send_otp").isEmpty());
        // An address whose domain ends in more than three letters is a valid one.
        type(screen, R.id.conform_password_et, "secret1");
        type(screen, R.id.txtEmail, "ravi@example.online");
        screen.termsCheckBox.setChecked(true);
        Host.click(screen, "Sign up");
        assertTrue(Host.waitFor(() -> !backend.requestsTo("api/send_otp").isEmpty()));
    }

    @Test
    public void signInRefusalsWrongPasswordEmptyFieldsAndUnverifiedNumber() {
        user("9876500001", "right", true);
        Sign_in empty = signIn("", "");
        assertTrue(Host.texts(empty).contains("FIELDS CAN'T BE EMPTY!!"));

        Sign_in wrong = signIn("9876500001", "wrong");
        assertTrue(Host.waitFor(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(s8.PrefUtils.getPrefs(wrong).getString("sp_emp_id", null));

        user("9876500002", "right", false);
        Sign_in unverified = signIn("9876500002", "right");
        assertTrue(Host.waitFor(() -> shadowOf(unverified).peekNextStartedActivity() != null));
        Intent otp = shadowOf(unverified).getNextStartedActivity();
        assertEquals(OtpVerfications.class.getName(), otp.getComponent().getClassName());
        assertTrue(otp.getBooleanExtra("sendOtp", false));
    }

    @Test
    public void signInOnSecondDeviceAsksThenForces() {
        user("9876500003", "right", true).session = "other-device";
        Sign_in screen = signIn("9876500003", "right");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Logged in with another device", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(screen::isFinishing));
        assertEquals("Yes", backend.requestsTo("api/login").get(1).param("force_login"));
        assertEquals(m2.AppUtils.getDeviceId(screen), backend.account.users.get("9876500003").session);
    }

    @Test
    public void forgottenPasswordIsResetThroughTheCodeSentToTheNumber() {
        AccountRoutes.User user = user("9876500004", "old", true);
        Sign_in screen = Robolectric.buildActivity(Sign_in.class).setup().get();
        Host.click(screen, "Forgot password");
        Intent otpIntent = shadowOf(screen).getNextStartedActivity();
        OtpVerfications otp = Robolectric.buildActivity(OtpVerfications.class, otpIntent).setup().get();
        type(otp, R.id.otp_phone_et, "9876500004");
        Host.click(otp, "Send code");
        assertTrue(Host.waitFor(() -> backend.account.otps.containsKey("9876500004")));
        type(otp, R.id.otp_code_et, backend.account.otps.get("9876500004"));
        Host.click(otp, "Verify");
        assertTrue(Host.waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null));
        Intent resetIntent = shadowOf(otp).getNextStartedActivity();
        assertEquals(user.id, resetIntent.getStringExtra("id"));

        ResetPassword reset = Robolectric.buildActivity(ResetPassword.class, resetIntent).setup().get();
        type(reset, R.id.create_password_et_reset, "new1");
        type(reset, R.id.conform_password_et_reset, "new2");
        Host.click(reset, "Confirm");
        assertTrue(Host.texts(reset).contains("MisMatch Password!"));
        type(reset, R.id.conform_password_et_reset, "new1");
        Host.click(reset, "Confirm");
        assertTrue(Host.waitFor(reset::isFinishing));
        assertEquals("new1", user.password);
        Sign_in old = signIn("9876500004", "old");
        assertTrue(Host.waitFor(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void guestPagesEndAtSignUp() {
        GuestLog screen = Robolectric.buildActivity(GuestLog.class).setup().get();
        for (int page = 1; page < 4; page++) {
            Host.click(screen, "next");
            assertEquals(page, screen.viewPager.getCurrentItem());
        }
        assertFalse(Host.texts(screen).contains("skip"));
        Host.click(screen, "start");
        assertEquals(Sign_Up.class.getName(), started(screen));
    }

    @Test
    public void dashboardStartsTheSessionServiceWhichWarnsOnVpnAndEndsASessionTakenElsewhere() throws Exception {
        user("9876500005", "right", true);
        Sign_in signIn = signIn("9876500005", "right");
        assertTrue(Host.waitFor(signIn::isFinishing));
        Activity dashboard = Robolectric.buildActivity(ActivityDashboard.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        Intent started = shadowOf(dashboard).getNextStartedService();
        assertEquals(SessionService.class.getName(), started.getComponent().getClassName());
        SessionService service = Robolectric.buildService(SessionService.class, started).create().get();
        assertTrue(Host.waitFor(() -> backend.requestsTo("api/check_session").size() == 1));
        Context app = RuntimeEnvironment.getApplication();
        assertNotNull(s8.PrefUtils.getPrefs(app).getString("sp_emp_id", null));

        // another phone signs in with the same user
        backend.answer("api/login", java.util.Map.of("mobile", "9876500005", "password", "right",
                "device_id", "other-phone", "force_login", "Yes"));
        assertTrue(Host.waitFor(() -> s8.PrefUtils.getPrefs(app).getString("sp_emp_id", null) == null));
        assertEquals("Your session has ended: you signed in on another device", ShadowToast.getTextOfLatestToast());
        assertEquals(Sign_in.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("Vpn Enabled", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        // on the screen in front: a dialog on the application's context has no window to go on
        assertSame(dashboard, ((android.content.ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        service.onDestroy();
    }
}
