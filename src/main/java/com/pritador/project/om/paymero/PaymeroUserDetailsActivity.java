/*
 * Collects a depositor's name, contact details, address and an optional UPI id, then starts a
 * deposit with the payment gateway named in the launching intent. onCreate builds the API service,
 * sends two startup requests and wires the deposit button. A click checks the location permission
 * and validates the form, then either hands the fields to another screen or calls updateLocation,
 * which fills latitude and longitude before calling startPaymentByGateway. That method sends the
 * gateway-specific request, and its reply opens a page in the in-screen WebView or a payment-app
 * chooser whose result comes back through onActivityResult. The amount, gateway, employee id, form
 * views, coordinates and progress dialog are fields shared by all these steps.
 */
package com.pritador.project.om.paymero;

import json.CallAdapterMode;
import json.ClientConfig;
import json.NameMapping;

import logging.HttpLogInterceptor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import jsoninternal.ConverterFactory;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pritador.game.six.R;
import com.pritador.project.om.ActivityDashboard;

import h8.CryptoHelper;
import h8.LoadingDialog;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;
import http.RetrofitBuilder;

import adapter.ApiCallAdapter;

import converter.StringConverterFactory;

import utils.AppUtils;

import client.HttpClient;

import dialog.AlertBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callbacks.AppConfigCallback;
import callbacks.ApcopayCallback;
import callbacks.AtompayCallback;
import callbacks.DefaultLocationCallback;
import callbacks.GrezpayCallback;
import callbacks.InstamojoCallback;
import callbacks.JtNetBankingCallback;
import callbacks.JtUpiCallback;
import callbacks.Pay5Callback;
import callbacks.PaymentHtmlWebViewClient;
import callbacks.PaymentInProcessOkListener;
import callbacks.PaymentUrlWebViewClient;
import callbacks.PermissionDeniedOkListener;
import callbacks.PermissionRationaleOkListener;
import callbacks.Result4400OkListener;
import callbacks.Result4500OkListener;
import callbacks.Result4600OkListener;
import callbacks.Result4700OkListener;
import callbacks.Result4800OkListener;
import callbacks.RushpayCallback;
import callbacks.SabpaisaNetBankingCallback;
import callbacks.SabpaisaUpiCallback;
import callbacks.UserDataCallback;
import callbacks.UserDetailsCallback;
import callbacks.ZaakpayCallback;

import permissioncheck.PermissionCheck;
import permissionrequest.PermissionRequest;

import s8.PrefsProvider;

import securestore.PrefsStore;

import t8.ApiService;

import base.BaseActivity;

public class PaymeroUserDetailsActivity extends BaseActivity implements LocationListener {

    private static final String TAG = "PaymeroUserDetail";
    /**
     * amount and gateway are replaced in onCreate by the intent extras, and employeeId by the
     * stored preference, so the empty initial values last only until onCreate runs; gateway picks
     * the branch in both switches, and the other two go into every payment request.
     */
    public String amount = "", gateway = "", employeeId = "";
    /**
     * Each payment branch re-reads the text of these fields when it builds its request, rather
     * than reusing the strings the click handler validated.
     */
    public TextInputEditText firstNameInput, lastNameInput, cityInput, addressInput, postcodeInput, emailInput, mobileInput, upiInput;
    /**
     * Starts unused; the URL- and HTML-loading branches set it to visible, hide scrollView, and
     * then configure it through loadPaymentUrl or loadPaymentHtml.
     */
    public WebView webView;
    public LinearLayout depositButtonLayout, rushpayLayout, apcopayLayout;
    /**
     * Made visible in onCreate only for the three gateway values whose click branch checks a UPI
     * id; for every other gateway the UPI field stays hidden and its text is never checked.
     */
    public TextInputLayout upiInputLayout;
    /**
     * Built once in onCreate; every request in this class, including the startup ones, goes
     * through this instance, so it must be set before any click can reach a payment branch.
     */
    public ApiService apiService;
    /**
     * Shown before each request. The anonymous callbacks in this class dismiss it when a reply or
     * failure arrives, and loadPaymentUrl and loadPaymentHtml show it again just before a page
     * loads.
     */
    public LoadingDialog progressDialog;
    public ScrollView scrollView;
    /**
     * A Handler built with no looper binds to the thread that constructs the activity, which is
     * the main thread, so doneClick can use it to move work off the WebView's JavaScript thread.
     */
    public final Handler handler = new Handler();
    /**
     * Encrypted and sent by a single branch of startPaymentByGateway; no method of this class
     * assigns it, so it holds whatever another caller stored, or null.
     */
    public String customerRef;
    /**
     * Re-read from the network provider on each updateLocation call when that provider is on; the
     * GPS provider is asked only while this is still null afterwards.
     */
    public Location lastLocation;
    /**
     * Refreshed from the LocationManager at the start of every updateLocation call, so turning a
     * provider on or off between clicks takes effect on the next click.
     */
    public boolean gpsEnabled = false, networkEnabled = false;
    /**
     * Null until the first updateLocation call, which is why onDestroy checks it before
     * unregistering.
     */
    public LocationManager locationManager;
    /**
     * Sent with every payment request as String.valueOf(double). They keep Java's default of 0.0
     * until a last-known location is read, so a request made before any fix carries the strings
     * "0.0" and "0.0".
     */
    public double latitude, longitude;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Static form of the user-data request: it shows the given activity's progress dialog,
     * encrypts the employee id with a fresh helper and passes its encode step, and leaves the
     * reply to UserDataCallback. Any exception from encryption or from setting up the call is
     * printed, and the dialog is not dismissed on that path.
     */
    public static void requestUserData(PaymeroUserDetailsActivity activity) {
        try {
            activity.progressDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            activity.apiService.fetchUserData(CryptoHelper.encode(cryptoHelper.encrypt(activity.employeeId)))
                    .enqueue(new UserDataCallback(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads AMOUNT and GATEWAY from the intent, binds the views, builds the API service, wires the
     * deposit button and then sends two startup requests. gateway must be present in the intent:
     * it is compared with equals as soon as the service is built, so a missing extra leaves it
     * null and onCreate throws a NullPointerException there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymero_user_details);

        amount = getIntent().getStringExtra("AMOUNT");
        gateway = getIntent().getStringExtra("GATEWAY");

        // getSupportActionBar returns null when the theme supplies no action bar, so these three
        // calls need one. The up button enabled here is handled by onSupportNavigateUp.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        LinearLayout mContainer = findViewById(R.id.mContainer);
        firstNameInput = findViewById(R.id.firstname);
        lastNameInput = findViewById(R.id.lastname);
        cityInput = findViewById(R.id.city);
        addressInput = findViewById(R.id.address);
        postcodeInput = findViewById(R.id.postcode);
        emailInput = findViewById(R.id.email);
        mobileInput = findViewById(R.id.mobile);
        depositButtonLayout = findViewById(R.id.deposit_money);
        rushpayLayout = findViewById(R.id.llRushpay);
        apcopayLayout = findViewById(R.id.llApcopay);
        upiInput = findViewById(R.id.txtUpi);
        upiInputLayout = findViewById(R.id.layoutUpi);
        webView = findViewById(R.id.webView);
        scrollView = findViewById(R.id.scrollView);
        // Created before any request, because both the startup requests below and every payment
        // branch call dialog.show() on it.
        progressDialog = new LoadingDialog(this);

        // HTTP client without logging, JSON and plain-string converters, then the API service
        HttpLogInterceptor logInterceptor = new HttpLogInterceptor();
        HttpClient.Builder clientBuilder = AppUtils.clientBuilderWithLogging(logInterceptor, HttpLogInterceptor.Level.NONE, logInterceptor);
        HttpClient httpClient = new HttpClient(clientBuilder);
        ConverterFactory excluder = ConverterFactory.DEFAULT;
        CallAdapterMode longPolicy = CallAdapterMode.DEFAULT;
        NameMapping naming = NameMapping.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList list = AppUtils.combineLists(new ArrayList<>(), new ArrayList<>());
        ClientConfig clientConfig = new ClientConfig(excluder, naming, map, false, false, false, true, false, true, false, longPolicy, list);
        RetrofitBuilder.BaseUrlConfig builder = AppUtils.newServiceBuilder("https://payments.example/");
        StringConverterFactory stringFactory = new StringConverterFactory();
        ApiCallAdapter jsonFactory = AppUtils.addConverters(builder.converterFactories, stringFactory, clientConfig);
        apiService = (ApiService) AppUtils.createService(builder.converterFactories, jsonFactory, builder, httpClient, ApiService.class);
        // If the preference was never written, employeeId becomes null, replacing its empty
        // initial value, and that null is what later gets encrypted or sent.
        employeeId = ((PrefsStore) PrefsProvider.get(this)).getString("sp_emp_id", null);

        // Only these three values need a UPI id, matching the three click branches that validate
        // one.
        if (gateway.equals("PaymeroUPI") || gateway.equals("ZenpayUPI") || gateway.equals("SabpaisaUPI")) {
            upiInputLayout.setVisibility(View.VISIBLE);
        }


        depositButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check result is compared with 0, the value Android uses for a granted
                // permission. Any other result skips all validation and goes to the permission
                // request at the end of this handler.
                if (PermissionCheck.check(PaymeroUserDetailsActivity.this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    String firstName = firstNameInput.getText().toString();
                    String lastName = lastNameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String mobile = mobileInput.getText().toString();
                    String city = cityInput.getText().toString();
                    String postcode = postcodeInput.getText().toString();
                    String address = addressInput.getText().toString();
                    String upi = upiInput.getText().toString();

                    // Address and UPI id are not part of this emptiness test, so an empty address
                    // passes and is sent as an empty string. Only an exactly empty string fails: a
                    // field holding a single space passes this check.
                    if (firstName.equals("") || lastName.equals("") || email.equals("") || mobile.equals("") || city.equals("") || postcode.equals("")) {
                        Toast.makeText(PaymeroUserDetailsActivity.this, "Please input all data correctly!", Toast.LENGTH_SHORT).show();
                    } else if (!(Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        Toast.makeText(PaymeroUserDetailsActivity.this, "Please enter valid email", Toast.LENGTH_SHORT).show();
                    } else if (!(mobile.matches("[6-9][0-9]{9}"))) {
                        Toast.makeText(PaymeroUserDetailsActivity.this, "Please enter valid mobile no.", Toast.LENGTH_SHORT).show();
                    } else if (postcode.length() != 6) {
                        Toast.makeText(PaymeroUserDetailsActivity.this, "Please enter valid postcode", Toast.LENGTH_SHORT).show();
                    } else {
                        // Routes the validated form. Three values leave this screen and pass the
                        // fields on as extras. The two UPI-id values check the UPI id and then
                        // call updateLocation. The long group of values goes straight to
                        // updateLocation. A gateway value that matches no case does nothing on
                        // click.
                        switch (gateway) {
                            // The extras are passed under lower-case keys next to AMOUNT, and
                            // finish() removes this screen, so pressing back on the next screen
                            // does not return here. This path collects no location.
                            case "PaymeroNetBanking":
                                Intent intent = new Intent(PaymeroUserDetailsActivity.this, PaymeroBankSelectionActivity.class);
                                intent.putExtra("AMOUNT", amount);
                                intent.putExtra("firstname", firstName);
                                intent.putExtra("lastname", lastName);
                                intent.putExtra("email", email);
                                intent.putExtra("mobile", mobile);
                                intent.putExtra("city", city);
                                intent.putExtra("address", address);
                                intent.putExtra("postcode", postcode);
                                startActivity(intent);
                                finish();
                                break;

                            case "PaymeroUPI":
                                // The UPI id needs 2 to 256 letters, digits, dots, hyphens or
                                // underscores, then '@', then 2 to 64 letters. "name.1@bank"
                                // passes, but "a@bank" fails on the one-character prefix and
                                // "name@ok1" fails because the part after '@' contains a digit.
                                Pattern p = Pattern.compile("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
                                Matcher m = p.matcher(upi);
                                if (upi.equals("")) {
                                    Toast.makeText(PaymeroUserDetailsActivity.this, "Please enter UPI id", Toast.LENGTH_SHORT).show();
                                } else if (!m.matches()) {
                                    Toast.makeText(PaymeroUserDetailsActivity.this, "Please enter valid UPI id", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent upiIntent = new Intent(PaymeroUserDetailsActivity.this, PaymeroUPIActivity.class);
                                    upiIntent.putExtra("AMOUNT", amount);
                                    upiIntent.putExtra("UPI", upi);
                                    upiIntent.putExtra("firstname", firstName);
                                    upiIntent.putExtra("lastname", lastName);
                                    upiIntent.putExtra("email", email);
                                    upiIntent.putExtra("mobile", mobile);
                                    upiIntent.putExtra("city", city);
                                    upiIntent.putExtra("address", address);
                                    upiIntent.putExtra("postcode", postcode);
                                    startActivity(upiIntent);
                                    finish();
                                }
                                break;

                            case "PaymeroWallet":
                                Intent walletIntent = new Intent(PaymeroUserDetailsActivity.this, PaymeroWalletSelectionActivity.class);
                                walletIntent.putExtra("AMOUNT", amount);
                                walletIntent.putExtra("firstname", firstName);
                                walletIntent.putExtra("lastname", lastName);
                                walletIntent.putExtra("email", email);
                                walletIntent.putExtra("mobile", mobile);
                                walletIntent.putExtra("city", city);
                                walletIntent.putExtra("address", address);
                                walletIntent.putExtra("postcode", postcode);
                                startActivity(walletIntent);
                                finish();
                                break;

                            case "ZenpayUPI":
                            case "SabpaisaUPI":

                                // p and m are in scope for the whole switch block because they
                                // were declared under an earlier case label, so they are only
                                // reassigned here; declaring them again would not compile.
                                p = Pattern.compile("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
                                m = p.matcher(upi);
                                if (upi.equals("")) {
                                    Toast.makeText(PaymeroUserDetailsActivity.this, "Please enter UPI id", Toast.LENGTH_SHORT).show();
                                } else if (!m.matches()) {
                                    Toast.makeText(PaymeroUserDetailsActivity.this, "Please enter valid UPI id", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The payment request is started only from updateLocation, so
                                    // the coordinates are filled before any gateway call is built.
                                    updateLocation();
                                }

                                break;

                            // These values need no input beyond the common fields, so they skip
                            // the UPI check and go straight to location lookup and then to the
                            // matching branch of startPaymentByGateway.
                            case "SabpaisaNetBanking":
                            case "ZenpayNetBanking":
                            case "Phonepay":
                            case "Rushpay":
                            case "Pay5":
                            case "Payu":
                            case "JTUPI":
                            case "CashfreeUPI":
                            case "CashfreeCard":
                            case "CashfreeNetBanking":
                            case "Razorpay":
                            case "Apcopay":
                            case "Atompay":
                            case "Zaakpay":
                            case "JTNetBanking":
                            case "Grezpay":
                            case "Instamojo":
                                updateLocation();
                                break;
                        }
                    }
                } else {
                    // The request code 1221 is what onRequestPermissionsResult matches to decide
                    // whether to retry the click or explain the refusal.
                    PermissionRequest.request(PaymeroUserDetailsActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1221);
                }
            }
        });
        // Startup request for the user's details. The encrypted employee id is sent, and the same
        // CryptoHelper instance that encrypted it is handed to UserDetailsCallback along with the
        // activity.
        try {
            progressDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.fetchUserDetails(CryptoHelper.encode(cryptoHelper.encrypt(employeeId))).enqueue(new UserDetailsCallback(this, cryptoHelper));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The second startup request reads the same preference key, so it carries the same id as
        // employeeId, but unencrypted. Both calls are asynchronous, so their replies may arrive in
        // either order, and the dialog is shown again whatever the first request did.
        progressDialog.dialog.show();
        String user_id = ((PrefsStore) PrefsProvider.get(this)).getString("sp_emp_id", null);
        apiService.fetchAppConfig(user_id).enqueue(new AppConfigCallback(this));
    }

    /**
     * Only request code 1221 is handled. The permission is checked again instead of reading
     * grantResults. On a grant, performClick runs the whole click handler again, validation
     * included, so the user does not have to tap a second time.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1221) {
            if (PermissionCheck.check(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                depositButtonLayout.performClick();
            } else {
                AlertBuilder builder;
                AlertController.AlertParams params;
                DialogInterface.OnClickListener listener;
                // The rationale check returns true when the user refused but can still be asked.
                // It returns false after a refusal with "don't ask again", among other cases. Both
                // branches build the same dialog that cannot be cancelled and differ only in the
                // listener attached to Ok.
                if (shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    builder = new AlertBuilder(this);
                    builder.params.mCancelable = false;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_warning_20);
                    params = builder.params;
                    params.mIcon = drawable;
                    params.mTitle = "Location Permission";
                    params.mMessage = "Allow location permission";
                    listener = new PermissionRationaleOkListener(this);
                } else {
                    builder = new AlertBuilder(this);
                    builder.params.mCancelable = false;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_warning_20);
                    params = builder.params;
                    params.mIcon = drawable;
                    params.mTitle = "Location Permission";
                    params.mMessage = "Allow location permission";
                    listener = new PermissionDeniedOkListener(this);
                }
                // The Ok button is set after the branch because its text is the same in both
                // cases; only the listener chosen above differs.
                params.mPositiveButtonText = "Ok";
                params.mPositiveButtonListener = listener;
                builder.create().show();
            }
        }
    }

    /**
     * Called from updateLocation once the coordinates are set, this sends the deposit request for
     * the current gateway. Each branch shows the progress dialog, reads the form fields again and
     * enqueues its call. Some branches send plain strings; the others pass every value through a
     * fresh CryptoHelper's encrypt and then encode. A value with no branch falls to default and
     * sends nothing.
     */
    public final void startPaymentByGateway() {
        switch (gateway) {
            case "SabpaisaNetBanking": {
                progressDialog.dialog.show();
                String firstName = firstNameInput.getText().toString();
                String lastName = lastNameInput.getText().toString();
                String email = emailInput.getText().toString();
                String mobile = mobileInput.getText().toString();
                String city = cityInput.getText().toString();
                String address = addressInput.getText().toString();
                // Sent as plain strings with no postcode; the coordinates are formatted with
                // String.valueOf, so a missing fix sends "0.0".
                apiService.initiateSabpaisaNetBanking(employeeId, amount, city, address, firstName, lastName, email, mobile, String.valueOf(latitude), String.valueOf(longitude))
                        .enqueue(new SabpaisaNetBankingCallback(this));
                break;
            }

            case "ZenpayUPI":
                payWithZenpayUpi();
                break;

            case "Phonepay":
                payWithPhonepay();
                break;

            case "Rushpay":
                // The try block covers the encrypting branches, where encrypt can throw. An
                // exception is printed and no request is sent, while the dialog shown just before
                // stays up.
                try {
                    progressDialog.dialog.show();

                    String firstName = firstNameInput.getText().toString();
                    String lastName = lastNameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String mobile = mobileInput.getText().toString();
                    String city = cityInput.getText().toString();
                    postcodeInput.getText().toString();
                    String address = addressInput.getText().toString();

                    CryptoHelper cryptoHelper = new CryptoHelper();
                    // The encrypted values follow a fixed order: id, amount, address, names,
                    // email, mobile, city, then coordinates, with no postcode. The helper is
                    // passed to the callback along with the activity.
                    apiService.initiateRushpay(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                            CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                            CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))),
                            CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude)))).enqueue(new RushpayCallback(this, cryptoHelper));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "ZenpayNetBanking":
                payWithZenpayNetBanking();
                break;

            case "SabpaisaUPI": {
                progressDialog.dialog.show();

                String firstName = firstNameInput.getText().toString();
                String lastName = lastNameInput.getText().toString();
                String email = emailInput.getText().toString();
                String mobile = mobileInput.getText().toString();
                String city = cityInput.getText().toString();
                String address = addressInput.getText().toString();
                String postcode = postcodeInput.getText().toString();
                String upi = upiInput.getText().toString();

                // The UPI id is stored under "sp_upi_id" before the request is sent. apply()
                // writes it in the background, and it stays stored even if the request later
                // fails.
                PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor) ((PrefsStore) PrefsProvider.get(this)).edit();
                editor.putString("sp_upi_id", upi);
                editor.apply();

                // This plain-string request carries the postcode and the UPI id between the
                // contact fields and the coordinates.
                apiService.initiateSabpaisaUpi(employeeId, amount, city, address, firstName, lastName, email, mobile, postcode, upi, String.valueOf(latitude), String.valueOf(longitude))
                        .enqueue(new SabpaisaUpiCallback(this));
                break;
            }

            case "Pay5": {
                progressDialog.dialog.show();

                String firstName = firstNameInput.getText().toString();
                String lastName = lastNameInput.getText().toString();
                String email = emailInput.getText().toString();
                String mobile = mobileInput.getText().toString();
                String city = cityInput.getText().toString();
                String postcode = postcodeInput.getText().toString();
                String address = addressInput.getText().toString();

                // Plain strings in the same order as the encrypted branches, with the postcode
                // included before the coordinates.
                apiService.initiatePay5(employeeId, amount, address, firstName, lastName, email, mobile, city, postcode, String.valueOf(latitude), String.valueOf(longitude))
                        .enqueue(new Pay5Callback(this));
                break;
            }

            case "Payu":
                payWithPayu();
                break;

            case "JTUPI":
                try {
                    progressDialog.dialog.show();

                    String firstName = firstNameInput.getText().toString();
                    String lastName = lastNameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String mobile = mobileInput.getText().toString();
                    String city = cityInput.getText().toString();
                    String postcode = postcodeInput.getText().toString();
                    String address = addressInput.getText().toString();

                    CryptoHelper cryptoHelper = new CryptoHelper();
                    // Besides the user fields, two fixed string literals are encrypted and sent in
                    // set places in the argument list: one after the postcode and one after the
                    // coordinates. The helper goes to JtUpiCallback.
                    apiService.initiateJtUpi(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                            CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                            CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                            CryptoHelper.encode(cryptoHelper.encrypt("UPIINTENT")), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))),
                            CryptoHelper.encode(cryptoHelper.encrypt("Poker"))).enqueue(new JtUpiCallback(this, cryptoHelper));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "CashfreeCard":
                payWithCashfreeCard();
                break;

            case "CashfreeNetBanking":
                payWithCashfreeNetBanking();
                break;

            case "Razorpay":
                payWithRazorpay();
                break;

            case "CashfreeUPI":
                payWithCashfreeUpi();
                break;

            case "Apcopay": {
                progressDialog.dialog.show();

                String firstName = firstNameInput.getText().toString();
                String lastName = lastNameInput.getText().toString();
                String email = emailInput.getText().toString();
                String mobile = mobileInput.getText().toString();
                String city = cityInput.getText().toString();
                String postcode = postcodeInput.getText().toString();
                String address = addressInput.getText().toString();

                // A fixed string literal is sent unencrypted between the postcode and the
                // coordinates.
                apiService.initiateApcopay(employeeId, amount, address, firstName, lastName, email, mobile, city, postcode, "jnet", String.valueOf(latitude), String.valueOf(longitude))
                        .enqueue(new ApcopayCallback(this));
                break;
            }

            case "Atompay":
                try {
                    progressDialog.dialog.show();

                    String firstName = firstNameInput.getText().toString();
                    String lastName = lastNameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String mobile = mobileInput.getText().toString();
                    String city = cityInput.getText().toString();
                    String postcode = postcodeInput.getText().toString();
                    String address = addressInput.getText().toString();

                    CryptoHelper cryptoHelper = new CryptoHelper();
                    // Unlike most encrypting branches, an exception here is logged at info level
                    // with only its message, not printed as a stack trace.
                    apiService.initiateAtompay(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                            CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                            CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                            CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude)))).enqueue(new AtompayCallback(this));
                } catch (Exception e) {
                    Log.i(TAG, AppUtils.newBuilder("Exception: ").append(e.getMessage()).toString());
                }
                break;

            case "Zaakpay":
                try {
                    progressDialog.dialog.show();

                    String firstName = firstNameInput.getText().toString();
                    String lastName = lastNameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String mobile = mobileInput.getText().toString();
                    String city = cityInput.getText().toString();
                    String postcode = postcodeInput.getText().toString();
                    String address = addressInput.getText().toString();

                    CryptoHelper cryptoHelper = new CryptoHelper();
                    // The values are encrypted as in the other branches, but only the activity is
                    // handed to the callback, not the helper.
                    apiService.initiateZaakpay(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                            CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                            CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                            CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude)))).enqueue(new ZaakpayCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "JTNetBanking":
                try {
                    progressDialog.dialog.show();

                    String firstName = firstNameInput.getText().toString();
                    String lastName = lastNameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String mobile = mobileInput.getText().toString();
                    String city = cityInput.getText().toString();
                    String postcode = postcodeInput.getText().toString();
                    String address = addressInput.getText().toString();

                    CryptoHelper cryptoHelper = new CryptoHelper();
                    // Uses the same endpoint as the UPI-intent branch above. In the tenth position
                    // it sends an empty, unencrypted string where that branch sends an encrypted
                    // literal, and its reply goes to JtNetBankingCallback instead.
                    apiService.initiateJtUpi(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                            CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                            CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)), "",
                            CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))),
                            CryptoHelper.encode(cryptoHelper.encrypt("Poker"))).enqueue(new JtNetBankingCallback(this, cryptoHelper));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "Grezpay":
                try {
                    progressDialog.dialog.show();
                    Log.d(TAG, "user_id: " + employeeId);

                    String firstName = firstNameInput.getText().toString();
                    String lastName = lastNameInput.getText().toString();
                    String email = emailInput.getText().toString();
                    String mobile = mobileInput.getText().toString();
                    String city = cityInput.getText().toString();
                    String postcode = postcodeInput.getText().toString();
                    String address = addressInput.getText().toString();

                    CryptoHelper cryptoHelper = new CryptoHelper();
                    // customerRef is encrypted in the tenth position, between the postcode and the
                    // coordinates.
                    apiService.initiateGrezpay(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                            CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                            CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                            CryptoHelper.encode(cryptoHelper.encrypt(customerRef)), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))))
                            .enqueue(new GrezpayCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "Instamojo": {
                progressDialog.dialog.show();

                String firstName = firstNameInput.getText().toString();
                String lastName = lastNameInput.getText().toString();
                String email = emailInput.getText().toString();
                String mobile = mobileInput.getText().toString();
                String city = cityInput.getText().toString();
                String postcode = postcodeInput.getText().toString();
                String address = addressInput.getText().toString();

                apiService.initiateInstamojo(employeeId, amount, address, firstName, lastName, email, mobile, city, postcode, String.valueOf(latitude), String.valueOf(longitude))
                        .enqueue(new InstamojoCallback(this));
                break;
            }

            // Values that the click handler routes here but that have no case, and any other
            // value, end with nothing sent and no dialog shown.
            default:
                break;
        }
    }

    /**
     * Sends an encrypted request. The reply body is decrypted by the same CryptoHelper instance,
     * which the anonymous callback captures, and is opened as a URI through an app chooser with
     * request code 4700.
     */
    public final void payWithPhonepay() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiatePhonepay(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))))
                    .enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    try {
                        progressDialog.dismiss();
                        // If the reply is not successful, the dialog is still dismissed, but
                        // nothing else happens and no message is shown.
                        if (response.isSuccessful()) {
                            // An ACTION_VIEW intent lets whichever installed app handles the
                            // decrypted URI's scheme take the payment.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(new String(cryptoHelper.decrypt(response.body))));
                            Intent title = Intent.createChooser(intent, "Pay using");

                            // resolveActivity is asked about the inner intent, not the chooser,
                            // because a chooser intent always resolves to the system chooser and
                            // so could never show that no app is installed.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(title, 4700);
                            } else
                                Toast.makeText(PaymeroUserDetailsActivity.this, "No UPI app found! Please Install to Proceed!", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The decrypted reply is treated as a URL. The action bar and the form's scroll view are
     * hidden so the WebView takes the whole screen, and then loadPaymentUrl opens it.
     */
    public final void payWithPayu() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiatePayu(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))))
                    .enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    try {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            getSupportActionBar().hide();
                            scrollView.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            loadPaymentUrl(PaymeroUserDetailsActivity.this, new String(cryptoHelper.decrypt(response.body)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares its endpoint with the two methods below. All three send the same encrypted fields,
     * and only the last encrypted mode string and the way the reply is used differ.
     */
    public final void payWithCashfreeNetBanking() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiateCashfree(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))),
                    CryptoHelper.encode(cryptoHelper.encrypt("NetBanking"))).enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    try {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            getSupportActionBar().hide();
                            scrollView.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            loadPaymentUrl(PaymeroUserDetailsActivity.this, new String(cryptoHelper.decrypt(response.body)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as the method above except for the mode string; its decrypted reply URL is
     * loaded in the WebView the same way.
     */
    public final void payWithCashfreeCard() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiateCashfree(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))),
                    CryptoHelper.encode(cryptoHelper.encrypt("Card"))).enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    try {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            getSupportActionBar().hide();
                            scrollView.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            loadPaymentUrl(PaymeroUserDetailsActivity.this, new String(cryptoHelper.decrypt(response.body)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The mode string differs here, and the decrypted reply is opened through an app chooser
     * instead of the WebView, with request code 4800.
     */
    public final void payWithCashfreeUpi() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiateCashfree(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))),
                    CryptoHelper.encode(cryptoHelper.encrypt("UPI"))).enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    try {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(new String(cryptoHelper.decrypt(response.body))));
                            Intent title = Intent.createChooser(intent, "Pay using");

                            if (intent.resolveActivity(getPackageManager()) != null) {
                                // The result comes back to the 4800 branch of onActivityResult.
                                startActivityForResult(title, 4800);
                            } else
                                Toast.makeText(PaymeroUserDetailsActivity.this, "No UPI app found! Please Install to Proceed!", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The decrypted reply URI goes through the same chooser flow as the UPI mode above and also
     * uses request code 4800, so onActivityResult handles both results in the same branch.
     */
    public final void payWithRazorpay() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiateRazorpay(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))))
                    .enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    try {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(new String(cryptoHelper.decrypt(response.body))));
                            Intent title = Intent.createChooser(intent, "Pay using");

                            if (intent.resolveActivity(getPackageManager()) != null) {
                                // Shares request code 4800 with the other chooser method above.
                                startActivityForResult(title, 4800);
                            } else
                                Toast.makeText(PaymeroUserDetailsActivity.this, "No UPI app found! Please Install to Proceed!", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply body is already HTML. It is shown as it is, without decryption, through
     * loadPaymentHtml, and the action bar stays visible, unlike in the URL-loading methods.
     */
    public final void payWithZenpayNetBanking() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiateZenpayNetBanking(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))))
                    .enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        scrollView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        // No try surrounds this callback body, so an exception thrown while
                        // loading would not be caught here.
                        loadPaymentHtml(PaymeroUserDetailsActivity.this, response.body);
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            Log.i(TAG, AppUtils.newBuilder("Exception: ").append(e.getMessage()).toString());
        }

    }

    /**
     * Stores the UPI id under "sp_upi_id" like the plain UPI branch, then sends it encrypted; the
     * HTML reply is shown through loadPaymentHtml.
     */
    public final void payWithZenpayUpi() {
        try {
            progressDialog.dialog.show();

            String firstName = firstNameInput.getText().toString();
            String lastName = lastNameInput.getText().toString();
            String email = emailInput.getText().toString();
            String mobile = mobileInput.getText().toString();
            String city = cityInput.getText().toString();
            String postcode = postcodeInput.getText().toString();
            String address = addressInput.getText().toString();
            String upi = upiInput.getText().toString();

            // The UPI id is stored before the request is built, so it remains stored even if
            // encryption or the call fails afterwards.
            PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor) ((PrefsStore) PrefsProvider.get(this)).edit();
            editor.putString("sp_upi_id", upi);
            editor.apply();

            CryptoHelper cryptoHelper = new CryptoHelper();
            apiService.initiateZenpayUpi(CryptoHelper.encode(cryptoHelper.encrypt(employeeId)), CryptoHelper.encode(cryptoHelper.encrypt(amount)), CryptoHelper.encode(cryptoHelper.encrypt(address)),
                    CryptoHelper.encode(cryptoHelper.encrypt(firstName)), CryptoHelper.encode(cryptoHelper.encrypt(lastName)), CryptoHelper.encode(cryptoHelper.encrypt(email)),
                    CryptoHelper.encode(cryptoHelper.encrypt(mobile)), CryptoHelper.encode(cryptoHelper.encrypt(city)), CryptoHelper.encode(cryptoHelper.encrypt(postcode)),
                    CryptoHelper.encode(cryptoHelper.encrypt(upi)), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(latitude))), CryptoHelper.encode(cryptoHelper.encrypt(String.valueOf(longitude))))
                    .enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        scrollView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        loadPaymentHtml(PaymeroUserDetailsActivity.this, response.body);
                    }
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable t) {
                    AppUtils.logError(t, AppUtils.dismissAndBuild(progressDialog, "onFailure "), TAG);
                }
            });
        } catch (Exception e) {
            Log.i(TAG, AppUtils.newBuilder("Exception: ").append(e.getMessage()).toString());
        }
    }

    // Opens the gateway page at the given URL; the page can return through AndroidFunction.doneClick()
    public static void loadPaymentUrl(PaymeroUserDetailsActivity activity, String url) {
        // The dialog is shown again while the page loads; nothing in this method dismisses it.
        activity.progressDialog.dialog.show();
        // `activity.new` is needed because WebViewJSInterface is an inner class that uses the
        // activity's handler and calls startActivity.
        WebViewJSInterface jsInterface = activity.new WebViewJSInterface(activity);
        activity.webView.getSettings().setLightTouchEnabled(true);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled on the line above because page scripts can reach the bridge only
        // as "AndroidFunction" with JavaScript on. Each call adds the bridge again and replaces
        // the WebViewClient.
        activity.webView.addJavascriptInterface(jsInterface, "AndroidFunction");
        activity.webView.setWebViewClient(new PaymentUrlWebViewClient(activity));
        activity.webView.getSettings().setLoadsImagesAutomatically(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Wide viewport with overview mode makes the page fit the screen width, and the two zoom
        // settings that follow turn off both pinch and built-in zoom.
        activity.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        activity.webView.getSettings().setLoadWithOverviewMode(true);
        activity.webView.getSettings().setUseWideViewPort(true);
        activity.webView.getSettings().setBuiltInZoomControls(false);
        activity.webView.getSettings().setSupportZoom(false);
        activity.webView.loadUrl(url);
    }

    // Shows the gateway's HTML answer; the page can return through AndroidFunction.doneClick()
    public static void loadPaymentHtml(PaymeroUserDetailsActivity activity, String response) {
        activity.progressDialog.dialog.show();
        WebViewJSInterface jsInterface = activity.new WebViewJSInterface(activity);
        activity.webView.getSettings().setLightTouchEnabled(true);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.addJavascriptInterface(jsInterface, "AndroidFunction");
        activity.webView.setWebViewClient(new PaymentHtmlWebViewClient(activity));
        activity.webView.getSettings().setLoadsImagesAutomatically(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        activity.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        activity.webView.getSettings().setLoadWithOverviewMode(true);
        activity.webView.getSettings().setUseWideViewPort(true);
        activity.webView.getSettings().setBuiltInZoomControls(false);
        activity.webView.getSettings().setSupportZoom(false);
        // With a null base URL the WebView loads the HTML as about:blank, so relative links in the
        // reply have no base to resolve against.
        activity.webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
    }

    public class WebViewJSInterface {

        /**
         * The Context argument is ignored; the outer activity is reached through the inner-class
         * reference instead.
         */
        public WebViewJSInterface(Context context) {
        }

        @JavascriptInterface
        public void doneClick() {
            // Bridge methods run on a WebView thread, not the UI thread, so starting the dashboard
            // is posted through the main-thread handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(PaymeroUserDetailsActivity.this, ActivityDashboard.class);
                    // With CLEAR_TOP, if the dashboard is already in the task, the activities
                    // above it, this one included, are finished and the existing dashboard is
                    // brought forward.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Each branch reads the "response" extra, parses it into a map and shows a status dialog that
     * cannot be cancelled. The branches differ only in the Ok listener class and in how a missing
     * result is handled. Of these codes, this class's own methods start only 4700 and 4800.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this branch shows the "in process" dialog when the data or the response extra is
        // missing; the other codes just log and return.
        if (requestCode == 4400) {
            if (data == null) {
                Log.e(TAG, "Intent Data is null. User cancelled");
                showPaymentInProgress();
                return;
            }

            String response = data.getStringExtra("response");
            if (response == null) {
                Log.d(TAG, "Payment Response is null");
                showPaymentInProgress();
                return;
            }
            Map<String, String> map = parseQueryString(response);
            // The lookup uses the exact key "Status", but the value is compared
            // case-insensitively: "Status=success" gives the success message, while a reply with
            // no Status key makes map.get return null and gives the failed message.
            String status = "Success".equalsIgnoreCase(map.get("Status")) ? "Your transaction is success" : "Your transaction is failed";

            AlertBuilder builder = new AlertBuilder(this);
            builder.params.mCancelable = false;
            AlertController.AlertParams params = builder.params;
            params.mIcon = getResources().getDrawable(R.drawable.ic_warning_20);
            params.mTitle = "Payment Status";
            params.mMessage = status;
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new Result4400OkListener(this);
            builder.create().show();
            return;
        }
        // Same handling as 4400, but a missing intent or response only logs, with no dialog.
        if (requestCode == 4500) {
            if (data == null) {
                Log.e(TAG, "Intent Data is null. User cancelled");
                return;
            }

            String response = data.getStringExtra("response");
            if (response == null) {
                Log.d(TAG, "Payment Response is null");
                return;
            }
            Map<String, String> map = parseQueryString(response);
            String status = "Success".equalsIgnoreCase(map.get("Status")) ? "Your transaction is success" : "Your transaction is failed";

            AlertBuilder builder = new AlertBuilder(this);
            builder.params.mCancelable = false;
            AlertController.AlertParams params = builder.params;
            params.mIcon = getResources().getDrawable(R.drawable.ic_warning_20);
            params.mTitle = "Payment Status";
            params.mMessage = status;
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new Result4500OkListener(this);
            builder.create().show();
            return;
        }
        if (requestCode == 4600) {
            if (data == null) {
                Log.e(TAG, "Intent Data is null. User cancelled");
                return;
            }

            String response = data.getStringExtra("response");
            if (response == null) {
                Log.d(TAG, "Payment Response is null");
                return;
            }
            Map<String, String> map = parseQueryString(response);
            String status = "Success".equalsIgnoreCase(map.get("Status")) ? "Your transaction is success" : "Your transaction is failed";

            AlertBuilder builder = new AlertBuilder(this);
            builder.params.mCancelable = false;
            AlertController.AlertParams params = builder.params;
            params.mIcon = getResources().getDrawable(R.drawable.ic_warning_20);
            params.mTitle = "Payment Status";
            params.mMessage = status;
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new Result4600OkListener(this);
            builder.create().show();
            return;
        }
        // Result of the chooser started with code 4700.
        if (requestCode == 4700) {
            if (data == null) {
                Log.e(TAG, "Intent Data is null. User cancelled");
                return;
            }

            String response = data.getStringExtra("response");
            if (response == null) {
                Log.d(TAG, "Payment Response is null");
                return;
            }
            Map<String, String> map = parseQueryString(response);
            String status = "Success".equalsIgnoreCase(map.get("Status")) ? "Your transaction is success" : "Your transaction is failed";

            AlertBuilder builder = new AlertBuilder(this);
            builder.params.mCancelable = false;
            AlertController.AlertParams params = builder.params;
            params.mIcon = getResources().getDrawable(R.drawable.ic_warning_20);
            params.mTitle = "Payment Status";
            params.mMessage = status;
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new Result4700OkListener(this);
            builder.create().show();
            return;
        }
        // Result of both chooser methods that start code 4800. No return is needed because the
        // method ends after this branch.
        if (requestCode == 4800) {
            if (data == null) {
                Log.e(TAG, "Intent Data is null. User cancelled");
                return;
            }

            String response = data.getStringExtra("response");
            if (response == null) {
                Log.d(TAG, "Payment Response is null");
                return;
            }
            Map<String, String> map = parseQueryString(response);
            String status = "Success".equalsIgnoreCase(map.get("Status")) ? "Your transaction is success" : "Your transaction is failed";

            AlertBuilder builder = new AlertBuilder(this);
            builder.params.mCancelable = false;
            AlertController.AlertParams params = builder.params;
            params.mIcon = getResources().getDrawable(R.drawable.ic_warning_20);
            params.mTitle = "Payment Status";
            params.mMessage = status;
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new Result4800OkListener(this);
            builder.create().show();
        }
    }


    /**
     * The dialog cannot be cancelled, so it closes only through Ok, which runs
     * PaymentInProcessOkListener.
     */
    public final void showPaymentInProgress() {
        AlertBuilder builder = new AlertBuilder(this);
        builder.params.mCancelable = false;
        Drawable drawable = getResources().getDrawable(R.drawable.ic_warning_20);
        AlertController.AlertParams params = builder.params;
        params.mIcon = drawable;
        params.mTitle = "Payment Status";
        params.mMessage = "Your payment is in process";
        PaymentInProcessOkListener listener = new PaymentInProcessOkListener(this);
        params.mPositiveButtonText = "Ok";
        params.mPositiveButtonListener = listener;
        builder.create().show();
    }

    // Splits a "key=value&key=value" answer from the payment app into a map
    public final Map<String, String> parseQueryString(String queryUrl) {
        // Example: "Status=Success&txnId=12" gives {Status=Success, txnId=12}. Values are not
        // URL-decoded, so "a%20b" stays as it is, and with a duplicated key the last pair wins.
        String query[] = queryUrl.split("&");
        HashMap<String, String> HashMap = new HashMap<>();
        for (String querySplit : query) {
            // Only the first two parts of a pair are used: "a=b=c" stores "b" under "a", and a
            // part with no '=' such as "flag" is stored with an empty value.
            String[] pair = querySplit.split("=");
            HashMap.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return HashMap;
    }

    /**
     * finish() closes this screen first, whatever parent navigation super would do, and super's
     * return value is passed back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onDestroy() {
        // removeUpdates unregisters the listener that updateLocation registered with the system.
        // The manager exists only once a click has reached updateLocation, hence the null check.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Fills latitude and longitude from the last known location, then starts the payment. When
     * neither provider is on, it only asks the server for a default location and does not call
     * startPaymentByGateway itself.
     */
    public void updateLocation() {
        try {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, fetchDefaultLocation is enqueued with
            // DefaultLocationCallback, and this method returns without starting a payment.
            if (!gpsEnabled && !networkEnabled) {
                apiService.fetchDefaultLocation().enqueue(new DefaultLocationCallback(this));
            } else {
                if (networkEnabled) {
                    try {
                        // Updates are registered at most every 60000 ms or 10 m, but
                        // onLocationChanged is empty, so only the last-known location read next
                        // sets the coordinates.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60_000L, 10.0F, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            // getLastKnownLocation returns null when the provider has no cached
                            // fix. The coordinates then keep their earlier values, which are 0.0
                            // on the first call.
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
                if (gpsEnabled) {
                    // GPS is asked only when the network provider gave no fix.
                    if (lastLocation == null) {
                        try {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60_000L, 10.0F, this);
                            if (locationManager != null) {
                                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (lastLocation != null) {
                                    latitude = lastLocation.getLatitude();
                                    longitude = lastLocation.getLongitude();
                                }
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Runs whether or not a fix was found. If both providers are on but neither has a
                // cached location on the first click, the request goes out with "0.0" and "0.0".
                startPaymentByGateway();
            }
        } catch (Exception e) {
            // Reached if the service lookup or a provider check throws. In that case no payment
            // starts and nothing is shown to the user.
            e.printStackTrace();
        }
    }


    /**
     * Public, void and taking a View, which is the signature Android needs for a click handler
     * named in a layout. It opens the dashboard with CLEAR_TOP and NEW_TASK and does not finish
     * this activity itself.
     */
    public void onRushApcopayOk(View view) {
        Intent intent = new Intent(this, ActivityDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * LocationListener requires these methods. The fixes that updateLocation registers for are
     * delivered here and ignored, and provider status changes are ignored as well.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
