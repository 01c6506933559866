/*
 * Shows one star line bazar with its date, time and wallet balance, and routes the user to the
 * betting screens. onCreate reads the launching extras, builds the API service, and requests the
 * balance and the bazar's games. It then wires the back button, the refresh image and the four
 * game images. Each game image starts ActivityStarLineGameSinglePatti with the same bazar, time,
 * date, status and open/close extras, differing only in the name extra. The balance is requested
 * again on every resume and from the refresh image.
 */
package com.pritador.project.om;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import t8.ApiService;

import appcompat.AppCompatActivity;

import com.pritador.game.six.R;

import components.BazarCallback;
import components.GameCallback;
import h8.LoadingDialog;

import gson.FieldNamingPolicy;
import gson.Gson;
import gson.LongSerializationPolicy;

import gsonconverter.GsonConverterFactory;

import gsoninternal.Excluder;

import java.util.ArrayList;
import java.util.HashMap;

import logging.HttpLoggingInterceptor;

import okhttp.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Retrofit;

import scalars.ScalarsConverterFactory;

import shared.CommonUtils;

import utils.AppUtils;

public class ActivityStarLineGame extends AppCompatActivity {

    public TextView timeText, gameNameText,walletText;
    public TextView notFoundText, dateText;
    public RecyclerView gamesRecycler;
    public ImageView loaderImage, backButton,triplePattiImage,singleDigitImage,doublePattiImage,singlePattiImage;
    public ApiService apiService;
    /**
     * Filled from the launching intent; bazarName must be non-null because onCreate upper-cases
     * it.
     */
    public String bazarName = "", time = "", date = "", status = "";
    public LoadingDialog loader;
    public String empId;
    /**
     * Never assigned in this class, so the open and close extras passed to the game screens are
     * empty strings.
     */
    public String openTime = "";
    public String closeTime = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_line_game);
        getSupportActionBar().hide();
        loader = new LoadingDialog(this);
        walletText = findViewById(R.id.txt_wallet_amount);
        backButton = findViewById(R.id.img_back);
        loaderImage = findViewById(R.id.img_loader);
        triplePattiImage = findViewById(R.id.img_tripple_patti_game);
        singleDigitImage = findViewById(R.id.img_single_digit_game);
        doublePattiImage = findViewById(R.id.img_double_patti_game);
        singlePattiImage = findViewById(R.id.img_single_patti_game);
        dateText = findViewById(R.id.txt_date);
        timeText = findViewById(R.id.txt_time);
        gamesRecycler = findViewById(R.id.rvBazarGames);
        notFoundText = findViewById(R.id.tvBazarNotFound);
        gameNameText = findViewById(R.id.game_name_tv);
        getIntent().getStringExtra("bazar_id");
        bazarName = getIntent().getStringExtra("bazar");
        time = getIntent().getStringExtra("time");
        date = getIntent().getStringExtra("date");
        status = getIntent().getStringExtra("status");
        dateText.setText(date);
        timeText.setText(time);

        SharedPreferences prefs = AppUtils.getPrefs(this);
        // Kept as a field so the refresh click and onResume can reuse it.
        empId = prefs.getString("sp_emp_id", null);
        prefs.getString("sp_emp_name", null);

        // Create an OkHttpClient and Retrofit instance, and then initialize an ApiService
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = CommonUtils.createClientBuilder(
                interceptor,
                HttpLoggingInterceptor.Level.BODY,
                interceptor
        );
        OkHttpClient client = new OkHttpClient(clientBuilder);
        // Lenient Gson, otherwise with default settings
        HashMap map = new HashMap<>();
        ArrayList factories = CommonUtils.mergeLists(new ArrayList<>(), new ArrayList<>());
        Gson gson = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, map, false, false, false, true, false, true, false, LongSerializationPolicy.DEFAULT, factories);
        Retrofit.Builder retrofitBuilder = CommonUtils.createRetrofitBuilder("https://betting-api.example/");
        ScalarsConverterFactory scalarsFactory = new ScalarsConverterFactory();
        GsonConverterFactory gsonFactory = CommonUtils.createGsonFactory(retrofitBuilder.converterFactories, scalarsFactory, gson);
        apiService = (ApiService) CommonUtils.createService(
                retrofitBuilder.converterFactories,
                gsonFactory,
                retrofitBuilder,
                client,
                ApiService.class
        );
        fetchWallet(empId);
        // Load the games of the selected bazar
        loader.dialog.show();
        apiService.getBazarGames(bazarName).enqueue(new BazarCallback(this));
        gameNameText.setText(bazarName.toUpperCase());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the loader image requests the balance again.
        loaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchWallet(empId);
            }
        });

        // Single Digits, Single Patti, Double Patti and Triple Patti all open the same activity;
        // only the name extra tells them apart.
        singleDigitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ActivityStarLineGame.this, ActivityStarLineGameSinglePatti.class);
                intent.putExtra("bid", bazarName);
                intent.putExtra("open", openTime);
                intent.putExtra("close", closeTime);
                intent.putExtra("name", "Single Digits");
                intent.putExtra("time", time);
                intent.putExtra("date", date);
                intent.putExtra("status", status);
                startActivity(intent);

            }
        });
        singlePattiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ActivityStarLineGame.this, ActivityStarLineGameSinglePatti.class);
                intent.putExtra("bid", bazarName);
                intent.putExtra("open", openTime);
                intent.putExtra("close", closeTime);
                intent.putExtra("name", "Single Patti");
                intent.putExtra("time", time);
                intent.putExtra("status", status);
                intent.putExtra("date", date);

                startActivity(intent);
            }
        });
        doublePattiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ActivityStarLineGame.this, ActivityStarLineGameSinglePatti.class);
                intent.putExtra("bid", bazarName);
                intent.putExtra("open", openTime);
                intent.putExtra("close", closeTime);
                intent.putExtra("name", "Double Patti");
                intent.putExtra("time", time);
                intent.putExtra("status", status);
                intent.putExtra("date", date);

                startActivity(intent);
            }
        });
        triplePattiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ActivityStarLineGame.this, ActivityStarLineGameSinglePatti.class);
                intent.putExtra("bid", bazarName);
                intent.putExtra("open", openTime);
                intent.putExtra("status", status);
                intent.putExtra("close", closeTime);
                intent.putExtra("name", "Triple Patti");
                intent.putExtra("time", time);
                intent.putExtra("date", date);

                startActivity(intent);
            }
        });
    }
    /**
     * No loader is shown for this request, and nothing is sent without an employee id.
     * GameCallback receives this activity.
     */
    public final void fetchWallet(String empId) {
        // Check if the empId is not empty
        if (AppUtils.isNotEmpty(empId)) {
            try {
                // Call the getWallet method of the ApiService interface and passing empId
                apiService.getWallet(empId).enqueue(new GameCallback(ActivityStarLineGame.this));
            } catch (Exception e) {
                try {
                    // Print the exception stack trace
                    e.printStackTrace();
                } catch (Exception e1) {
                    // Print the exception stack trace
                    e1.printStackTrace();
                }
            }
        }
    }
    /**
     * Prints and shows the balance. Only a non-empty value replaces the sp_wallet cache; an empty
     * one shows a toast instead.
     */
    public final void updateWallet(String walletBalance) {
        System.out.println(walletBalance);

        // Set the walletText TextView with the wallet balance
        walletText.setText(walletBalance);

        // Check if the walletBalance is not null or empty
        if (AppUtils.isNotEmpty(walletBalance)) {
            // Get the SharedPreferences instance
            SharedPreferences prefs = AppUtils.getPrefs(this);

            // Store the walletBalance in the SharedPreferences with the key "sp_wallet"
            CommonUtils.putString(prefs.edit(), "sp_wallet", walletBalance);
        } else {
            // Display a Toast message indicating that the wallet balance was not found
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Parses the raw wallet body. A Code string of "200" passes data to updateWallet, any other
     * Code shows the server's message, and unparseable JSON shows a not-found toast. A missing
     * Code reads as "" through optString, so it takes the message branch.
     */
    public static void handleGameResponse(ActivityStarLineGame activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                String data = jsonObject.optString("data");
                System.out.println(data);
                activity.updateWallet(data);
            } else {
                // Display the message from the server
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchWallet(empId);
    }
}
