/*
 * Runs the login screen. onCreate builds the same ApiService setup as registration. Login_sign_in
 * requires an internet connection, non-empty fields and a valid mobile number in the first field
 * before it calls login. login sends the credentials with device identifiers and forceLoginFlag,
 * and then branches on the server's code and message. Success saves the user details to
 * preferences and opens the dashboard. An other-device reply asks for confirmation and calls login
 * again with the flag set, and an unverified-number reply opens OTP verification.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import t8.ApiService;

import c8.o_2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.LoginResponse;

import common.Helpers;

import device.DeviceInfo;

import ha.b;
import ha.d_2;
import ha.n_2;

import h8.LoadingDialog;

import ja.k_2;

import m9.e0_2;

import r1.a;

import u.f_2;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class Sign_in extends f_2 {
    public TextInputEditText emailEt, passwordEt;
    public LoadingDialog progressHelper;
    public ApiService apiService;
    /**
     * Sent with every login request. It starts as "No", becomes "Yes" only after the user confirms
     * the other-device dialog, and then stays "Yes" for the rest of this activity's life.
     */
    public String forceLoginFlag="No";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        getSupportActionBar().hide();
        emailEt = findViewById(R.id.sign_in_email_et);
        passwordEt = findViewById(R.id.sign_in_password_et);
        progressHelper = new LoadingDialog(this);

        // Create HTTP client and API service
        final aa.a loggingInterceptor = new aa.a();
        final e0_2 httpClient = new e0_2(Helpers.createClientBuilderFactory(
                loggingInterceptor, aa.a.a_2.NONE, loggingInterceptor));
        final e_2 clientConfig = new e_2(
                o_2.l,
                c_2.IDENTITY,
                new HashMap<>(),
                false, false, false,
                true, false, true, false,
                x_2.DEFAULT,
                Helpers.createInterceptorList(new ArrayList<>(), new ArrayList<>())
        );

        // Create base URL configuration with the given URL
        final ha.o_2.b baseUrlConfig = Helpers.createBaseUrlConfig("https://backend.example/");

        // Create the API service
        apiService = (ApiService) Helpers.createService(baseUrlConfig.d, Helpers.createCallAdapter(baseUrlConfig.d, new k_2(), clientConfig), baseUrlConfig, httpClient, ApiService.class);
    }

    public void Login_sign_in(View view) {
        String inputEmail = Helpers.getText(this.emailEt);
        String inputPassword = Helpers.getText(this.passwordEt);
        String message;
        try {
            // Connectivity is checked first, so with no network the empty-field and number checks
            // are not reached.
            if (AppUtils.isInternetAvailable(getApplicationContext())) {
                if (AppUtils.validateFields(inputEmail, inputPassword)) {
                    // The email field is validated as a mobile number, so the identifier sent to
                    // login is the phone number typed there.
                    if (AppUtils.isValidMobile(inputEmail)) {
                        login(inputEmail, inputPassword);
                        return;
                    }
                    message = "PLEASE ENTER VALID MOBILE";
                } else {
                    message = "FIELDS CAN'T BE EMPTY!!";
                }
            } else {
                message = "PLEASE CHECK INTERNET!";
            }
            // Shows the message from the first failing check; the success path returned before
            // this.
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any exception from the checks or the snackbar is only logged.
            e.printStackTrace();
        }
    }

    public final void login(String inputEmail, String inputPassword) {
        // The dialog is shown before validation; the failure branch and both response callbacks
        // dismiss it.
        progressHelper.dialog.show();
        // androidID comes from AppUtils.getDeviceId, while android is the system ANDROID_ID; both
        // are sent.
        String androidID = AppUtils.getDeviceId(this);
        String android = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
        String deviceToken = DeviceInfo.get(this).getId();
        try {
            // Besides the credentials, both device values must pass validateFields, or a generic
            // toast is shown and no request is made.
            if (AppUtils.validateFields(inputEmail, inputPassword, androidID,deviceToken)) {
               // The version string and app tag are fixed and match those sent by Sign_Up.
               apiService.loginUser(inputEmail,inputPassword,"25.1","onlinematka",androidID,this.forceLoginFlag,android,deviceToken
                        ).D(new d_2<LoginResponse>() {
                    @Override
                    public void b(b<LoginResponse> call, n_2<LoginResponse> apiResponse) {
                        // Dismissing first makes every response path close the loading dialog.
                        progressHelper.dismiss();
                        if (apiResponse.b()) {
                            final LoginResponse apiData = apiResponse.b;
                            if (apiData != null) {
                                // Both the code and the exact message text must match. A "200"
                                // with any other message falls through to the final toast.
                                if (apiData.getCode().equals("200") && apiData.getMessage().equals("SUCCESS!")) {
                                    String cwId = apiData.getDetail().getCwId();
                                    String name = apiData.getDetail().getName();
                                    String email = apiData.getDetail().getEmail();
                                    String profilePhoto = apiData.getDetail().getProfilePhoto();
                                    String mobile = apiData.getDetail().getMobile();
                                    String password = apiData.getDetail().getPassword();
                                    String state = apiData.getDetail().getState();
                            
                                    // The login details are written to the preferences from
                                    // AppUtils.getPrefs under the sp_ keys, with userlogin set to
                                    // true.
                                    a.a_2 editor = (a.a_2) ((a) AppUtils.getPrefs(Sign_in.this)).edit();
                                    editor.putString("sp_emp_id", cwId);
                                    editor.putString("sp_email", email);
                                    editor.putBoolean("userlogin", true);
                                    editor.putString("sp_emp_name", name);
                                    editor.putString("sp_emp_contact", mobile);
                                    editor.putString("sp_emp_contact_status", "Active");
                                    editor.putString("sp_password", password);
                                    editor.putString("sp_user_pro", profilePhoto);
                                    // Stores the identifier the user typed, alongside the email
                                    // returned by the server.
                                    editor.putString("sp_empemail", inputEmail);
                                    editor.putBoolean("show_banner", true);
                                    editor.putString("sp_emp_state", state);
                                    editor.apply();
                    
                                    Intent intent = new Intent(Sign_in.this, ActivityDashboard.class);
                                    intent.putExtra("dp_id", cwId);
                                    intent.putExtra("name", name);
                                    intent.putExtra("mobile", mobile);
                                    Sign_in.this.startActivity(intent);
                                    // Finishing keeps back navigation from returning to the login
                                    // screen.
                                    Sign_in.this.finish();
                                }
                                else if (apiData.getCode().equals("400") && apiData.getMessage().equals("You Already Login Into Another Device")){
                                    u.e_2.a dialog_builder = new u.e_2.a(Sign_in.this);
                                    AlertController.b dialog_params = dialog_builder.a_4;
                                    dialog_params.g = "You logged in with another device. If you want to continue press Ok.";
                                    dialog_params.e = "Logged in with another device";
                                    dialog_params.h = "OK";
                                    dialog_params.i = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The retry reuses the credentials captured by this
                                            // callback and now sends forceLoginFlag "Yes".
                                            forceLoginFlag = "Yes";
                                            login(inputEmail,inputPassword);
                                        }
                                    };
                                    dialog_params.l = "Cancel";
                                    dialog_params.m = null;
                                    Dialog dialog_alert = dialog_builder.a();
                                    // Touching outside the dialog does not close it, so the user
                                    // must choose OK or Cancel.
                                    dialog_alert.setCanceledOnTouchOutside(false);
                                    dialog_alert.show();
                                }
                                else if (apiData.getCode().equals("400") && apiData.getMessage().equals("Your Mobile Number Is Not Verified!")){
                                    Toast.makeText(Sign_in.this,apiData.getMessage(),Toast.LENGTH_LONG).show();
                                    // Prefers a contact number stored by an earlier login and
                                    // falls back to the typed identifier when none is stored.
                                    String number = ((a) AppUtils.getPrefs(Sign_in.this)).getString("sp_emp_contact",null);
                                    if (number==null) {
                                        number = inputEmail;
                                    }
                                    Intent intent = new Intent(Sign_in.this, OtpVerfications.class);
                                    intent.putExtra("phone" , number);
                                    intent.putExtra("from" , 1);
                                    intent.putExtra("sendOtp" , true);
                                    // The login screen is not finished here, so pressing back from
                                    // verification returns to it.
                                    startActivity(intent);
                                } else
                                    Toast.makeText(Sign_in.this, apiData.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                    }

                    @Override
                    public void a(b<LoginResponse> call, Throwable t) {
                         // A transport failure also closes the dialog, logs the error and shows a
                         // generic toast.
                         progressHelper.dismiss();
                        t.printStackTrace();
                        Toast.makeText(Sign_in.this, "Something Went Wrong!", Toast.LENGTH_LONG).show();
                    }
                });


            } else {
                 // Closes the dialog shown at the start of login, because no request was sent.
                 progressHelper.dismiss();
                Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void forget_password(View view) {
        // Opens the OTP screen with no extras, unlike the unverified-number path, which passes
        // phone, from and sendOtp.
        startActivity(new Intent(this, OtpVerfications.class));
    }

    public void sign_up(View view) {
        startActivity(new Intent(this, Sign_Up.class));
        // Finishing hands the screen over to sign-up; Sign_Up.Log_in does the same in the other
        // direction.
        finish();
    }
}
