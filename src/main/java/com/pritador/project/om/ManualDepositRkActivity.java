/*
 * Lets a signed-in user send a manual UPI deposit request. The amount comes from the launching
 * intent and is shown read-only, the preset amount labels and the deposit button get listeners
 * that receive this activity, and the user id read from preferences drives the wallet, balance and
 * status requests. Wallet and balance are fetched once in onCreate and status on every onResume.
 * submitDeposit gathers amount, UTR and profile fields, encrypts and encodes each one, and posts
 * them; a successful reply with a body opens a notice that the request is in process, and a
 * failure shows a shared error.
 */
package com.pritador.project.om;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;

import h8.Amount1000ClickListener;
import h8.Amount10000ClickListener;
import h8.Amount300ClickListener;
import h8.Amount3000ClickListener;
import h8.Amount500ClickListener;
import h8.Amount5000ClickListener;
import h8.BalanceCallback;
import h8.CryptoHelper;
import h8.DepositClickListener;
import h8.LoadingDialog;
import h8.NoteDialogListener;
import h8.OkDialogListener;
import h8.StatusCallback2;
import h8.WalletCallback2;

import ha.ApiCall;
import ha.ApiResponse;
import ha.ResponseCallback;

import n5.AlertBuilder;

import r1.PrefsStore;

import s8.CommonUtils;

import t8.ApiService;

import u.BaseActivity;

import locator.ServiceLocator;

/**
 * Handles manual deposit via UPI.
 *
 * Features:
 * - Display deposit QR code
 * - Preset deposit amounts
 * - Show UPI instructions
 * - Submit UTR and amount for verification
 */
public class ManualDepositRkActivity extends BaseActivity {
    public static final int ZERO = 0;

    // views
    public TextView amount10000Text;
    public TextView amount300Text;
    public TextView amount500Text;
    public TextView amount1000Text;
    public TextView amount3000Text;
    public TextView amount5000Text;
    public TextView walletText;
    public TextView qrNameText;
    public MaterialButton depositButton;
    public TextInputEditText utrInput;
    public ImageView qrImage;
    public TextInputEditText amountInput;
    /**
     * Read once from preferences in onCreate and reused by onResume; it is null if no id was
     * stored.
     */
    public String empId;

    // state
    public String upiId;
    /**
     * These fields are public so the callbacks and listeners handed this activity can fill them;
     * none of them is assigned in this class.
     */
    public String upiName;
    public String referenceId;
    public String depositStatus;
    public String empName;
    public String empContact;
    public String payeeName;
    public LoadingDialog loadingDialog;
    public ApiService apiService;

    /**
     * Standard activity setup
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_deposit_rk_layout);
        this.getDelegate().setup();

        this.walletText = (TextView)this.findViewById(R.id.txt_wallet_amount);
        this.qrNameText = (TextView)this.findViewById(R.id.tvQrCodeName);
        this.amount300Text = (TextView)this.findViewById(R.id.tvAmount300);
        this.amount500Text = (TextView)this.findViewById(R.id.tvAmount500);
        this.amount1000Text = (TextView)this.findViewById(R.id.tvAmount1000);
        this.amount3000Text = (TextView)this.findViewById(R.id.tvAmount3000);
        this.amount5000Text = (TextView)this.findViewById(R.id.tvAmount5000);
        this.amount10000Text = (TextView)this.findViewById(R.id.tvAmount10000);
        this.amountInput = (TextInputEditText)this.findViewById(R.id.etAmount);
        this.utrInput = (TextInputEditText)this.findViewById(R.id.etUtr);
        this.qrImage = (ImageView)this.findViewById(R.id.ivQrCode);
        this.depositButton = (MaterialButton)this.findViewById(R.id.mbDeposit);
        PrefsStore prefsStore = (PrefsStore) CommonUtils.getPrefs(this);
        this.empId = prefsStore.getString("sp_emp_id", (String)null);

        this.loadingDialog = new LoadingDialog(this);
        // Taken from the shared locator instead of being built here, so this screen reuses
        // whatever instance is registered for ApiService.
        this.apiService = (ApiService) ServiceLocator.getInstance().get(ApiService.class);

        // deposit amount from intent
        String intentAmount = this.getIntent().getStringExtra("AMOUNT");
        this.amountInput.setText(intentAmount);
        // Disabled so the user cannot type over the amount handed in by the launching screen; with
        // no AMOUNT extra the field is simply empty.
        this.amountInput.setEnabled(false);

        // button click listeners
        this.amount300Text.setOnClickListener(new Amount300ClickListener(this));
        this.amount500Text.setOnClickListener(new Amount500ClickListener(this));
        this.amount1000Text.setOnClickListener(new Amount1000ClickListener(this));
        this.amount3000Text.setOnClickListener(new Amount3000ClickListener(this));
        this.amount5000Text.setOnClickListener(new Amount5000ClickListener(this));
        this.amount10000Text.setOnClickListener(new Amount10000ClickListener(this));
        this.depositButton.setOnClickListener(new DepositClickListener(this));

        // Each request has its own try block, so a failure while encrypting or queuing the wallet
        // call still lets the balance call go out.
        try {
            this.loadingDialog.dialog.show();
            CryptoHelper crypto = new CryptoHelper();
            // the user id is sent encoded and encrypted
            this.apiService.getWallet(CryptoHelper.encode(crypto.encrypt(empId))).enqueue(new WalletCallback2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.loadingDialog.dialog.show();
            this.apiService.getBalance().enqueue(new BalanceCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the status request is queued
        // next to the wallet and balance ones, and it runs again each time the screen comes back.
        // Unlike the wallet call, the id is sent here without encryption.
        this.loadingDialog.dialog.show();
        this.apiService.fetchByEmpId(this.empId).enqueue(new StatusCallback2(this));
    }

    public void showUpi(View view) {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        alertBuilder.params.n = false;
        Resources rs = this.getResources();
        Drawable drawable = rs.getDrawable(R.drawable.ic_warning_20);
        alertBuilder.params.d = drawable;
        alertBuilder.params.e = "Note";
        alertBuilder.params.g = "After completion of payment submit the form by add UTR and Amount";
        alertBuilder.params.h = "Ok";
        alertBuilder.params.i = new NoteDialogListener(this);
        alertBuilder.create().show();
    }

    public final String getAmount() {
        String amtString = m2.AppUtils.readText(this.amountInput);
        return amtString;
    }

    public final String getUtr() {
        String utr = m2.AppUtils.readText(this.utrInput);
        return utr;
    }

    /**
     * Submit deposit to API
     * Encrypts all deposit data before sending
     */
    public final void submitDeposit() {
        try {
            this.loadingDialog.dialog.show();
            PrefsStore prefsStore = (PrefsStore) CommonUtils.getPrefs(this);
            String empid = prefsStore.getString("sp_emp_id", (String)null);
            String empname = prefsStore.getString("sp_emp_name", (String)null);
            String emplastname = prefsStore.getString("sp_emp_last_name", (String)null);
            String empcontact = prefsStore.getString("sp_emp_contact", (String)null);

            // Use the last name if present, otherwise the first name
            String empLastName = CommonUtils.isNotEmpty(emplastname) ? emplastname : empname;
            // One CryptoHelper instance encrypts all seven values, and each result is passed
            // through the static encode before it is sent as a string argument.
            CryptoHelper crypto = new CryptoHelper();
            String encryptedEmpId = CryptoHelper.encode(crypto.encrypt(empid));
            String encryptedAmount = CryptoHelper.encode(crypto.encrypt(getAmount()));
            String encryptedUtr = CryptoHelper.encode(crypto.encrypt(getUtr()));
            String encryptedEmpName = CryptoHelper.encode(crypto.encrypt(empname));
            // Carries the fallback chosen above: with a stored first name and an empty last name,
            // the first name is sent in both name fields.
            String encryptedEmpLastName = CryptoHelper.encode(crypto.encrypt(empLastName));
            String encryptedEmpContact = CryptoHelper.encode(crypto.encrypt(empcontact));
            // The payment method is fixed to UPI, since this screen only handles UPI deposits.
            String encryptedPaymentMethod = CryptoHelper.encode(crypto.encrypt("UPI"));
            // All seven arguments are strings, so their order must match the parameters of
            // requestDeposit exactly; swapping two would still compile and would send the wrong
            // field.
            this.apiService.requestDeposit(encryptedEmpId, encryptedAmount, encryptedUtr, encryptedEmpName, encryptedEmpLastName, encryptedEmpContact, encryptedPaymentMethod).enqueue(new ResponseCallback<String>() {

                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    // Both onResponse and onFailure dismiss the loading dialog first, so it does
                    // not stay up once the reply arrives.
                    ManualDepositRkActivity.this.loadingDialog.dismiss();
                    // A reply that is not successful, or that has a null body, only closes the
                    // loading dialog and shows the user nothing.
                    if (response.isSuccessful()) {
                        String jsonString = (String)response.body;
                        if (jsonString != null) {
                            AlertBuilder builder = new AlertBuilder(ManualDepositRkActivity.this);
                            builder.params.n = false;
                            Resources rs = ManualDepositRkActivity.this.getResources();
                            Drawable warningDrawable = rs.getDrawable(R.drawable.ic_warning_20);
                            builder.params.d = warningDrawable;
                            builder.params.e = "Deposit";
                            builder.params.g = "Your request is in process";
                            builder.params.h = "Ok";
                            builder.params.i = new OkDialogListener(this);
                            builder.create().show();
                        }

                    }
                }

                public void onFailure(ApiCall<String> call, Throwable t) {
                    ManualDepositRkActivity.this.loadingDialog.dismiss();
                    // Network and conversion failures end here with the shared error display, and
                    // the UTR and amount stay in their fields.
                    CommonUtils.showError(ManualDepositRkActivity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onBack(View view) {
        this.finish();
    }
}
