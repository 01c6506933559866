/*
 * Builds and places bids on two-digit panels. The entered digits go out through placeDigitBid.
 * addPannasFromResponse merges a response holding SP, DP and TP panna arrays into per-category
 * lists and into selectedPannas, which feeds the RecyclerView and the total and count labels.
 * place_bet_triple checks the inputs against the wallet label and turns each non-empty category
 * into one UserBidStarLine. submitBid then sends these one after another, each response triggering
 * the next. The wallet is loaded at creation and again when the thank-you dialog's OK button is
 * pressed, which also clears every entry.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.os.Bundle;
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

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.StarLineChoicePanna;
import com.pritador.project.om.pojo.UserBidStarLine;

import common.Helpers;

import ha.d_2;
import ha.n_2;

import ja.k_2;

import m9.e0_2;

import support.BidCallback;
import h8.LoadingDialog;
import support.PannaAdapter;
import h8.WalletCallback;

import u.f_2;

import util.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStarLineTwoDigitPanel extends f_2 {
    
    /**
     * Every panna currently listed and counted, kept alongside the three category lists;
     * updateTotals sums the money values of the list it is given.
     */
    public ArrayList<StarLineChoicePanna> selectedPannas = Helpers.newList();
    
    public EditText digitsInput, amountInput;
    
    public RecyclerView pannaList;
    
    public TextView gameNameText;
    public TextView timeText;
    public TextView walletText, totalText, bidCountText;
    public Spinner dateSpinner;
    
    public LoadingDialog progressDialog;
    public ArrayList<Game> games = Helpers.newList();
    
    /**
     * One prepared request per category, built by place_bet_triple; null when that category had no
     * pannas.
     */
    public UserBidStarLine spBid;
    public UserBidStarLine dpBid;
    public UserBidStarLine tpBid;
    
    /**
     * Set just before a category's bid is submitted, so the submitBid callback moves on to the
     * next category instead of resending this one; place_bet_triple resets all three to false.
     */
    public boolean spSent;
    public boolean dpSent;
    public boolean tpSent;
    
    public String bazarName;
    public String drawTime;
    /**
     * Copied from the "status" extra in onCreate; decides whether today's date is offered in the
     * spinner.
     */
    public String status = "";
    
    /**
     * Pannas per category; addPannasFromResponse skips any entry equal to one already here, and
     * updateTotals removes a deleted entry from whichever lists hold it.
     */
    public ArrayList<StarLineChoicePanna> spPannas = new ArrayList<>();
    
    public ArrayList<StarLineChoicePanna> dpPannas = new ArrayList<>();
    
    public ArrayList<StarLineChoicePanna> tpPannas = new ArrayList<>();
    
    /**
     * Backs the date spinner: today only when status says running for today, then tomorrow.
     */
    public ArrayList<String> dates = new ArrayList<>();
    
    public PannaAdapter pannaAdapter;
    
    /**
     * Created in onCreate; every request method in this class calls through it, so none may run
     * before that setup.
     */
    public ApiService apiService;
    
    public void getTwoDigitPanelValidation(final View v) {
        // Needs at least two digit characters, then an amount that passes AppUtils.isAmountValid;
        // otherwise the matching toast is shown and nothing is sent.
        final int len = getDigits().length();
        String msg;
        final String amount = getAmount();
        
        if (len < 2) {
            msg = "Please Enter Bid Digits!!!";
        } else {
            if (AppUtils.isAmountValid(amount)) {
                try {
                    progressDialog.dialog.show();
                    // Only the digits go into the request; the amount is checked but not sent, and
                    // addPannasFromResponse reads it from the field when it prices each panna.
                    this.apiService.placeDigitBid(this.getDigits())
                                   .D(new BidCallback(this));
                } catch (Exception e) {
                    // Hides the dialog shown above if issuing the request throws, so the screen is
                    // not left behind it.
                    this.progressDialog.hide();
                    e.printStackTrace();
                }
                return;
            }
            msg = "Bet amount should greater or equal to 5!";
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Success needs Code to be the string "200"; optString gives "" for a missing key, so a
     * missing Code takes the else branch instead of throwing. On success the data value becomes
     * the balance text, and unparsable JSON shows a not-found toast.
     */
    public static void parseWalletResponse(final ActivityStarLineTwoDigitPanel activity, final String responseJSON) {
        try {
            final JSONObject json = new JSONObject(responseJSON);
            if (json.optString("Code")
                    .equals("200")) {
                final String amount = json.optString("data");
                activity.setWalletBalance(amount);
            } else {
                Toast.makeText(activity, "" + json.optString("message"), Toast.LENGTH_SHORT)
                     .show();
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Wallet Balance not Found!", Toast.LENGTH_SHORT)
                 .show();
        }
    }
    
    /**
     * On Code "200" the thank-you dialog shows the server message. Otherwise the dialog is hidden,
     * games is cleared, the amount field is blanked and the message is toasted. A JSON parse error
     * is only printed, with no toast.
     */
    public static void parseBidResponse(final ActivityStarLineTwoDigitPanel activity, final String responseJSON) {
        try {
            final JSONObject json = new JSONObject(responseJSON);
            if (json.optString("Code")
                    .equals("200")) {
                activity.showThankYouDialog(json.optString("message"));
            } else {
                activity.progressDialog.hide();
                activity.games.clear();
                
                activity.amountInput.setText("");
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT)
                     .show();
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A null or empty id, as judged by AppUtils.isNotEmpty, skips the request and shows no dialog;
     * otherwise the dialog is shown and WalletCallback receives the result.
     */
    public final void loadWallet(final String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                this.progressDialog.dialog.show();
                try {
                    this.apiService.fetchWallet(empId)
                                   .D(new WalletCallback(this));
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Sends one category bid, and from its callback sends the next unsent one in the order SP, DP,
     * TP. Only the response to the last bid in the chain reaches parseBidResponse; earlier
     * response bodies only trigger the next send.
     */
    public final void submitBid(final UserBidStarLine bid, final View v) {
        this.progressDialog.dialog.show();
        this.apiService.placeBid(bid)
                       .D(new d_2<String>() {
                           
                           @Override
                           public void b(ha.b<String> call, final n_2<String> response) {
                               ActivityStarLineTwoDigitPanel.this.progressDialog.hide();
                               // If response.b() returns false, the chain stops with a toast and
                               // any later categories are not sent; a null body stops it silently.
                               if (response.b()) {
                                   final String responseBody = (String) response.b;
                                   if (null != responseBody) {
                                       try {
                                           // Send the next pending bid; show the result once none is left
                                           if (null != spBid && !spSent) {
                                               spSent = true;
                                               submitBid(spBid, v);
                                           } else if (null != dpBid && !dpSent) {
                                               dpSent = true;
                                               submitBid(dpBid, v);
                                           } else if (null != tpBid && !tpSent) {
                                               tpSent = true;
                                               submitBid(tpBid, v);
                                           } else {
                                               parseBidResponse(ActivityStarLineTwoDigitPanel.this, responseBody);
                                           }
                                       } catch (final Exception e) {
                                           e.printStackTrace();
                                       }
                                   }
                               } else {
                                   Toast.makeText(ActivityStarLineTwoDigitPanel.this, "Bid could not be placed, please try again", Toast.LENGTH_SHORT)
                                        .show();
                               }
                           }
                           
                           @Override
                           public void a(ha.b<String> call, final Throwable throwable) {
                               // A transport failure stops the chain; "" + getMessage() turns a
                               // null message into the text "null".
                               throwable.printStackTrace();
                               ActivityStarLineTwoDigitPanel.this.progressDialog.hide();
                               Toast.makeText(ActivityStarLineTwoDigitPanel.this, "" + throwable.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                           }
                       });
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_starline_two_digit_panel);
        
        getSupportActionBar().hide();
        
        progressDialog = new LoadingDialog(this);
        amountInput = findViewById(R.id.amountEditText);
        digitsInput = findViewById(R.id.edtSPMotor);
        totalText = findViewById(R.id.txt_total);
        bidCountText = findViewById(R.id.txt_bids);
        timeText = findViewById(R.id.txt_time);
        
        pannaList = (RecyclerView) findViewById(R.id.rvTwoDigitPanel);
        
        final r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        
        // Employee id stored under sp_emp_id; null when absent, in which case loadWallet skips the
        // request.
        final String empId = prefs.getString("sp_emp_id", null);
        
        // The "bid" extra is the name shown as the title and sent as bazar name; "status" and
        // "time" set the date choices and the draw time sent with each bid.
        bazarName = getIntent().getStringExtra("bid");
        
        final String gameName = getIntent().getStringExtra("open");
        final String rl_msgs = getIntent().getStringExtra("close");
        final String rl_session = getIntent().getStringExtra("name");
        
        status = getIntent().getStringExtra("status");
        drawTime = getIntent().getStringExtra("time");
        
        final RadioGroup rgp_triple = (RadioGroup) findViewById(R.id.radio_group_r_triple);
        final RadioButton radioButton_open = (RadioButton) findViewById(R.id.open_rd_triple);
        final RadioButton radioButton_close = (RadioButton) findViewById(R.id.close_rd_triple);
        final TextView tvz = (TextView) findViewById(R.id.zero_tv_triple);
        final TextView tvo = (TextView) findViewById(R.id.one_tv_triple);
        
        final CoordinatorLayout coordinate_l_triple = (CoordinatorLayout) findViewById(R.id.coordinate_l_triple);
        
        final TextView tvt = (TextView) findViewById(R.id.two_tv_triple);
        final TextView tvth = (TextView) findViewById(R.id.three_tv_triple);
        final TextView tvfo = (TextView) findViewById(R.id.four_tv_triple);
        final TextView tvfi = (TextView) findViewById(R.id.five_tv_triple);
        final TextView tvs = (TextView) findViewById(R.id.six_tv_triple);
        final TextView tvse = (TextView) findViewById(R.id.seven_tv_triple);
        final TextView tve = (TextView) findViewById(R.id.eight_tv_triple);
        final TextView tvn = (TextView) findViewById(R.id.nine_tv_triple);
        
        gameNameText = (TextView) findViewById(R.id.text_v_game_app_triple);
        gameNameText.setText(bazarName);
        
        dateSpinner = findViewById(R.id.spinner_date);
        
        walletText = findViewById(R.id.text_v_wallet_triple);
        
        // Assembles the HTTP client, serializer and service builder through Helpers and creates
        // apiService. This has to come before loadWallet below, which calls through apiService.
        final aa.a logInterceptor = new aa.a();
        final e0_2.a clientBuilder = Helpers.createClientBuilderFactory(logInterceptor, aa.a.a_2.BODY, logInterceptor);
        final e0_2 httpClient = new e0_2(clientBuilder);
        final o_2 excluder = o_2.l;
        final x_2 longPolicy = x_2.DEFAULT;
        final c_2 namingPolicy = c_2.IDENTITY;
        final HashMap instanceCreators = new HashMap<>();
        final ArrayList factories = Helpers.createClientConfig(new ArrayList<>(), new ArrayList<>());
        final e_2 serializer = new e_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, factories);
        final ha.o_2.b serviceBuilder = Helpers.createServiceBuilder("https://api-host.example/");
        final k_2 scalarFactory = new k_2();
        final ia.a converterFactory = Helpers.createCallAdapter(serviceBuilder.d, scalarFactory, serializer);
        
        this.apiService = (ApiService) Helpers.createService(serviceBuilder.d, converterFactory, serviceBuilder, httpClient, ApiService.class);
        
        this.loadWallet(empId);
        
        timeText.setText(drawTime);
        
        final Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        
        // Moves the calendar one day forward to get tomorrow; today was captured before the move.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        final Date tomorrow = calendar.getTime();
        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        
        final String todayAsString = format.format(today);
        
        final String tomorrowAsString = format.format(tomorrow);
        
        // Requires the "status" extra: a missing one leaves status null and contains throws. When
        // status mentions Running For Today, today comes first, so the spinner selects it by
        // default; tomorrow is always offered.
        if (status.contains("Running For Today")) {
            dates.add(todayAsString);
        }
        dates.add(tomorrowAsString);
        
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, R.layout.simple_spinner_dropdown_item, dates);
        adapter.setDropDownViewResource(R.layout.drop_down_layout);
        dateSpinner.setAdapter(adapter);
        
    }
    
    /**
     * Checks in this order: at least two digit characters, a non-empty amount, an amount passing
     * isAmountValid, at least one selected panna, and a total label not above the wallet label.
     * The first failure is toasted and nothing is sent; for example, wallet 100 with total 150
     * stops at the last check.
     */
    public void place_bet_triple(final View v) {
        
        final String error;
        
        final Double walletbalance = Helpers.parseAmount(walletText);
        
        final Double total = Helpers.parseAmount(totalText);
        
        final int len = getDigits().length();
        
        if (len < 2) {
            error = "Please Enter Bid Digits!!!";
        } else if (getAmount().equals("")) {
            error = "Please Enter Amount !";
        } else if (!AppUtils.isAmountValid(getAmount())) {
            error = "Bet amount should greater or equal to 5!";
        } else if (selectedPannas.isEmpty()) {
            error = "Please add Panna with + Add More button";
        } else if (total > walletbalance) {
            error = "You don't have sufficient wallet amount Please Deposite your account !";
        } else {
            
            // Clears bids and flags left from an earlier submission, so a category that is empty
            // this time is not sent again.
            this.spBid = null;
            this.dpBid = null;
            this.tpBid = null;
            this.spSent = false;
            this.dpSent = false;
            this.tpSent = false;
            
            // Every category bid carries the same spinner date, draw time, bazar name and stored
            // employee id.
            final String date = dateSpinner.getSelectedItem().toString();
            
            final String time = drawTime;
            
            final r1.a prefs = (r1.a) AppUtils.getPrefs(this);
            
            final String empId = prefs.getString("sp_emp_id", null);
            
            final String bazar = bazarName;
            
            if (!spPannas.isEmpty()) {
                // Each panna becomes a DataF with its panna string and the money it was added
                // with, not the current amount field.
                final ArrayList<DataF> games = new ArrayList<>();
                for (int i = 0; i < spPannas.size(); i++) {
                    final StarLineChoicePanna starLineChoicePanna = spPannas.get(i);
                    final DataF dataF = new DataF();
                    dataF.setGame(starLineChoicePanna.getPanna());
                    dataF.setMoney(starLineChoicePanna.getMoney());
                    games.add(dataF);
                }
                // Always true here, since a non-empty spPannas yields one entry per panna.
                if (!games.isEmpty()) {
                    this.spBid = new UserBidStarLine();
                    this.spBid.setApp("onlinematka");
                    this.spBid.setTime(time);
                    this.spBid.setBazar_name(bazar);
                    this.spBid.setDate(date);
                    this.spBid.setDp_id(empId);
                    this.spBid.setGame_name("TWO DIGIT PANEL-SP");
                    this.spBid.setList_game(games);
                    
                }
            }
            
            // Same construction for DP pannas, labelled TWO DIGIT PANEL-DP.
            if (!dpPannas.isEmpty()) {
                final ArrayList<DataF> games = new ArrayList<>();
                for (int i = 0; i < dpPannas.size(); i++) {
                    final StarLineChoicePanna dpPanna = dpPannas.get(i);
                    
                    final DataF dataF = new DataF();
                    dataF.setGame(dpPanna.getPanna());
                    dataF.setMoney(dpPanna.getMoney());
                    games.add(dataF);
                }
                
                if (!games.isEmpty()) {
                    this.dpBid = new UserBidStarLine();
                    this.dpBid.setApp("onlinematka");
                    this.dpBid.setTime(time);
                    this.dpBid.setBazar_name(bazar);
                    this.dpBid.setDate(date);
                    this.dpBid.setDp_id(empId);
                    this.dpBid.setGame_name("TWO DIGIT PANEL-DP");
                    this.dpBid.setList_game(games);
                    
                }
            }
            
            // Same construction for TP pannas, labelled TWO DIGIT PANEL-TP.
            if (!tpPannas.isEmpty()) {
                final ArrayList<DataF> games = new ArrayList<>();
                
                for (int i = 0; i < tpPannas.size(); i++) {
                    final StarLineChoicePanna tpPanna = tpPannas.get(i);
                    
                    final DataF dataF = new DataF();
                    dataF.setGame(tpPanna.getPanna());
                    dataF.setMoney(tpPanna.getMoney());
                    
                    games.add(dataF);
                }
                if (!games.isEmpty()) {
                    this.tpBid = new UserBidStarLine();
                    this.tpBid.setApp("onlinematka");
                    this.tpBid.setTime(time);
                    this.tpBid.setBazar_name(bazar);
                    this.tpBid.setDate(date);
                    this.tpBid.setDp_id(empId);
                    this.tpBid.setGame_name("TWO DIGIT PANEL-TP");
                    this.tpBid.setList_game(games);
                    
                }
            }
            
            error = null;
        }
        
        if (null != error) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT)
                 .show();
            return;
        }
        
        // Sends only the first non-null bid here and marks it sent before sending; submitBid's
        // callback sends the rest in SP, DP, TP order.
        if (this.spBid != null) {
            this.spSent = true;
            this.progressDialog.dialog.show();
            this.submitBid(this.spBid, v);
        } else if (this.dpBid != null) {
            this.dpSent = true;
            this.progressDialog.dialog.show();
            this.submitBid(this.dpBid, v);
        } else if (this.tpBid != null) {
            this.tpSent = true;
            this.progressDialog.dialog.show();
            this.submitBid(this.tpBid, v);
        }
    }
    
    public String getAmount() {
        return Helpers.getText(this.amountInput);
    }
    
    public String getDigits() {
        return Helpers.getText(this.digitsInput);
    }
    
    /**
     * The text is always shown, even when empty. Only a non-empty balance is stored under
     * sp_wallet; an empty one shows a toast instead.
     */
    public final void setWalletBalance(final String balance) {
        this.walletText.setText(balance);
        if (AppUtils.isNotEmpty(balance)) {
            Helpers.putStringImmediately((r1.a.a_2) ((r1.a) AppUtils.getPrefs(this)).edit(), "sp_wallet", balance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT)
                 .show();
        }
    }
    
    /**
     * Reads the SP, DP and TP string arrays under data, any of which may be absent, and turns each
     * entry into a panna priced at the current amount field. A missing data object or any other
     * exception is only printed.
     */
    public static void addPannasFromResponse(final ActivityStarLineTwoDigitPanel activity, final String responseJSON) {
        try {
            final JSONObject json = new JSONObject(responseJSON);
            final JSONObject data = json.getJSONObject("data");
            
            final ArrayList<StarLineChoicePanna> toAdd = new ArrayList<>();
            
            final JSONArray spArray = data.optJSONArray("SP");
            final JSONArray dpArray = data.optJSONArray("DP");
            final JSONArray tpArray = data.optJSONArray("TP");
            
            if (null != spArray) {
                for (int index = 0; index < spArray.length(); index++) {
                    final String panna = spArray.getString(index);
                    final StarLineChoicePanna starLineChoicePanna = new StarLineChoicePanna();
                    starLineChoicePanna.setPanna(panna);
                    starLineChoicePanna.setMoney(activity.getAmount());
                    
                    // An entry equal to one already held, judged by StarLineChoicePanna equality,
                    // is skipped. Example: SP ["120","130"] with an equal "120" already in
                    // spPannas adds only "130", so toAdd and spPannas each grow by one.
                    if (!activity.spPannas.contains(starLineChoicePanna)) {
                        toAdd.add(starLineChoicePanna);
                        activity.spPannas.add(starLineChoicePanna);
                    }
                }
            }
            
            if (null != dpArray) {
                for (int index = 0; index < dpArray.length(); index++) {
                    final String panna = dpArray.getString(index);
                    final StarLineChoicePanna starLineChoicePanna = new StarLineChoicePanna();
                    starLineChoicePanna.setPanna(panna);
                    starLineChoicePanna.setMoney(activity.getAmount());
                    
                    if (!activity.dpPannas.contains(starLineChoicePanna)) {
                        toAdd.add(starLineChoicePanna);
                        activity.dpPannas.add(starLineChoicePanna);
                    }
                }
            }
            
            if (null != tpArray) {
                for (int index = 0; index < tpArray.length(); index++) {
                    final String panna = tpArray.getString(index);
                    final StarLineChoicePanna starLineChoicePanna = new StarLineChoicePanna();
                    starLineChoicePanna.setPanna(panna);
                    starLineChoicePanna.setMoney(activity.getAmount());
                    
                    if (!activity.tpPannas.contains(starLineChoicePanna)) {
                        toAdd.add(starLineChoicePanna);
                        activity.tpPannas.add(starLineChoicePanna);
                    }
                }
            }
            
            // When every entry was a duplicate, or every array was empty or absent, nothing
            // changes except the toast.
            if (toAdd.isEmpty()) {
                Toast.makeText(activity, "Please enter valid digits", Toast.LENGTH_SHORT)
                     .show();
            } else {
                activity.selectedPannas.addAll(toAdd);
                
                // The adapter and layout manager are created on the first non-empty result; later
                // results are appended to its items and the whole list is redrawn.
                if (null == activity.pannaAdapter) {
                    activity.pannaAdapter = new PannaAdapter(activity, toAdd);
                    activity.pannaList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.pannaList.setAdapter(activity.pannaAdapter);
                } else {
                    activity.pannaAdapter.items.addAll(toAdd);
                    activity.pannaAdapter.notifyDataSetChanged();
                }
                
                // Null removal arguments make updateTotals only recompute the labels from
                // selectedPannas.
                activity.updateTotals(activity.selectedPannas, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The dialog cannot be cancelled; only OK closes it, after refreshing the wallet and clearing
     * every entry.
     */
    public final void showThankYouDialog(String message) {
        progressDialog.hide();
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        
        final View dialogView = LayoutInflater.from(this)
                                              .inflate(R.layout.thank_you_dialog, viewGroup, false);
        
        final u.e_2.a dialogBuilder = new u.e_2.a(this);
        dialogBuilder.b(dialogView);
        
        final u.e_2 alertDialog = dialogBuilder.a();
        alertDialog.show();
        alertDialog.setCancelable(false);
        
        TextView txt_message = dialogView.findViewById(R.id.txt_message);
        txt_message.setText(message);
        
        final TextView buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers ignore their View argument, so null is passed.
                update(null);
                clear_triple(null);
                alertDialog.dismiss();
            }
        });
    }
    
    /**
     * When potentialRemoval is non-null, a panna built from it and point is removed from each
     * category list that holds an equal one. selectedPannas is then replaced by versions, the list
     * the caller has already trimmed. Count and total always come from versions.
     */
    public void updateTotals(final ArrayList<StarLineChoicePanna> versions, final String potentialRemoval, final String point) {
        if (null != potentialRemoval) {
            final StarLineChoicePanna temp = new StarLineChoicePanna();
            temp.setPanna(potentialRemoval);
            temp.setMoney(point);
            
            if (this.spPannas.contains(temp)) {
                this.spPannas.remove(temp);
            }
            
            if (this.dpPannas.contains(temp)) {
                this.dpPannas.remove(temp);
            }
            
            if (this.tpPannas.contains(temp)) {
                this.tpPannas.remove(temp);
            }
            
            selectedPannas.clear();
            selectedPannas.addAll(versions);
        }
        
        final int count = versions.size();
        
        // Each money string must parse as an int; text such as 5.5, or an empty amount, makes
        // parseInt throw NumberFormatException. Example: three pannas at 10 give total 30 and
        // count 3.
        int finalBid = 0;
        for (int index = 0; index < versions.size(); index++) {
            final StarLineChoicePanna starLineChoicePanna = versions.get(index);
            finalBid += Integer.parseInt(starLineChoicePanna.getMoney());
        }
        
        totalText.setText(String.valueOf(finalBid));
        
        bidCountText.setText(String.valueOf(count));
    }
    
    public void back(final View v) {
        this.finish();
    }
    
    /**
     * Resets the inputs, every panna list, the adapter and both labels to 0. spBid, dpBid, tpBid
     * and their flags stay as they are until the next place_bet_triple resets them.
     */
    public void clear_triple(final View v) {
        this.digitsInput.setText("");
        this.amountInput.setText("");
        
        selectedPannas.clear();
        
        spPannas.clear();
        dpPannas.clear();
        tpPannas.clear();
        
        if (null != pannaAdapter) {
            pannaAdapter.clear();
        }
        
        this.totalText.setText("0");
        this.bidCountText.setText("0");
        
    }
    
    /**
     * Reloads the wallet for the stored employee id; a missing id makes loadWallet do nothing.
     */
    public void update(final View v) {
        final r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        
        final String empId = prefs.getString("sp_emp_id", null);
        this.loadWallet(empId);
    }
}
