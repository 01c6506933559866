/*
 * Runs a jodi bet screen. onCreate builds the API service, reads the game name and bid number from
 * the intent, and requests the game's dates, its jodi numbers and the wallet balance; the static
 * handle methods take the raw JSON text of those responses and of the bid result. The zero button
 * fills singleZeroGroup with a pool of twenty fixed numbers as chips. chipGroup holds the selected
 * numbers, which ChipCloseListener returns to the pool. Each amount edit recomputes the total as
 * amount times selected chips, and place_bet_jodi checks that total against the wallet, builds one
 * Game per chip and submits a UserBid, while betState blocks a second submission until a failure
 * resets it.
 */
package com.pritador.project.om;

import serialization.ClientConfig;
import serialization.NameMapping;
import serialization.CallAdapterMode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import exclusion.FieldFilter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.JodiResponseJ;
import com.pritador.project.om.pojo.UserBid;

import h8.LoadingDialog;
import h8.BetCallback;
import h8.WalletCallback;
import h8.GameCallback;
import h8.JodiCallback;

import converters.ConverterFactory;

import java.util.ArrayList;
import java.util.HashMap;

import k8.ActivityHelper;

import helpers.ViewUtils;
import network.HttpClient;

import logging.HttpLogInterceptor;
import preferences.PrefsStore;
import restclient.RestClient;
import adapters.ApiCallAdapter;
import t8.ApiService;
import base.BaseActivity;
import base.PopupDialog;
import util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRedBracket extends BaseActivity {
    /**
     * Starting value for count.
     */
    public static final int defaultCount = 0;
    /**
     * Receives the akda/patti pairs of the latest numbers response and is emptied before each one
     * is parsed.
     */
    public ActivityHelper storage;
   /**
    * Starts with a blank placeholder pair added in onCreate, which the first successful numbers
    * response clears away.
    */
   public ArrayList<JodiResponseJ> responses =new ArrayList<>();
   public TextView gameTitle,totalText;
    public LinearLayout totalLayout,zeroLayout;
  public TextView walletText;

    public EditText amountEdit;

    /**
     * chipGroup holds the selected numbers, and its child count drives both the shown total and
     * the bid. singleZeroGroup is the pool that addChip fills.
     */
    public ChipGroup chipGroup,singleZeroGroup;
    public ArrayAdapter dateAdapter;
    public LoadingDialog loadingDialog;

    public Spinner dateSpinner;

    public TextView zeroButton;

    /**
     * bidNumber comes from the "bid" intent extra. It is shown as the title and sent both for the
     * date request and in the bid. empId is read from preferences.
     */
    public String gameName,bidNumber,empId;

    public ApiService apiService;
    /**
     * Twenty fixed two-digit entries added in onCreate, later turned into pool chips by zero_tv.
     */
    public ArrayList<String> numbers = new ArrayList<>();

    /**
     * Backs the date spinner; handleDates appends to it rather than replacing it.
     */
    public ArrayList<String> dates = new ArrayList<>();
    
    /**
     * One Game per selected chip is added during a placement, and every failure path empties it so
     * a retry starts from nothing.
     */
    public ArrayList<Game> games = new ArrayList<>();

    /**
     * Incremented once per successful zero_tv tap.
     */
    public int count = defaultCount;
    /**
     * Submission guard: only "no" lets place_bet_jodi start a bid, and it is set to "yes" before
     * the request is sent.
     */
    public String betState = "no";

    // Shows the total of the entered amount over all selected numbers.
    public static void refreshTotal(ActivityRedBracket activityRedBracket) {
        // The total is built by adding the amount once per selected chip; for example, an amount
        // of 10 with three chips gives running sums of 10, 20 and 30.
        int amount = ViewUtils.readInt(activityRedBracket.amountEdit);
        int i = 0;
        int val =0;
        int refreshedVal=0;
        // With no selected chips the loop never runs, so the total view keeps whatever it showed
        // before.
        while (i < activityRedBracket.chipGroup.getChildCount()) {
             val+=amount;
             activityRedBracket.totalLayout.setVisibility(View.VISIBLE);
            activityRedBracket.totalText.setVisibility(View.VISIBLE);
            refreshedVal = val;
            // Each running sum is handed with totalText to the helper, and the helper's return
            // value becomes the next loop index.
            i = ViewUtils.setTextAndAdvance(refreshedVal, activityRedBracket.totalText, i, 1);
        }
    }

    // Stores the akda/patti pairs of the game numbers response.
    public static void handleJodiNumbers(ActivityRedBracket activityRedBracket, String response) {
        try {
            // Storage is emptied before parsing, so on a non-200 code or a parse error it is left
            // empty or holds only the pairs read so far.
            activityRedBracket.storage.clearAll();
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                JSONArray data = object.getJSONArray("data");
                // Clearing here also drops the blank placeholder pair added in onCreate.
                activityRedBracket.responses.clear();
                for (int i = 0; i < data.length(); i++) {
                    JodiResponseJ jodiResponse = new JodiResponseJ();
                    JSONObject item = data.getJSONObject(i);
                    // akda is read as an int for the list entry but as a string for storage. A
                    // non-numeric akda throws JSONException, which ends the loop with the earlier
                    // pairs already kept.
                    jodiResponse.setAkda(String.valueOf(item.getInt("akda")));
                    jodiResponse.setPatti(item.getString("patti"));
                    activityRedBracket.responses.add(jodiResponse);
                    activityRedBracket.storage.insertPair(item.getString("akda"), item.getString("patti"));
                    System.out.println(activityRedBracket.responses.size());
                }
            } else {
                // On any code other than "200", the server's message is shown and nothing is
                // stored.
                Toast.makeText(activityRedBracket, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Fills the date spinner from the dates response.
    public static void handleDates(ActivityRedBracket activityRedBracket, String response) {
        try {
            System.out.println("any");
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                JSONArray data = object.getJSONArray("data");
                // Each date is appended to the existing list, and the spinner shows them in
                // response order.
                for (int i = 0; i < data.length(); i++) {
                    new DatesResponse();
                    String date = data.getJSONObject(i).getString("date");
                    activityRedBracket.dates.add(date);
                }
                // A new adapter over the same dates list is built on every successful response and
                // set on the spinner.
                activityRedBracket.dateAdapter = new ArrayAdapter<>(activityRedBracket,
                        R.layout.simple_spinner_dropdown_item, activityRedBracket.dates);
                activityRedBracket.dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
                activityRedBracket.dateSpinner.setAdapter(activityRedBracket.dateAdapter);
            } else {
                Toast.makeText(activityRedBracket, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleWallet(ActivityRedBracket activityRedBracket, String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                // optString yields an empty string when "data" is missing, which updateWallet
                // reports as a missing balance.
                String balance = object.optString("data");
                System.out.println(balance);
                activityRedBracket.updateWallet(balance);
            } else {
                Toast.makeText(activityRedBracket, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // On failure the bet form is reset so the user can try again.
    public static void handleBidResult(ActivityRedBracket activityRedBracket, String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                // On success, the thank-you dialog dismisses the loading dialog, and its OK button
                // closes the screen, so betState stays "yes".
                activityRedBracket.showThankYouDialog(object.optString("message"));
            } else {
                // On refusal, the guard is reset and the selected games are dropped. The amount
                // field is set to "0.0", which fires the amount watcher.
                activityRedBracket.betState = "no";
                activityRedBracket.loadingDialog.dismiss();
                activityRedBracket.amountEdit.setText("0.0");
                activityRedBracket.games.clear();
                activityRedBracket.totalText.setText("");
                Toast.makeText(activityRedBracket, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A parse error resets the guard and games but leaves the amount and total as they
            // were.
            e.printStackTrace();
            activityRedBracket.betState = "no";
            activityRedBracket.loadingDialog.dismiss();
            activityRedBracket.games.clear();
        }
    }

    public final void fetchWallet(String id) {
        // With an empty id, no request is made and no dialog is shown.
        if (AppUtils.isNotEmpty(id)) {
            // The loading dialog is shown before the request is queued, and WalletCallback
            // receives the result.
            this.loadingDialog.dialog.show();
            try {
                apiService.getWalletBalance(id).enqueue(new WalletCallback(this));
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
    public final void addChip(String name) {
        // Each call builds a new checkable chip, so repeated calls with the same name add separate
        // chips.
        Chip chip = new Chip(this, null);
        chip.setText(name);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15.0f);
        // The pool is made visible on the first chip added.
        this.singleZeroGroup.setVisibility(View.VISIBLE);
        this.singleZeroGroup.removeView(chip);
        // The listener keeps this activity, the chip and its text; ChipCloseListener later uses
        // these to take the chip out of chipGroup and call addChip again.
        chip.setOnCheckedChangeListener(new ChipCheckedListener(this, chip, name));
        this.singleZeroGroup.addView(chip);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_braces);
        getSupportBar().hide();
        PrefsStore prefsStore = (PrefsStore) AppUtils.getPrefs(this);
        this.empId = prefsStore.getString("sp_emp_id", null);
        prefsStore.getString("sp_emp_name", null);
        loadingDialog = new LoadingDialog(this);
        // Fixed pool of twenty numbers, added in this order, that zero_tv turns into chips.
        numbers.add("11");
        numbers.add("16");
        numbers.add("22");
        numbers.add("27");
        numbers.add("33");
        numbers.add("38");
        numbers.add("44");
        numbers.add("49");
        numbers.add("55");
        numbers.add("50");
        numbers.add("66");
        numbers.add("61");
        numbers.add("77");
        numbers.add("72");
        numbers.add("88");
        numbers.add("83");
        numbers.add("99");
        numbers.add("94");
        numbers.add("00");
        numbers.add("05");
        // HTTP client whose interceptor logs full request and response bodies.
        HttpLogInterceptor interceptor = new HttpLogInterceptor();
        HttpClient httpClient = new HttpClient(ViewUtils.newClientBuilder(interceptor,
                HttpLogInterceptor.LogLevel.BODY, interceptor));

        ClientConfig clientConfig = new ClientConfig(FieldFilter.DEFAULT, NameMapping.IDENTITY,
                new HashMap(),
                false, false, false, true, false, true, false,
                CallAdapterMode.DEFAULT, ViewUtils.mergeLists(new ArrayList<>(), new ArrayList<>()));
        RestClient.RetrofitBuilder retrofitBuilder = ViewUtils.newRetrofitBuilder("https://service.example/");
        ConverterFactory responseConverter = new ConverterFactory();
        ApiCallAdapter apiCallAdapter = ViewUtils.addConverter(retrofitBuilder.converterFactories,
                responseConverter, clientConfig);
        // apiService must be built here, before the dates, numbers and wallet requests below use
        // it.
        apiService = (ApiService) ViewUtils.createService(retrofitBuilder.converterFactories, apiCallAdapter,
                retrofitBuilder, httpClient, ApiService.class);

        gameTitle= findViewById(R.id.text_v_game_app_jodi);
        RelativeLayout mainLayout = findViewById(R.id.linear_one);
       dateSpinner= findViewById(R.id.date_architecture);
        walletText = findViewById(R.id.text_v_wallet_jodi_game);
        amountEdit = findViewById(R.id.amount_edt_jodi_game);
        singleZeroGroup= findViewById(R.id.group_chips_single_zero);
        chipGroup = findViewById(R.id.chip_group);
        zeroLayout= findViewById(R.id.linear0);
        totalText = findViewById(R.id.total_tv_jodi);

        zeroButton= findViewById(R.id.zero_button);
        // The "open" and "close" extras below are read but not kept.
        bidNumber =getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        totalLayout= findViewById(R.id.linear_total);
        storage= new ActivityHelper(this);
        amountEdit.setText("");
        // Dates and jodi numbers are only requested when both the name and the bid number are
        // non-empty; otherwise a toast is shown.
        if(AppUtils.isNotEmpty(gameName,bidNumber)){

            gameTitle.setText(bidNumber);
            try {
                apiService.getGameDates(bidNumber).enqueue(new GameCallback(this));
            }catch (Exception e){
                e.printStackTrace();
            }
            // Placeholder entry, kept until handleJodiNumbers clears the list.
            responses.add(new JodiResponseJ("",""));
            try {
                apiService.getGameNumbers("Jodi").enqueue(new JodiCallback(this));
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // The wallet is fetched whether or not the game extras were present.
        fetchWallet(empId);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An amount of zero or less skips to the end, where the total is set to "0.0".
                if(!isAmountEmpty(amountEdit)) {
                    String str = ViewUtils.readText(amountEdit);
                    if (AppUtils.isNotEmpty(str)) {
                        if (AppUtils.isValidAmount(str)) {
                            int amount = ViewUtils.readInt(amountEdit);
                            int i = 0;
                            int val = 0;
                            // Same running sum as refreshTotal; for example, an amount of 5 with
                            // four selected chips leaves "20" in the total.
                            while (i < chipGroup.getChildCount()) {
                                val+=amount;
                                if (AppUtils.isValidAmount(String.valueOf(
                                        amount))) {
                                   totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    String amt = String.valueOf(val);
                                    totalText.setText(amt);

                                } else {
                                    Toast.makeText(ActivityRedBracket.this,
                                            "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    refreshTotal(ActivityRedBracket.this);
                                }

                                i++;
                            }
                            // The early return keeps the "0.0" reset at the end from overwriting
                            // the computed total.
                            return;
                        }
                        // Reached when the text is non-empty but fails the amount check.
                        Toast.makeText(ActivityRedBracket.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        refreshTotal(ActivityRedBracket.this);
                        return;
                    }
                }                totalText.setText("0.0");

            }

            @Override
            public void afterTextChanged(Editable s        ) {

            }
        });

    }

    /**
     * The bet is refused only when the total exceeds the wallet balance; an equal total is
     * allowed.
     */
    public void place_bet_jodi(View v) {
        // The balance is read back from walletText, which updateWallet fills from the wallet
        // response.
        Double wallet = ViewUtils.readBoxedDouble(walletText);
        double total = ViewUtils.readDouble(totalText);

        if (total > ((double) wallet.doubleValue())) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !",
                    Toast.LENGTH_SHORT).show();
                return;
            }
        else if (ViewUtils.textEquals(amountEdit,"")) {
            // Reached only when the total fits the wallet but the amount field is blank.
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();

        } else if (betState == "no") {


            // The guard is set and the loading dialog shown before any checks below, so each
            // failure branch must undo both.
            betState = "yes";
            loadingDialog.dialog.show();
            // The matching else at the end handles an amount of zero or less.
            if (!isAmountEmpty(amountEdit)) {
            int amount = ViewUtils.readAmount(amountEdit);
            if(AppUtils.isValidAmount(String.valueOf(amount))) {

                // A spinner with no selection gives an empty date, which aborts the bid after the
                // loop.
                Object selectedItem = dateSpinner.getSelectedItem();
                String selectedDate = selectedItem == null ? "" : selectedItem.toString();
                String userId = ((PrefsStore) AppUtils.getPrefs(ActivityRedBracket.this)).getString("sp_emp_id", null);
                String bid = bidNumber;
                String orignalName = gameName;
                int finalAmt = 0;
                // For example, an amount of 10 with four selected chips gives a finalAmt of 40 and
                // four games.
                for (int i = 0; i < chipGroup.getChildCount(); i++) {
                    Game game = new Game();
                    DataF data = new DataF();
                    // The amount is counted for every chip, before its text is checked.
                    finalAmt += amount;
                    System.out.println("jodi" + finalAmt);
                    String value = ViewUtils.chipText((Chip) chipGroup.getChildAt(i));
                    ViewUtils.printLabeled("jodi", value, System.out);
                    if (AppUtils.isNotEmpty(value)) {
                        if (AppUtils.isValidAmount(String.valueOf(amount))) {
                            // Only chips with non-empty text become games.
                            ViewUtils.fillGame(data, value, amount, game, data);
                            games.add(game);

                        } else {
                            Toast.makeText(this, "Bet amount should greater or equal to 5!",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        games.remove(game);
                    }
                }

                // The date is checked only after games were built, so the games are cleared here.
                if (!AppUtils.isNotEmpty(selectedDate)) {
                    betState = "no";
                    loadingDialog.dismiss();
                    games.clear();
                    Snackbar.make(v, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                    return;

                } else {
                    System.out.println("amt" + finalAmt);
                    // The bid is only submitted when at least one chip adds to the total.
                    if (finalAmt > 0) {

                        // The user, the game name and the games go into the bid, followed by the
                        // total, the bid number, the date and the game type "Jodi".
                        UserBid userBid = new UserBid();
                        ViewUtils.fillBid(userBid, games, userId, 
                                "onlinematka",orignalName);
                        ViewUtils.fillBidDetails(finalAmt,userBid,bid,selectedDate,"Jodi");
                        // The guard stays "yes" until the bid response arrives.
                        submitBid(userBid);
                    } else {
                        betState = "no";
                        loadingDialog.dismiss();
                        Snackbar.make(v, "Bet amount should greater or equal to 5!",
                                Snackbar.LENGTH_LONG).show();
                    }
                }
            } else {
                // The amount failed validation, so the guard and dialog are undone.
                betState = "no";
                loadingDialog.dismiss();
                Snackbar.make(v, "Bet amount should greater or equal to 5!",
                        Snackbar.LENGTH_LONG).show();
            }
            } else {
                // Reached when the amount is zero or less.
                betState = "no";
                loadingDialog.dismiss();
                Snackbar.make(v, "Please select at least one number!", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Adds the chips in list order; an empty list adds nothing.
     */
    public final void addChips(ArrayList<String> numbers) {
        int i = 0;
        while (i < numbers.size()) {
            addChip(numbers.get(i));
            i++;
        }
    }

    public final boolean isAmountEmpty(EditText amountEdt) {
        // Zero and negative amounts both count as empty.
        return ViewUtils.amountOf(amountEdt) <= 0;
    }
    public final void submitBid( UserBid userBid) {
        try {
            // BetCallback receives the result of the queued bid request.
            apiService.placeBid(userBid).enqueue(new BetCallback(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public final void updateWallet(String wallet) {
        System.out.println(wallet);

        // The text is set even when empty, and place_bet_jodi later reads the balance back from
        // this view.
        this.walletText.setText(wallet);
        if (AppUtils.isNotEmpty(wallet)) {
            // Only a non-empty balance is saved under "sp_wallet".
            ViewUtils.putAndApply((PrefsStore.PrefsEditor) ((PrefsStore) AppUtils.getPrefs(this)).edit(), "sp_wallet", wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showThankYouDialog(String message) {
        loadingDialog.dismiss();
        // The dialog layout is inflated against the content view without being attached to it.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(this);
        builder.setView(dialogView);
        PopupDialog dialog = builder.create();
        final PopupDialog alertDialog = dialog;
        dialog.show();
        // Non-cancelable, so only the OK button closes it.
        alertDialog.setCancelable(false);
        ((TextView) dialogView.findViewById(R.id.txt_message)).setText(message);
        ((TextView) dialogView.findViewById(R.id.buttonOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the dialog also finishes the activity, ending the bet flow after a
                // successful bid.
                alertDialog.dismiss();
                ActivityRedBracket.this.finish();
            }
        });
    }
    public void back(View view) {
        finish();
    }
    public void clear_text_jodi(View view) {
        // Setting the text fires the amount watcher, which recomputes the shown total.
        amountEdit.setText("");
    }

    public void update(View view) {
        // Re-requests the balance for the stored employee id.
        fetchWallet(empId);
    }

    public void zero_tv(View view) {
        // The pool is added once; disabling the button stops later taps from adding the twenty
        // chips again.
        if(!numbers.isEmpty()){
            zeroLayout.setVisibility(View.VISIBLE);
            addChips(numbers);
            count++;
            zeroButton.setEnabled(false);

        }else{
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }
}
