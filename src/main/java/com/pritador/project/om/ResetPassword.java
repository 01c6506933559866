/*
 * Lets a user set a new password for the id passed in the "id" extra and sends it to the server.
 * onCreate builds apiService and a progress dialog. conform validates the two fields and calls
 * resetPassword, which encrypts and encodes both values, enqueues the request and passes a
 * successful body to handleResetResponse. A 200 code sends the user to Sign_in and closes this
 * screen; other outcomes show the server's message or a generic error.
 */
package com.pritador.project.om;

import a8.CallAdapterMode;
import a8.ClientConfig;
import a8.NameMapping;

import aa.HttpLogInterceptor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c8.ConverterFactory;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;

import h8.CryptoHelper;

import ha.ApiCall;
import ha.ApiResponse;
import ha.ResponseCallback;
import ha.RestAdapter;

import ia.ApiCallAdapter;

import ja.StringConverterFactory;

import m2.AppUtils;

import m9.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import s8.AppHelper;

import t8.ApiService;

import u.BaseActivity;

public class ResetPassword extends BaseActivity {

    public ApiService apiService;
    public TextInputEditText newPasswordEt, confirmPasswordEt;
    public ProgressDialog progressDialog;
    /**
     * Value of the id extra; conform does not send the request when it is empty.
     */
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password);
        getSupportActionBar().hide();

        userId = getIntent().getStringExtra("id");
        newPasswordEt = findViewById(R.id.create_password_et_reset);
        confirmPasswordEt = findViewById(R.id.conform_password_et_reset);

        final HttpLogInterceptor logging = new HttpLogInterceptor();
        final HttpClient.ClientBuilderFactory clientBuilderFactory = AppUtils.withLogging(logging, HttpLogInterceptor.LogLevel.NONE, logging);
        final HttpClient httpClient = new HttpClient(clientBuilderFactory);
        final ConverterFactory converterFactory = ConverterFactory.DEFAULT;
        final CallAdapterMode callAdapterMode = CallAdapterMode.DEFAULT;
        final NameMapping nameMapping = NameMapping.IDENTITY;
        final HashMap additionalMapping = new HashMap<>();
        final ArrayList factories = AppUtils.mergeLists(new ArrayList<>(), new ArrayList<>());
        final ClientConfig clientConfig = new ClientConfig(converterFactory, nameMapping, additionalMapping, false, false, false, true, false, true, false, callAdapterMode, factories);

        // Create and initialize api client
        final RestAdapter.BaseUrlConfig apiConfig = AppUtils.newRestBuilder("https://games.example/");
        final StringConverterFactory converterFactory1 = new StringConverterFactory();
        final ApiCallAdapter apiCallAdapter = AppUtils.addConverters(apiConfig.factories, converterFactory1, clientConfig);
        apiService = (ApiService) AppUtils.createService(apiConfig.factories, apiCallAdapter, apiConfig, httpClient, ApiService.class);

        // Dismissed by the response and failure paths of the reset request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Reset Password!.......");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

    }

    /**
     * Checks the network, then that the two fields match, then that userId is set, and reports the
     * first failed check in a snackbar. Equal fields, including two empty ones, pass on to
     * resetPassword.
     */
    public void conform(View view) {
        String newPassword = AppUtils.inputTextOf(newPasswordEt);
        String confirmPassword = AppUtils.inputTextOf(confirmPasswordEt);
        try {
            if (AppHelper.isNetworkAvailable(getApplicationContext())) {
                if (newPassword.equals(confirmPassword)) {
                    if (AppHelper.notEmpty(userId)) {
                        // userId is passed as the first argument, which resetPassword calls email.
                        resetPassword(userId, newPassword);
                    } else {
                        Snackbar.make(view, "Something went Wrong!", Snackbar.LENGTH_LONG).show();
                    }

                } else {
                    Snackbar.make(view, "MisMatch Password!", Snackbar.LENGTH_LONG).show();
                }

            } else {
                Snackbar.make(view, "Please Check Network!", Snackbar.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the network and non-empty checks, so it can also be called directly, and returns
     * without any message when either check fails. Each value goes through cryptoHelper.encrypt
     * and then CryptoHelper.encode before sending.
     */
    public final void resetPassword(String email, String password) {
        try {
            if (AppHelper.isNetworkAvailable(getApplicationContext())) {
                if (AppHelper.notEmpty(email)) {

                    final CryptoHelper cryptoHelper = new CryptoHelper();
                    apiService.resetPassword(CryptoHelper.encode(cryptoHelper.encrypt(email)), CryptoHelper.encode(cryptoHelper.encrypt(password)))
                            .enqueue(new ResponseCallback<String>() {
                                @Override
                                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                                    // A 2xx response with a body goes to handleResetResponse and
                                    // returns early, so the log line at the end is skipped;
                                    // handleResetResponse does not dismiss progressDialog.
                                    if (response.isSuccessful()) {
                                        final String body = response.body;
                                        if (body != null) {
                                            // Response Code: 2xx
                                            try {
                                                handleResetResponse(ResetPassword.this, body);
                                                return;
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                                return;
                                            }
                                        } else {
                                            // 2xx without a body: the message is read from the
                                            // error body. If that body cannot be read or parsed,
                                            // the toast step throws inside its own try and nothing
                                            // is shown.
                                            progressDialog.dismiss();


                                            System.out.println("dsegfff");
                                            JSONObject jsonObject = null;
                                            try {
                                                jsonObject = new JSONObject(response.errorBody.string());
                                            } catch (JSONException | RuntimeException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            try {
                                                Toast.makeText(ResetPassword.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // Code: 2xx, but response data is empty
                                        }


                                    } else {
                                        // Failure, non-2xx response code
                                        progressDialog.dismiss();
                                        // Non-2xx: the message field of the error body is shown in
                                        // a toast; a missing or unparseable body is printed, and
                                        // no toast appears.
                                        try {
                                            progressDialog.dismiss();
                                            System.out.println("dsegfff");
                                            JSONObject jsonObject = new JSONObject(response.errorBody.string());
                                            Toast.makeText(ResetPassword.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }
                                    // Runs after both the empty-body path and the non-2xx path,
                                    // but not after a body that was handled.
                                    Log.i("onEmptyResponse", "Returned empty response");
                                }


                                @Override
                                public void onFailure(ApiCall<String> call, Throwable t) {
                                    t.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ResetPassword.this, "Something went Wrong!", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Code is compared as the string "200"; a missing Code gives an empty string and falls through
     * to the message toast. On success Sign_in is started before finish, so the user lands on the
     * sign-in screen.
     */
    public static void handleResetResponse(ResetPassword resetPassword, String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optString("Code").equals("200")) {
                Toast.makeText(resetPassword, "Your password has successfully changed", Toast.LENGTH_SHORT).show();
                resetPassword.startActivity(new Intent(resetPassword, Sign_in.class));
                resetPassword.finish();
            } else {
                Toast.makeText(resetPassword, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
