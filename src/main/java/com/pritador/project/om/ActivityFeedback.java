/*
 * Collects a free-text feedback note and sends it with the user's id and name. onCreate builds the
 * API client with body logging, then sends an encrypted request built from the stored employee id,
 * handled by FeedbackInitCallback. loadUserName fetches the profile with an equally encrypted
 * payload and decrypts the returned name into noteText. feedbackBtn submits the stored id,
 * noteText, an app tag and the typed note. noteText stays empty until loadUserName succeeds, so
 * the order of these calls decides which name is sent.
 */
package com.pritador.project.om;

import a8.FieldNamingPolicy;
import a8.Gson;
import a8.LongSerializationPolicy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import c8.Excluder;

import com.pritador.game.six.R;

import h8.CryptoHelper;
import h8.FeedbackCallback;
import h8.FeedbackInitCallback;
import h8.LoadingDialog;

import ha.Call;
import ha.Callback;
import ha.Response;
import ha.Retrofit;

import aa.HttpLoggingInterceptor;

import ia.GsonConverterFactory;

import ja.ScalarsConverterFactory;

import m2.AppUtils;

import m9.OkHttpClient;

import r1.PrefsStore;

import t8.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import u.AppCompatActivity;

public class ActivityFeedback extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public EditText noteEdit;
    public ApiService apiService;
    /**
     * Decrypted profile name sent with the feedback; "Unknown" replaces a decrypted name that is
     * empty.
     */
    public String noteText = "";

    public final void loadUserName() {
        try {
            loadingDialog.dialog.show();
            PrefsStore prefs = (PrefsStore) s8.AppUtils.getPrefs(this);
            final String dpId = prefs.getString("sp_emp_id",null);

            final CryptoHelper cryptoHelper = new CryptoHelper();
            // The stored id, which may be null, is turned into a payload and encrypted; the server
            // receives only the encrypted string.
            String ContentPayload = cryptoHelper.buildPayload(dpId);
            String requestBody = cryptoHelper.encrypt(ContentPayload);
            apiService.getProfile(requestBody).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The loading dialog is dismissed on every response, successful or not.
                    loadingDialog.dismiss();

                    // Non-success HTTP responses are dropped without any message to the user.
                    if (response.isSuccessful()) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body);
                            Log.d("TAG", "onResponse: " + jsonObject);
                            // Only code "200" reads the profile. Its "name" field is decrypted
                            // with the same helper instance that built the request, and the bytes
                            // are turned into text with the platform default charset.
                            if (jsonObject.getString("Code").equals("200")) {
                                JSONObject data = jsonObject.getJSONObject("data");

                                String name = data.getString("name");
                                byte[] decodedAuth = cryptoHelper.decrypt(name);
                                noteText = new String(decodedAuth);

                                String mobile = data.getString("mobile");

                                if (!s8.AppUtils.isNotEmpty(noteText)) {
                                    noteText = "Unknown";
                                }

                                Log.d("test_request", dpId);
                            } else if (jsonObject.getString("Code").equals("204")) {

                            }
                        } catch (Exception e) {
                            // A parse or decryption failure is only logged, leaving noteText at
                            // its previous value.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loadingDialog.dismiss();

                    // Network failures show the throwable's message, which can be null and then
                    // appears as the text "null".
                    Toast.makeText(ActivityFeedback.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void feedbackBtn(View view) {
        // An empty note stops the request before the loading dialog is shown.
        if (AppUtils.isEmptyText(noteEdit, "")) {
            Toast.makeText(this, "Please Enter Note", Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.dialog.show();
            PrefsStore prefs = (PrefsStore) s8.AppUtils.getPrefs(this);
            String dpId = prefs.getString("sp_emp_id", null);
            String appName = "onlinematka";

            // The dialog shown above is left for FeedbackCallback to handle.
            apiService.submitFeedback(dpId, noteText, appName, noteEdit.getText().toString()).enqueue(new FeedbackCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        getSupportActionBar().hide();
        loadingDialog = new LoadingDialog(this);

        PrefsStore prefs = (PrefsStore) s8.AppUtils.getPrefs(this);
        prefs.getString("sp_emp_id", null);
        prefs.getString("sp_emp_name", null);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        OkHttpClient.Builder clientBuilderFactory = AppUtils.createClientBuilder(loggingInterceptor, HttpLoggingInterceptor.Level.BODY, loggingInterceptor);

        OkHttpClient httpClient = new OkHttpClient(clientBuilderFactory);

        Gson clientConfig = new Gson(
                Excluder.DEFAULT,
                FieldNamingPolicy.IDENTITY,
                new HashMap<>(),
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                LongSerializationPolicy.DEFAULT,
                AppUtils.createList(new ArrayList<>(), new ArrayList<>())
        );


        Retrofit.Builder baseUrlConfig = AppUtils.createBaseUrlConfig("https://backend.example/");

        ScalarsConverterFactory converterFactory = new ScalarsConverterFactory();
        GsonConverterFactory callAdapterFactory = AppUtils.createCallAdapter(baseUrlConfig.converterFactories, converterFactory, clientConfig);


        // apiService must exist before the request below is queued.
        apiService = (ApiService) AppUtils.createApiService(baseUrlConfig.converterFactories, callAdapterFactory, baseUrlConfig, httpClient, ApiService.class);

        try {
            // This request runs right after creation with the same encrypted-id scheme as
            // loadUserName; its result goes to FeedbackInitCallback.
            loadingDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            String dpId = ((PrefsStore) s8.AppUtils.getPrefs(this)).getString("sp_emp_id", null);
            String ContentPayload = cryptoHelper.buildPayload(dpId);
            String requestBody = cryptoHelper.encrypt(ContentPayload);
            apiService.getFeedbackData(requestBody).enqueue(new FeedbackInitCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The note field is looked up only after the request is queued.
        noteEdit = (EditText) findViewById(R.id.edit_note_tv);
    }

    public void back(View view) {
        finish();
    }
}
