/*
 * Sets up either a deposit screen (cod or net banking) or a withdrawal screen from the type,
 * requestfor and payment_amount intent extras. onCreate builds an ApiService and reads the stored
 * employee id. Employee details are requested, and handled by DepositInfoCallback, only for a
 * deposit whose requestfor is not cod. Back and deposit clicks go to BackClickListener and
 * DepositClickListener, which receive this activity. The static requestDeposit starts a
 * payment-details request, and handleDepositResponse turns a server reply into navigation.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c8.o_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;

import h8.BackClickListener;
import h8.CryptoHelper;
import h8.DepositClickListener;
import h8.DepositInfoCallback;
import h8.LoadingDialog;
import h8.RequestDepositCallback;

import ha.n_2;

import ja.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import m2.AppUtils;

import m9.e0_2;

import org.json.JSONException;
import org.json.JSONObject;

import r1.PrefsStore;

import s8.PrefsProvider;

import t8.ApiService;

import u.f_2;

public class PaymentRupeeDeposit extends f_2 {
    public static final int defaultCode = 0;
    public ImageView backButton;
    public LoadingDialog progressLoader;
    public TextInputEditText firstNameInput;
    public TextInputEditText lastNameInput;
    public TextInputEditText cityInput;
    public TextInputEditText addressInput;
    public TextInputEditText postcodeInput;
    public TextInputEditText emailInput;
    public TextInputEditText mobileInput;
    public LinearLayout depositButton;
    /**
     * Raw intent extras, each null if the launcher omits it.
     */
    public String paymentAmount;
    public String requestFor;
    public String paymentType;
    public String employeeId;
    public TextView titleText;
    public TextView buttonText;
    public ApiService apiService;

    /**
     * Shows the loader, encrypts and encodes employeeId, and hands the activity plus the same
     * helper to RequestDepositCallback. requireNonNull is outside the try, so a null activity
     * throws instead of being printed.
     */
    public static void requestDeposit(PaymentRupeeDeposit activity) {
        Objects.requireNonNull(activity);
        try {
            activity.progressLoader.dialog.show();
            CryptoHelper helper = new CryptoHelper();
            activity.apiService.loadPaymentDetails(CryptoHelper.encode(helper.encrypt(activity.employeeId)))
                    .D(new RequestDepositCallback(activity, helper));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses apiResponse.b as a JSON string and reads the integer Code. A Code of 200 opens
     * ActivityDashboard, any other code shows error code 1, and a missing Code or malformed JSON
     * shows error code 2. Example: {"Code":500} gives error code 1 and {"Status":"ok"} gives error
     * code 2. Each of these paths finishes the activity.
     */
    public static void handleDepositResponse(PaymentRupeeDeposit activity, n_2 apiResponse) {
        Objects.requireNonNull(activity);
        try {
            JSONObject jsonObject = new JSONObject((String) apiResponse.b);
            int code = jsonObject.getInt("Code");
            if (code == 200) {
                Intent intent = new Intent(activity, ActivityDashboard.class);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "Deposit faild. error code 1", Toast.LENGTH_SHORT).show();
            }
            // Finishing after startActivity leaves the dashboard on top with this screen removed
            // from the back stack.
            activity.finish();
        } catch (JSONException e) {
            Toast.makeText(activity, "Deposit faild. error code 2", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rupeepay_cod);

        progressLoader = new LoadingDialog(this);

        aa.a apiLogInterceptor = new aa.a();
        e0_2.a delegate = AppUtils.newClientBuilder(apiLogInterceptor, aa.a.a_2.BODY, apiLogInterceptor);
        e0_2 httpClient = new e0_2(delegate);
        ha.o_2.b baseUrlConfig = AppUtils.newServiceBuilder("https://backend.example/");
        o_2 converterKind = o_2.l;
        x_2 callAdapterKind = x_2.DEFAULT;
        e_2 clientScope = new e_2(converterKind, c_2.IDENTITY, new HashMap(), false, false, false, true, false, true, false, callAdapterKind, AppUtils.mergeLists(new ArrayList(), new ArrayList()));
        k_2 callbackFactory = new k_2();
        ia.a callAdapterFactory = AppUtils.addConverterFactories(baseUrlConfig.d, callbackFactory, clientScope);
        // apiService is ready before the extras are read and before the details request below.
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.d, callAdapterFactory, baseUrlConfig, httpClient, ApiService.class);

        Intent intent = getIntent();
        paymentAmount = intent.getStringExtra("payment_amount");
        requestFor = intent.getStringExtra("requestfor");
        paymentType = intent.getStringExtra("type");

        PrefsStore sharedPreferences = (PrefsStore) PrefsProvider.getPreferences(this);
        // Null when nothing is stored, and that null is what gets encrypted below.
        employeeId = sharedPreferences.getString("sp_emp_id", null);

        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.text_v);
        buttonText = findViewById(R.id.btn_txt);
        firstNameInput = findViewById(R.id.firstname);
        lastNameInput = findViewById(R.id.lastname);
        cityInput = findViewById(R.id.city);
        addressInput = findViewById(R.id.address);
        postcodeInput = findViewById(R.id.postcode);
        emailInput = findViewById(R.id.email);
        mobileInput = findViewById(R.id.mobile);
        depositButton = findViewById(R.id.deposit_money);

        getSupportActionBar().hide();

        try {
            // A deposit with requestfor cod only sets the title. Any other deposit also sets the
            // button text and loads employee details, and any type other than deposit is shown as
            // a withdrawal. A null type or requestfor makes equals throw NullPointerException,
            // which the catch prints, leaving the layout's own text.
            if (paymentType.equals("deposit")) {
                if (requestFor.equals("cod"))
                    titleText.setText("Deposit Cod");
                else {
                    titleText.setText("Deposit NetBanking");
                    // Example: payment_amount 500 gives Deposit Money 500 INR.
                    buttonText.setText("Deposit Money " + paymentAmount + " INR");

                    CryptoHelper helper = new CryptoHelper();
                    apiService.loadEmployeeDetails(CryptoHelper.encode(helper.encrypt(employeeId))).D(new DepositInfoCallback(this, helper));
                }
            } else {
                titleText.setText("Withdrawal Cod");
                buttonText.setText("Withdrawal Money " + paymentAmount + " INR");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Placed after the try block, so both listeners are attached even when the branch above
        // threw.
        backButton.setOnClickListener(new BackClickListener(this));
        depositButton.setOnClickListener(new DepositClickListener(this));
    }
}
