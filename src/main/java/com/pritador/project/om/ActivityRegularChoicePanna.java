/*
 * Drives a screen where the user builds choice-panna bids from digit fields and SP/DP/TP
 * checkboxes, reviews them in a list and submits them as up to six separate bids. onCreate wires
 * the views and builds a Retrofit ApiService, then requests the wallet balance and the bid dates;
 * the callback classes are given this activity, and the static handle*Response methods turn raw
 * replies into the date spinner, wallet text and panna lists. getChoicePannaPattiValidation asks
 * the server for pannas matching the typed digits, and handleChoicePannaResponse adds the new ones
 * to the per-type lists and to selectedPannas, which drives the list and the totals.
 * place_bet_triple groups those lists into open and close UserBid objects and sends the first, and
 * submitBid sends the rest one after another, tracking progress with the Sent flags.
 */
package com.pritador.project.om;

import a8.FieldNamingPolicy;
import a8.Gson;
import a8.LongSerializationPolicy;

import aa.HttpLoggingInterceptor;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c8.Excluder;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.RegularChoicePanna;
import com.pritador.project.om.pojo.UserBid;

import h8.BidCallback;
import ui.ChoicePannaAdapter;
import h8.DatesCallback;
import h8.LoadingDialog;
import h8.WalletCallback;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import ha.Retrofit;

import ia.GsonConverterFactory;

import ja.ScalarsConverterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m9.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s8.AppUtils;

import t8.ApiService;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Every field is public, and the static handlers read and write them through the activity instance
 * they are given, so reply handling and screen share one set of state.
 */
public class ActivityRegularChoicePanna extends AppCompatActivity {

    public RecyclerView panaRecycler;
    public LoadingDialog loadingDialog;
    public TextView gameTitleText;
    /**
     * The three digit fields, not the digit spinners, are what the panna request sends;
     * amountEditText supplies the money stamped on each newly added panna.
     */
    public EditText leftDigitEdit,middleDigitEdit,rightDigitEdit,amountEditText;

    public ApiService apiService;

    public String bazarName;
    public CheckBox spCheckBox, dpCheckBox, tpCheckBox;
    /**
     * Options for the three digit spinners, filled in onCreate: index 0 is a placeholder text,
     * left and middle offer 1 to 9, right offers 0 to 9.
     */
    public List<String> leftDigitOptions = new ArrayList<>();
    public List<String> middleDigitOptions = new ArrayList<>();
    public List<String> rightDigitOptions = new ArrayList<>();
    public TextView totalText, bidsText;
    public RadioButton openRadio, closeRadio;

    public Spinner leftDigitSpinner, middleDigitSpinner, rightDigitSpinner,dateSpinner;
    public TextView leftDigitLabel, middleDigitLabel, rightDigitLabel;

    public ArrayAdapter<String> dateAdapter;

    public TextView walletText;

    /**
     * Date rows from the dates reply, kept so the date spinner listener can look up open/close
     * availability for the chosen date text.
     */
    public ArrayList<DatesResponse> dateResponses   = new ArrayList<>();

    public ChoicePannaAdapter panaAdapter;
    /**
     * Every panna currently listed, across all three types; updateTotals counts it and sums its
     * money for the bids and total texts.
     */
    public ArrayList<RegularChoicePanna> selectedPannas = new ArrayList<>();
    /**
     * Pannas per type, each carrying its own money and Open/Close type; they are used to reject
     * duplicates when pannas arrive and to build the bids in place_bet_triple.
     */
    public ArrayList<RegularChoicePanna> spPannas = new ArrayList<>(),
            dpPannas = new ArrayList<>(),
            tpPannas = new ArrayList<>();

    /**
     * Up to six bids prepared by place_bet_triple, one per type and session; null means that
     * combination had no pannas and is skipped when sending.
     */
    public UserBid openSpBid, closeSpBid, openDpBid, closeDpBid, openTpBid, closeTpBid;
    /**
     * Set once the matching bid has been handed to submitBid, so the reply chain never posts the
     * same bid twice within one placement.
     */
    public boolean openSpSent, closeSpSent, openDpSent, closeDpSent, openTpSent, closeTpSent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_regular_choice_panna);
        getSupportActionBar().hide();
        loadingDialog = new LoadingDialog(this);
        totalText = findViewById(R.id.txt_total);
        bidsText = findViewById(R.id.txt_bids);
        leftDigitSpinner = findViewById(R.id.spinner_left_digit);
        middleDigitSpinner = findViewById(R.id.spinner_middle_digit);
        rightDigitSpinner = findViewById(R.id.spinner_right_digit);
        leftDigitLabel = findViewById(R.id.txt_left_digit);
        middleDigitLabel = findViewById(R.id.txt_middle_digit);
        rightDigitLabel = findViewById(R.id.txt_right_digit);
        amountEditText = findViewById(R.id. amountEditText);
        leftDigitEdit = findViewById(R.id.etLeftDigit);
        middleDigitEdit= findViewById(R.id. etMiddleDigit);
        rightDigitEdit= findViewById(R.id. etRightDigit);
        RadioButton btnTripple= findViewById(R. id.radio_btn_tp);
        RadioButton btnSing = findViewById(R. id.radio_btn_sp);
        RadioButton btnDouble= findViewById(R. id.radio_btn_dp);
        panaRecycler = findViewById(R. id.rvChoicePanna);

        spCheckBox = findViewById(R.id.cbSP);
        dpCheckBox = findViewById(R.id.cbDP);
        tpCheckBox = findViewById(R.id.cbTP);

        // Slot 0 holds the placeholder, so for left and middle a spinner position equals its digit
        // (position 3 shows 3), while on the right position 1 shows 0.
        leftDigitOptions.add("Select Digit");
        leftDigitOptions.add("1");
        leftDigitOptions.add("2");
        leftDigitOptions.add("3");
        leftDigitOptions.add("4");
        leftDigitOptions.add("5");
        leftDigitOptions.add("6");
        leftDigitOptions.add("7");
        leftDigitOptions.add("8");
        leftDigitOptions.add("9");
        middleDigitOptions.add("Select Digit");
        middleDigitOptions.add("1");
        middleDigitOptions.add("2");
        middleDigitOptions.add("3");
        middleDigitOptions.add("4");
        middleDigitOptions.add("5");
        middleDigitOptions.add("6");
        middleDigitOptions.add("7");
        middleDigitOptions.add("8");
        middleDigitOptions.add("9");
        rightDigitOptions.add("Select Digit");
        rightDigitOptions.add("0");
        rightDigitOptions.add("1");
        rightDigitOptions.add("2");
        rightDigitOptions.add("3");
        rightDigitOptions.add("4");
        rightDigitOptions.add("5");
        rightDigitOptions.add("6");
        rightDigitOptions.add("7");
        rightDigitOptions.add("8");
        rightDigitOptions.add("9");

        SharedPreferences preferences = AppUtils.getPreferences(this);
        // Stored user id used for the first wallet request; later requests read it again from
        // preferences.
        String dp_id = preferences.getString("sp_emp_id",null);
        // The bazar name from the intent is both the title text and the key for the bid-dates
        // request.
        bazarName = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        getIntent().getStringExtra("name");


        // These session radios are switched on or off per date by the date spinner listener below.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_r_triple);
        openRadio = findViewById(R.id.open_rd_triple);
        closeRadio = findViewById(R.id.close_rd_triple);
        TextView one, two, three, four, five, six, seven, eight, nine, zero;
        CoordinatorLayout coordinatorLayout;
        zero = findViewById(R.id.zero_tv_triple);
        one = findViewById(R.id.one_tv_triple);
        coordinatorLayout=findViewById(R.id.coordinate_l_triple);
        two = findViewById(R.id.two_tv_triple);
        three = findViewById(R.id.three_tv_triple);
        four = findViewById(R.id.four_tv_triple);
        five = findViewById(R.id.five_tv_triple);
        six = findViewById(R.id.six_tv_triple);
        seven = findViewById(R.id.seven_tv_triple);
        eight = findViewById(R.id.eight_tv_triple);
        nine= findViewById(R.id.nine_tv_triple);

        gameTitleText=findViewById(R.id.text_v_game_app_triple);
        gameTitleText.setText(bazarName);

        dateSpinner = findViewById(R.id.city_spinner_architech_triple);
        walletText = findViewById(R.id.text_v_wallet_triple);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Request and response bodies are logged only when the app is built debuggable; otherwise
        // the interceptor logs nothing.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Create an OkHttpClient and add the logging interceptor to it
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        Excluder excluder=Excluder.DEFAULT;

        LongSerializationPolicy longSerializationPolicy=LongSerializationPolicy.DEFAULT;

        FieldNamingPolicy fieldNamingPolicy=FieldNamingPolicy.IDENTITY;

        HashMap instanceCreators = new HashMap<>();
        ArrayList typeAdapterFactories=new ArrayList<>();
        typeAdapterFactories.addAll(new ArrayList<>());

        boolean serializeNulls=false;
        boolean complexMapKeySerialization=false;
        boolean generateNonExecutableJson=false;
        boolean htmlSafe=true;
        boolean prettyPrinting=false;
        boolean lenient=true;



        Gson gson= new Gson(excluder,fieldNamingPolicy,instanceCreators,serializeNulls,complexMapKeySerialization,generateNonExecutableJson,htmlSafe,prettyPrinting,lenient,false,longSerializationPolicy,typeAdapterFactories);

        String baseUrl="https://matka-api.example/";

        Retrofit.Builder retrofitBuilder=  new Retrofit.Builder().baseUrl(baseUrl);

        // Retrofit consults converter factories in the order they are added, so the scalars
        // converter, added first, handles String bodies; that is why the callbacks receive raw
        // JSON text that the handlers parse with JSONObject.
        ScalarsConverterFactory scalarsConverterFactory=ScalarsConverterFactory.create();
        retrofitBuilder.addConverterFactory(scalarsConverterFactory);
        GsonConverterFactory gsonConverterFactory=  GsonConverterFactory.create(gson);



        retrofitBuilder.addConverterFactory(gsonConverterFactory);
        retrofitBuilder.client(client);
        apiService = retrofitBuilder.build().create(ApiService.class);

        // Both requests are asynchronous, so the wallet and dates may arrive in either order; each
        // callback object is given this activity to report back to.
        loadWallet(dp_id);
        String bid = bazarName;
        try {
            // A failure while building the dates call is only printed, which leaves the date
            // spinner without entries.
            apiService.getBidDates(bid).enqueue(new DatesCallback(ActivityRegularChoicePanna.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // enable open/close only where the selected date has that game
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void  onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("selected categaries " + item);

               // Every row whose date equals the chosen text is applied in turn, so if two rows
               // share a date the last one decides. A game type of the literal text "NULL"
               // disables that radio and also unchecks it, so getGameType2 cannot return a session
               // the date lacks.
               ArrayList<DatesResponse> s = dateResponses;
                for(DatesResponse as: s){
                    if(as.getDate1().equals(item)){
                        System.out.println("dff"+as);
                        if(as.getGameType1().equals("NULL")){
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);

                        }else{
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if(as.getGameType2().equals("NULL")){
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);

                        }else{
                            closeRadio.setTextColor(getResources().getColor(R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Only the left spinner gets the custom drop-down layout; middle and right use the support
        // library layout for both states.
        ArrayAdapter<String> leftAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, leftDigitOptions);
        leftAdapter.setDropDownViewResource(R.layout.drop_down_layout);
        leftDigitSpinner.setAdapter(leftAdapter);

        ArrayAdapter<String> middleAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, middleDigitOptions);
        middleDigitSpinner.setAdapter(middleAdapter);

        ArrayAdapter<String> rightAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, rightDigitOptions);
        rightDigitSpinner.setAdapter(rightAdapter);

        // Each digit spinner only mirrors its choice, placeholder text included, into its label;
        // the panna request reads the edit fields instead.
        rightDigitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void  onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("selected categaries " + item);
                rightDigitLabel.setText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        middleDigitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void  onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("selected categaries " + item);
                middleDigitLabel.setText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        leftDigitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void  onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("selected categaries " + item);
                leftDigitLabel.setText(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    /**
     * Shows the loading dialog and asks for the wallet balance of the given id, with the reply
     * going through WalletCallback; when AppUtils.isNotEmpty rejects the id, nothing is shown or
     * requested.
     */
    public final void loadWallet(String id) {
        if (AppUtils.isNotEmpty(id)) {
            try {
                loadingDialog.dialog.show();
                try {
                    apiService.getWalletBalance(id).enqueue(new WalletCallback(ActivityRegularChoicePanna.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Turns each date row into its date1 text, in order, and installs them in the date spinner;
     * setting the adapter makes the spinner select the first date, which runs the listener from
     * onCreate and configures the open/close radios. An empty list only shows a toast and leaves
     * the spinner as it was.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        ArrayList<String> categories = new ArrayList<String>();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                categories.add(dates.get(i).getDate1());
                System.out.println(categories.size());
            }
            dateAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, categories);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Checks in order that a session radio is chosen, at least one of SP/DP/TP is ticked, at least
     * one digit field is filled and the amount passes AppUtils.isValidBetAmount; the first failure
     * becomes the toast at the end. When all pass it requests the matching pannas and returns
     * before reaching that toast.
     */
    public void getChoicePannaPattiValidation(View view) {
        String msg;
        String openClose=getGameType2();

        if (openClose == null) {
            msg = "Please Select Open Or Close!";

        } else {
            // Ticked boxes are joined by their texts, each followed by a comma; with boxes
            // labelled X and Z ticked this gives "X,Z," and the substring below trims it to "X,Z".
            StringBuilder sb_bid = new StringBuilder();

            if (spCheckBox.isChecked()) {
                sb_bid.append(spCheckBox.getText() + ",");
            }
            if (dpCheckBox.isChecked()) {
                sb_bid.append(dpCheckBox.getText() + ",");
            }
            if (tpCheckBox.isChecked()) {
                sb_bid.append(tpCheckBox.getText() + ",");
            }
            if (sb_bid.length() == 0) {
                msg = "Please Select SP,DP or TP CheckBox";
            } else {

                // Only all three fields empty is rejected, so one or two digits are enough to
                // send, and empty ones go out as empty strings.
                if (leftDigitEdit.getText().toString().isEmpty() && middleDigitEdit.getText().toString().isEmpty() && rightDigitEdit.getText().toString().isEmpty()) {
                    msg = "Please Enter Digit!!!";
                } else {
                    String betAmount = getBetAmount();
                    if (AppUtils.isValidBetAmount(betAmount)) {

                        String totalBid = sb_bid.toString();
                        totalBid = totalBid.substring(0, totalBid.length() - 1);

                        try {
                            loadingDialog.dialog.show();
                            apiService.getChoicePannaList(totalBid, leftDigitEdit.getText().toString(), middleDigitEdit.getText().toString(),rightDigitEdit.getText().toString()).enqueue(new BidCallback(ActivityRegularChoicePanna.this));

                        } catch (Exception e) {
                            // If the call cannot even be queued the loading dialog is closed here,
                            // since no reply will arrive to close it.
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        msg = "Bet amount should greater or equal to 5!";
                    }
                }
            }
        }
        Toast.makeText(ActivityRegularChoicePanna.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses the dates reply. On Code "200" each item of data becomes a DatesResponse appended to
     * dateResponses, then the whole list goes to populateDates; any other code, including a
     * missing one that optString turns into an empty string, shows the server message. A row
     * missing date or game_type throws, so rows already appended stay but populateDates is not
     * called.
     */
    public static void handleDatesResponse(ActivityRegularChoicePanna choicePanna, String response) {
        try {
            System.out.println("any");

            JSONObject jsonObject = new JSONObject(response);

            String a = jsonObject.optString("Code");
            if (a.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse resultResponse1 = new DatesResponse();
                    JSONObject result = jsonArray.getJSONObject(i);
                    resultResponse1.setDate1(result.getString("date"));
                    resultResponse1.setGameType1(result.getString("game_type1"));
                    resultResponse1.setGameType2(result.getString("game_type2"));
                    choicePanna.dateResponses.add(resultResponse1);
                    System.out.println(""+choicePanna.dateResponses.size());
                }
                choicePanna.populateDates(choicePanna.dateResponses);

            } else {

                Toast.makeText(choicePanna,""+jsonObject.optString("message"),Toast.LENGTH_SHORT).show();            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the data text of a "200" reply to updateWallet; any other code shows the server
     * message, and text that is not JSON is only printed.
     */
    public static void handleWalletResponse(ActivityRegularChoicePanna choicePanna, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                String wallet = jsonObject.optString("data");
                System.out.println(wallet);
                choicePanna.updateWallet(wallet);
            } else {
                Toast.makeText(choicePanna, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * Checks the wallet against the listed total, then the amount field, then that pannas and a
     * date exist, and only then builds bids. Each failed check shows a toast; because every bid
     * was reset first, the dispatch at the end then finds nothing and sends nothing.
     */
    public void place_bet_triple(View view) {
        String msg;

        // start from no pending bids so an earlier placement is not sent again
        openSpBid = closeSpBid = openDpBid = closeDpBid = openTpBid = closeTpBid = null;
        openSpSent = closeSpSent = openDpSent = closeDpSent = openTpSent = closeTpSent = false;

        Double walletAmount;
        double totalAmount;
        try {
            // Both numbers are read back from the screen texts, so a wallet that has not loaded
            // yet, or any non-numeric text, stops the placement here with a toast.
            walletAmount = Double.valueOf(walletText.getText().toString());
            totalAmount = Double.parseDouble(totalText.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the listed total is compared with the wallet; the amount field is checked on its
        // own afterwards, while each panna keeps the money it was added with.
        if (totalAmount > walletAmount) {
            msg = "You don't have sufficient wallet amount Please Deposite your account !";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }  else if (getBetAmount().equals("")) {
            msg = "Please Enter Amount !";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        } else if (!AppUtils.isValidBetAmount(getBetAmount())) {
            msg = "Bet amount should greater or equal to 5!";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        else {

            if (spPannas.isEmpty() && dpPannas.isEmpty() && tpPannas.isEmpty()) {
                msg = "Please Add Panna with + Add More button";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } else if (dateSpinner.getSelectedItem() == null) {
                msg = "Date Not Found!";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } else {
                // The selected date is read as-is; with no date in the spinner the branch above
                // refuses the bid before any is built.
                String betDate = dateSpinner.getSelectedItem().toString();
                String gameName = "Choice Panna";
                String bazarName = this.bazarName;
                String appName = "onlinematka";
                // The user id from preferences goes on every bid, and all bids of one placement
                // share the same date, bazar name and app name.
                SharedPreferences preferences = AppUtils.getPreferences(this);
                String dp = preferences.getString("sp_emp_id",null);

                // Pannas typed "Open" go to the open bid and every other type to the close bid.
                // With SP pannas Open 10, Open 20 and Close 5, the open bid holds two games
                // totalling "30" and the close bid one game totalling "5".
                if (!spPannas.isEmpty()) {
                    ArrayList<Game> sp_open_list = new ArrayList<>(),
                            sp_close_list = new ArrayList<>();
                    for (int i = 0; i < spPannas.size(); i++) {
                        RegularChoicePanna choicePanna = spPannas.get(i);
                        Game game = new Game();
                        DataF dataF = new DataF();
                        dataF.setGame(choicePanna.getPanna());
                        dataF.setMoney(choicePanna.getMoney());
                        game.setDataF(dataF);
                        if (choicePanna.getGameType().equals("Open"))
                            sp_open_list.add(game);
                        else
                            sp_close_list.add(game);
                    }
                    // Money texts are parsed as int here, so a non-integer amount throws out of
                    // this method before any bid is sent.
                    int sum_sp_open = 0, sum_sp_close = 0;
                    for (int i = 0; i < spPannas.size(); i++) {
                        if (spPannas.get(i).getGameType().equals("Open"))
                            sum_sp_open = sum_sp_open + Integer.parseInt(spPannas.get(i).getMoney());
                        else
                            sum_sp_close = sum_sp_close + Integer.parseInt(spPannas.get(i).getMoney());
                    }
                    // A bid is built only for a session with at least one panna, so otherwise its
                    // field stays null and the send order skips it.
                    if (!sp_open_list.isEmpty()) {
                        openSpBid = new UserBid();
                        openSpBid.setList_game(sp_open_list);
                        openSpBid.setDp_id(dp);
                        openSpBid.setApp(appName);
                        openSpBid.setGame_name(gameName + "-SP");
                        openSpBid.setTotal(String.valueOf(sum_sp_open));
                        openSpBid.setBazar_name(bazarName);
                        openSpBid.setDate(betDate);
                        openSpBid.setGame_type("Open");

                    }
                    if (!sp_close_list.isEmpty()) {

                        closeSpBid = new UserBid();
                        closeSpBid.setList_game(sp_close_list);
                        closeSpBid.setDp_id(dp);
                        closeSpBid.setApp(appName);
                        closeSpBid.setGame_name(gameName + "-SP");
                        closeSpBid.setTotal(String.valueOf(sum_sp_close));
                        closeSpBid.setBazar_name(bazarName);
                        closeSpBid.setDate(betDate);
                        closeSpBid.setGame_type("Close");

                    }
                }
                // Same grouping and totals as the SP block, with the -DP suffix in the game name.
                if (!dpPannas.isEmpty()) {
                    ArrayList<Game> dp_open_list = new ArrayList<>(),
                            dp_close_list = new ArrayList<>();
                    for (int i = 0; i < dpPannas.size(); i++) {
                        RegularChoicePanna choicePanna = dpPannas.get(i);
                        Game game = new Game();
                        DataF dataF = new DataF();
                        dataF.setGame(choicePanna.getPanna());
                        dataF.setMoney(choicePanna.getMoney());
                        game.setDataF(dataF);
                        if (choicePanna.getGameType().equals("Open"))
                            dp_open_list.add(game);
                        else
                            dp_close_list.add(game);
                    }
                    int sum_dp_open = 0, sum_dp_close = 0;
                    for (int i = 0; i < dpPannas.size(); i++) {
                        if (dpPannas.get(i).getGameType().equals("Open"))
                            sum_dp_open = sum_dp_open + Integer.parseInt(dpPannas.get(i).getMoney());
                        else
                            sum_dp_close = sum_dp_close + Integer.parseInt(dpPannas.get(i).getMoney());
                    }

                    if (!dp_open_list.isEmpty()) {
                        openDpBid = new UserBid();
                        openDpBid.setList_game(dp_open_list);
                        openDpBid.setDp_id(dp);
                        openDpBid.setApp(appName);
                        openDpBid.setGame_name(gameName + "-DP");
                        openDpBid.setTotal(String.valueOf(sum_dp_open));
                        openDpBid.setBazar_name(bazarName);
                        openDpBid.setDate(betDate);
                        openDpBid.setGame_type("Open");

                    }
                    if (!dp_close_list.isEmpty()) {

                        closeDpBid = new UserBid();
                        closeDpBid.setList_game(dp_close_list);
                        closeDpBid.setDp_id(dp);
                        closeDpBid.setApp(appName);
                        closeDpBid.setGame_name(gameName + "-DP");
                        closeDpBid.setTotal(String.valueOf(sum_dp_close));
                        closeDpBid.setBazar_name(bazarName);
                        closeDpBid.setDate(betDate);
                        closeDpBid.setGame_type("Close");

                    }
                }
                // Same grouping and totals again for TP pannas, with the -TP suffix.
                if (!tpPannas.isEmpty()) {
                    ArrayList<Game> tp_open_list = new ArrayList<>(),
                            tp_close_list = new ArrayList<>();
                    for (int i = 0; i < tpPannas.size(); i++) {
                        RegularChoicePanna choicePanna = tpPannas.get(i);
                        Game game = new Game();
                        DataF dataF = new DataF();
                        dataF.setGame(choicePanna.getPanna());
                        dataF.setMoney(choicePanna.getMoney());
                        game.setDataF(dataF);
                        if (choicePanna.getGameType().equals("Open"))
                            tp_open_list.add(game);
                        else
                            tp_close_list.add(game);
                    }
                    int sum_tp_open = 0, sum_tp_close = 0;
                    for (int i = 0; i < tpPannas.size(); i++) {
                        if (tpPannas.get(i).getGameType().equals("Open"))
                            sum_tp_open = sum_tp_open + Integer.parseInt(tpPannas.get(i).getMoney());
                        else
                            sum_tp_close = sum_tp_close + Integer.parseInt(tpPannas.get(i).getMoney());
                    }
                    if (!tp_open_list.isEmpty()) {
                        openTpBid = new UserBid();
                        openTpBid.setList_game(tp_open_list);
                        openTpBid.setDp_id(dp);
                        openTpBid.setApp(appName);
                        openTpBid.setGame_name(gameName + "-TP");
                        openTpBid.setTotal(String.valueOf(sum_tp_open));
                        openTpBid.setBazar_name(bazarName);
                        openTpBid.setDate(betDate);
                        openTpBid.setGame_type("Open");
                    }
                    if (!tp_close_list.isEmpty()) {
                        closeTpBid = new UserBid();
                        closeTpBid.setList_game(tp_close_list);
                        closeTpBid.setDp_id(dp);
                        closeTpBid.setApp(appName);
                        closeTpBid.setGame_name(gameName + "-TP");
                        closeTpBid.setTotal(String.valueOf(sum_tp_close));
                        closeTpBid.setBazar_name(bazarName);
                        closeTpBid.setDate(betDate);
                        closeTpBid.setGame_type("Close");

                    }
                }
            }
        }

        // send the first prepared bid; the rest follow one by one from submitBid
        if (openSpBid != null) {
            // The flag is set before sending so the reply chain in submitBid moves on to the next
            // prepared bid instead of posting this one again.
            openSpSent = true;
            loadingDialog.dialog.show();

            submitBid(openSpBid,view);
        } else if (closeSpBid != null) {
            closeSpSent = true;
            loadingDialog.dialog.show();
            submitBid(closeSpBid,view);
        } else if (openDpBid != null) {
            openDpSent = true;
            loadingDialog.dialog.show();

            submitBid(openDpBid,view);
        } else if (closeDpBid != null) {
            closeDpSent = true;
            loadingDialog.dialog.show();

            submitBid(closeDpBid,view);
        } else if (openTpBid != null) {
            openTpSent = true;
            loadingDialog.dialog.show();
            submitBid(openTpBid,view);
        } else if (closeTpBid != null) {
            closeTpSent = true;
            loadingDialog.dialog.show();

            submitBid(closeTpBid,view);
        }
    }


    /**
     * Raw amount text, possibly empty; callers do the validation.
     */
    public String getBetAmount() {
        return this. amountEditText.getText().toString();
    }

    /**
     * Returns "Open", "Close" or null when neither radio is checked; the value is stamped on each
     * new panna and later decides which bid it joins.
     */
    public final String getGameType2() {
        if (openRadio.isChecked()) {

            return "Open";
        } else if (closeRadio.isChecked()) {

            return "Close";
        } else
            return null;
    }

    /**
     * Ends a submission: a "200" reply opens the thank-you dialog, which closes the loading
     * dialog, and any other code closes it and shows the server message.
     */
    public static void handleBidResponse(ActivityRegularChoicePanna choicePanna, String response) {
        try {
            JSONObject object1 = new JSONObject(response);
            String Code = object1.optString("Code");
            if (Code.equals("200")) {
                choicePanna.showThankYouDialog(object1.optString("message"));
            }   else {
                choicePanna.loadingDialog.dismiss();
                Toast.makeText(choicePanna, object1.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds pannas from the SP, DP and TP arrays of data, any of which may be missing, stamping
     * each with the current amount and session. A panna already in its type list, as judged by
     * RegularChoicePanna's equals, is skipped, so repeating a request adds nothing; if nothing new
     * arrived the user is asked for valid digits.
     */
    public static void handleChoicePannaResponse(ActivityRegularChoicePanna choicePanna, String response) {
        try {
            ArrayList<RegularChoicePanna> newPannas = new ArrayList<>();
            JSONObject data = new JSONObject(response).getJSONObject("data");
            JSONArray spArray = data.optJSONArray("SP");
            JSONArray dpArray = data.optJSONArray("DP");
            JSONArray tpArray = data.optJSONArray("TP");
            if (spArray != null) {
                for (int i = 0; i < spArray.length(); i++) {
                    RegularChoicePanna panna = new RegularChoicePanna();
                    panna.setPanna(spArray.getString(i));
                    panna.setMoney(choicePanna.getBetAmount());
                    panna.setGameType(choicePanna.getGameType2());
                    if (!choicePanna.spPannas.contains(panna)) {
                        newPannas.add(panna);
                        choicePanna.spPannas.add(panna);
                    }
                }
            }
            if (dpArray != null) {
                for (int i = 0; i < dpArray.length(); i++) {
                    RegularChoicePanna panna = new RegularChoicePanna();
                    panna.setPanna(dpArray.getString(i));
                    panna.setMoney(choicePanna.getBetAmount());
                    panna.setGameType(choicePanna.getGameType2());
                    if (!choicePanna.dpPannas.contains(panna)) {
                        newPannas.add(panna);
                        choicePanna.dpPannas.add(panna);
                    }
                }
            }
            if (tpArray != null) {
                for (int i = 0; i < tpArray.length(); i++) {
                    RegularChoicePanna panna = new RegularChoicePanna();
                    panna.setPanna(tpArray.getString(i));
                    panna.setMoney(choicePanna.getBetAmount());
                    panna.setGameType(choicePanna.getGameType2());
                    if (!choicePanna.tpPannas.contains(panna)) {
                        newPannas.add(panna);
                        choicePanna.tpPannas.add(panna);
                    }
                }
            }
            if (newPannas.isEmpty()) {
                Toast.makeText(choicePanna, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            } else {
                choicePanna.selectedPannas.addAll(newPannas);
                ChoicePannaAdapter adapter = choicePanna.panaAdapter;
                // The first batch creates the adapter over newPannas itself; later batches are
                // appended to the adapter's own list and the whole list is redrawn.
                if (adapter == null) {
                    choicePanna.panaAdapter = new ChoicePannaAdapter(choicePanna, newPannas);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(choicePanna, LinearLayoutManager.VERTICAL, false);
                    choicePanna.panaRecycler.setLayoutManager(layoutManager);
                    choicePanna.panaRecycler.setAdapter(choicePanna.panaAdapter);
                } else {
                    adapter.pannaList.addAll(newPannas);
                    adapter.notifyDataSetChanged();
                }
                // Totals are recomputed over every selected panna, not just this batch; the null
                // arguments mean nothing was removed.
                choicePanna.updateTotals(choicePanna.selectedPannas, null, null, null);
            }
        } catch (Exception e) {
            // Any failure, such as a reply without a data object, is only printed; pannas added to
            // the lists before the failure stay there.
            e.printStackTrace();
        }
    }

    /**
     * Posts one bid asynchronously; the reply handler decides whether to post the next, so the
     * chain runs through callbacks rather than nested calls on the stack.
     */
    public final void submitBid(UserBid bid,View view) {
        try {
            apiService.placeBid(bid).enqueue(new Callback<String>() {
                // Each successful reply sends the next bid whose flag is still false, in the fixed
                // order open SP, close SP, open DP, close DP, open TP, close TP. Only a reply whose
                // code is not "200", or the reply to the last bid in that chain, reaches
                // handleBidResponse, and only a "200" reply shows the thank-you dialog.
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String body = response.body();
                        if (body != null) {
                            // send the next bid not yet sent, or finish with this response
                            try {
                                // A reply that is not "200" stops the chain at once, leaving the
                                // later bids unsent.
                                if (!new JSONObject(body).optString("Code").equals("200")) {
                                    handleBidResponse(ActivityRegularChoicePanna.this, body);
                                    return;
                                }

                                // Each check sets its flag before posting, so every prepared bid
                                // is posted at most once per placement.
                                if (openSpBid != null && !openSpSent) {
                                    openSpSent = true;
                                    UserBid myBid = openSpBid;

                                    submitBid(myBid,view);
                                    return;
                                } else if (closeSpBid != null && !closeSpSent) {
                                    closeSpSent = true;
                                    UserBid myBid = closeSpBid;

                                    submitBid(myBid,view);
                                    return;
                                } else if (openDpBid != null && !openDpSent) {
                                    openDpSent = true;
                                    UserBid myBid = openDpBid;

                                    submitBid(myBid,view);
                                    return;
                                } else if (closeDpBid != null && !closeDpSent) {
                                    closeDpSent = true;
                                    UserBid myBid = closeDpBid;

                                    submitBid(myBid,view);
                                    return;
                                } else if (openTpBid != null && !openTpSent) {
                                    openTpSent = true;
                                    UserBid myBid = openTpBid;

                                    submitBid(myBid,view);
                                    return;
                                } else if (closeTpBid != null && !closeTpSent) {
                                    closeTpSent = true;
                                    UserBid myBid = closeTpBid;

                                    submitBid(myBid,view);
                                    return;
                                } else {
                                    handleBidResponse(ActivityRegularChoicePanna.this, body);
                                    return;
                                }

                            } catch (Exception e) {
                                // A reply body that is not JSON also stops the chain, closing the
                                // loading dialog without a message.
                                e.printStackTrace();
                                loadingDialog.dismiss();
                                return;
                            }
                        } else {
                            // A successful status with no body ends the chain; the error body, if
                            // present, is read for a message to show.
                            loadingDialog.dismiss();
                            System.out.println("dsegfff");

                            JSONObject jObjError = null;
                            try {
                                if (response.errorBody() != null)
                                    jObjError = new JSONObject(response.errorBody().string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            try {
                                if (jObjError != null)
                                    Toast.makeText(ActivityRegularChoicePanna.this, jObjError.getString("message"), Toast.LENGTH_LONG).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        loadingDialog.dismiss();
                        try {
                            loadingDialog.dismiss();

                            // On an error status the message comes from the error body; failure to
                            // read or parse it is only printed.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Toast.makeText(ActivityRegularChoicePanna.this, jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached only when the chain ends on a missing body or an error status, since
                    // every other path returns earlier.
                    Log.i("onEmptyResponse", "Returned empty response");
                }

                @Override
                public void onFailure(Call<String> call, Throwable error) {
                    System.out.println("onFailure " + error);
                    // A transport failure also stops the chain; bids not yet posted stay unsent
                    // until the next place_bet_triple rebuilds them.
                    loadingDialog.dismiss();
                    AppUtils.showErrorDialog(ActivityRegularChoicePanna.this);
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }







    /**
     * Shows the balance text as given, even when empty, and keeps a non-empty one in preferences
     * under sp_wallet.
     */
    public final void updateWallet(String wallet) {
        System.out.println(wallet);
        walletText.setText(wallet);
        if (AppUtils.isNotEmpty(wallet)) {
            SharedPreferences.Editor editor = AppUtils.getPreferences(this).edit();
            editor.putString("sp_wallet", wallet);
            editor.apply();
        } else
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Closes the loading dialog and shows a dialog that cannot be cancelled, so its OK button is
     * the only way out.
     */
    public final void showThankYouDialog(String message) {
        loadingDialog.dismiss();
        ViewGroup view1 = findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, view1, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        ((TextView) view.findViewById(R.id.txt_message)).setText(message);
        TextView buttonOk = view.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // OK first reloads the wallet, then clears the form and every panna list so the
                // placed pannas are no longer listed.
                update(null);
                clear_triple(null);
                dialog.dismiss();
            }
        });
    }



    /**
     * Recomputes the bid count and total from pannas. When removedPanna is given, a probe with the
     * same panna, money and type is removed from any type list holding an equal one, and
     * selectedPannas is replaced by pannas, so the caller passes the list as it stands after the
     * removal. With moneys 10, 20 and 10 the texts become 40 and 3.
     */
    public void updateTotals(ArrayList<RegularChoicePanna> pannas, String removedPanna,String pannaMoney,String pannaGameType) {

        if (removedPanna != null) {
            RegularChoicePanna pannaRemove = new RegularChoicePanna();
            pannaRemove.setPanna(removedPanna);
            pannaRemove.setMoney(pannaMoney);
            pannaRemove.setGameType(pannaGameType);

            // contains and remove both rely on RegularChoicePanna's equals, and remove drops only
            // the first matching entry of each list.
            if (spPannas.contains(pannaRemove))
                spPannas.remove(pannaRemove);
            if (dpPannas.contains(pannaRemove))
                dpPannas.remove(pannaRemove);
            if (tpPannas.contains(pannaRemove))
                tpPannas.remove(pannaRemove);

            selectedPannas.clear();
            selectedPannas.addAll(pannas);
        }
        int bidCount = pannas.size();
        int total = 0;
        for (int i = 0; i < pannas.size(); i++)
            total = total + Integer.parseInt(pannas.get(i).getMoney());

        totalText.setText(String.valueOf(total));
        bidsText.setText(String.valueOf(bidCount));
    }
    public void back(View view) {
        finish();
    }

    /**
     * Resets checkboxes, digit and amount fields, all panna lists, the adapter items and the
     * totals; the session radios, date and digit spinners keep their state.
     */
    public void clear_triple(View view) {
        spCheckBox.setChecked(false);
        dpCheckBox.setChecked(false);
        tpCheckBox.setChecked(false);
        leftDigitEdit.setText("");
        middleDigitEdit.setText("");
        rightDigitEdit.setText("");
        amountEditText.setText("");
        selectedPannas.clear();

        spPannas.clear();
        dpPannas.clear();
        tpPannas.clear();
        if (panaAdapter != null)
            panaAdapter.clearItems();

        totalText.setText("0");
        bidsText.setText("0");


    }
    /**
     * Reloads the wallet for the stored user id; the view argument lets it serve as a click
     * handler and may be null.
     */
    public void update(View view) {
        SharedPreferences preferences = AppUtils.getPreferences(this);
        String id = preferences.getString("sp_emp_id", null);
        loadWallet(id);
    }
}
