package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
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

import backend.AccountRoutes;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        user("CW1001", "Ravi", "9876543210", 1000.0);
        user("CW1002", "Asha", "9123456780", 0.0);
        m2.AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("sp_emp_id", "CW1001")
                .putString("sp_emp_name", "Ravi").putString("sp_emp_contact", "9876543210").commit();
    }

    private void user(String id, String name, String mobile, double balance) {
        AccountRoutes.User user = new AccountRoutes.User();
        user.id = id;
        user.name = name;
        user.lastName = "Kumar";
        user.mobile = mobile;
        backend.account.users.put(mobile, user);
        backend.games.wallet.put(id, balance);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletTransferMovesTheAmountAndRefreshesTheWallet() {
        org.robolectric.android.controller.ActivityController<ActivityWalletTransfer> controller =
                Robolectric.buildActivity(ActivityWalletTransfer.class).setup();
        ActivityWalletTransfer screen = controller.get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.tvWallet).equals("1000")));
        backend.games.wallet.put("CW1001", 1200.0);
        controller.pause().resume();
        assertTrue(Host.waitFor(() -> text(screen, R.id.tvWallet).equals("1200")));
        Host.click(screen, "500");
        assertEquals("500", text(screen, R.id.etAmount));
        type(screen, R.id.etWalletTransfer, "9123456780");
        Host.click(screen, "Transfer");
        assertTrue(Host.waitFor(() -> text(screen, R.id.tvWallet).equals("700")));
        assertTrue(toast("Amount transferred successfully"));
        assertEquals(500.0, backend.games.wallet.get("CW1002"), 0);
    }

    @Test
    public void walletTransferRefusesAnEmptyAmountAndOnePastTheBalance() {
        ActivityWalletTransfer screen = Robolectric.buildActivity(ActivityWalletTransfer.class).setup().get();
        type(screen, R.id.etWalletTransfer, "9123456780");
        Host.click(screen, "Transfer");
        assertTrue(toast("Please enter amount"));
        type(screen, R.id.etAmount, "5000");
        Host.click(screen, "Transfer");
        assertTrue(Host.waitFor(() -> toast("Insufficient wallet balance!")));
        assertEquals(1000.0, backend.games.wallet.get("CW1001"), 0);
        assertTrue(backend.wallet.transfers.isEmpty());
    }

    @Test
    public void depositWithdrawalShowsTheWalletAndItsPages() {
        ActivityDepositWithdrawal screen = Robolectric.buildActivity(ActivityDepositWithdrawal.class).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.txt_wallet_amount).equals("1000")));
        assertEquals("1000", m2.AppUtils.getPrefs(screen).getString("sp_wallet", null));
        assertTrue(Host.texts(screen).containsAll(java.util.List.of("Deposit", "Withdrawal")));
        assertTrue(screen.findViewById(R.id.etUpiId).isShown());
        Host.click(screen, "Withdrawal");
        assertEquals(1, screen.viewPager.getCurrentItem());
        org.greenrobot.eventbus.EventBus.getDefault().post(new support.WithdrawCloseEvent());
        assertEquals(0, screen.viewPager.getCurrentItem());
        assertTrue(screen.findViewById(R.id.etUpiId).isShown());
        assertEquals(1, screen.tabLayout.getChildCount());
    }

    @Test
    public void depositWithdrawalHidesWithdrawalAndTellsOfNoBalance() {
        backend.route("api/wallet", request -> Backend.ok("Wallet balance", ""));
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ActivityDepositWithdrawal.class)
                .putExtra("hide_withdraw", true);
        ActivityDepositWithdrawal screen = Robolectric.buildActivity(ActivityDepositWithdrawal.class, intent).setup().get();
        assertEquals(1, screen.tabLayout.getChildCount());
        assertTrue(Host.waitFor(() -> toast("Wallet Balance not Found!")));
    }

    /** Waits for the Withdrawal page in its host to have the wallet. */
    private static void waitForTheWallet(Activity host, int container) {
        assertTrue(Host.waitFor(() -> host.getFragmentManager().findFragmentById(container) instanceof WithdrawalFragment
                && ((WithdrawalFragment) host.getFragmentManager().findFragmentById(container)).wallet == 1000));
    }

    @Test
    public void withdrawRequestFromTheWithdrawalTabAndHistoryIsRecordedPending() {
        ActivityDepositWithdrawal tabs = Robolectric.buildActivity(ActivityDepositWithdrawal.class).setup().get();
        Host.click(tabs, "Withdrawal");
        waitForTheWallet(tabs, R.id.viewpager_reports);
        Host.click(tabs, "Withdraw");
        assertTrue(toast("Please enter amount"));
        type(tabs, R.id.etWithdrawAmount, "400");
        Host.click(tabs, "Withdraw");
        android.content.Intent form = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PaymentRupeeDeposit.class.getName(), form.getComponent().getClassName());
        assertEquals("400 cod withdraw", form.getStringExtra("payment_amount") + " " + form.getStringExtra("requestfor") + " " + form.getStringExtra("type"));

        Activity dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        assertTrue(Host.waitFor(() -> dashboard.findViewById(R.id.llWithdrawRequest) != null));
        dashboard.findViewById(R.id.llWithdrawRequest).performClick();
        android.content.Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ActivityWithdrawal.class.getName(), opened.getComponent().getClassName());
        ActivityWithdrawal withdrawal = Robolectric.buildActivity(ActivityWithdrawal.class, opened).setup().get();
        waitForTheWallet(withdrawal, R.id.withdrawalPage);
        type(withdrawal, R.id.etWithdrawAmount, "400");
        Host.click(withdrawal, "Withdraw");
        PaymentRupeeDeposit screen = Robolectric.buildActivity(PaymentRupeeDeposit.class,
                shadowOf(withdrawal).getNextStartedActivity()).setup().get();
        assertEquals("Withdrawal Money 400 INR", text(screen, R.id.btn_txt));
        type(screen, R.id.firstname, "Ravi");
        type(screen, R.id.lastname, "Kumar");
        type(screen, R.id.email, "ravi@mail.test");
        type(screen, R.id.mobile, "9876543210");
        type(screen, R.id.city, "Pune");
        type(screen, R.id.postcode, "411001");
        screen.depositButton.performClick();
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(ActivityDashboard.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        backend.WalletRoutes.WalletRequest request = backend.wallet.requests.get(0);
        assertEquals("withdraw 400 pending CW1001", request.kind + " " + request.amount + " " + request.status + " " + request.user);
        assertEquals(1000.0, backend.games.wallet.get("CW1001"), 0);
    }

    @Test
    public void manualDepositLoadsPaymentDetailsAndRecordsAPendingRequest() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ManualDepositRkActivity.class)
                .putExtra("AMOUNT", "500");
        ManualDepositRkActivity screen = Robolectric.buildActivity(ManualDepositRkActivity.class, intent).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.tvQrCodeName).equals("OM Games - omgames.manual@upi")
                && text(screen, R.id.txt_wallet_amount).equals("1000")));
        assertEquals("500", text(screen, R.id.etAmount));
        Host.click(screen, "1000");
        Host.click(screen, "Deposit");
        assertTrue(toast("Please enter UTR"));
        type(screen, R.id.etUtr, "UTR123456789");
        Host.click(screen, "Deposit");
        assertTrue(Host.waitFor(() -> !backend.wallet.requests.isEmpty()));
        backend.WalletRoutes.WalletRequest request = backend.wallet.requests.get(0);
        assertEquals("1000 UTR123456789 pending CW1001", request.amount + " " + request.reference + " " + request.status + " " + request.user);
        assertTrue(Host.waitFor(() -> android.app.AlertDialog.class.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog())
                && org.robolectric.Shadows.shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getMessage().toString().equals("Your request is in process")));
        assertEquals(1000.0, backend.games.wallet.get("CW1001"), 0);
    }

    @Test
    public void bankDetailsLooksUpTheIfscSavesAndShowsThemNextTime() {
        ActivityBankDetails screen = Robolectric.buildActivity(ActivityBankDetails.class).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.txtName).equals("Ravi Kumar")));
        assertEquals("KYC: Not uploaded", text(screen, R.id.tvKyc));
        type(screen, R.id.txtAcNo, "123456789012");
        type(screen, R.id.txtIfsc, "HDFC0001234");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txtBankName).equals("HDFC Bank")));
        Host.click(screen, "Submit");
        assertTrue(Host.waitFor(() -> toast("Bank details saved successfully")));
        assertEquals("{name=Ravi Kumar, account_no=123456789012, ifsc=HDFC0001234, bank_name=HDFC Bank}",
                backend.wallet.bankDetails.get("CW1001").toString());
        ActivityBankDetails next = Robolectric.buildActivity(ActivityBankDetails.class).setup().get();
        assertTrue(Host.waitFor(() -> text(next, R.id.txtAcNo).equals("123456789012")
                && text(next, R.id.txtBankName).equals("HDFC Bank")));
    }

    @Test
    public void bankDetailsRefusesEmptyAndInvalidFields() {
        ActivityBankDetails screen = Robolectric.buildActivity(ActivityBankDetails.class).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.txtName).equals("Ravi Kumar")));
        type(screen, R.id.txtName, "");
        type(screen, R.id.txtAcNo, "1234");
        type(screen, R.id.txtIfsc, "HDFC1");
        Host.click(screen, "Submit");
        assertEquals("Please enter bank holder name", ((EditText) screen.findViewById(R.id.txtName)).getError().toString());
        assertEquals("Please enter valid bank account number", ((EditText) screen.findViewById(R.id.txtAcNo)).getError().toString());
        assertEquals("Please enter valid IFSC code", ((EditText) screen.findViewById(R.id.txtIfsc)).getError().toString());
        assertEquals("Please enter bank name", ((EditText) screen.findViewById(R.id.txtBankName)).getError().toString());
        type(screen, R.id.txtIfsc, "ABCD0001234");
        assertTrue(Host.waitFor(() -> "Invalid IFSC code".equals(String.valueOf(((EditText) screen.findViewById(R.id.txtIfsc)).getError()))));
        assertTrue(backend.requestsTo("api/save_bank_details").isEmpty());
    }

    @Test
    public void bankDetailsKycUploadAndAadhaarCheckReachTheBackend() throws Exception {
        byte[] card = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xFE, 0, 14,
                '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '1', '2', (byte) 0xFF, (byte) 0xD9};
        ActivityBankDetails screen = Robolectric.buildActivity(ActivityBankDetails.class).setup().get();
        assertTrue(Host.waitFor(() -> text(screen, R.id.txtName).equals("Ravi Kumar")));
        type(screen, R.id.txtAcNo, "123456789012");
        type(screen, R.id.txtIfsc, "SBIN0001234");
        assertTrue(Host.waitFor(() -> text(screen, R.id.txtBankName).equals("State Bank of India")));
        screen.cameraFrontRadio.setChecked(true);
        android.content.Intent camera = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app saves the photo where the intent asks, through a content URI (a file URI
        // would crash the app on Android 7 and later)
        android.net.Uri photo = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(photo)) {
            out.write(card);
        }
        org.robolectric.Shadows.shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(Host.waitFor(() -> backend.wallet.kyc.containsKey("CW1001") && backend.wallet.kyc.get("CW1001").verified
                && ShadowToast.showedToast("Aadhaar verified")));
        assertEquals("123456789012", backend.wallet.kyc.get("CW1001").aadhaar);
        assertEquals(android.view.View.GONE, screen.kycFrontLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, screen.kycBackLayout.getVisibility());
        assertTrue(Host.waitFor(() -> backend.wallet.bankDetails.containsKey("CW1001")));
        // the photo of the card is not kept once it is read
        assertEquals(0, screen.getCacheDir().list((dir, name) -> name.endsWith(".jpg")).length);
    }
}
