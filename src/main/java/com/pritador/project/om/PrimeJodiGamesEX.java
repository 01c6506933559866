/*
 * Lets the user pick two-digit numbers as chips, enter one amount per number, choose a date and
 * submit a Jodi bet. Tapping the zero button fills singleZeroChipGroup with chips from numbers.
 * Checking a chip moves it into chipGroup, which is the selection that both the running total and
 * place_bet read. onCreate builds apiService, requests the game and calls fetchDates. The static
 * handleDatesResponse, handleWalletResponse and handleBetResponse methods take a response body
 * string and update the dates, the wallet and the bet outcome, while betStatus blocks a second
 * submission until a failure path resets it.
 */
package com.pritador.project.om;

import a8.CallAdapterMode;
import a8.ClientConfig;
import a8.NameMapping;

import aa.HttpLogInterceptor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import c8.ConverterFactory;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.BetCallback;
import h8.DatesCallback;
import h8.GameCallback;
import h8.LoadingDialog;

import ha.RestAdapter;

import ia.ApiCallAdapter;

import ja.StringConverterFactory;

import k8.ActivityHelper;

import m2.AppUtils;

import m9.HttpClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r1.PrefsStore;

import s8.AppHelper;

import t8.ApiService;

import u.AlertDialog;
import u.BaseActivity;

public class PrimeJodiGamesEX extends BaseActivity {
    public ArrayAdapter dateAdapter;
    public String gameName, gameBid;
    public static final int ZERO = 0;
    public EditText amountEt;
    /**
     * A fixed list of 21 two-digit labels; zero_tv turns each one into a chip in
     * singleZeroChipGroup.
     */
    public List<String> numbers = Arrays.asList("11", "13", "17", "19", "23", "29", "31", "37", "41", "43", "47", "53", "59", "61", "67", "71", "73", "79", "83", "89", "97");
    /**
     * Date strings from the last successful dates response, backing dateAdapter; the list is
     * cleared and refilled on each such response.
     */
    public ArrayList<String> dates = new ArrayList<>();
    /**
     * Game entries built by place_bet, one per chip in chipGroup; cleared on the empty-date path
     * and when a bet response fails or cannot be parsed.
     */
    public ArrayList<Game> selectedGames = new ArrayList<>();
    public int zeroCount = 0;
    public TextView walletTv, gameTitleTv, totalTv, zeroButton;
    public ChipGroup singleZeroChipGroup, chipGroup;
    public String empId;
    public LinearLayout zeroLayout, totalLayout;
    public Spinner dateSpinner;
    public LoadingDialog progressHelper;
    /**
     * Submission flag: place_bet proceeds only while it is "no" and sets it to "yes" before
     * sending; each rejection path and the failure branches of handleBetResponse set it back to
     * "no".
     */
    public String betStatus = "no";
    public ApiService apiService;

    /**
     * Creates a checkable white chip labelled with bid in singleZeroChipGroup. ChipCloseListener
     * also calls this method, so a label whose chip is closed in chipGroup reappears in the pick
     * list as a new chip.
     */
    public final void addChip(String bid) {
        Chip chip = new Chip(PrimeJodiGamesEX.this, null);
        chip.setText(bid);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15f);
        singleZeroChipGroup.setVisibility(View.VISIBLE);

        singleZeroChipGroup.removeView(chip);
        // The listener keeps both the chip and its text, so that closing the chip later can
        // recreate it with the same label.
        chip.setOnCheckedChangeListener(new PrimeJodiGamesEX$ChipCheckListener(PrimeJodiGamesEX.this, chip, bid));
        singleZeroChipGroup.addView(chip);

    }

    public final void addChips(List<String> bids) {
        for (int i = 0; i < bids.size(); i++) {
            addChip(bids.get(i));
        }
    }

    /**
     * True when the amount field has no characters; the text watcher and place_bet both check this
     * before parsing the amount.
     */
    public final boolean isAmountEmpty(EditText amountEt) {
        return AppUtils.getLength(amountEt) <= 0;
    }

    /**
     * Runs the loop body whenever chipGroup has at least one child, making the total row and total
     * text visible. The index advances through AppUtils.advance, which also receives the running
     * sum and totalTv.
     */
    public static void updateTotalVisibility(PrimeJodiGamesEX ex) {
        final int amt = AppUtils.getInt(ex.amountEt);
        int amo = 0;
        for (int z = 0; z < ex.chipGroup.getChildCount(); z = AppUtils.advance(amo, ex.totalTv, z, 1)) {
            amo = amt + amo;
            ex.totalLayout.setVisibility(View.VISIBLE);
            ex.totalTv.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Reads the employee id from prefs, builds apiService, binds the views, reads the bid, open,
     * close and name extras, and starts the game and date requests. progressHelper and apiService
     * are created before fetchDates because fetchDates uses both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_jodi_games_ex);
        getSupportActionBar().hide();
        final PrefsStore prefs = (PrefsStore) AppHelper.getPrefs(this);
        empId = prefs.getString("sp_emp_id", null);
        final String name = prefs.getString("sp_emp_name", null);
        progressHelper = new LoadingDialog(PrimeJodiGamesEX.this);

        final HttpLogInterceptor logging = new HttpLogInterceptor();
        final HttpClient.ClientBuilderFactory clientBuilderFactory = AppUtils.withLogging(logging, HttpLogInterceptor.LogLevel.BODY, logging);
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
        // Every request in this activity goes through apiService, so it must be set before getGame
        // and fetchDates below.
        apiService = (ApiService) AppUtils.createService(apiConfig.factories, apiCallAdapter, apiConfig, httpClient, ApiService.class);
        gameTitleTv = findViewById(R.id.text_v_game_app_jodi);
        RelativeLayout numberLayout = findViewById(R.id.linear_one);


        dateSpinner = findViewById(R.id.date_architecture);
        walletTv = findViewById(R.id.text_v_wallet_jodi_game);
        amountEt = findViewById(R.id.amount_edt_jodi_game);

        singleZeroChipGroup = findViewById(R.id.group_chips_single_zero);
        chipGroup = findViewById(R.id.chip_group);

        zeroLayout = findViewById(R.id.linear0);
        totalTv = findViewById(R.id.total_tv_jodi);
        zeroButton = findViewById(R.id.zero_button);
        gameBid = getIntent().getStringExtra("bid");
        String startTime = getIntent().getStringExtra("open");
        String endTime = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        totalLayout = findViewById(R.id.linear_total);
        // Starts with an empty amount so that the total begins from a blank field.
        amountEt.setText("");

        ActivityHelper helper = new ActivityHelper(this);
        // The title is set to the bid and the game is requested only when both the name and bid
        // extras are present; otherwise a toast reports it, and the rest of the setup still runs.
        if (AppHelper.notEmpty(gameName, gameBid)) {
            gameTitleTv.setText(gameBid);
            final String bid = gameBid;


            try {
                apiService.getGame(bid).enqueue(new GameCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(PrimeJodiGamesEX.this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // Runs whatever the outcome of the game check; fetchDates does nothing when empId is
        // empty.
        fetchDates(empId);


        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isAmountEmpty(amountEt)) {
                    String amt = AppUtils.textOf(amountEt);

                    if (AppHelper.notEmpty(amt)) {

                        if (AppHelper.isValidAmount(amt)) {
                            final int amt1 = AppUtils.getInt(amountEt);
                            int amo = 0;
                            for (int z = 0; z < chipGroup.getChildCount(); z++) {

                                amo = amt1 + amo;
                                if (AppHelper.isValidAmount(String.valueOf(amt1))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalTv.setVisibility(View.VISIBLE);
                                    totalTv.setText(String.valueOf(amo));

                                } else {
                                    updateTotalVisibility(PrimeJodiGamesEX.this);
                                    Toast.makeText(PrimeJodiGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();

                                }
                            }
                            // Returning here skips the reset to 0.0 below, which applies only to
                            // an empty field.
                            return;
                        } else {
                            updateTotalVisibility(PrimeJodiGamesEX.this);
                            Toast.makeText(PrimeJodiGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                totalTv.setText("0.0");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This method is called when a date is selected
                TextView text = (TextView) parent.getChildAt(0);
                // The spinner's first child is the view showing the chosen date; it is recoloured
                // white on every selection.
                text.setTextColor(getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This method is called when no date is selected (spinner is empty)

            }
        });

    }

    /**
     * Shows the loading dialog and enqueues getWallet for empId with a DatesCallback. An empty
     * empId skips both steps, so no dialog appears. Exceptions thrown while creating or enqueuing
     * the call are printed and swallowed.
     */
    public final void fetchDates(String empId) {

        if (AppHelper.notEmpty(empId)) {
            progressHelper.dialog.show();


            try {
                apiService.getWallet(empId).enqueue(new DatesCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses body as JSON. When Code is the string "200", it replaces dates with the date field of
     * each object in the data array and installs a new adapter on dateSpinner; any other code
     * shows the message in a toast. Invalid JSON, or an element without a date field, throws a
     * JSONException that is printed, and dates may then be left cleared or partly filled while the
     * spinner keeps its old adapter.
     */
    public static void handleDatesResponse(PrimeJodiGamesEX primeJodiGamesEX, String body) {
        try {
            System.out.println("any");
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optString("Code").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                primeJodiGamesEX.dates.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();

                    String input = jsonArray.getJSONObject(i).getString("date");

                    primeJodiGamesEX.dates.add(input);
                }
                // A new adapter is built each time because dates was just refilled;
                // drop_down_layout styles the open list.
                primeJodiGamesEX.dateAdapter = new ArrayAdapter<>(primeJodiGamesEX, R.layout.simple_spinner_dropdown_item, primeJodiGamesEX.dates);
                primeJodiGamesEX.dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
                primeJodiGamesEX.dateSpinner.setAdapter(primeJodiGamesEX.dateAdapter);
            } else {
                Toast.makeText(primeJodiGamesEX, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * When Code is "200", passes the data field as a string to showWallet; otherwise shows the
     * message in a toast. The text set here is what place_bet later reads back from walletTv as
     * the balance.
     */
    public static void handleWalletResponse(PrimeJodiGamesEX primeJodiGamesEX, String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optString("Code").equals("200")) {

                String wallet = jsonObject.optString("data");
                System.out.println(wallet);
                primeJodiGamesEX.showWallet(wallet);
            } else {
                Toast.makeText(primeJodiGamesEX, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the field fires the text watcher, which resets the total to 0.0.
     */
    public void clear_text_jodi(View view) {
        amountEt.setText("");
    }


    /**
     * Checks the displayed total against the displayed wallet, then the amount, the submission
     * flag, the amount's validity and the date, building one Game per chip in chipGroup with the
     * same amount. amountM ends as the amount times the chip count, for example 20 over 4 chips
     * gives 80, and only a positive amountM leads to placeBet. Each rejection after betStatus is
     * set hides the dialog and resets betStatus; while the flag is "yes", further taps do nothing.
     */
    public void place_bet_jodi(View view) {
        // Both figures are parsed from displayed text, so they are only as current as the last
        // wallet response and the last text watcher run.
        double mainAmount = AppUtils.boxedDoubleOf(walletTv);
        double bidAmount = AppUtils.doubleOf(totalTv);

        if (bidAmount > mainAmount) {
            Toast.makeText(PrimeJodiGamesEX.this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else {
            if (!AppUtils.textEquals(amountEt, "")) {
                if (betStatus == "no") {
                    betStatus = "yes";

                    progressHelper.dialog.show();
                    if (!isAmountEmpty(amountEt)) {
                        final int amt = AppUtils.getInt(amountEt);
                        if (AppHelper.isValidAmount(String.valueOf(amt))) {
                            Object selectedDate = dateSpinner.getSelectedItem();
                            // A spinner with no dates yields an empty string, which the date check
                            // after the loop rejects.
                            String date = selectedDate == null ? "" : selectedDate.toString();
                            final PrefsStore prefs = (PrefsStore) AppHelper.getPrefs(this);
                            // empId is read again from prefs here, so the value sent is the one
                            // stored at the time of the tap.
                            String empId = prefs.getString("sp_emp_id", null);
                            String gameBidF = gameBid;
                            String gameNameF = gameName;
                            int amountM = 0;
                            for (int b = 0; b < chipGroup.getChildCount(); b++) {
                                Game game = new Game();
                                DataF data = new DataF();

                                amountM = amt + amountM;
                                System.out.println("jodi" + amountM);
                                final Chip bidView = (Chip) chipGroup.getChildAt(b);
                                String bid = AppUtils.chipText(bidView);
                                AppUtils.printLabeled("jodi", bid, System.out);
                                if (AppHelper.notEmpty(bid)) {
                                    if (AppHelper.isValidAmount(String.valueOf(amt))) {
                                        // fillGame receives data, bid, amt and game; the filled
                                        // game is then added to selectedGames.
                                        AppUtils.fillGame(data, bid, amt, game, data);
                                        selectedGames.add(game);
                                    } else {
                                        Toast.makeText(PrimeJodiGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    }


                                } else {
                                    selectedGames.remove(game);
                                }

                            }
                            // This check runs after the loop, so on this path the games just added
                            // are discarded by clear.
                            if (!AppHelper.notEmpty(date)) {
                                selectedGames.clear();
                                betStatus = "no";
                                progressHelper.hide();
                                Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                            } else {
                                System.out.println("amt" + amountM);
                                // amountM is 0 when chipGroup has no chips, so this check also
                                // rejects a bet with no numbers selected.
                                if (amountM > 0) {

                                    UserBid userBid = new UserBid();

                                    AppUtils.fillBid(userBid, selectedGames, empId, "onlinematka", gameNameF);
                                    String type = "Jodi";

                                    // The total, bid code, date and the Jodi type are added to the
                                    // bid before it is sent.
                                    AppUtils.fillBidDetails(amountM, userBid, gameBidF, date, type);
                                    placeBet(userBid);
                                } else {
                                    betStatus = "no";
                                    progressHelper.hide();
                                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            betStatus = "no";
                            progressHelper.hide();
                            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                        }


                    } else {
                        betStatus = "no";
                        progressHelper.hide();
                        // The edit text is empty
                        Snackbar.make(view, "Please select at least one number!", Snackbar.LENGTH_LONG).show();
                    }

                }
            } else {
                Toast.makeText(PrimeJodiGamesEX.this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Sends userBid and hands the result to a BetCallback; exceptions thrown while enqueuing are
     * printed and swallowed.
     */
    public final void placeBet(UserBid userBid) {
        try {
            apiService.placeBid(userBid).enqueue(new BetCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When Code is "200", shows the thank-you dialog, whose OK button finishes the activity, so
     * betStatus stays "yes". Any other code resets betStatus, hides the dialog, clears the amount,
     * the queued games and the total, and then shows the message in a toast.
     */
    public static void handleBetResponse(PrimeJodiGamesEX primeJodiGamesEX, String body) {

        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optString("Code").equals("200")) {
                String message = jsonObject.optString("message");
                primeJodiGamesEX.showThankYou(message);
            } else {
                primeJodiGamesEX.betStatus = "no";
                primeJodiGamesEX.progressHelper.hide();
                primeJodiGamesEX.amountEt.setText("");
                primeJodiGamesEX.selectedGames.clear();
                primeJodiGamesEX.totalTv.setText("0.0");
                Toast.makeText(primeJodiGamesEX, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            // An unreadable body resets the flag, the dialog and the queued games but keeps the
            // amount, so the user can tap again.
            e.printStackTrace();
            primeJodiGamesEX.betStatus = "no";
            primeJodiGamesEX.progressHelper.hide();
            primeJodiGamesEX.selectedGames.clear();
        }
    }

    /**
     * Shows wallet and, when it is non-empty, stores it under sp_wallet in prefs; an empty value
     * is displayed but not stored, and a toast reports it.
     */
    public final void showWallet(String wallet) {
        System.out.println(wallet);
        walletTv.setText(wallet);
        if (AppHelper.notEmpty(wallet)) {
            PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor) ((PrefsStore) AppHelper.getPrefs(this)).edit();
            final String someValue = wallet;
            AppUtils.putAndApply(editor, "sp_wallet", someValue);

        } else {
            Toast.makeText(PrimeJodiGamesEX.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    public final void showThankYou(String message) {
        progressHelper.hide();

        // The content view is passed only so that the inflated layout gets its layout params; with
        // attachToRoot false, the dialog holds the view instead of the content view.
        final ViewGroup nullParent = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, nullParent, false);
        final AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(this);
        // Set the custom layout as alert dialog view
        builder.setView(dialogView);
        // Get the alert dialog from builder object
        final AlertDialog dialog = builder.create();

        // Finally, display the alert dialog
        dialog.show();
        // The dialog cannot be cancelled, so the OK button is the only way out, and that button
        // also finishes the activity.
        dialog.setCancelable(false);

        TextView textView = dialogView.findViewById(R.id.txt_message);
        textView.setText(message);
        TextView okButton = dialogView.findViewById(R.id.buttonOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Repeats the dates request with the empId read in onCreate.
     */
    public void update(View view) {

        fetchDates(empId);
    }


    /**
     * Shows the zero section and adds a chip for every label in numbers, then disables the button
     * so the list is not added twice; zeroCount counts the taps that reach this branch.
     */
    public void zero_tv(View view) {
        if (numbers.size() > 0) {
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            addChips(numbers);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(PrimeJodiGamesEX.this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }


}
