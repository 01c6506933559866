/*
 * Lets the user build Choice Panna bids for a star-line game, then sends them as up to three
 * requests, one each for the SP, DP and TP groups. onCreate builds the API client and loads the
 * wallet balance. getChoicePannaPattiValidation asks the server for pannas matching the checked
 * types and the typed digits. handlePannaListResponse adds each new panna to its type list, to
 * selectedPannas and to the adapter, and updateTotals keeps the count and amount labels in step.
 * place_bet_triple turns each non-empty type list into a UserBidStarLine and submitBid sends them
 * one after another, in the order SP, DP, TP. After the last one succeeds, a dialog refreshes the
 * wallet and clears the form.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.os.Bundle;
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

import t8.ApiService;

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.StarLineChoicePanna;
import com.pritador.project.om.pojo.UserBidStarLine;

import common.Helpers;

import support.BetResponseCallback;
import common.WalletResponseCallback;
import support.PannaAdapter;
import h8.LoadingDialog;

import ha.d_2;
import ha.n_2;

import ja.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m9.e0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u.f_2;

import utils.AppUtils;

/**
 * Screen state lives in public fields so the static response handlers and the adapter can read and
 * change it through the activity reference.
 */
public class ActivityStarLineChoicePanna extends f_2 {

    public Spinner spinnerLeftDigit, spinnerRightDigit, spinnerMiddleDigit;

    public TextView txtLeftDigit, txtRightDigit, txtMiddleDigit;

    /**
     * Choices for the left-digit spinner: a "Select Digit" placeholder at index 0, then 1 to 9.
     * onCreate fills it.
     */
    public List<String> leftDigits = Helpers.newList();
    public List<String> middleDigits = new ArrayList<>();
    /**
     * Choices for the right-digit spinner, which holds 0 to 9 after the placeholder, unlike the
     * left and middle spinners.
     */
    public List<String> rightDigits = new ArrayList<>();

    public EditText amountEdit, leftDigitEdit, middleDigitEdit, rightDigitEdit;

    public RecyclerView pannaRecycler;

    /**
     * Every panna now listed in the recycler, across all three types; updateTotals computes the
     * count and amount labels from it.
     */
    public ArrayList<StarLineChoicePanna> selectedPannas = Helpers.newList();

    /**
     * Pannas of each type still waiting to be bid on. place_bet_triple builds one bid from each
     * non-empty list, and handlePannaListResponse uses these lists to skip duplicates.
     */
    public ArrayList<StarLineChoicePanna> spPannas = new ArrayList<>();
    public ArrayList<StarLineChoicePanna> dpPannas = new ArrayList<>();
    public ArrayList<StarLineChoicePanna> tpPannas = new ArrayList<>();

    public CheckBox spCheckBox, dpCheckBox, tpCheckBox;

    /**
     * Bids built by place_bet_triple; a null value means that type has nothing to send this round.
     */
    public UserBidStarLine spBid = null, dpBid = null, tpBid = null;

    /**
     * Set to true once the matching bid has been sent, so the submitBid callback can find the next
     * bid still waiting and knows when the chain is done.
     */
    public boolean spSubmitted = false, dpSubmitted = false, tpSubmitted = false;

    public PannaAdapter pannaAdapter;

    public LoadingDialog progressHelper;

    public TextView txtTotal, txtBids;

    public TextView txtTime;
    public TextView idVwertextViewWalletBalance;
    /**
     * Dates the user can bid for, formatted yyyy-MM-dd; onCreate fills it.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public Spinner spinnerDate;
    public String time;
    public TextView gameAppText;
    public String bazarBid;
    /**
     * Comes from the "status" intent extra and decides whether today's date is offered; it must be
     * non-null once onCreate has read it, because contains is called on it.
     */
    public String status = "";

    /**
     * Parses a wallet reply. Only a Code of "200" passes the data value to setWalletBalance. A
     * missing Code gives an empty string and shows the server message instead, and a body that is
     * not JSON shows a fixed toast.
     */
    public static void handleWalletResponse(ActivityStarLineChoicePanna activity, String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optString("Code").equals("200")) {
                String wallet_balance = jsonObject.optString("data");
                System.out.println(wallet_balance);
                activity.setWalletBalance(wallet_balance);
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the reply to the last bid in a chain. Success opens the thank-you dialog, which
     * dismisses the progress dialog itself. Any other Code dismisses it here and shows the server
     * message.
     */
    public static void handleBetResponse(ActivityStarLineChoicePanna activity, String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optString("Code").equals("200")) {
                activity.showThankYouDialog(jsonObject.optString("message"));
            } else {
                activity.progressHelper.dismiss();
                Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the SP, DP and TP arrays under "data" and turns each string into a panna priced at the
     * amount now in the amount field. Any missing array is skipped. A panna already in its type
     * list (matched by equals) is dropped, so asking again for the same digits and types adds
     * nothing and shows the invalid-digits toast.
     */
    public static void handlePannaListResponse(ActivityStarLineChoicePanna activity, String responseBody) {
    ArrayList<StarLineChoicePanna> allPanna = new ArrayList<>();
    try {
        JSONObject jsonResponse = new JSONObject(responseBody);
        JSONObject dataObject = jsonResponse.getJSONObject("data");

        JSONArray spArray = dataObject.optJSONArray("SP");
        JSONArray dpArray = dataObject.optJSONArray("DP");
        JSONArray tpArray = dataObject.optJSONArray("TP");

        if (spArray != null) {
            for (int i = 0; i < spArray.length(); i++) {
                StarLineChoicePanna spPanna = new StarLineChoicePanna();
                spPanna.setPanna(spArray.getString(i));
                spPanna.setMoney(activity.getAmount());
                if (!activity.spPannas.contains(spPanna)) {
                    allPanna.add(spPanna);
                    activity.spPannas.add(spPanna);
                }
            }
        }
        if (dpArray != null) {
            for (int i = 0; i < dpArray.length(); i++) {
                StarLineChoicePanna dpPanna = new StarLineChoicePanna();
                dpPanna.setPanna(dpArray.getString(i));
                dpPanna.setMoney(activity.getAmount());
                if (!activity.dpPannas.contains(dpPanna)) {
                    allPanna.add(dpPanna);
                    activity.dpPannas.add(dpPanna);
                }
            }
        }
        if (tpArray != null) {
            for (int i = 0; i < tpArray.length(); i++) {
                StarLineChoicePanna tpPanna = new StarLineChoicePanna();
                tpPanna.setPanna(tpArray.getString(i));
                tpPanna.setMoney(activity.getAmount());
                if (!activity.tpPannas.contains(tpPanna)) {
                    allPanna.add(tpPanna);
                    activity.tpPannas.add(tpPanna);
                }
            }
        }

        // An empty allPanna means the server sent nothing new, either because no panna matched or
        // because all of them were already listed.
        if (allPanna.isEmpty()) {
            Toast.makeText(activity, "Please enter valid digits", Toast.LENGTH_SHORT).show();
        } else {
            activity.selectedPannas.addAll(allPanna);
            // The adapter is created on the first successful result and reused afterwards, so
            // later results are appended to its items instead of replacing the list.
            if (activity.pannaAdapter == null) {
                activity.pannaAdapter = new PannaAdapter(activity, allPanna);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                activity.pannaRecycler.setLayoutManager(layoutManager);
                activity.pannaRecycler.setAdapter(activity.pannaAdapter);
            } else {
                activity.pannaAdapter.items.addAll(allPanna);
                activity.pannaAdapter.notifyDataSetChanged();
            }
            // id is null, so updateTotals only recomputes the labels from the full selectedPannas
            // list and does not remove anything.
            activity.updateTotals(activity.selectedPannas, null, null);
        }

    } catch (Exception e) {
        e.printStackTrace();
    }
}


    /**
     * Does nothing for an empty employee id. Otherwise it shows the progress dialog and sends the
     * request, and the WalletResponseCallback receives the reply. apiService and progressHelper
     * must already be set, which onCreate arranges.
     */
    public final void fetchWalletBalance(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                progressHelper.dialog.show();
                    try {
                        apiService.getWalletBalance(empId).D(new WalletResponseCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Assigned only in onCreate; every network call in this class goes through it.
     */
    public ApiService apiService;

    /**
     * Sends one bid. On success its callback picks the next bid that is non-null and not yet sent,
     * in the order SP, DP, TP, marks it as sent and calls submitBid again. Only the reply to the
     * last bid reaches handleBetResponse. An unsuccessful response or a transport failure shows a
     * toast and stops the chain, so the bids still waiting are not sent.
     */
    public final void submitBid(UserBidStarLine triple, View view) {
        progressHelper.dialog.show();
        apiService.placeStarLineBid(triple).D(new d_2<String>() {
            @Override
            public void b(ha.b<String> call, n_2<String> response) {
                progressHelper.dismiss();
                if (response.b()) {
                    Object body = response.b;
                    if (body != null) {
                        String responseBody = (String) body;
                        try {
                            UserBidStarLine bid = null;
                            // Example: with SP and TP bids, place_bet_triple has already marked SP
                            // as sent. This callback skips SP, skips DP because it is null, and
                            // sends TP. The callback for TP then falls through to
                            // handleBetResponse.
                            if (spBid != null && !spSubmitted) {
                                spSubmitted = true;
                                bid = spBid;
                            } else if (dpBid != null && !dpSubmitted) {
                                dpSubmitted = true;
                                bid = dpBid;
                            } else if (tpBid != null && !tpSubmitted) {
                                tpSubmitted = true;
                                bid = tpBid;
                            } else {
                                handleBetResponse(ActivityStarLineChoicePanna.this, responseBody);
                                return;
                            }
                            submitBid(bid, view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(ActivityStarLineChoicePanna.this, "Bid could not be placed, please try again", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void a(ha.b<String> call, Throwable t) {
                t.printStackTrace();
                progressHelper.dismiss();
                Toast.makeText(ActivityStarLineChoicePanna.this, "Bid could not be placed, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Checks the form, then asks the server for pannas. It needs at least one checked type, at
     * least one digit field filled in and a valid amount. The labels of the checked boxes are
     * joined with a trailing comma, for example "A,B,", which the substring call cuts back to
     * "A,B". Each failed check leaves a message that is shown as a toast at the end. When the
     * request is sent, msg stays null and the BetResponseCallback takes over.
     */
    public void getChoicePannaPattiValidation(View view) {
        StringBuilder sbPanna = new StringBuilder();
        if (spCheckBox.isChecked()) {
            sbPanna.append(spCheckBox.getText() + ",");
        }
        if (dpCheckBox.isChecked()) {
            sbPanna.append(dpCheckBox.getText() + ",");
        }
        if (tpCheckBox.isChecked()) {
            sbPanna.append(tpCheckBox.getText() + ",");
        }
        String msg = null;
        if (sbPanna.length() == 0) {
            msg = "Please Select SP,DP or TP CheckBox";
        } else if (Helpers.isEmpty(leftDigitEdit) && Helpers.isEmpty(middleDigitEdit) && Helpers.isEmpty(rightDigitEdit)) {
            msg = "Please Enter Digit!!!";
        } else if (!AppUtils.isAmountValid(getAmount())) {
            msg = "Bet amount should greater or equal to 5!";
        } else {
            String panna = sbPanna.toString();
            try {
                progressHelper.dialog.show();
                    apiService.placePannaBet(
                                    panna.substring(0, panna.length() - 1),
                                    leftDigitEdit.getText().toString(),
                                    middleDigitEdit.getText().toString(),
                                    rightDigitEdit.getText().toString()
                            ).D(new BetResponseCallback(this));
            } catch (Exception e) {
                // If building or starting the request throws, the progress dialog shown just
                // before it is closed here, because no callback will do it.
                progressHelper.dismiss();
                e.printStackTrace();
            }
        }

        if (msg != null)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_starline_choice_panna);
        super.getSupportActionBar().hide();

        // Must exist before fetchWalletBalance runs further down, because that method shows
        // progressHelper.dialog.
        progressHelper = new LoadingDialog(ActivityStarLineChoicePanna.this);

        txtTotal = findViewById(R.id.txt_total);
        txtBids = findViewById(R.id.txt_bids);
        txtTime = findViewById(R.id.txt_time);

        spinnerLeftDigit = findViewById(R.id.spinner_left_digit);
        spinnerMiddleDigit = findViewById(R.id.spinner_middle_digit);
        spinnerRightDigit = findViewById(R.id.spinner_right_digit);

        txtLeftDigit = findViewById(R.id.txt_left_digit);
        txtMiddleDigit = findViewById(R.id.txt_middle_digit);
        txtRightDigit = findViewById(R.id.txt_right_digit);

        amountEdit = findViewById(R.id.amountEditText);
        leftDigitEdit = findViewById(R.id.etLeftDigit);
        middleDigitEdit = findViewById(R.id.etMiddleDigit);
        rightDigitEdit = findViewById(R.id.etRightDigit);

        RadioButton rbtnTp = findViewById(R.id.radio_btn_tp);
        RadioButton rbtnSp = findViewById(R.id.radio_btn_sp);
        RadioButton rbtnDp = findViewById(R.id.radio_btn_dp);

        pannaRecycler = findViewById(R.id.rvChoicePanna);

        spCheckBox = findViewById(R.id.cbSP);
        dpCheckBox = findViewById(R.id.cbDP);
        tpCheckBox = findViewById(R.id.cbTP);



        // Index 0 holds a placeholder, so the digit values start at index 1; picking the
        // placeholder copies its text into the matching label.
        leftDigits.add("Select Digit");
        leftDigits.add("1");
        leftDigits.add("2");
        leftDigits.add("3");
        leftDigits.add("4");
        leftDigits.add("5");
        leftDigits.add("6");
        leftDigits.add("7");
        leftDigits.add("8");
        leftDigits.add("9");

        middleDigits.add("Select Digit");
        middleDigits.add("1");
        middleDigits.add("2");
        middleDigits.add("3");
        middleDigits.add("4");
        middleDigits.add("5");
        middleDigits.add("6");
        middleDigits.add("7");
        middleDigits.add("8");
        middleDigits.add("9");

        rightDigits.add("Select Digit");
        rightDigits.add("0");
        rightDigits.add("1");
        rightDigits.add("2");
        rightDigits.add("3");
        rightDigits.add("4");
        rightDigits.add("5");
        rightDigits.add("6");
        rightDigits.add("7");
        rightDigits.add("8");
        rightDigits.add("9");

        // Employee id stored in preferences; it is read again from preferences wherever it is
        // needed instead of being kept in a field.
        String spliDeveloperId = ((r1.a) AppUtils.getPrefs(this)).getString("sp_emp_id", null);

        bazarBid = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        getIntent().getStringExtra("name");
        status = getIntent().getStringExtra("status");
        time = getIntent().getStringExtra("time");

        RadioGroup radioGroup = findViewById(R.id.radio_group_r_triple);
        RadioButton radioEveryDayOpnn = (RadioButton) findViewById(R.id.open_rd_triple);
        RadioButton radioEveryDayClose = (RadioButton) findViewById(R.id.close_rd_triple);

        TextView pointOneNum = findViewById(R.id.zero_tv_triple);
        TextView pointTweNum = findViewById(R.id.one_tv_triple);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinate_l_triple);

        TextView pointThreeNum = findViewById(R.id.two_tv_triple);
        TextView pointFored = findViewById(R.id.three_tv_triple);

        TextView pointFaind = findViewById(R.id.four_tv_triple);
        TextView pointFaive = findViewById(R.id.five_tv_triple);

        TextView pointSix = findViewById(R.id.six_tv_triple);
        TextView pointSeaven = findViewById(R.id.seven_tv_triple);

        TextView pointEight = findViewById(R.id.eight_tv_triple);

        TextView pointNine = findViewById(R.id.nine_tv_triple);

        gameAppText = findViewById(R.id.text_v_game_app_triple);

        // The "bid" extra is shown as the game title and later sent as the bazar name of each bid.
        gameAppText.setText(bazarBid);
        spinnerDate = findViewById(R.id.spinner_date);
        idVwertextViewWalletBalance = (TextView) findViewById(R.id.text_v_wallet_triple);

        // HTTP client with body logging, JSON and plain-text converters
        aa.a loggingInterceptor = new aa.a();
        e0_2.a clientBuilder = Helpers.createClientBuilder(loggingInterceptor, aa.a.a_2.BODY, loggingInterceptor);
        e0_2 client = new e0_2(clientBuilder);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap typeAdapters = new HashMap<>();
        ArrayList factories = Helpers.mergeLists(new ArrayList<>(), new ArrayList<>());
        e_2 gson = new e_2(excluder, namingPolicy, typeAdapters, false, false, false, true, false, true, false, longPolicy, factories);
        ha.o_2.b retrofitBuilder = Helpers.newRetrofitBuilder("https://api.example/");
        k_2 scalarsFactory = new k_2();
        ia.a gsonFactory = Helpers.addConverters(retrofitBuilder.d, scalarsFactory, gson);
        // apiService is assigned only here, and fetchWalletBalance just below uses it, so the
        // client must be built before that call.
        apiService = (ApiService) Helpers.buildService(retrofitBuilder.d, gsonFactory, retrofitBuilder, client, ApiService.class);


        this.fetchWalletBalance(spliDeveloperId);

        txtTime.setText(time);

        // Today and tomorrow are taken from separate Calendar reads and formatted with the same
        // yyyy-MM-dd pattern.
        Date currentTime = Calendar.getInstance().getTime();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date nextDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        cal.add(Calendar.DAY_OF_YEAR, 2);

        String formattedDate = sdf.format(currentTime);
        String formattedTomorrow = sdf.format(nextDate);

        // Today is offered only when the status text contains "Running For Today". Otherwise the
        // list holds only tomorrow, and that becomes the only choice in the date spinner.
        if (status.contains("Running For Today")) {
            dates.add(formattedDate);
        }
        dates.add(formattedTomorrow);

        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, dates);
        dataAdapter.setDropDownViewResource(R.layout.drop_down_layout);
        spinnerDate.setAdapter(dataAdapter);

        ArrayAdapter<String> dataAdapter2 =
                new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, leftDigits);

        spinnerLeftDigit.setAdapter(dataAdapter2);

        ArrayAdapter<String> dataAdapter3 =
                new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, middleDigits);

        spinnerMiddleDigit.setAdapter(dataAdapter3);

        ArrayAdapter<String> dataAdapter4 =
                new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, rightDigits);

        spinnerRightDigit.setAdapter(dataAdapter4);

        // Each digit spinner copies its selected item, placeholder included, into its matching
        // TextView.
        spinnerRightDigit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = parent.getItemAtPosition(position).toString();
                Helpers.logMessage("selected categaries ", value, System.out);
                txtRightDigit.setText(value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerMiddleDigit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = parent.getItemAtPosition(position).toString();
                Helpers.logMessage("selected categaries ", value, System.out);
                txtMiddleDigit.setText(value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerLeftDigit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = parent.getItemAtPosition(position).toString();
                Helpers.logMessage("selected categaries ", value, System.out);
                txtLeftDigit.setText(value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Validates the form, builds bids from the panna lists and starts the submit chain. The wallet
     * check runs first: a total of 50 against a balance of 40 stops here. The amount checks come
     * next, then the check that at least one list has pannas. Only when every check passes are
     * bids built; otherwise they stay null after the reset and the method returns without sending
     * anything.
     */
    public void place_bet_triple(View view) {

        // Bids from an earlier round must not be sent again
        spBid = null;
        dpBid = null;
        tpBid = null;
        spSubmitted = false;
        dpSubmitted = false;
        tpSubmitted = false;

        String message;
        // The balance is parsed from the label that setWalletBalance fills, and the total from the
        // label that updateTotals fills, so both reflect what is on screen.
        Double walletAmount = Helpers.parseAmount(idVwertextViewWalletBalance);
        double settleAmount = Helpers.toDouble(txtTotal);

        if (settleAmount > walletAmount) {
            message = "You don't have sufficient wallet amount Please Deposite your account !";
            Toast.makeText(ActivityStarLineChoicePanna.this, message, Toast.LENGTH_SHORT).show();

        } else if (getAmount().equals("")) {
            message = "Please Enter Amount !";
            Toast.makeText(ActivityStarLineChoicePanna.this, message, Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isAmountValid(getAmount())) {
            message = "Bet amount should greater or equal to 5!";
            Toast.makeText(ActivityStarLineChoicePanna.this, message, Toast.LENGTH_SHORT).show();
        } else if (spPannas.isEmpty() && dpPannas.isEmpty() && tpPannas.isEmpty()) {
            message = "Please Add Panna with + Add More button";
            Toast.makeText(ActivityStarLineChoicePanna.this, message, Toast.LENGTH_SHORT).show();
        } else {
            // The chosen spinner date, the time extra and the stored employee id are copied into
            // every bid built in this round.
            String gamgDate = spinnerDate.getSelectedItem().toString();
            String spliDeveloperId = ((r1.a) AppUtils.getPrefs(this)).getString("sp_emp_id", null);
            String gName = bazarBid;
            ArrayList<DataF> dataList;

            // Each panna becomes a DataF with its panna string and its own money value, so pannas
            // added at different amounts keep their prices.
            if (!spPannas.isEmpty()) {
                dataList = new ArrayList<>();
                for (int i = 0; i < spPannas.size(); i++) {
                    StarLineChoicePanna value = spPannas.get(i);
                    DataF data = new DataF();
                    data.setGame(value.getPanna());
                    data.setMoney(value.getMoney());
                    dataList.add(data);
                }
                if (!dataList.isEmpty()) {
                    spBid = new UserBidStarLine();
                    spBid.setApp("onlinematka");
                    spBid.setTime(time);
                    spBid.setBazar_name(gName);
                    spBid.setDate(gamgDate);
                    spBid.setDp_id(spliDeveloperId);
                    spBid.setGame_name("Choice Panna-SP");
                    spBid.setList_game(dataList);
                }
            }


            if (!dpPannas.isEmpty()) {
                dataList = new ArrayList<>();
                for (int i = 0; i < dpPannas.size(); i++) {
                    StarLineChoicePanna value = dpPannas.get(i);
                    DataF data = new DataF();
                    data.setGame(value.getPanna());
                    data.setMoney(value.getMoney());
                    dataList.add(data);
                }
                if (!dataList.isEmpty()) {
                    dpBid = new UserBidStarLine();
                    dpBid.setApp("onlinematka");
                    dpBid.setTime(time);
                    dpBid.setBazar_name(gName);
                    dpBid.setDate(gamgDate);
                    dpBid.setDp_id(spliDeveloperId);
                    dpBid.setGame_name("Choice Panna-DP");
                    dpBid.setList_game(dataList);
                }
            }

            if (!tpPannas.isEmpty()) {
                dataList = new ArrayList<>();
                for (int i = 0; i < tpPannas.size(); i++) {
                    StarLineChoicePanna value = tpPannas.get(i);
                    DataF data = new DataF();
                    data.setGame(value.getPanna());
                    data.setMoney(value.getMoney());
                    dataList.add(data);
                }
                if (!dataList.isEmpty()) {
                    tpBid = new UserBidStarLine();
                    tpBid.setApp("onlinematka");
                    tpBid.setTime(time);
                    tpBid.setBazar_name(gName);
                    tpBid.setDate(gamgDate);
                    tpBid.setDp_id(spliDeveloperId);
                    tpBid.setGame_name("Choice Panna-TP");
                    tpBid.setList_game(dataList);
                }
            }
        }


        // The first bid that exists is marked as sent and sent here. The submitBid callback sends
        // the rest, so the sent flags must be set before each call, or the callback would send the
        // same bid again.
        if (spBid != null) {
            spSubmitted = true;
            progressHelper.dialog.show();
            submitBid(this.spBid, view);
        } else if (dpBid != null) {
            dpSubmitted = true;
            progressHelper.dialog.show();
            submitBid(this.dpBid, view);
        } else if (tpBid != null) {
            tpSubmitted = true;
            progressHelper.dialog.show();
            submitBid(this.tpBid, view);
        } else {
            return;
        }


    }
    /**
     * Returns the text of the amount field. It is read each time pannas are added and each time
     * the form is validated.
     */
    public String getAmount() {
        return Helpers.getText(amountEdit);
    }

    /**
     * Always shows the value given. Only a non-empty balance is saved under "sp_wallet" in
     * preferences; an empty one shows a toast instead.
     */
    public final void setWalletBalance(String walletBalance) {

        System.out.println(walletBalance);
        idVwertextViewWalletBalance.setText(walletBalance);
        if (AppUtils.isNotEmpty(walletBalance)) {
            Helpers.putString((r1.a.a_2) ((r1.a) AppUtils.getPrefs(this)).edit(), "sp_wallet", walletBalance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the progress dialog and shows a dialog the user cannot cancel. Its OK button
     * refreshes the wallet balance, clears the whole form, including every panna list, and then
     * closes the dialog.
     */
    public final void showThankYouDialog(String message) {
        progressHelper.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);
        final u.e_2 alertDialog = builder.a();
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        txtMessage.setText(message);

        TextView buttonOk = dialogView.findViewById(R.id.buttonOk);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update(null);
                clear_triple(null);
                alertDialog.dismiss();
            }
        });
    }


    /**
     * With a null id it only recomputes the labels. With an id, it removes the panna that has that
     * id and the given money from each type list holding it (using equals), then replaces
     * selectedPannas with pannas. Every money value must be an integer string or parseInt throws.
     * Example: three pannas at "10" give 3 bids and a total of 30.
     */
    public void updateTotals(ArrayList<StarLineChoicePanna> pannas, String id, String money) {
        if (id != null) {
            StarLineChoicePanna spPanna = new StarLineChoicePanna();
            spPanna.setPanna(id);
            spPanna.setMoney(money);
            if (spPannas.contains(spPanna)) {
                spPannas.remove(spPanna);
            }
            if (dpPannas.contains(spPanna)) {
                dpPannas.remove(spPanna);
            }
            if (tpPannas.contains(spPanna)) {
                tpPannas.remove(spPanna);
            }
            this.selectedPannas.clear();
            this.selectedPannas.addAll(pannas);
        }
        int totalBids = pannas.size();
        int totalAmount = 0;
        for (int i = 0; i < pannas.size(); i++) {
            StarLineChoicePanna panna = pannas.get(i);
            totalAmount += Integer.parseInt(panna.getMoney());
        }
        txtTotal.setText(String.valueOf(totalAmount));
        txtBids.setText(String.valueOf(totalBids));
    }


    public void back(View view) {
        finish();
    }

    /**
     * Resets the checkboxes, digit fields, amount, every panna list and the adapter, and sets both
     * totals to 0, so the next place_bet_triple finds nothing to send.
     */
    public void clear_triple(View view) {
        spCheckBox.setChecked(false);
        dpCheckBox.setChecked(false);
        tpCheckBox.setChecked(false);

        leftDigitEdit.setText("");
        middleDigitEdit.setText("");
        rightDigitEdit.setText("");
        amountEdit.setText("");

        selectedPannas.clear();

        spPannas.clear();
        dpPannas.clear();
        tpPannas.clear();

        if (pannaAdapter != null) {
            pannaAdapter.clear();
        }

        txtTotal.setText("0");
        txtBids.setText("0");
    }

    /**
     * Reads the stored employee id again and reloads the wallet balance; the thank-you dialog
     * calls it with a null view.
     */
    public void update(View view) {

        r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        String spliDeveloperId = prefs.getString("sp_emp_id", null);

        fetchWalletBalance(spliDeveloperId);
    }

}
