/*
 * Collects a payer's name, address, email and mobile number for a deposit whose amount comes from
 * the launching intent, and sends them to the backend through ApiService. onCreate builds the
 * ApiService, reads the stored employee id, wires the deposit button and then requests employee
 * details. Each request shows progressLoader first and passes every argument through
 * CryptoHelper.encrypt and then CryptoHelper.encode. The callbacks (EmployeeCallback,
 * DepositCallback, UpiDepositCallback, UpiCallback, StatusCallback) receive this activity, so
 * amount, employeeId and progressLoader are state shared with them. submitPayment and checkStatus
 * are the PaymentListener entry points.
 */
package com.pritador.project.om;

import a8.e_2;
import a8.x_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import c8.o_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;

import h8.CryptoHelper;
import h8.DepositCallback;
import h8.EmployeeCallback;
import h8.LoadingDialog;
import h8.StatusCallback;
import h8.UpiCallback;
import h8.UpiDepositCallback;

import ja.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import m2.AppUtils;

import m9.e0_2;

import r1.PrefsStore;

import s8.PrefsProvider;

import t8.ApiService;

import u.f_2;

import x8.PaymentListener;

import y8.PaymentInfo;

public class OurUpiActivity extends f_2 implements PaymentListener {

    /**
     * Created in onCreate; each request method shows its dialog before it issues the call, so none
     * of them may run before onCreate.
     */
    public LoadingDialog progressLoader;
    /**
     * Set from the AMOUNT extra in onCreate, which replaces the empty default with whatever
     * getStringExtra returns, including null. It is sent, encrypted, with saveUserDetails and
     * createUpiOrder.
     */
    public String amount = "";
    public TextInputEditText firstNameInput;
    public TextInputEditText lastNameInput;
    public TextInputEditText cityInput;
    public TextInputEditText addressInput;
    public TextInputEditText postcodeInput;
    public TextInputEditText emailInput;
    public TextInputEditText mobileInput;
    public ApiService apiService;
    public LinearLayout depositLayout;
    /**
     * Read from the sp_emp_id preference in onCreate and sent, encrypted, with every request here
     * except reportStatus.
     */
    public String employeeId = "";
    public String placeholder = "";

    /**
     * Fetches payment details for the activity's employeeId. The same CryptoHelper that encrypted
     * the id is handed to UpiDepositCallback together with the activity. requireNonNull sits
     * outside the try, so a null activity throws NullPointerException instead of being printed.
     */
    public static void submitDeposit(OurUpiActivity activity) {
        Objects.requireNonNull(activity);
        try {
            activity.progressLoader.dialog.show();
            CryptoHelper helper = new CryptoHelper();
            activity.apiService.loadPaymentDetails(CryptoHelper.encode(helper.encrypt(activity.employeeId)))
                    .D(new UpiDepositCallback(activity, helper));
        } catch (Exception e) {
            // Encryption or call-building failures are only printed here.
            e.printStackTrace();
        }
    }

    @Override
    public void checkStatus() {
        try {
            progressLoader.dialog.show();
            CryptoHelper helper = new CryptoHelper();

            apiService.reportStatus("Ok").D(new StatusCallback(this));
        } catch (Exception e) {
            Log.d("OurUpiActivity", "onFailure " + e.getMessage());
        }
    }

    @Override
    public void submitPayment(PaymentInfo paymentInfo) {
        String PSC = paymentInfo.psc.name();
        String EMAIL = paymentInfo.email;
        String MOBILE = paymentInfo.mobile;
        try {
            progressLoader.dialog.show();
            CryptoHelper helper = new CryptoHelper();
            // Argument order is PSC, amount, email, mobile, the fixed currency INR, then
            // employeeId. It must match createUpiOrder's parameters, because all are strings and a
            // swap would still compile.
            apiService.createUpiOrder(
                    CryptoHelper.encode(helper.encrypt(PSC)),
                    CryptoHelper.encode(helper.encrypt(amount)),
                    CryptoHelper.encode(helper.encrypt(EMAIL)),
                    CryptoHelper.encode(helper.encrypt(MOBILE)),
                    CryptoHelper.encode(helper.encrypt("INR")),
                    CryptoHelper.encode(helper.encrypt(employeeId))
            ).D(new UpiCallback(this, PSC));
        } catch (Exception error) {
            Log.d("OurUpiActivity", "onFailure " + error.getMessage());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paymero_user_details);

        Intent intent = getIntent();
        // getStringExtra returns null when AMOUNT is absent, so amount can be null from here on.
        amount = intent.getStringExtra("AMOUNT");

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        firstNameInput = findViewById(R.id.firstname);
        lastNameInput = findViewById(R.id.lastname);
        cityInput = findViewById(R.id.city);
        addressInput = findViewById(R.id.address);
        postcodeInput = findViewById(R.id.postcode);
        emailInput = findViewById(R.id.email);
        mobileInput = findViewById(R.id.mobile);
        depositLayout = findViewById(R.id.deposit_money);

        progressLoader = new LoadingDialog(this);

        aa.a apiLogInterceptor = new aa.a();
        // Passes the same aa.a instance twice with the level constant NONE, where
        // PaymentRupeeDeposit passes BODY.
        e0_2.a delegate = AppUtils.newClientBuilder(
                apiLogInterceptor,
                aa.a.a_2.NONE,
                apiLogInterceptor
        );
        e0_2 httpClient = new e0_2(delegate);
        ha.o_2.b baseUrlConfig = AppUtils.newServiceBuilder("https://backend.example/");
        o_2 converterKind = o_2.l;
        x_2 callAdapterKind = x_2.DEFAULT;
        e_2 clientScope = new e_2(converterKind, a8.c_2.IDENTITY, new HashMap(), false, false, false, true, false, true, false, callAdapterKind, AppUtils.mergeLists(new ArrayList(), new ArrayList()));
        k_2 callbackFactory = new k_2();
        ia.a callAdapterFactory = AppUtils.addConverterFactories(baseUrlConfig.d, callbackFactory, clientScope);
        // apiService must be assigned before the deposit listener or the employee request below
        // can use it.
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.d, callAdapterFactory, baseUrlConfig, httpClient, ApiService.class);

        PrefsStore sharedPreferences = (PrefsStore) PrefsProvider.getPreferences(this);
        // With no stored value this yields null, which then goes to encrypt in each request.
        employeeId = sharedPreferences.getString("sp_emp_id", null);

        depositLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String firstName = firstNameInput.getText().toString();
                String lastName = lastNameInput.getText().toString();
                String email = emailInput.getText().toString();
                String mobile = mobileInput.getText().toString();
                String city = cityInput.getText().toString();
                String postcode = postcodeInput.getText().toString();
                String address = addressInput.getText().toString();

                // Checks run in order and stop at the first failure, showing one toast: empty
                // fields (address is not required), the email pattern, a ten-digit mobile starting
                // with 6 to 9, then a postcode of exactly six characters. Example: 5123456789
                // fails the mobile check and 9123456789 passes. The postcode check is length only,
                // so 12345a passes.
                if (firstName.equals("") || lastName.equals("") || email.equals("") || mobile.equals("") || city.equals("") || postcode.equals(""))
                    Toast.makeText(OurUpiActivity.this, "Please input all data correctly!", Toast.LENGTH_SHORT).show();
                else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    Toast.makeText(OurUpiActivity.this, "Please enter valid email", Toast.LENGTH_SHORT).show();
                else if (!mobile.matches("[6-9][0-9]{9}"))
                    Toast.makeText(OurUpiActivity.this, "Please enter valid mobile no.", Toast.LENGTH_SHORT).show();
                else if (postcode.length() != 6)
                    Toast.makeText(OurUpiActivity.this, "Please enter valid postcode", Toast.LENGTH_SHORT).show();
                else {
                    try {
                        progressLoader.dialog.show();
                        // Argument order is employeeId, amount, address, city, postcode, first
                        // name, last name, email, mobile. It must match saveUserDetails because
                        // every parameter is a string. DepositCallback gets the same helper.
                        CryptoHelper helper = new CryptoHelper();
                        // Every value is encrypted before it is sent to the server.
                        apiService.saveUserDetails(
                                CryptoHelper.encode(helper.encrypt(employeeId)),
                                CryptoHelper.encode(helper.encrypt(amount)),
                                CryptoHelper.encode(helper.encrypt(address)),
                                CryptoHelper.encode(helper.encrypt(city)),
                                CryptoHelper.encode(helper.encrypt(postcode)),
                                CryptoHelper.encode(helper.encrypt(firstName)),
                                CryptoHelper.encode(helper.encrypt(lastName)),
                                CryptoHelper.encode(helper.encrypt(email)),
                                CryptoHelper.encode(helper.encrypt(mobile))
                        ).D(new DepositCallback(OurUpiActivity.this, helper));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        try {
            // Runs once per onCreate after setup: it loads employee details for the stored id,
            // with EmployeeCallback receiving this activity and the helper.
            progressLoader.dialog.show();
            CryptoHelper helper = new CryptoHelper();

            apiService.loadEmployeeDetails(CryptoHelper.encode(helper.encrypt(employeeId))).D(new EmployeeCallback(this, helper));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen when the action bar up arrow, enabled in onCreate, is pressed; the
        // return value comes from the superclass.
        finish();
        return super.onSupportNavigateUp();
    }
}
