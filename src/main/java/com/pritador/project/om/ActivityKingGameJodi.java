/*
 * Screen for placing jodi bets on one market. onCreate builds an ApiService, fills a date spinner
 * with up to three bet dates, asks the server for the game's number list (parsed by handleJodiList
 * into dbHelper) and loads the wallet (handleWalletResponse). The zero button turns stored pattis
 * into chips in singleZeroChips, and checking one moves it into chipGroup through
 * ChipCheckedListener. The amount watcher shows amount × chipGroup's child count in totalText.
 * place_bet_jodi checks the input, builds a UserBidKing from every selected chip and calls
 * submitBid, and handleBetResponse shows a thank-you dialog or resets the form; betInProgress
 * blocks a second submit meanwhile.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import t8.ApiService;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.JodiResponseJ;
import com.pritador.project.om.pojo.UserBidKing;

import common.AppHelper;

import compat.AlertDialog;
import compat.BaseActivity;

import converter.ApiCallAdapter;

import k8.ActivityHelper;

import gson.FieldNamingPolicy;
import gson.Gson;
import gson.LongSerializationPolicy;

import gsoninternal.Excluder;

import http.HttpClient;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import logging.HttpLogInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsStore;

import rest.RetrofitBuilder;

import scalars.ConverterFactory;

import support.AppUtils;

import h8.BetCallback;
import ui.JodiListCallback;
import h8.LoadingDialog;
import h8.WalletCallback;

public class ActivityKingGameJodi extends BaseActivity {
    public TextView walletText;
    public EditText amountInput;
    /**
     * bidType is the market name: it is shown as the title, picks the closed-day rules and is sent
     * as bazar_name; time is sent as is, and the value "Select Time" blocks a bet.
     */
    public String bidType, time;

    /**
     * Counts zero-button loads that found data; it is only incremented here.
     */
    public int zeroClicks;
    public TextView gameTitle;
    /**
     * chipGroup holds the selected numbers that get bet on; singleZeroChips is the pool they are
     * picked from.
     */
    public ChipGroup chipGroup, singleZeroChips;
    public ArrayList<String> zeroResults;

    //db
    public ActivityHelper dbHelper;

    /**
     * Rebuilt by handleJodiList on each successful list response; dbHelper holds the same rows for
     * zero_tv.
     */
    public ArrayList<JodiResponseJ> jodiResponses;
    public LoadingDialog progressDialog;
    public String gameName;
    public TextView totalText, zeroButton;
    public LinearLayout totalLayout, zeroLayout;
    public ArrayList<String> dateList;
    public Spinner dateSpinner;

    /**
     * Filled by place_bet_jodi and sent as the bet list; it must be cleared after a failed bet
     * because each attempt appends to it.
     */
    public ArrayList<DataF> betList;
    public String empId;


    /**
     * "yes" from the first submit tap until a response or a validation failure resets it to "no";
     * while "yes", further taps do nothing.
     */
    public String betInProgress = "no";
    public ApiService apiService;

    /**
     * Taken from the intent in onCreate; it decides whether today's date is offered.
     */
    public String status = "";

    public ActivityKingGameJodi() {
        this.zeroClicks = 0;
        this.gameName = "";
        this.time = "";
        this.jodiResponses = new ArrayList<JodiResponseJ>();
        this.dateList = new ArrayList<String>();
        this.betList = new ArrayList<>();
        this.betInProgress = "no";
    }

    /**
     * Sums the amount once per chip in chipGroup and makes the total views visible when there is
     * at least one chip; the loop step comes from AppUtils.advance, which receives the running
     * total and totalText, so how i moves and what totalText shows rest on that helper.
     */
    public static void showTotals(ActivityKingGameJodi jodi) {
        int amount = AppUtils.getAmount(jodi.amountInput);
        int total = 0;
        for (int i = 0; i < jodi.chipGroup.getChildCount(); i = AppUtils.advance(total, jodi.totalText, i, 1)) {
            total += amount;
            jodi.totalLayout.setVisibility(View.VISIBLE);
            jodi.totalText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click handler for the zero button: loads the pattis stored for digit "0" and adds them as
     * chips. The button is disabled after a successful load so the same chips are not added twice;
     * on no data it stays enabled, so it can be tried again after the list response has filled
     * dbHelper.
     */
    public void zero_tv(View view) {

        zeroResults = dbHelper.loadByDigit("0");

        if (zeroResults.size() > 0) {
            zeroClicks++;
            zeroLayout.setVisibility(View.VISIBLE);
            addNumberChips(zeroResults);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the bet reply. On Code "200" the thank-you dialog hides the progress dialog and
     * finishes the screen, so betList is left as is. Any other code, including a missing one
     * (optString gives ""), resets betInProgress, the amount, the total and betList so a new
     * attempt starts fresh. On unparsable JSON only betList and the flag are reset, so amount and
     * total stay for a retry.
     */
    public static void handleBetResponse(ActivityKingGameJodi jodi, String body) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(body);
            if (jsonObject.optString("Code").equals("200")) {
                jodi.showThankYou(jsonObject.optString("message"));
            } else {
                jodi.betInProgress = "no";
                jodi.progressDialog.hide();
                jodi.amountInput.setText("");
                jodi.betList.clear();
                jodi.totalText.setText("0.0");
                Toast.makeText(jodi, jsonObject.optString("message") + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            jodi.betInProgress = "no";
            jodi.progressDialog.hide();
            jodi.betList.clear();
        }
    }

    /**
     * Passes the "data" string to setWallet on Code "200"; a missing "data" gives "" and setWallet
     * then shows its not-found toast.
     */
    public static void handleWalletResponse(ActivityKingGameJodi jodi, String body) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(body);
            if (jsonObject.optString("Code").equals("200")) {
                String data = jsonObject.optString("data");
                System.out.println(data);
                jodi.setWallet(data);
            } else {
                Toast.makeText(jodi, jsonObject.optString("message") + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Replaces the stored number list. dbHelper is cleared before parsing, so a non-200 reply or
     * bad JSON leaves the local table empty. A row lacking "akda" or "patti" throws and ends the
     * loop, keeping the rows inserted before it.
     */
    public static void handleJodiList(ActivityKingGameJodi jodi, String body) {
        JSONObject jsonObject;
        try {
            jodi.dbHelper.clear();
            jsonObject = new JSONObject(body);
            if (jsonObject.optString("Code").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                jodi.jodiResponses.clear();
                JodiResponseJ jodiResponse;

                for (int i = 0; i < jsonArray.length(); i++) {

                    jodiResponse = new JodiResponseJ();

                    jsonObject = jsonArray.getJSONObject(i);
                    // akda is read as an int for the object but as a string for dbHelper; for a
                    // value 7 both give "7".
                    jodiResponse.setAkda(String.valueOf(jsonObject.getInt("akda")));
                    jodiResponse.setPatti(jsonObject.getString("patti"));

                    jodi.jodiResponses.add(jodiResponse);


                    jodi.dbHelper.insert(jsonObject.getString("akda"), jsonObject.getString("patti"));

                    System.out.println(jodi.jodiResponses.size());


                }
            } else {
                Toast.makeText(jodi, jsonObject.optString("message") + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.king_activity_jodi_games_ex);
        getSupportActionBar().hide();

        // The stored employee id may be null; loadWallet then skips the wallet request.
        PrefsStore prefs = (PrefsStore) AppHelper.getPrefs(this);
        empId = prefs.getString("sp_emp_id", null);
        String sp_username = prefs.getString("sp_emp_name", null);

        progressDialog = new LoadingDialog(this);

        HttpLogInterceptor httpLoggingInterceptor = new HttpLogInterceptor();

        HttpClient.ClientBuilderFactory clientBuilder = AppUtils.createClientBuilder(httpLoggingInterceptor, HttpLogInterceptor.LogLevel.BODY, httpLoggingInterceptor);
        HttpClient okHttpClient = new HttpClient(clientBuilder);
        // The same client, Gson and base configuration is built in ActivityNoticeBoard; apiService
        // here serves the game list, wallet and bet requests.
        Gson gson = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, new HashMap(), false, false, false, true, false, true, false, LongSerializationPolicy.DEFAULT, AppUtils.combineLists(new ArrayList(), new ArrayList()));
        RetrofitBuilder.BaseUrlConfig baseUrlConfig = AppUtils.createBaseUrlConfig("https://bets.example/");
        ConverterFactory factory = new ConverterFactory();
        ApiCallAdapter apiCallAdapter = AppUtils.createCallAdapter(baseUrlConfig.factories, factory, gson);
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.factories, apiCallAdapter, baseUrlConfig, okHttpClient, ApiService.class);

        gameTitle = (TextView) findViewById(R.id.text_v_game_app_jodi);
        final RelativeLayout betLayout = (RelativeLayout) findViewById(R.id.linear_one);
        dateSpinner = (Spinner) findViewById(R.id.date_architecture);
        walletText = (TextView) findViewById(R.id.text_v_wallet_jodi_game);
        amountInput = (EditText) findViewById(R.id.amount_edt_jodi_game);
        singleZeroChips = (ChipGroup) findViewById(R.id.group_chips_single_zero);
        chipGroup = (ChipGroup) findViewById(R.id.chip_group);
        zeroLayout = (LinearLayout) findViewById(R.id.linear0);
        totalText = (TextView) findViewById(R.id.total_tv_jodi);
        totalText.setText("0.0");
        zeroButton = (TextView) findViewById(R.id.zero_button);
        bidType = getIntent().getStringExtra("bid");
        String open = getIntent().getStringExtra("open");
        String close = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        totalLayout = (LinearLayout) findViewById(R.id.linear_total);

        dbHelper = new ActivityHelper(this);

        status = getIntent().getStringExtra("status");
        Calendar c = Calendar.getInstance();

        // max is the length of the current month, measured once and compared with the day of each
        // of the three dates.
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();

        // Three bet dates, skipping a day on which the market is closed
        int day = calendar.get(Calendar.DATE);

        // Each check moves the date on by at most one day, and the following date is counted from
        // the moved one, so the three dates stay in order.
        if ((max == day && isMonthEndClosed()) || (1 == day && isFirstDayClosed())) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Date today = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        day = calendar.get(Calendar.DATE);

        if ((max == day && isMonthEndClosed()) || (1 == day && isFirstDayClosed())) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Date nextDay = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        day = calendar.get(Calendar.DATE);

        if ((max == day && isMonthEndClosed()) || (1 == day && isFirstDayClosed())) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Date nextNextDate = calendar.getTime();

        String currentDate = df.format(today);
        String currentDate1 = df.format(nextDay);
        String currentDate2 = df.format(nextNextDate);
        // When the status says the market runs for tomorrow, today is left out and the spinner
        // offers two dates; the first entry is the default.
        if (!status.contains("Running For Tomorrow")) {
            dateList.add(currentDate);
        }


        dateList.add(currentDate1);
        dateList.add(currentDate2);

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, dateList);
        spinnerAdapter.setDropDownViewResource(R.layout.drop_down_layout);
        dateSpinner.setAdapter(spinnerAdapter);

        // The title shows bidType, while gameName is the id sent for the game details.
        if (!AppHelper.areNotEmpty(gameName, bidType)) {
            Toast.makeText(ActivityKingGameJodi.this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        } else {
            gameTitle.setText(bidType);
            String id = gameName;

            try {
                apiService.getGameDetails(id).enqueue(new JodiListCallback(this));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        loadWallet(empId);

        // Recomputes the total only when the amount text changes; adding or removing chips later
        // does not refresh totalText.
        amountInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: amount 10 with three selected chips sets totalText to 10, 20 and then
                // 30; with no chips the loop does not run and totalText keeps its earlier value.
                if (isAmountEmpty(amountInput)) {
                    totalText.setText("0.0");
                } else {
                    String amount = AppUtils.getTextString(amountInput);
                    if (!AppHelper.areNotEmpty(amount)) {
                        totalText.setText("0.0");
                    } else if (!AppHelper.isValidAmount(amount)) {
                        Toast.makeText(ActivityKingGameJodi.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        ActivityKingGameJodi.showTotals(ActivityKingGameJodi.this);
                    } else {
                        int singleAmount = AppUtils.getAmount(amountInput);

                        int total = 0;
                        for (int i = 0; i < chipGroup.getChildCount(); i++) {
                            total += singleAmount;
                            if (!AppHelper.isValidAmount(String.valueOf(singleAmount))) {
                                Toast.makeText(ActivityKingGameJodi.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                ActivityKingGameJodi.showTotals(ActivityKingGameJodi.this);
                            } else {
                                totalLayout.setVisibility(View.VISIBLE);
                                totalText.setVisibility(View.VISIBLE);
                                totalText.setText(String.valueOf(total));
                            }
                        }
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });


    }


    /**
     * Only asks when empId is non-empty; the dialog is shown first and WalletCallback receives the
     * reply. A failure to enqueue is only printed.
     */
    public final void loadWallet(String empId) {

        if (AppHelper.areNotEmpty(empId)) {
            progressDialog.dialog.show();
            try {
                apiService.getWallet(empId).enqueue(new WalletCallback(this));
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

    }

    public final void addNumberChips(ArrayList<String> pattis) {

        for (int i = 0; i < pattis.size(); i++) {
            addNumberChip(pattis.get(i));
        }
    }

    /**
     * Makes one checkable chip for a patti in the pool. Its listener moves it into chipGroup when
     * toggled; ChipCloseClickListener calls this again to put a removed number back into the pool.
     */
    public final void addNumberChip(final String patti) {

        final Chip chip = new Chip(this, null);
        chip.setText(patti);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15f);
        singleZeroChips.setVisibility(View.VISIBLE);
        singleZeroChips.removeView(chip);
        chip.setOnCheckedChangeListener(new ChipCheckedListener(this, chip, patti));

        singleZeroChips.addView(chip);

    }

    /**
     * Checks run in this order: a time is chosen, totalText does not exceed the wallet, totalText
     * is not "0.0", no bet is in flight, the amount is non-empty and valid. Each early failure
     * shows its own message, and the later ones also reset betInProgress and hide the dialog.
     */
    public void place_bet_jodi(final View view) {
        if (!"Select Time".equals(time)) {
            Double aDouble = AppUtils.parseWalletAmount(walletText);
            // The total may not exceed the wallet, so a total equal to the balance is accepted.
            if (AppUtils.parseTotal(totalText) <= aDouble) {
                if (!totalText.getText().toString().equals("0.0")) {
                    if (betInProgress == "no") {
                        betInProgress = "yes";
                        progressDialog.dialog.show();
                        if (!isAmountEmpty(amountInput)) {
                            int amount = AppUtils.getBetAmount(amountInput);

                            if (!AppHelper.isValidAmount(String.valueOf(amount))) {
                                betInProgress = "no";
                                progressDialog.hide();
                                Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                            } else {

                                // The spinner's dd-MM-yyyy text is turned into yyyy-MM-dd; if
                                // parsing fails date1 stays empty and the "Fields Should be not
                                // empty" branch is taken.
                                String date = dateSpinner.getSelectedItem().toString();
                                String date1 = "";
                                try {
                                    Date currentDate = new SimpleDateFormat("dd-MM-yyyy").parse(date);
                                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    date1 = dateFormat.format(currentDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                PrefsStore prefs = (PrefsStore) AppHelper.getPrefs(this);
                                String uId = prefs.getString("sp_emp_id", null);
                                String type = bidType;
                                String gameType = gameName;

                                int total = 0;
                                // Adds one entry per selected chip with non-empty text, each with
                                // the same amount, so three chips at 20 give three entries and a
                                // total of 60.
                                for (int i = 0; i < chipGroup.getChildCount(); i++) {
                                    Game game = new Game();
                                    DataF betData = new DataF();
                                    total += amount;
                                    System.out.println("jodi" + total);
                                    String chipText = AppUtils.getChipText((Chip) chipGroup.getChildAt(i));
                                    AppUtils.logValue("jodi", chipText, System.out);
                                    if (AppHelper.areNotEmpty(chipText)) {
                                        if (!AppHelper.isValidAmount(String.valueOf(amount)))
                                            Toast.makeText(ActivityKingGameJodi.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                        else {
                                            AppUtils.fillBetData(betData, chipText, amount, game, betData);
                                            betList.add(betData);
                                        }

                                    } else {

                                        betList.remove(game);
                                    }
                                }


                                if (!AppHelper.areNotEmpty(date1)) {
                                    betInProgress = "no";
                                    progressDialog.hide();
                                    Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                                } else {
                                    System.out.println("amt" + total);
                                    if (AppHelper.areNotEmpty(String.valueOf(total))) {
                                        UserBidKing userBid = new UserBidKing();
                                        userBid.setApp("onlinematka");
                                        userBid.setTime(time);
                                        userBid.setBazar_name(type);
                                        userBid.setDate(date1);
                                        userBid.setDp_id(uId);
                                        userBid.setGame_type(gameType);
                                        // betList is not cleared on this path; a success finishes
                                        // the screen and a failure is cleared in
                                        // handleBetResponse.
                                        userBid.setList_game(betList);

                                        Log.e("POJO", "userBid " + userBid);

                                        submitBid(userBid);
                                    } else {
                                        betInProgress = "no";
                                        progressDialog.hide();
                                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                                    }

                                }
                            }
                        } else {
                            betInProgress = "no";
                            progressDialog.hide();
                            Snackbar.make(view, "Please select at least one number!", Snackbar.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Please Select Number !", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please Select Time!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty means a text length of zero or less, as measured by AppUtils.
     */
    public final boolean isAmountEmpty(EditText amountInput) {
        return AppUtils.getTextLength(amountInput) <= 0;
    }

    /**
     * Case-insensitive match of bidType against a fixed list of markets that are closed on the 1st
     * of the month; onCreate uses it to skip that day.
     */
    public boolean isFirstDayClosed() {
        if (bidType.equalsIgnoreCase("Disawar") || bidType.equalsIgnoreCase("Balaji") || bidType.equalsIgnoreCase("Janta") || bidType.equalsIgnoreCase("Metro") || bidType.equalsIgnoreCase("Gali Gold") ||
                bidType.equalsIgnoreCase("Kalyan Gold") || bidType.equalsIgnoreCase("Disawar Gold") || bidType.equalsIgnoreCase("Rajdhani Gold") || bidType.equalsIgnoreCase("Kuber") ||
                bidType.equalsIgnoreCase("Dhanlaxmi") || bidType.equalsIgnoreCase("Mumbai")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same kind of match for markets closed on the last day of the month.
     */
    public boolean isMonthEndClosed() {
        if (bidType.equalsIgnoreCase("Faridabad") || bidType.equalsIgnoreCase("Ghaziabad") || bidType.equalsIgnoreCase("Gali")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * BetCallback receives the reply; an exception while enqueuing is only printed.
     */
    public final void submitBid(UserBidKing userBid) {

        try {
            apiService.placeBid(userBid).enqueue(new BetCallback(this));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The text is shown even when empty, and place_bet_jodi reads the balance back from
     * walletText; only a non-empty value is cached under "sp_wallet".
     */
    public final void setWallet(String wallet) {
        System.out.println(wallet);
        walletText.setText(wallet);
        if (AppHelper.areNotEmpty(wallet)) {
            PrefsStore prefs = (PrefsStore) AppHelper.getPrefs(this);
            AppUtils.saveString((PrefsStore.Editor) prefs.edit(), "sp_wallet", wallet);
        } else {
            Toast.makeText(ActivityKingGameJodi.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The dialog cannot be cancelled, so leaving goes through OK, which also finishes the screen;
     * betInProgress stays "yes" until then, blocking a resubmit.
     */
    public final void showThankYou(String message) {
        progressDialog.hide();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(ActivityKingGameJodi.this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        final AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(ActivityKingGameJodi.this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView textMessage = (TextView) dialogView.findViewById(R.id.txt_message);
        textMessage.setText(message);
        TextView buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
    }

    public void back(View view) {

        finish();
    }

    public void clear_text_jodi(View view) {
        // Clearing the amount fires the watcher, which resets totalText to "0.0".
        amountInput.setText("");
    }

    /**
     * Click handler that reloads the wallet balance.
     */
    public void update(View view) {

        loadWallet(empId);
    }


}
