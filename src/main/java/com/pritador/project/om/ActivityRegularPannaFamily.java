/*
 * Lets a user pick a date and an Open or Close session for one market, turn entered digits into
 * SP, DP and TP panna lists fetched from the server, and submit them as up to six bids. onCreate
 * builds the Retrofit ApiService, then loads the wallet balance and the list of dates, and each
 * date's entry decides which session radio buttons stay enabled. getPannaFamilyValidation requests
 * the panna family for the digits, and handlePannaResponse merges new entries into spPannas,
 * dpPannas, tpPannas, pannaList and the adapter before updateTotals recomputes the shown total and
 * count. place_bet_triple splits each type list by session into the six UserBid fields and starts
 * submitBid, which sends them one at a time in a fixed order using the sent flags. The chain ends
 * at the first rejected bid or after the last accepted one, when a thank-you dialog refreshes the
 * wallet and clears the screen.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import t8.ApiService;

import a8.FieldNamingPolicy;
import a8.Gson;
import a8.LongSerializationPolicy;
import c8.Excluder;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.RegularChoicePanna;
import com.pritador.project.om.pojo.UserBid;

import m2.AppUtils;

import m9.OkHttpClient;
import aa.HttpLoggingInterceptor;

import prefs.PrefsStore;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import ha.Retrofit;
import ia.GsonConverterFactory;
import ja.ScalarsConverterFactory;

import ui.ChoicePannaAdapter;
import h8.LoadingDialog;

import s8.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All screen state lives in public fields that the static handle*Response methods read and write
 * through the activity reference they are passed, so those handlers only work with a live
 * instance.
 */
public class ActivityRegularPannaFamily extends AppCompatActivity {
    /**
     * Created in onCreate before fetchWallet and the dates request run; every network call in this
     * class goes through it, so it must be set before any of them.
     */
    public ApiService apiService;
    public RecyclerView bidRecycler;
    public ChoicePannaAdapter bidAdapter;
    /**
     * digitsEdit supplies the digits sent to getPannaFamily; amountEdit supplies the stake that
     * handlePannaResponse copies onto each new panna entry.
     */
    public EditText digitsEdit, amountEdit;
    /**
     * walletText and totalText are parsed back to numbers in place_bet_triple for the balance
     * check, so they must hold plain numeric text; totalText and bidsText are written by
     * updateTotals and reset by clear_triple.
     */
    public TextView walletText, totalText, bidsText;
    /**
     * Shown before each request and dismissed in the callbacks; during a bid chain it stays
     * visible until the last response is handled.
     */
    public LoadingDialog loader;
    public RadioButton openRadio, closeRadio;
    public Spinner dateSpinner;

    public ArrayAdapter<String> dateAdapter;

    /**
     * Only cleared, in handleBidResponse on a rejected bid; nothing here adds to it.
     */
    public ArrayList<Game> games = AppUtils.newArrayList();
    /**
     * Filled by handleDatesResponse, which appends rather than replacing; the spinner listener
     * searches it by date string to enable or disable the sessions.
     */
    public ArrayList<DatesResponse> dates = new ArrayList<>();
    /**
     * Every panna entry currently on screen, across SP, DP and TP; place_bet_triple only checks
     * that it is non-empty, while updateTotals sums it.
     */
    public ArrayList<RegularChoicePanna> pannaList = new ArrayList<>();
    /**
     * Taken from the "bid" intent extra; used as the market name for the dates request, the title
     * text and the bazar name on each bid.
     */
    public String bazarName;
    public TextView gameNameText;

    // bids built by place_bet_triple and sent one after another
    public UserBid openSpBid;
    public UserBid closeSpBid;
    public UserBid openDpBid;
    public UserBid closeDpBid;
    public UserBid openTpBid;
    public UserBid closeTpBid;

    /**
     * Order matters here: views are bound first, then the ApiService is built, and only then are
     * the wallet and dates requests started, since both use apiService and their callbacks write
     * to the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_panna_family);
        getSupportActionBar().hide();
        loader = new LoadingDialog(this);
        amountEdit = (EditText) findViewById(R.id.amountEditText);
        digitsEdit = (EditText) findViewById(R.id.edtSPMotor);
        totalText = (TextView) findViewById(R.id.txt_total);
        bidsText = (TextView) findViewById(R.id.txt_bids);
        bidRecycler = (RecyclerView) findViewById(R.id.rvSPMotor);

        // Employee id from preferences; may be null, in which case fetchWallet does nothing and
        // the bids are built with a null id.
        final String empid = ((PrefsStore)
                Utils.getPrefs(this)).getString("sp_emp_id", null);
        bazarName = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        getIntent().getStringExtra("name");
        final RadioGroup radioOpenClose = (RadioGroup) findViewById(R.id.radio_group_r_triple);
        openRadio = (RadioButton) findViewById(R.id.open_rd_triple);
        closeRadio = (RadioButton) findViewById(R.id.close_rd_triple);
        TextView zero = (TextView) findViewById(R.id.zero_tv_triple);
        final TextView one = (TextView) findViewById(R.id.one_tv_triple);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinate_l_triple);

        final TextView two = (TextView) findViewById(R.id.two_tv_triple);
        final TextView three = (TextView) findViewById(R.id.three_tv_triple);
        final TextView four = (TextView) findViewById(R.id.four_tv_triple);
        final TextView five = (TextView) findViewById(R.id.five_tv_triple);
        final TextView six = (TextView) findViewById(R.id.six_tv_triple);
        final TextView seven = (TextView) findViewById(R.id.seven_tv_triple);
        final TextView eight = (TextView) findViewById(R.id.eight_tv_triple);
        final TextView nine = (TextView) findViewById(R.id.nine_tv_triple);
        gameNameText = (TextView) findViewById(R.id.text_v_game_app_triple);

        gameNameText.setText(bazarName);
        dateSpinner = (Spinner) findViewById(R.id.city_spinner_architech_triple);
        walletText = (TextView) findViewById(R.id.text_v_wallet_triple);

        // HTTP call
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // OkHttp client whose interceptor logs full request and response bodies at BODY level.
        OkHttpClient.Builder clientBuilder =
                AppUtils.newLoggingClientBuilder(logger, HttpLoggingInterceptor.Level.BODY, logger);
        OkHttpClient client =
                new OkHttpClient(clientBuilder);

        Retrofit.Builder retrofitBuilder =
                AppUtils.newRetrofitBuilder("https://api.example/");
        // configure the gson instance
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        Gson gson = new Gson(
                excluder, fieldNamingPolicy,
                new HashMap<>(), false,
                false, false, true, false,
                true, false, longSerializationPolicy,
                AppUtils.mergeLists(new ArrayList<>(),
                        new ArrayList<>()));
        // scalar and json converters
        ScalarsConverterFactory scalarsFactory =
                new ScalarsConverterFactory();
        GsonConverterFactory gsonFactory =
                AppUtils.createGsonConverterFactory(retrofitBuilder.converterFactories, scalarsFactory, gson);

        // get api service
        apiService = (ApiService) AppUtils.createService(retrofitBuilder.converterFactories, gsonFactory, retrofitBuilder,
                client, ApiService.class);

        // Must follow the apiService assignment above; it also shows the loader, which its
        // callbacks dismiss.
        fetchWallet(empid);

        String bazar = bazarName;

        // Requests the dates for this market; both a successful body and an error body are handed
        // to handleDatesResponse, which reads a Code and message from either.
        try {
            Call<String> datesCall = apiService.getDates(bazar);
            datesCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(
                    Call<String> call,
                    Response<String> response
                ) {
                    String value = null;
                    // The error body is still parsed, so a non-2xx reply carrying JSON with a
                    // message is shown to the user like any other non-200 Code.
                    if (response.isSuccessful()) {
                        value = response.body;
                    } else {
                        try {
                            value = response.errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    handleDatesResponse(ActivityRegularPannaFamily.this, value);
                }

                @Override
                public void onFailure(
                    Call<String> call,
                    Throwable e
                ) {
                    // A failed request is only logged; the spinner then stays empty and
                    // place_bet_triple later stops with "Date Not Found!".
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs when a date is picked and updates the two session buttons from the matching
        // DatesResponse entries in dates.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Get the selected item from the spinner
                String selectedDate = adapterView.getItemAtPosition(i).toString();

                // Enable or disable open/close for every entry with the selected date
                for (DatesResponse date : dates) {
                    // The literal text "NULL" in game_type1 disables Open and in game_type2
                    // disables Close. For example game_type1 "NULL" and game_type2 anything else
                    // leaves only Close selectable. A disabled button is also unchecked, so
                    // getGameType4 cannot return a session that is closed for that date.
                    if (date.getDate1().equals(selectedDate)) {
                        if (date.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }

                        if (date.getGameType2().equals("NULL")) {
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);
                        } else {

                            closeRadio.setTextColor(getResources().getColor(R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });
    }

    /**
     * Validates, in order, that a session is chosen, that at least three digits are entered and
     * that Utils.isValidAmount accepts the amount, showing one toast and stopping at the first
     * failure. It then asks the server for the panna family of the digits. handlePannaResponse
     * reads the amount and session again when the reply arrives, so changing them while the
     * request is in flight changes what the new entries get.
     */
    public void getPannaFamilyValidation(View view) {
        String openClose = getGameType4();
        if (openClose == null) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Please Select Open Or Close!", Toast.LENGTH_SHORT).show();
            return;
        } else if (getDigits().length() < 3) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Please Enter Bid Digits!!!", Toast.LENGTH_SHORT).show();
            return;
        } else if (!Utils.isValidAmount(getAmount())) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
            return;
        } else {
            try {
                loader.dialog.show();
                Call<String> singleDigitCall = apiService.getPannaFamily(getDigits());

                singleDigitCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(
                        Call<String> call,
                        Response<String> response
                    ) {
                        // Dismissed before the body is handled, so a parse failure in
                        // handlePannaResponse still leaves the screen usable.
                        loader.dismiss();
                        String value = null;
                        if (response.isSuccessful()) {
                            value = response.body;
                        } else {
                            try {
                                value = response.errorBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        handlePannaResponse(ActivityRegularPannaFamily.this, value);
                    }

                    @Override
                    public void onFailure(
                        Call<String> call,
                        Throwable e
                    ) {
                        loader.dismiss();
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                loader.dismiss();
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the inputs, the wallet balance and the date; if all pass, turns the three panna lists
     * into up to six UserBid objects (SP, DP and TP, each split into Open and Close) and sends the
     * first one that exists, leaving submitBid to send the rest.
     */
    public void place_bet_triple(final View view) {

        // Wallet balance and bid total
        Double balance = AppUtils.textToDouble(walletText);
        Double total = AppUtils.textToDouble(totalText);

        // Check for open/close selection
        String openClose = getGameType4();
        if (openClose == null) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Please Select Open Or Close!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Check for digit length and amount
        if (getDigits().length() < 3) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Please Enter Bid Digits!!!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Checked separately before isValidAmount so an empty field gets its own message.
        if (getAmount().equals("")) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Utils.isValidAmount(getAmount())) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Check for empty pannaList
        if (pannaList.isEmpty()) {
            Toast.makeText(ActivityRegularPannaFamily.this, "Please add Panna with + Add More button", Toast.LENGTH_SHORT).show();
            return;
        }

        // Check balance
        if (total > balance) {
            Toast.makeText(ActivityRegularPannaFamily.this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else {
            // Proceed with the bid logic
            Object selectedDate = dateSpinner.getSelectedItem();
            if (selectedDate == null) {
                Toast.makeText(ActivityRegularPannaFamily.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
                return;
            }
            String date = selectedDate.toString();
            // The id is read again from preferences rather than kept from onCreate, so the value
            // stored at submit time is the one used.
            String empid = ((PrefsStore) Utils.getPrefs(this)).getString("sp_emp_id", null);
            String bazarName = this.bazarName;

            // Drop bids and flags left from an earlier submission
            openSpBid = null;
            closeSpBid = null;
            openDpBid = null;
            closeDpBid = null;
            openTpBid = null;
            closeTpBid = null;
            // Flags are reset together with the bids; without this a second submission would have
            // its chain in submitBid skip every group already marked sent the first time.
            openSpSent = false;
            closeSpSent = false;
            openDpSent = false;
            closeDpSent = false;
            openTpSent = false;
            closeTpSent = false;

            // SP pannas
            if (!spPannas.isEmpty()) {
                ArrayList<Game> openSpPannas = new ArrayList<>();
                ArrayList<Game> closeSpPannas = new ArrayList<>();

                // Separate Open/Close
                for (int i = 0; i < spPannas.size(); i++) {
                    RegularChoicePanna choicePanna = spPannas.get(i);
                    // Each entry is sent as a Game wrapping a DataF that carries the panna text
                    // and its money.
                    Game game = new Game();
                    DataF digit = new DataF();
                    digit.setGame(choicePanna.getPanna());
                    digit.setMoney(choicePanna.getMoney());
                    game.setDataF(digit);

                    if (choicePanna.getGameType().equals("Open")) {
                        openSpPannas.add(game);
                    } else {
                        closeSpPannas.add(game);
                    }
                }

                // The Open and Close totals are summed separately with AppUtils.addMoney as ints
                // and sent as strings; for example Open entries at 10 and 20 give an Open total of
                // "30".
                int totalOpen = 0;
                int totalClose = 0;

                // Calculate totals
                for (int i = 0; i < spPannas.size(); i++) {
                    if (spPannas.get(i).getGameType().equals("Open")) {
                        totalOpen = AppUtils.addMoney(spPannas.get(i), totalOpen);
                    } else {
                        totalClose = AppUtils.addMoney(spPannas.get(i), totalClose);
                    }
                }

                // Populate bids for Open SP
                if (!openSpPannas.isEmpty()) {
                    // A bid is only built for a non-empty group, so a null field later means there
                    // is nothing to send for that group.
                    openSpBid = new UserBid();
                    openSpBid.setList_game(openSpPannas);
                    openSpBid.setDp_id(empid);
                    openSpBid.setApp("onlinematka");
                    // The game name is the only field that tells the SP, DP and TP bids apart; the
                    // DP and TP blocks below differ only in this value and in their source list.
                    openSpBid.setGame_name("PANA FAMILLY-SP");
                    openSpBid.setTotal(String.valueOf(totalOpen));
                    openSpBid.setBazar_name(bazarName);
                    openSpBid.setDate(date);
                    openSpBid.setGame_type("Open");
                }

                // Close SP
                if (!closeSpPannas.isEmpty()) {
                    closeSpBid = new UserBid();
                    closeSpBid.setList_game(closeSpPannas);
                    closeSpBid.setDp_id(empid);
                    closeSpBid.setApp("onlinematka");
                    closeSpBid.setGame_name("PANA FAMILLY-SP");
                    closeSpBid.setTotal(String.valueOf(totalClose));
                    closeSpBid.setBazar_name(bazarName);
                    closeSpBid.setDate(date);
                    closeSpBid.setGame_type("Close");
                }
            }

            // DP pannas
            if (!dpPannas.isEmpty()) {
                ArrayList<Game> openDpPannas = new ArrayList<>();
                ArrayList<Game> closeDpPannas = new ArrayList<>();

                // Separate Open/Close
                for (int i = 0; i < dpPannas.size(); i++) {
                    RegularChoicePanna choicePanna = dpPannas.get(i);
                    Game game = new Game();
                    DataF digit = new DataF();
                    digit.setGame(choicePanna.getPanna());
                    digit.setMoney(choicePanna.getMoney());
                    game.setDataF(digit);

                    if (choicePanna.getGameType().equals("Open")) {
                        openDpPannas.add(game);
                    } else {
                        closeDpPannas.add(game);
                    }
                }

                int totalOpen = 0;
                int totalClose = 0;

                // Calculate totals
                for (int i = 0; i < dpPannas.size(); i++) {
                    if (dpPannas.get(i).getGameType().equals("Open")) {
                        totalOpen = AppUtils.addMoney(dpPannas.get(i), totalOpen);
                    } else {
                        totalClose = AppUtils.addMoney(dpPannas.get(i), totalClose);
                    }
                }

                // Populate bids for Open DP
                if (!openDpPannas.isEmpty()) {
                    openDpBid = new UserBid();
                    openDpBid.setList_game(openDpPannas);
                    openDpBid.setDp_id(empid);
                    openDpBid.setApp("onlinematka");
                    openDpBid.setGame_name("PANA FAMILLY-DP");
                    openDpBid.setTotal(String.valueOf(totalOpen));
                    openDpBid.setBazar_name(bazarName);
                    openDpBid.setDate(date);
                    openDpBid.setGame_type("Open");
                }

                // Close DP
                if (!closeDpPannas.isEmpty()) {
                    closeDpBid = new UserBid();
                    closeDpBid.setList_game(closeDpPannas);
                    closeDpBid.setDp_id(empid);
                    closeDpBid.setApp("onlinematka");
                    closeDpBid.setGame_name("PANA FAMILLY-DP");
                    closeDpBid.setTotal(String.valueOf(totalClose));
                    closeDpBid.setBazar_name(bazarName);
                    closeDpBid.setDate(date);
                    closeDpBid.setGame_type("Close");
                }
            }

            // TP pannas
            if (!tpPannas.isEmpty()) {
                ArrayList<Game> openTpPannas = new ArrayList<>();
                ArrayList<Game> closeTpPannas = new ArrayList<>();

                // Separate Open/Close
                for (int i = 0; i < tpPannas.size(); i++) {
                    RegularChoicePanna choicePanna = tpPannas.get(i);
                    Game game = new Game();
                    DataF digit = new DataF();
                    digit.setGame(choicePanna.getPanna());
                    digit.setMoney(choicePanna.getMoney());
                    game.setDataF(digit);

                    if (choicePanna.getGameType().equals("Open")) {
                        openTpPannas.add(game);
                    } else {
                        closeTpPannas.add(game);
                    }
                }

                int totalOpen = 0;
                int totalClose = 0;

                // Calculate totals
                for (int i = 0; i < tpPannas.size(); i++) {
                    if (tpPannas.get(i).getGameType().equals("Open")) {
                        totalOpen = AppUtils.addMoney(tpPannas.get(i), totalOpen);
                    } else {
                        totalClose = AppUtils.addMoney(tpPannas.get(i), totalClose);
                    }
                }

                // Populate bids for Open TP
                if (!openTpPannas.isEmpty()) {
                    openTpBid = new UserBid();
                    openTpBid.setList_game(openTpPannas);
                    openTpBid.setDp_id(empid);
                    openTpBid.setApp("onlinematka");
                    openTpBid.setGame_name("PANA FAMILLY-TP");
                    openTpBid.setTotal(String.valueOf(totalOpen));
                    openTpBid.setBazar_name(bazarName);
                    openTpBid.setDate(date);
                    openTpBid.setGame_type("Open");
                }

                // Close TP
                if (!closeTpPannas.isEmpty()) {
                    closeTpBid = new UserBid();
                    closeTpBid.setList_game(closeTpPannas);
                    closeTpBid.setDp_id(empid);
                    closeTpBid.setApp("onlinematka");
                    closeTpBid.setGame_name("PANA FAMILLY-TP");
                    closeTpBid.setTotal(String.valueOf(totalClose));
                    closeTpBid.setBazar_name(bazarName);
                    closeTpBid.setDate(date);
                    closeTpBid.setGame_type("Close");
                }
            }

            // Send the first bid; the rest follow from submitBid
            if (openSpBid != null) {
                // The flag is set before sending so the chain in submitBid will not send this bid
                // again. The order is Open SP, Close SP, Open DP, Close DP, Open TP, Close TP. For
                // example, if only closeDpBid and openTpBid exist, closeDpBid goes first and
                // openTpBid follows from its response.
                openSpSent = true;
                loader.dialog.show();
                submitBid(openSpBid,view);
            } else if (closeSpBid != null) {
                closeSpSent = true;
                loader.dialog.show();
                submitBid(closeSpBid,view);
            } else if (openDpBid != null) {
                openDpSent = true;
                loader.dialog.show();
                submitBid(openDpBid,view);
            } else if (closeDpBid != null) {
                closeDpSent = true;
                loader.dialog.show();
                submitBid(closeDpBid,view);
            } else if (openTpBid != null) {
                openTpSent = true;
                loader.dialog.show();
                submitBid(openTpBid,view);
            } else if (closeTpBid != null) {
                closeTpSent = true;
                loader.dialog.show();
                submitBid(closeTpBid,view);
            }

        }
    }

    // Variables to track which submissions have been made
    public boolean openSpSent = false;
    public boolean closeSpSent = false;
    public boolean openDpSent = false;
    public boolean closeDpSent = false;
    public boolean openTpSent = false;
    public boolean closeTpSent = false;


    /**
     * Does nothing, not even showing the loader, when the id is null or empty according to
     * Utils.isNotEmpty. Otherwise it sends the wallet request and passes the success or error body
     * to handleWalletResponse.
     */
    public final void fetchWallet(String empid) {
        if (Utils.isNotEmpty(empid)) {
            try {
                loader.dialog.show();
                try {
                    Call<String> api = apiService.getWalletBalance(empid);
                    api.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(
                            Call<String> call,
                            Response<String> response
                        ) {
                            loader.dismiss();
                            String value = null;
                            if (response.isSuccessful()) {
                                value = response.body;
                            } else {
                                try {
                                    value = response.errorBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reached for both success and HTTP error bodies; if reading the error
                            // body fails, value stays null.
                            handleWalletResponse(ActivityRegularPannaFamily.this, value);
                        }

                        @Override
                        public void onFailure(
                            Call<String> call,
                            Throwable e
                        ) {
                            loader.dismiss();
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Per-type lists of entries added since the last clear. The contains checks in
     * handlePannaResponse use them to keep an entry out of the same list twice, by whatever
     * equality RegularChoicePanna defines.
     */
    public ArrayList<RegularChoicePanna> spPannas = new ArrayList<>();
    public ArrayList<RegularChoicePanna> dpPannas = new ArrayList<>();
    public ArrayList<RegularChoicePanna> tpPannas = new ArrayList<>();

    // Method to update totals; a removed panna is taken out of the SP, DP and TP lists
    public void updateTotals(ArrayList<RegularChoicePanna> pannas, String panna,
                             String amount,
                             String gameType) {
        if (panna != null) {
            RegularChoicePanna newPanna = new RegularChoicePanna();
            newPanna.setPanna(panna);
            newPanna.setMoney(amount);
            newPanna.setGameType(gameType);

            // Remove from SP, DP, TP lists if it exists
            if (spPannas.contains(newPanna)) {
                spPannas.remove(newPanna);
            }
            if (dpPannas.contains(newPanna)) {
                dpPannas.remove(newPanna);
            }
            if (tpPannas.contains(newPanna)) {
                tpPannas.remove(newPanna);
            }

            // Replace the list with the given pannas
            pannaList.clear();
            pannaList.addAll(pannas);

        }
        // Update total calculation based on pannas
        int total = 0;
        int bids = pannas.size();

        for (int i = 0; i < pannas.size(); i++) {
            total = AppUtils.addMoney(pannas.get(i), total);
        }

        totalText.setText(String.valueOf(total));
        bidsText.setText(String.valueOf(bids));
    }


    /**
     * Each record's date becomes a spinner item in the same order as records, so spinner positions
     * line up with entries in dates. With no records it only shows a toast and leaves any earlier
     * adapter in place.
     */
    public final void populateDateSpinner(ArrayList<DatesResponse> records) {
        ArrayList<String> dataList = new ArrayList<>();

        if (records.size() > 0) {
            for (int i = 0; i < records.size(); i++) {
                dataList.add(records.get(i).getDate1());
            }

            dateAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, dataList);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Raw text of the amount field; place_bet_triple and handlePannaResponse both read it through
     * here.
     */
    public String getAmount() {
        return AppUtils.textOf(amountEdit);
    }


    /**
     * Returns "Open" or "Close" from the checked radio button, checking Open first, or null when
     * neither is checked; callers treat null as "no session chosen".
     */
    public final String getGameType4() {
        if (openRadio.isChecked()) {
            return "Open";
        } else if (closeRadio.isChecked()) {
            return "Close";
        } else {
            return null;
        }
    }

    public String getDigits() {
        return AppUtils.textOf(digitsEdit);
    }

    // Method to submit the bid and handle the response
    public final void submitBid(UserBid bid,final View view) {
        try {
            Call<String> placeBidCall = apiService.placeBid(bid);
            placeBidCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String value = response.body;
                        // A successful response with no body falls back to reading a message from
                        // the error body, if there is one, and the chain stops.
                        if (value == null) {
                            loader.dismiss();

                            JSONObject jObj = null;
                            try {
                                if (response.errorBody != null) {
                                    jObj = new JSONObject(response.errorBody.string());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (jObj != null) {
                                    Toast.makeText(ActivityRegularPannaFamily.this, jObj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // Stop at a rejected bid; otherwise send the next bid if available
                                if (!new JSONObject(value).optString("Code").equals("200")) {
                                    handleBidResponse(ActivityRegularPannaFamily.this, value);
                                } else if (openSpBid != null && !openSpSent) {
                                    openSpSent = true;
                                    submitBid(openSpBid,view);
                                } else if (closeSpBid != null && !closeSpSent) {
                                    closeSpSent = true;
                                    submitBid(closeSpBid,view);
                                } else if (openDpBid != null && !openDpSent) {
                                    openDpSent = true;
                                    submitBid(openDpBid,view);
                                } else if (closeDpBid != null && !closeDpSent) {
                                    closeDpSent = true;
                                    submitBid(closeDpBid,view);
                                } else if (openTpBid != null && !openTpSent) {
                                    openTpSent = true;
                                    submitBid(openTpBid,view);
                                } else if (closeTpBid != null && !closeTpSent) {
                                    closeTpSent = true;
                                    submitBid(closeTpBid,view);
                                } else {
                                    // Handle overall completion
                                    handleBidResponse(ActivityRegularPannaFamily.this, value);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                loader.dismiss();
                            }
                        }
                    } else {
                        loader.dismiss();
                        try {
                            loader.dismiss();
                            JSONObject jObj = new JSONObject(response.errorBody.string());
                            Toast.makeText(ActivityRegularPannaFamily.this, jObj.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable throwable) {
                    // A network failure also stops the chain; the remaining bids stay unsent and
                    // their flags are reset on the next place_bet_triple.
                    loader.dismiss();
                    Toast.makeText(ActivityRegularPannaFamily.this, "Something went wrong, please try again!", Toast.LENGTH_LONG).show();
                    throwable.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, taking the activity explicitly. Code "200" passes the "data" string to updateWallet;
     * any other Code, including a missing one, since optString gives an empty string, shows the
     * message instead.
     */
    public static void handleWalletResponse(
        ActivityRegularPannaFamily activity,
        String value
    ) {
        try {
            JSONObject jObj = new JSONObject(value);
            String code = jObj.optString("Code");
            if (code.equals("200")) {
                activity.updateWallet(
                    jObj.optString("data"));
            } else {
                Toast.makeText(activity,
                    "" + jObj.optString("message"),
                    Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A Code of "200" turns each element of "data" into a DatesResponse and appends it to
     * activity.dates, then fills the spinner from the whole list. A missing key in any element
     * makes getString throw, which skips the spinner update while the elements read before it stay
     * in dates.
     */
    public static void handleDatesResponse(
        ActivityRegularPannaFamily activity,
        String value
    ) {
        try {
            JSONObject jObj = new JSONObject(value);
            String code = jObj.optString("Code");
            if (code.equals("200")) {
                JSONArray data = jObj.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    DatesResponse mDatesResponse = new DatesResponse();
                    JSONObject object = data.getJSONObject(i);
                    mDatesResponse.setDate1(object.getString("date"));
                    mDatesResponse.setDate1(object.getString("date"));
                    mDatesResponse.setGameType1(object.getString("game_type1"));
                    mDatesResponse.setGameType2(object.getString("game_type2"));
                    activity.dates.add(mDatesResponse);
                }
                activity.populateDateSpinner(activity.dates);
            } else {
                Toast.makeText(activity, "" + jObj.optString("message"),
                    Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the thank-you dialog when Code is "200"; otherwise dismisses the loader, clears games
     * and the amount field, and shows the server message. submitBid calls it either for the first
     * rejected bid or for the last accepted one.
     */
    public static void handleBidResponse(
        ActivityRegularPannaFamily activity,
        String value
    ) {
        try {
            JSONObject jObj = new JSONObject(value);
            String code = jObj.optString("Code");
            if (code.equals("200")) {
                activity.showThankYouDialog(jObj.optString("message"));
            } else {
                activity.loader.dismiss();
                activity.games.clear();
                activity.amountEdit.setText("");
                Toast.makeText(activity,
                    jObj.optString("message"),
                    Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loader.dismiss();
        }
    }

    /**
     * Reads the "SP", "DP" and "TP" arrays under "data", skipping any that are absent. Each string
     * becomes an entry stamped with the current amount and session, added to its type list and to
     * newPannas only if that list does not already contain it. If nothing new was found, a toast
     * asks for valid digits. Otherwise the new entries are appended to pannaList and the adapter,
     * and the totals are recomputed.
     */
    public static void handlePannaResponse(
        ActivityRegularPannaFamily activity,
        String value
    ) {
        try {
            ArrayList<RegularChoicePanna> newPannas =
                new ArrayList<>();
            // A reply without a "data" object throws here and lands in the catch at the end,
            // adding nothing.
            JSONObject jsonResponse = new JSONObject(value);
            JSONObject jsonData =
                jsonResponse.getJSONObject("data");

            // Parse SP values
            JSONArray spArray = jsonData.optJSONArray("SP");
            // Parse DP values
            JSONArray dpArray = jsonData.optJSONArray("DP");
            // Parse TP values
            JSONArray tpArray = jsonData.optJSONArray("TP");

            if (spArray != null) {
                for (int i = 0; i < spArray.length(); i++) {
                    RegularChoicePanna panna =
                        new RegularChoicePanna();
                    panna.setPanna(spArray.getString(i));
                    // Amount and session are read at response time, so every entry in one reply
                    // shares them.
                    panna.setMoney(activity.getAmount());
                    panna.setGameType(
                        activity.getGameType4());

                    if (!activity.spPannas.contains(panna)
                    ) {
                        newPannas.add(panna);
                        activity.spPannas.add(panna);
                    }
                }
            }

            if (dpArray != null) {
                for (int i = 0; i < dpArray.length(); i++) {
                    RegularChoicePanna panna =
                        new RegularChoicePanna();
                    panna.setPanna(dpArray.getString(i));
                    panna.setMoney(activity.getAmount());
                    panna.setGameType(
                        activity.getGameType4());

                    if (!activity.dpPannas.contains(panna)
                    ) {
                        newPannas.add(panna);
                        activity.dpPannas.add(panna);
                    }
                }
            }

            if (tpArray != null) {
                for (int i = 0; i < tpArray.length(); i++) {
                    RegularChoicePanna panna =
                        new RegularChoicePanna();
                    panna.setPanna(tpArray.getString(i));
                    panna.setMoney(activity.getAmount());
                    panna.setGameType(
                        activity.getGameType4());

                    if (!activity.tpPannas.contains(panna)
                    ) {
                        newPannas.add(panna);
                        activity.tpPannas.add(panna);
                    }
                }
            }

            // For example, fetching the same digits twice with the same amount and session yields
            // no new entries the second time, assuming equal field values compare equal, and only
            // the toast is shown.
            if (newPannas.isEmpty()) {
                Toast.makeText(activity,
                    "Please enter valid digits",
                    Toast.LENGTH_SHORT).show();
            } else {
                activity.pannaList.addAll(newPannas);
                // The first batch creates the adapter with a vertical LinearLayoutManager; later
                // batches append to its items and notify, so the RecyclerView is only set up once.
                if (activity.bidAdapter == null) {
                    activity.bidAdapter =
                        new ChoicePannaAdapter(activity,
                            newPannas);
                    LinearLayoutManager linearLayoutManager =
                        new LinearLayoutManager(activity,
                            RecyclerView.VERTICAL, false);
                    activity.bidRecycler.setLayoutManager(linearLayoutManager);
                    activity.bidRecycler.setAdapter(
                        activity.bidAdapter);
                } else {
                    activity.bidAdapter.items.addAll(
                        newPannas);
                    activity.bidAdapter.notifyDataSetChanged();
                }
                // Null panna means recompute only; pannaList already holds the new entries added
                // just above.
                activity.updateTotals(
                    activity.pannaList, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The text is set even when empty. A non-empty balance is also stored under "sp_wallet"
     * through AppUtils.putString, and an empty one shows a toast instead.
     */
    public final void updateWallet(String wallet) {
        walletText.setText(wallet);
        if (Utils.isNotEmpty(wallet)) {
          PrefsStore.PrefsEditor spEdit =
              (PrefsStore.PrefsEditor) Utils.getPrefs(this).edit();
            AppUtils.putString(spEdit, "sp_wallet", wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!",
                Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Dismisses the loader that stayed up through the bid chain, then shows a non-cancelable
     * dialog with the server message that can only be closed with its OK button.
     */
    public final void showThankYouDialog(String msg) {
        loader.dismiss();
        AlertDialog dialog;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(ActivityRegularPannaFamily.this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityRegularPannaFamily.this);
        builder.b(dialogView);

        dialog=builder.a();
        dialog.show();
        dialog.setCancelable(false);
        TextView message = dialogView.findViewById(R.id.txt_message);
        TextView buttonOk = dialogView.findViewById(R.id.buttonOk);
        message.setText(msg);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wallet is fetched again so the balance reflects the bids just placed, then
                // inputs and lists are cleared before the dialog closes.
                update(null);
                clear_triple(null);
                dialog.dismiss();
            }
        });
    }


    /**
     * Empties both inputs, the three type lists, pannaList and the adapter, and sets the total and
     * bid count to "0". The six bid fields and sent flags are left as they are; place_bet_triple
     * resets them before each submission.
     */
    public void clear_triple(View view) {
        digitsEdit.setText("");
        amountEdit.setText("");
        pannaList.clear();
        spPannas.clear();
        dpPannas.clear();
        tpPannas.clear();
        if (bidAdapter != null) {
            bidAdapter.clear();
        }
        totalText.setText("0");
        bidsText.setText("0");
    }


    /**
     * Bound as a click handler; closes this screen.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Reads the employee id from preferences again and refetches the wallet; the view is not used,
     * so it can be called with null, as the thank-you dialog does.
     */
    public void update(View view) {
      PrefsStore mPrefsStore = (PrefsStore)
          Utils.getPrefs(this);
        String empid = mPrefsStore.getString(
            "sp_emp_id", null);
        fetchWallet(empid);
    }

}
