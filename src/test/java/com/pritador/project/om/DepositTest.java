package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pritador.game.six.R;
import com.pritador.project.om.paymero.PaymeroBankSelectionActivity;
import com.pritador.project.om.paymero.PaymeroSelectionActivity;
import com.pritador.project.om.paymero.PaymeroUPIActivity;
import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;
import com.pritador.project.om.paymero.PaymeroWalletSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.AccountRoutes;
import backend.Backend;
import backend.DepositRoutes;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        AccountRoutes.User user = new AccountRoutes.User();
        user.id = "CW1001";
        user.name = "Ravi";
        user.lastName = "Kumar";
        user.email = "ravi@mail.test";
        user.mobile = "9876543210";
        user.city = "Pune";
        backend.account.users.put(user.mobile, user);
        backend.games.wallet.put(user.id, 1000.0);
        s8.PrefUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("sp_emp_id", "CW1001").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private DepositRoutes.Payment lastPayment() {
        return backend.deposits.payments.get(backend.deposits.payments.size() - 1);
    }

    /** The test pays the last payment; the page the web view shows then leads back through the screen's client. */
    private void payAndReturn(Activity screen, WebView webView) throws Exception {
        lastPayment().status = "paid";
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(fetch(backend.deposits.pageUrl(lastPayment())));
        assertTrue(back.find());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, back.group(1));
        started(screen, ActivityDashboard.class);
        assertTrue(screen.isFinishing());
        assertTrue(fetch(back.group(1)).contains(": paid"));
        assertEquals(1000.0, backend.games.wallet.get("CW1001"), 0);
    }

    @Test
    public void instantDepositOpensTheGatewayPage() {
        ActivityInstantDeposit screen = Robolectric.buildActivity(ActivityInstantDeposit.class).setup().get();
        InstantDepositFragment form = (InstantDepositFragment) screen.getFragmentManager().findFragmentById(R.id.instantDepositFragment);
        assertTrue(Host.waitFor(() -> text(screen, R.id.tvUpiId).equals("omgames@upi")
                && !text(screen, R.id.tvWallet).isEmpty() && form.playerName != null));
        assertTrue(text(screen, R.id.tvWallet).startsWith("1000"));
        screen.findViewById(R.id.tvAmount500).performClick();
        type(screen, R.id.etUpiId, "ravi@okbank");
        screen.findViewById(R.id.mbDeposit).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Backend.Request sent = backend.requestsTo("api/instant_deposit2").get(0);
        assertEquals("500", sent.decoded("amount"));
        assertEquals("Ravi Kumar", sent.decoded("name"));
        assertEquals("ravi@okbank", sent.decoded("upi"));
        assertEquals("pending", lastPayment().status);
        Intent page = started(screen, AppWebView.class);
        AppWebView web = Robolectric.buildActivity(AppWebView.class, page).setup().get();
        assertEquals(backend.deposits.pageUrl(lastPayment()), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void instantDepositRefusesEmptyOrSmallAmount() {
        ActivityInstantDeposit screen = Robolectric.buildActivity(ActivityInstantDeposit.class).setup().get();
        Host.waitFor(() -> !text(screen, R.id.tvWallet).isEmpty());
        screen.findViewById(R.id.mbDeposit).performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etAmount, "100");
        screen.findViewById(R.id.mbDeposit).performClick();
        assertEquals("Minimum deposit amount is 300", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.deposits.payments.isEmpty());
    }

    @Test
    public void upiGatewayAndOurUpiPlaceAPendingOrder() {
        PackageInfo googlePay = new PackageInfo();
        googlePay.packageName = "com.google.android.apps.nbu.paisa.user";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(googlePay);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SUpiGatewayActivity.class).putExtra("AMOUNT", "500");
        SUpiGatewayActivity gateway = Robolectric.buildActivity(SUpiGatewayActivity.class, start).setup().get();
        assertTrue(Host.waitFor(() -> gateway.bhimLayout.getVisibility() == View.GONE));
        gateway.findViewById(R.id.llsUpiGooglePay).performClick();
        Intent upi = started(gateway, OurUpiActivity.class);
        assertEquals("omgames@upi", upi.getStringExtra("UPI_ID"));

        OurUpiActivity screen = Robolectric.buildActivity(OurUpiActivity.class, upi).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.firstname).equals("Ravi")));
        type(screen, R.id.postcode, "411001");
        screen.depositLayout.performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("411001", backend.deposits.details.get("CW1001").get("postcode"));
        assertEquals("upi GooglePay", lastPayment().gateway);
        assertEquals("500", lastPayment().amount);
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().endsWith("is pending"));
    }

    @Test
    public void rupeeDepositLoadsThePageAndAPaidReturnLeadsToTheDashboard() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymentRupeeDeposit.class)
                .putExtra("payment_amount", "700").putExtra("requestfor", "netbanking").putExtra("type", "deposit");
        PaymentRupeeDeposit screen = Robolectric.buildActivity(PaymentRupeeDeposit.class, start).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.email).equals("ravi@mail.test")));
        assertEquals("Deposit Money 700 INR", text(screen, R.id.btn_txt));
        type(screen, R.id.postcode, "411001");
        screen.depositButton.performClick();
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals("700", lastPayment().amount);
        PaymentRupeeRedirectUrl redirect = Robolectric.buildActivity(PaymentRupeeRedirectUrl.class,
                started(screen, PaymentRupeeRedirectUrl.class)).setup().get();
        assertEquals(backend.deposits.pageUrl(lastPayment()), shadowOf(redirect.webView).getLastLoadedUrl());
        assertTrue(fetch(backend.deposits.pageUrl(lastPayment())).contains(": pending"));
        payAndReturn(redirect, redirect.webView);
    }

    @Test
    public void yarDepositLoadsThePageAndAPaidReturnLeadsToTheDashboard() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymentYarDeposit.class).putExtra("payment_amount", "900");
        PaymentYarDeposit screen = Robolectric.buildActivity(PaymentYarDeposit.class, start).setup().get();
        screen.depositButton.performClick();
        assertEquals("Please select bank type", ShadowToast.getTextOfLatestToast());
        ((RadioButton) screen.findViewById(R.id.hdfc_bank)).setChecked(true);
        screen.depositButton.performClick();
        PaymentYarRedirectUrl redirect = Robolectric.buildActivity(PaymentYarRedirectUrl.class,
                started(screen, PaymentYarRedirectUrl.class)).setup().get();
        String url = shadowOf(redirect.webView).getLastLoadedUrl();
        assertEquals(backend.baseUrl + "index.php/api/yaarpay-deposit?amount=900&depositBankCode=YP_HDFC&dp_id=CW1001", url);
        assertTrue(fetch(url).contains("900 INR by yar: pending"));
        payAndReturn(redirect, redirect.webView);
    }

    @Test
    public void paymeroLoadsDetailsOpensTheChosenScreenAndStartsAGateway() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymeroUserDetailsActivity.class)
                .putExtra("AMOUNT", "1000").putExtra("GATEWAY", "PaymeroNetBanking");
        PaymeroUserDetailsActivity screen = Robolectric.buildActivity(PaymeroUserDetailsActivity.class, start).setup().get();
        assertTrue(Host.waitFor(() -> "CR-CW1001".equals(screen.customerRef)));
        assertEquals("Ravi", text(screen, R.id.firstname));
        screen.depositButtonLayout.performClick();
        assertEquals("Please input all data correctly!", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.postcode, "411001");
        screen.depositButtonLayout.performClick();
        assertEquals("1000", started(screen, PaymeroBankSelectionActivity.class).getStringExtra("AMOUNT"));

        start.putExtra("GATEWAY", "PaymeroUPI");
        PaymeroUserDetailsActivity upi = Robolectric.buildActivity(PaymeroUserDetailsActivity.class, start).setup().get();
        assertTrue(Host.waitFor(() -> text(upi, R.id.firstname).equals("Ravi")));
        type(upi, R.id.postcode, "411001");
        upi.depositButtonLayout.performClick();
        assertEquals("Please enter UPI id", ShadowToast.getTextOfLatestToast());
        type(upi, R.id.txtUpi, "ravi@okbank");
        upi.depositButtonLayout.performClick();
        assertEquals("ravi@okbank", started(upi, PaymeroUPIActivity.class).getStringExtra("UPI"));

        start.putExtra("GATEWAY", "Atompay");
        PaymeroUserDetailsActivity atom = Robolectric.buildActivity(PaymeroUserDetailsActivity.class, start).setup().get();
        assertTrue(Host.waitFor(() -> text(atom, R.id.firstname).equals("Ravi")));
        type(atom, R.id.postcode, "411001");
        atom.depositButtonLayout.performClick();
        assertTrue(Host.waitFor(() -> atom.webView.getVisibility() == View.VISIBLE));
        assertEquals("atompay", lastPayment().gateway);
        assertEquals("1000", lastPayment().amount);
        assertEquals(backend.deposits.pageUrl(lastPayment()), shadowOf(atom.webView).getLastLoadedUrl());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paymeroBankWalletAndUpiStepsRecordAPendingPaymentWithTheChoice() {
        Object[][] steps = {
                {"PaymeroNetBanking", PaymeroBankSelectionActivity.class, "State Bank of India", "paymero netbanking SBIN null"},
                {"PaymeroWallet", PaymeroWalletSelectionActivity.class, "Paytm", "paymero wallet PAYTM null"},
                {"PaymeroUPI", PaymeroUPIActivity.class, null, "paymero upi  ravi@okbank"}};
        PaymeroSelectionActivity screen = null;
        for (Object[] step : steps) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymeroUserDetailsActivity.class)
                    .putExtra("AMOUNT", "1000").putExtra("GATEWAY", (String) step[0]);
            PaymeroUserDetailsActivity details = Robolectric.buildActivity(PaymeroUserDetailsActivity.class, start).setup().get();
            assertTrue(Host.waitFor(() -> text(details, R.id.firstname).equals("Ravi")));
            type(details, R.id.postcode, "411001");
            type(details, R.id.txtUpi, "ravi@okbank");
            details.depositButtonLayout.performClick();
            Class<? extends PaymeroSelectionActivity> next = (Class<? extends PaymeroSelectionActivity>) step[1];
            PaymeroSelectionActivity shown = screen = Robolectric.buildActivity(next, started(details, next)).setup().get();
            if (step[2] != null) {
                assertTrue(Host.waitFor(() -> Host.texts(shown).contains(step[2])));
                Host.click(shown, "Pay");
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please select "));
                Host.click(shown, (String) step[2]);
            }
            Host.click(shown, "Pay");
            assertTrue(Host.waitFor(() -> shown.webView.getVisibility() == View.VISIBLE));
            DepositRoutes.Payment payment = lastPayment();
            assertEquals(step[3], payment.gateway + " " + payment.fields.get("choice") + " " + payment.fields.get("upi"));
            assertEquals("1000 Ravi pending", payment.amount + " " + payment.fields.get("firstname") + " " + payment.status);
            assertEquals(backend.deposits.pageUrl(payment), shadowOf(shown.webView).getLastLoadedUrl());
        }
        ((PaymeroSelectionActivity.WebViewJSInterface) shadowOf(screen.webView).getJavascriptInterface("AndroidFunction")).doneClick();
        PaymeroSelectionActivity last = screen;
        assertTrue(Host.waitFor(() -> shadowOf(last).peekNextStartedActivity() != null));
        started(last, ActivityDashboard.class);
        assertEquals(1000.0, backend.games.wallet.get("CW1001"), 0);
    }
}
