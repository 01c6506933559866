/*
 * Lets a user build a star line DP motor bid and submit it. The motor digits and amount are sent
 * to the panna endpoint, and the pannas it returns are added to a shared list shown in a
 * RecyclerView. That list is then posted as one bid. Network results come back through callback
 * objects that receive this activity, so pannaList, pannaAdapter and the total views are state
 * shared by the lookup, clear and submit paths. The wallet balance is fetched on create and again
 * after a successful bid, and its text is compared with the total.
 */
package com.pritador.project.om;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import t8.ApiService;

import appcompat.AlertDialog;
import appcompat.AppCompatActivity;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.StarLineChoicePanna;
import com.pritador.project.om.pojo.UserBidStarLine;

import common.BidCallback;
import h8.LoadingDialog;
import support.PannaAdapter;
import components.PannaCallback;
import h8.WalletCallback;

import gson.FieldNamingPolicy;
import gson.Gson;
import gson.LongSerializationPolicy;

import gsonconverter.GsonConverterFactory;

import gsoninternal.Excluder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import logging.HttpLoggingInterceptor;

import okhttp.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Retrofit;

import scalars.ScalarsConverterFactory;

import shared.CommonUtils;

import utils.AppUtils;

public class ActivityStarLineDPMotor extends AppCompatActivity {
    public EditText pannaEditText, amountEditText;
    public TextView walletText, totalAmountText, bidCountText, gameTitleText, timeText;
    public Spinner dateSpinner;
    public RecyclerView pannaRecycler;
    public PannaAdapter pannaAdapter;
    public ArrayList<Game> games = CommonUtils.newList();
    public LoadingDialog loader;
    public ApiService apiService;
    /**
     * Holds every panna added so far across all lookups. Its size and summed money drive the bid
     * count and total, and it is the only source of the submitted game list.
     */
    public ArrayList<StarLineChoicePanna> pannaList = CommonUtils.newList();
    public String status="", bazarName, gameName, time;
    public ArrayList<String> dateList = new ArrayList<>();

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_dp_motor);
        getSupportActionBar().hide();

        loader = new LoadingDialog(this);
        amountEditText = findViewById(R.id.amountEditText);
        pannaEditText = findViewById(R.id.edtSPMotor);
        totalAmountText = findViewById(R.id.txt_total);
        bidCountText = findViewById(R.id.txt_bids);
        pannaRecycler = findViewById(R.id.rvDPMotor);
        timeText = findViewById(R.id.txt_time);

        SharedPreferences prefs = AppUtils.getPrefs(this);
        // Employee id saved in preferences; fetchWallet sends nothing unless AppUtils.isNotEmpty
        // accepts it.
        String empId = prefs.getString("sp_emp_id", null);
        // The "bid" extra carries the bazar name, which is shown as the title and sent as the
        // bid's bazar name.
        bazarName = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        status = getIntent().getStringExtra("status");

        // Bind the remaining layout views
        RadioGroup radioGroup = findViewById(R.id.radio_group_r_triple);
        RadioButton openRadio = findViewById(R.id.open_rd_triple);
        RadioButton closeRadio = findViewById(R.id.close_rd_triple);
        TextView zeroText = findViewById(R.id.zero_tv_triple);
        TextView oneText = findViewById(R.id.one_tv_triple);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinate_l_triple);
        TextView twoText = findViewById(R.id.two_tv_triple);
        TextView threeText = findViewById(R.id.three_tv_triple);
        TextView fourText = findViewById(R.id.four_tv_triple);
        TextView fiveText = findViewById(R.id.five_tv_triple);
        TextView sixText = findViewById(R.id.six_tv_triple);
        TextView sevenText = findViewById(R.id.seven_tv_triple);
        TextView eightText = findViewById(R.id.eight_tv_triple);
        TextView nineText = findViewById(R.id.nine_tv_triple);
        gameTitleText = findViewById(R.id.text_v_game_app_triple);
        gameTitleText.setText(bazarName);
        dateSpinner = findViewById(R.id.spinner_date);
        walletText = findViewById(R.id.text_v_wallet_triple);

        // Build API client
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

        // Set initial values
        fetchWallet(empId);
        timeText.setText(time);

        // Populate date spinner
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        // Moving the calendar one day forward from today gives tomorrow. Both dates are formatted
        // as year-month-day strings, which become the spinner entries and the submitted date.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        String todayDate = formatter.format(today);
        String tomorrowDate = formatter.format(tomorrow);

        // Today is offered only while the status text contains "Running For Today". Tomorrow is
        // always added, so the spinner is never empty. status must be non-null here.
        if (status.contains("Running For Today")) {
            dateList.add(todayDate);
        }
        dateList.add(tomorrowDate);

        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, dateList);
        dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
        dateSpinner.setAdapter(dateAdapter);

        // Add text watcher for panna input
        pannaEditText.addTextChangedListener(new TextWatcher() {
            // Captured in beforeTextChanged so onTextChanged can test the new character against
            // the text as it was before the edit.
            public String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only acts when something was inserted at start. A pure deletion inserts
                // nothing, so count is 0.
                if (count > 0) {
                    // Only the first inserted character is tested, so a paste of several
                    // characters checks just its first one.
                    String newChar = s.subSequence(start, start + 1).toString();
                    // A digit already in the motor is rejected by dropping the character inserted
                    // at start: with "123" followed by "2" the text returns to "123".
                    if (previousText.contains(newChar)) {
                        // The watcher is detached while the text is rewritten, because setText
                        // would otherwise fire this same watcher again on its own change.
                        pannaEditText.removeTextChangedListener(this);
                        CharSequence newText = s.subSequence(0, start).toString() + s.subSequence(start + 1, s.length());
                        pannaEditText.setText(newText);
                        // Places the cursor after the last character so typing continues at the
                        // end.
                        pannaEditText.setSelection(pannaEditText.getText().length());
                        pannaEditText.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Add text watcher for amount input
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    // Get the amount entered by the user
    public String getAmount() {
        return CommonUtils.getText(amountEditText);
    }

    // Get the digits entered by the user
    public String getDigits() {
        return CommonUtils.getText(pannaEditText);
    }

    // Fetch the wallet balance
    public final void fetchWallet(String empId) {
        // Without an employee id no request is made and the loader is not shown.
        if (AppUtils.isNotEmpty(empId)) {
            try {
                loader.dialog.show();

                try {
                    apiService.getWallet(empId).enqueue(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Called from WalletCallback with the raw body. Only a "Code" of "200" as a string counts as
     * success, and then "data" is shown as the balance. Malformed JSON is logged and toasted.
     */
    public static void handleWalletResponse(ActivityStarLineDPMotor activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives "" for a missing key, so a body without Code takes the message
            // branch instead of throwing.
            if (jsonObject.optString("Code").equals("200")) {
                // Use the data on the response
                String data = jsonObject.optString("data");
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



    /**
     * Shows the balance as given. Only a non-empty value is cached under sp_wallet; an empty one
     * leaves the old cached value and shows a toast.
     */
    public final void updateWallet(String walletBalance) {
        walletText.setText(walletBalance);
        if (AppUtils.isNotEmpty(walletBalance)) {
            SharedPreferences prefs = AppUtils.getPrefs(this);
            CommonUtils.putString(prefs.edit(), "sp_wallet", walletBalance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    // Submit game data to the server
    public final void submitBid(UserBidStarLine submitData) {
        // BidCallback receives this activity; showThankYouDialog dismisses the loader shown here.
        loader.dialog.show();
        apiService.placeBet(submitData).enqueue(new BidCallback(this));
    }

    // Show a thank you dialog after successful bid submission
    public final void showThankYouDialog(String message) {
        // Closes the loader that submitBid opened before the dialog appears.
        loader.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Not cancelable, so OK is the only way out; it refreshes the balance and clears the form
        // for a new bid.
        dialog.setCancelable(false);
        TextView text=dialogView.findViewById(R.id.txt_message);
        text.setText(message);
        TextView buttonOk=dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(null);
                clear_triple(null);
                dialog.dismiss();
            }
        });
    }

    public void back(View view) {
        finish();
    }

    /**
     * Click handler that asks the server for the double pattis of the entered motor. A motor
     * shorter than four characters, or an amount that AppUtils.isValidAmount rejects, stops before
     * any request. The amount must be valid here because each returned panna takes it as its
     * money.
     */
    public void getDPMotarPattiValidation(View view) {
        if (getDigits().length()<4){
            Toast.makeText(this, "Minimum 4 Digit Motor is Required!!!", Toast.LENGTH_SHORT).show();
        }else {
            if (AppUtils.isValidAmount(getAmount())) {
                // Request the double patti list for the entered motor digits
                try {
                    loader.dialog.show();
                    // The type string "DP" is sent with the digits; PannaCallback receives this
                    // activity.
                    apiService.getPannaDigits("DP", getDigits()).enqueue(new PannaCallback(ActivityStarLineDPMotor.this));
                } catch (Exception e) {
                    // If enqueueing throws, no response will arrive, so the loader is closed here.
                    loader.dismiss(); // Dismiss the loader
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Turns each string in the response's data array into a StarLineChoicePanna priced at the
     * current amount, skipping any that pannaList already contains. If nothing new remains, a
     * toast asks for valid digits. Otherwise the batch joins pannaList, the adapter is fed, and
     * the totals are recomputed. Any exception, including a missing data array, is only printed.
     */
    public static void handlePannaResponse(ActivityStarLineDPMotor activity, String response) {
        try {
            ArrayList<StarLineChoicePanna> pannaArrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                StarLineChoicePanna panna = new StarLineChoicePanna();
                String digit = jsonArray.getString(i);
                panna.setPanna(digit);
                panna.setMoney(activity.getAmount());
                // Whether a repeat is caught depends on how StarLineChoicePanna defines equality,
                // since contains uses equals.
                if (!activity.pannaList.contains(panna)) {
                    pannaArrayList.add(panna);
                }
            }
            if (pannaArrayList.isEmpty()) {
                Toast.makeText(activity, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            } else {
                activity.pannaList.addAll(pannaArrayList);

                // The first batch creates the adapter over the batch list itself. Later batches
                // are appended to the adapter's items, and the whole list is redrawn.
                if (activity.pannaAdapter == null) {
                    activity.pannaAdapter = new PannaAdapter(activity, pannaArrayList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                    activity.pannaRecycler.setLayoutManager(layoutManager);
                    activity.pannaRecycler.setAdapter(activity.pannaAdapter);
                } else {
                    activity.pannaAdapter.items.addAll(pannaArrayList);
                    activity.pannaAdapter.notifyDataSetChanged();
                }

                // Totals are summed over the whole pannaList, not just this batch.
                activity.updateTotals(activity.pannaList, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refresh handler that reads the employee id from preferences each time and requests the
     * balance.
     */
    public void update(View view) {
        SharedPreferences prefs = AppUtils.getPrefs(this);
        String empId = prefs.getString("sp_emp_id", null);
        fetchWallet(empId);
    }

    // Update the totals for the panna list
    public void updateTotals(ArrayList<StarLineChoicePanna> resultList, String panna, String earning) {
        if (panna != null) {
            StarLineChoicePanna item = new StarLineChoicePanna();
            item.setPanna(panna);
            item.setMoney(earning);
            pannaList.clear();
            pannaList.addAll(resultList);
        }
        int totalScore = 0;
        int size = resultList.size();

        for (int i = 0; i < resultList.size(); i++) {
            String money = resultList.get(i).getMoney();
            totalScore += Integer.parseInt(money);
        }
        totalAmountText.setText(String.valueOf(totalScore));
        bidCountText.setText(String.valueOf(size));
    }
    //// these methods is to clear all the view
    public void clear_triple(View view) {
        pannaEditText.setText("");
        amountEditText.setText("");
        pannaList.clear();
        if (pannaAdapter != null) {
            pannaAdapter.clearItems();
        }
        totalAmountText.setText("0");
        bidCountText.setText("0");
    }

    /**
     * Click handler that checks, in order, the motor length, an empty amount, amount validity, an
     * empty list, and then the balance. The first failing check shows its toast and stops. The
     * balance check compares the displayed total with the displayed wallet, so with a wallet of
     * 100 and a total of 120 the bid is refused.
     */
    public void place_bet_triple(View view) {
        Double walletValue = CommonUtils.parseAmount(walletText);
        Double totalAmountValue = CommonUtils.parseAmount(totalAmountText);
        if (getDigits().length() < 4) {
            Toast.makeText(this, "Minimum 4 Digit Motor is Required!!!", Toast.LENGTH_SHORT).show();
        }
        else if (getAmount().equals("")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isValidAmount(getAmount())) {
            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
        } else if (pannaList.isEmpty()) {
            Toast.makeText(this, "Please add Panna with + Add More button", Toast.LENGTH_SHORT).show();
        } else if (totalAmountValue>walletValue){
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        }else {
            // The spinner always holds tomorrow, so a selection exists; its year-month-day string
            // is sent as the bid date.
            String selectedDate = dateSpinner.getSelectedItem().toString();
            SharedPreferences prefs = AppUtils.getPrefs(this);
            String empId = prefs.getString("sp_emp_id", null);
            String bidId = bazarName;
            String gameName = this.gameName;
            ArrayList<DataF> gameItems = new ArrayList<>();
            // Each panna becomes one game row with its own money, so the amount fixed at lookup
            // time is what gets submitted, even if the amount field changed since.
            for (int i = 0; i < pannaList.size(); i++) {
                StarLineChoicePanna item = pannaList.get(i);
                DataF gameItem = new DataF();
                gameItem.setGame(item.getPanna());
                gameItem.setMoney(item.getMoney());
                gameItems.add(gameItem);
            }
            UserBidStarLine submitData = new UserBidStarLine();
            submitData.setApp("onlinematka");
            submitData.setTime(time);
            submitData.setBazar_name(bidId);
            submitData.setDate(selectedDate);
            submitData.setDp_id(empId);
            submitData.setGame_name(gameName);
            submitData.setList_game(gameItems);
            submitBid(submitData);
        }
    }


}
