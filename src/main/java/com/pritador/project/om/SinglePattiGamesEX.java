/*
 * Runs the single-patti bid screen: the user opens digit groups of patti chips, moves chosen chips
 * into topChips, enters one amount per chip, picks a date and Open or Close, and submits a bid.
 * onCreate builds the ApiService and requests the patti list, the dates and the wallet balance.
 * The static handle methods parse those JSON replies into the local patti table, the date spinner
 * and the wallet text. Digit buttons read that table to build chips, which the ChipListener and
 * ChipCloseListener classes move between their digit group and topChips. The amount watcher and
 * place_bet_single both compute the total as the amount times the topChips child count, and
 * betState lets only one bid be in flight at a time.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import config.CallAdapterMode;
import config.ClientConfig;
import config.NameMapping;

import logging.HttpLogInterceptor;

import filters.ExclusionFilter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.JodiResponse;
import com.pritador.project.om.pojo.UserBid;

import h8.BetCallback;
import h8.DatesCallback;
import h8.JodiCallback;
import h8.LoadingDialog;
import h8.WalletCallback;

import rest.RetrofitBuilder;

import adapters.ApiCallAdapter;

import converters.ConverterFactory;

import k8.ActivityHelper;

import m2.AppUtils;

import s8.CommonUtils;

import http.HttpClient;

import prefs.PrefsStore;

import t8.ApiService;

import base.BaseActivity;
import base.PopupDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The View.OnClickListener part is onClick below, which removes a Chip from zeroChips.
 */
public class SinglePattiGamesEX extends BaseActivity implements  View.OnClickListener {

    public EditText amountField;
    public RadioButton openRadio, closeRadio;
    public String bidType;
    /**
     * Busy flag for place_bet_single: "yes" while a bid request is out and "no" otherwise. Only
     * these two literals are ever assigned, and place_bet_single compares them by reference, so a
     * different String object with the same text would not pass that check.
     */
    public String betState = "no";
    public String gameName;
    public ActivityHelper dbHelper;
    public TextView totalText, headingText;
    public LinearLayout totalLayout;
    public Spinner dateSpinner;
    /**
     * Replaced by whichever digit button ran last; it holds that digit's patti texts as read from
     * dbHelper.
     */
    public ArrayList<String> pattiList = new ArrayList<>();
    public View panelView;
    public TextView walletText, gameTitleText, zeroButton, oneButton, twoButton,
            threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton,
            nineButton;
    /**
     * Game entries of the bid being built. place_bet_single clears and refills this list, and
     * handleBetResponse clears it after a non-200 reply or unparseable JSON.
     */
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * Filled by handleJodiResponse, alongside the rows it writes to PATTI_TABLE.
     */
    public ArrayList<JodiResponse> jodiResponses = new ArrayList<>();
    /**
     * Parsed dates with their two game types. The spinner listener looks up the selected date here
     * to enable or disable the Open and Close radios.
     */
    public ArrayList<DatesResponse> dateResponses = new ArrayList<>();
    public ArrayAdapter dateAdapter;
    /**
     * topChips holds the chips picked for the bid, and each of the other ten groups holds the
     * unpicked chips of one digit. The bid and the totals are built only from the children of
     * topChips.
     */
    public ChipGroup topChips, zeroChips, oneChips, twoChips, threeChips, fourChips,
            fiveChips, sixChips, sevenChips, eightChips, nineChips;
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout,
            fiveLayout, sixLayout, sevenLayout, eightLayout,
            nineLayout;
    public int zeroCount = 0, oneCount = 0, twoCount = 0, threeCount = 0, fourCount = 0,
            fiveCount = 0, sixCount = 0, sevenCount = 0, eightCount = 0,
            nineCount = 0;
    public LoadingDialog loadingDialog;

    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singlepatti_ex);
        getSupportActionBar().hide();
        PrefsStore pref = (PrefsStore) CommonUtils.getPrefs(this);
        // The stored employee id is the user id for the wallet request below, and it is read again
        // in place_bet_single and update.
        String pref_name = pref.getString("sp_emp_id", null);
        pref.getString("sp_emp_name", null);
        loadingDialog = new LoadingDialog(this);

        // HTTP client with body logging, JSON config and the API service on top of it
        HttpLogInterceptor logging = new HttpLogInterceptor();
        HttpClient.Builder clientBuilder = AppUtils.newClientBuilder(logging, HttpLogInterceptor.LogLevel.BODY, logging);
        HttpClient httpClient = new HttpClient(clientBuilder);
        ExclusionFilter exclusionFilter = ExclusionFilter.DEFAULT;
        CallAdapterMode adapterMode = CallAdapterMode.DEFAULT;
        NameMapping nameMapping = NameMapping.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = AppUtils.joinLists(new ArrayList<>(), new ArrayList<>());
        ClientConfig clientConfig = new ClientConfig(exclusionFilter, nameMapping, map, false, false, false, true, false, true, false, adapterMode, factories);

        String url = "https://games.example/";

        RetrofitBuilder.BaseUrlConfig baseUrlConfig = AppUtils.newBaseUrlConfig(url);
        ConverterFactory converterFactory = new ConverterFactory();
        ApiCallAdapter callAdapter = AppUtils.newCallAdapter(baseUrlConfig.converterFactories, converterFactory, clientConfig);
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.converterFactories, callAdapter,
                baseUrlConfig, httpClient, ApiService.class);

        gameTitleText = findViewById(R.id.text_v_game_app_single);

        LinearLayout layoutMain = findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletText = findViewById(R.id.text_v_wallet_single_game);
        amountField = findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = findViewById(R.id.radio_group_r);
        openRadio = findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio = findViewById(R.id.close_rd);
        headingText = findViewById(R.id.single_patti_heading);

        // bidType from the intent is shown as the title and sent to getDates, while gameName is
        // shown as the heading and sent to getJodiList.
        bidType = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        headingText.setText(gameName);
        topChips = findViewById(R.id.group_top_chips);
        zeroChips = findViewById(R.id.group_chips_single_zero);
        oneChips = findViewById(R.id.group_chips_single_one);
        twoChips = findViewById(R.id.group_chips_single_two);
        threeChips = findViewById(R.id.group_chips_single_three);
        fourChips = findViewById(R.id.group_chips_single_four);
        fiveChips = findViewById(R.id.group_chips_single_five);
        sixChips = findViewById(R.id.group_chips_single_six);
        sevenChips = findViewById(R.id.group_chips_single_seven);
        eightChips = findViewById(R.id.group_chips_single_eight);
        nineChips = findViewById(R.id.group_chips_single_nine);
        panelView = findViewById(R.id.view_p);
        totalText = findViewById(R.id.total_tv_single);

        amountField.setText("");
        zeroButton = findViewById(R.id.zero_button);
        oneButton = findViewById(R.id.one_t);
        twoButton = findViewById(R.id.two_t);
        threeButton = findViewById(R.id.three_t);
        fourButton = findViewById(R.id.four_t);
        fiveButton = findViewById(R.id.five_t);
        sixButton = findViewById(R.id.six_t);
        sevenButton = findViewById(R.id.seven_t);
        eightButton = findViewById(R.id.eight_t);
        nineButton = findViewById(R.id.nine_t);

        zeroLayout = findViewById(R.id.linear0);
        oneLayout = findViewById(R.id.linear1);
        twoLayout = findViewById(R.id.linear2);
        threeLayout = findViewById(R.id.linear3);
        fourLayout = findViewById(R.id.linear4);
        fiveLayout = findViewById(R.id.linear5);
        sixLayout = findViewById(R.id.linear6);
        sevenLayout = findViewById(R.id.linear7);
        eightLayout = findViewById(R.id.linear8);
        nineLayout = findViewById(R.id.linear9);
        dbHelper = new ActivityHelper(this);


        // Both remote lists are requested only when CommonUtils.notEmpty accepts gameName and
        // bidType. Otherwise a toast is shown, and neither the patti table nor the date spinner is
        // filled from the server.
        if (CommonUtils.notEmpty(gameName, bidType)) {
            gameTitleText.setText(bidType);
            String bid = gameName;
            try {
                // The call is enqueued, so the reply arrives later through a callback that is
                // given this activity. The try only covers building and enqueuing the call.
                apiService.getJodiList(bid).enqueue(new JodiCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String name = bidType;
            try {
                apiService.getDates(name).enqueue(new DatesCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
        // loadDates requests the wallet balance for the stored id, whether or not the game check
        // above passed.
        loadDates(pref_name);

        // The panel and the total stay hidden until a chip is picked. The ChipListener classes
        // make panelView visible, and the amount watcher shows totalText.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // Enables each radio only when the selected date's matching game type is not the literal
        // text "NULL". For example, a date whose game_type1 is "NULL" and whose game_type2 is
        // anything else leaves Open disabled in errorColor and Close enabled in green. If no
        // DatesResponse matches, the radios keep their last state; if several match, the last one
        // wins.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long l) {
                String categariesName = adapterView.getItemAtPosition(i).toString();
                System.out.println("selected categaries " + categariesName);

                for (DatesResponse dates : dateResponses) {
                    if (dates.getDate1().equals(categariesName)) {
                        System.out.println(dates.getGameType1() + "dff");
                        if (dates.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (dates.getGameType2().equals("NULL")) {
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);

                        } else {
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


        // Recomputes the shown total on every edit as the amount times the number of chips in
        // topChips. For example, amount 10 with 3 chips writes 10, then 20, then 30, leaving 30.
        // With no chips the loop never runs, and totalText keeps its previous value.
        amountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field shows 0.0 and skips every check below.
                if (isAmountEmpty(amountField)) {
                    totalText.setText("0.0");
                    return;

                }
                // Getting the entered value from the EditText
                String OneAmount = AppUtils.textOf(amountField);
                int amount_one;
                int total = 0;

                if (!CommonUtils.notEmpty(OneAmount)) {

                    totalText.setText("0.0");
                    return;
                }
                // When CommonUtils.isValidAmount rejects the text, a toast is shown, showTotal
                // writes a total from the field as it stands, and the watcher stops.
                if (CommonUtils.isValidAmount(OneAmount)) {

                    amount_one = AppUtils.readInt(amountField);
                } else {

                    Toast.makeText(SinglePattiGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                    showTotal(SinglePattiGamesEX.this);
                    return;
                }

                for (int i = 0; i < topChips.getChildCount(); i++) {
                    total += amount_one;

                    if (CommonUtils.isValidAmount(String.valueOf(amount_one))) {

                        totalLayout.setVisibility(View.VISIBLE);
                        totalText.setVisibility(View.VISIBLE);

                        totalText.setText(String.valueOf(total));
                    } else {

                        Toast.makeText(SinglePattiGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        showTotal(SinglePattiGamesEX.this);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * Writes the total for the current amount and topChips count without validating the amount,
     * which AppUtils.readInt reads from the field. The loop's step expression is
     * AppUtils.setTextAndStep, and its return value becomes the next index, so when the loop ends
     * depends on that return value. With zero chips nothing is written or shown.
     */
    public static void showTotal(SinglePattiGamesEX activity) {
        // Getting the entered value from the EditText
        int amount_one;
        int total = 0;
        amount_one = AppUtils.readInt(activity.amountField);

        for (int i = 0; i < activity.topChips.getChildCount(); i = AppUtils.setTextAndStep(total, activity.totalText, i, 1)) {
            total += amount_one;
            activity.totalLayout.setVisibility(View.VISIBLE);
            activity.totalText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the wallet balance for userID, and the reply goes to WalletCallback. With an empty
     * id nothing is requested and the loading dialog is not shown.
     */
    public final void loadDates(String userID) {

        if (CommonUtils.notEmpty(userID)) {
            try {
                // The loading dialog opens before the request is enqueued.
                loadingDialog.dialog.show();
                try {
                    apiService.getWallet(userID).enqueue(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the spinner from the date strings in list order. An empty list only shows a toast and
     * leaves the current adapter, so the spinner keeps whatever dates it had. Once an adapter with
     * items is set, the Spinner selects position 0, which runs the item listener from onCreate and
     * sets the radio states for the first date.
     */
    public final void populateDateSpinner(ArrayList<DatesResponse> list) {

        ArrayList<String> strings = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                strings.add(list.get(i).getDate1());
                System.out.println(strings.size());
            }
            dateAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, strings);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }


    // Adds one selectable chip per patti to the digit's group
    public final void addZeroChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addZeroChip(list.get(i));
        }
    }

    /**
     * Builds one new checkable chip for the zero group. It is called both for the initial list and
     * by ChipCloseListenerZero, so a chip sent back from topChips comes back as a new view with a
     * new listener at the end of the group.
     */
    public final void addZeroChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        zeroChips.setVisibility(View.VISIBLE);
        zeroChips.removeView(chip);
        chip.setOnCheckedChangeListener(new ChipListenerZero(this,chip,text));
        zeroChips.addView(chip);
    }

    public final void addOneChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addOneChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the one group; a chip sent back by ChipCloseListenerOne is
     * appended as a new view.
     */
    public final void addOneChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        oneChips.addView(chip);
        oneChips.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ChipListenerOne(this,chip,text));
    }

    public final void addTwoChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addTwoChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the two group; a chip sent back by ChipCloseListenerTwo is
     * appended as a new view.
     */
    public final void addTwoChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        twoChips.addView(chip);
        twoChips.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ChipListenerTwo(this,chip,text));
    }

    public final void addThreeChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addThreeChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the three group; a chip sent back by ChipCloseListenerThree is
     * appended as a new view.
     */
    public final void addThreeChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        threeChips.addView(chip);
        threeChips.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ChipListenerThree(this,chip,text));
    }

    public final void addFourChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addFourChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the four group; a chip sent back by ChipCloseListenerFour is
     * appended as a new view.
     */
    public final void addFourChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        fourChips.addView(chip);
        fourChips.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ChipListenerFour(this,chip,text));
    }

    public final void addFiveChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addFiveChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the five group; a chip sent back by ChipCloseListenerFive is
     * appended as a new view.
     */
    public final void addFiveChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        fiveChips.addView(chip);
        fiveChips.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ChipListenerFive(this,chip,text));
    }

    public final void addSixChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addSixChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the six group; a chip sent back by ChipCloseListenerSix is
     * appended as a new view.
     */
    public final void addSixChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        sixChips.addView(chip);
        sixChips.setVisibility(View.VISIBLE); chip.setOnCheckedChangeListener(new ChipListenerSix(this,chip,text));
    }

    public final void addSevenChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addSevenChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the seven group; a chip sent back by ChipCloseListenerSeven is
     * appended as a new view.
     */
    public final void addSevenChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        sevenChips.addView(chip);
        sevenChips.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ChipListenerSeven(this,chip,text));
    }

    public final void addEightChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addEightChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the eight group; a chip sent back by ChipCloseListenerEight is
     * appended as a new view.
     */
    public final void addEightChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        eightChips.addView(chip);
        eightChips.setVisibility(View.VISIBLE); chip.setOnCheckedChangeListener(new ChipListenerEight(this,chip,text));
    }

    public final void addNineChips(ArrayList<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addNineChip(list.get(i));
        }
    }

    /**
     * Same steps as addZeroChip for the nine group; a chip sent back by ChipCloseListenerNine is
     * appended as a new view.
     */
    public final void addNineChip(final String text) {
        Chip chip = new Chip(this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        nineChips.addView(chip);
        nineChips.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ChipListenerNine(this,chip,text));
    }

    public final boolean isAmountEmpty(EditText editText) {
        return AppUtils.textLength(editText) <= 0;
    }
    /**
     * Logs the bid and then enqueues placeBid with BetCallback. Only a failure to build or enqueue
     * the call is caught here; the reply itself arrives through the callback.
     */
    public final void submitBid(UserBid bid) {

        Log.d("test_request", bid.toString());
        try {
            apiService.placeBid(bid).enqueue(new BetCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Submit handler. The checks run in this order: wallet against the shown total, empty amount,
     * busy flag, at least one chip in topChips, a valid amount, a chosen Open or Close, a selected
     * date, and then a valid total. Every failure after the busy flag is set puts betState back to
     * "no" and closes the loading dialog. On success both stay as they are until the bid reply is
     * handled.
     */
    public void place_bet_single(final View view) {
        Double wallet = AppUtils.toDouble(walletText);
        double betTotal = AppUtils.toDoubleValue(totalText);
        // Compares against the total shown on screen rather than a recomputed one, and runs before
        // the busy flag is looked at.
        if (betTotal > wallet) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppUtils.textEquals(amountField, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            return;
        }
        // While a request is out, betState is "yes" and a tap falls through without any message.
        if (betState == "no") {
            betState = "yes";
            loadingDialog.dialog.show();
            // This check runs after the busy flag is set, so the flag is put back here; an empty
            // selection never reaches the amount check.
            if (topChips.getChildCount() == 0) {
                betState = "no";
                loadingDialog.dismiss();
                Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                return;
            }
            // One amount applies to every chip. It is read here with AppUtils.readAmount, while
            // the watcher and showTotal use AppUtils.readInt.
            int jodi_amount = AppUtils.readAmount(amountField);
            if (CommonUtils.isValidAmount(String.valueOf(jodi_amount))) {
                Object selectedDate = dateSpinner.getSelectedItem();
                String dateTime = selectedDate == null ? null : selectedDate.toString();
                String uid = ((PrefsStore) CommonUtils.getPrefs(SinglePattiGamesEX.this))
                        .getString("sp_emp_id", null);
                String bidTypeText = bidType;
                String gameNameText = gameName;
                String game_typ = null;
                // A radio counts only when it is both checked and enabled, so a radio disabled by
                // the date listener is ignored even if it is still checked. Open wins when both
                // qualify.
                if (openRadio.isChecked() && openRadio.isEnabled()) {
                    game_typ = "Open";
                } else if (closeRadio.isChecked() && closeRadio.isEnabled()) {
                    game_typ = "Close";
                }
                if (!CommonUtils.notEmpty(game_typ) || game_typ.equals("NULL")) {
                    betState = "no";
                    loadingDialog.dismiss();
                    Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                int total = 0;
                // Adds one Game per selected chip to the shared games list, and total grows by the
                // amount for each chip. The list is cleared first, so entries from an earlier
                // attempt are not sent again.
                games.clear();
                for (int i = 0; i < topChips.getChildCount(); i++) {
                    Game game = new Game();
                    DataF dataF = new DataF();
                    total += jodi_amount;
                    System.out.println("jodi" + total);
                    // Every topChips child is cast to Chip; the ChipListener classes are what put
                    // views there.
                    Chip chip = (Chip) topChips.getChildAt(i);
                    String jodi = AppUtils.chipText(chip);
                    System.out.println("jodi" + jodi);
                    // A chip whose text CommonUtils.notEmpty rejects still adds to total but
                    // yields no Game. For example, amount 10 with 3 chips, one of them blank,
                    // gives a total of 30 but only 2 games.
                    if (CommonUtils.notEmpty(jodi)) {
                        if (CommonUtils.isValidAmount(String.valueOf(jodi_amount))) {
                            AppUtils.fillGame(dataF, jodi, jodi_amount, game, dataF);
                            games.add(game);
                        } else {
                            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        games.remove(game);
                    }

                }
                // The date is checked only after games is filled. The next attempt clears the list
                // first, so those entries are not sent twice.
                if (!CommonUtils.notEmpty(dateTime)) {
                    betState = "no";
                    loadingDialog.dismiss();
                    Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The bid carries the games, the user id from prefs, gameName, the total, bidType,
                // the date and Open or Close. submitBid sends it and leaves betState at "yes".
                if (CommonUtils.isValidAmount(String.valueOf(total))) {
                    UserBid bid = new UserBid();
                    AppUtils.fillBid(bid, games, uid, "onlinematka", gameNameText);
                    AppUtils.fillBidTotals(total, bid, bidTypeText, dateTime, game_typ);
                    submitBid(bid);
                } else {
                    betState = "no";
                    loadingDialog.dismiss();
                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                }
            } else {
                betState = "no";
                loadingDialog.dismiss();
                Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shown for a bid reply with Code "200". It closes the loading dialog and then shows a popup
     * set not to cancel, with the server message; the OK button closes the popup and finishes the
     * activity.
     */
    public final void showThankYouDialog(String message) {
        final PopupDialog dialog;
        loadingDialog.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);

        TextView textMessage = dialogView.findViewById(R.id.txt_message);
        textMessage.setText(message);
        TextView buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SinglePattiGamesEX.this.finish();
            }
        });
    }

    /**
     * Writes the balance text even when it is empty, so an empty value blanks walletText, which
     * place_bet_single later reads. Only a non-empty value is saved under sp_wallet in prefs.
     */
    public final void showWallet(String wallet) {
        System.out.println(wallet);
        walletText.setText(wallet);
        if (CommonUtils.notEmpty(wallet)) {
            PrefsStore pref = (PrefsStore) CommonUtils.getPrefs(this);
            PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor) pref.edit();
            AppUtils.saveString(editor, "sp_wallet", wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onClick(View view) {
       // Expects the clicked view to be a Chip, and any other view fails the cast. Only zeroChips
       // is searched, so a chip in any other group stays where it is.
       Chip chip=(Chip) view;
    zeroChips.removeView(chip);
    }
    public void back(View view) {
        finish();
    }


    /**
     * Clearing the field runs the amount watcher, which sets the total text to 0.0.
     */
    public void clear_text_single(View view) {
        amountField.setText("");
    }

    /**
     * Reads the patti texts stored under akda "0" by handleJodiResponse and builds the zero group
     * from them. The button is then disabled so the group is built only once. With no rows it only
     * shows a toast and stays enabled, so it can be tapped again after the list has loaded.
     */
    public void zero_tv(View view) {

        pattiList = dbHelper.getPattiList("0");
        if (pattiList.size() > 0) {
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(pattiList);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the wallet balance again for the stored id, the same way as at startup.
     */
    public void update(View view) {
        PrefsStore pref = (PrefsStore) CommonUtils.getPrefs(this);
        String pref_name = pref.getString("sp_emp_id", null);
        loadDates(pref_name);
    }

    /**
     * Same as zero_tv for akda "1" and the one group.
     */
    public void one_tv(View view) {
        pattiList = dbHelper.getPattiList("1");
        if (pattiList.size() > 0) {
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(pattiList);
            oneButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "2" and the two group.
     */
    public void two_tv(View view) {
        pattiList = dbHelper.getPattiList("2");
        if (pattiList.size() > 0) {
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(pattiList);
            twoButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "3" and the three group.
     */
    public void three_tv(View view) {
        pattiList = dbHelper.getPattiList("3");
        if (pattiList.size() > 0) {
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(pattiList);
            threeButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "4" and the four group.
     */
    public void four_tv(View view) {
        pattiList = dbHelper.getPattiList("4");
        if (pattiList.size() > 0) {
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(pattiList);
            fourButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "5" and the five group.
     */
    public void five_tv(View view) {
        pattiList = dbHelper.getPattiList("5");
        if (pattiList.size() > 0) {
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(pattiList);
            fiveButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "6" and the six group.
     */
    public void six_tv(View view) {
        pattiList = dbHelper.getPattiList("6");
        if (pattiList.size() > 0) {
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(pattiList);
            sixButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "7" and the seven group.
     */
    public void seven_tv(View view) {
        pattiList = dbHelper.getPattiList("7");
        if (pattiList.size() > 0) {
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(pattiList);
            sevenButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "8" and the eight group.
     */
    public void eight_tv(View view) {
        pattiList = dbHelper.getPattiList("8");
        if (pattiList.size() > 0) {
            eightCount++;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(pattiList);
            eightButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv for akda "9" and the nine group.
     */
    public void nine_tv(View view) {
        pattiList = dbHelper.getPattiList("9");
        if (pattiList.size() > 0) {
            nineCount++;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(pattiList);
            nineButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A Code of "200" shows the thank-you dialog, and that dialog ends the screen. Any other code
     * resets the form and the busy flag. Unparseable JSON is logged and resets the busy flag and
     * games; BetCallback has already closed the loading dialog.
     */
    public static void handleBetResponse(SinglePattiGamesEX activity, String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            String code = responseObject.optString("Code");

            // optString gives an empty string for a missing Code, so a reply without one takes the
            // error branch.
            if (code.equals("200")) {
                String msg = responseObject.optString("message");
                activity.showThankYouDialog(msg);
            } else {
                // Resetting betState lets place_bet_single run again. The amount and total are
                // cleared, but topChips keeps the chosen chips.
                activity.betState = "no";
                activity.loadingDialog.dismiss();
                activity.amountField.setText("");

                activity.games.clear();
                activity.totalText.setText("0.0");
                String errorMessage = responseObject.optString("message");
                Toast.makeText(activity, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.betState = "no";
            activity.games.clear();
        }
    }

    /**
     * Parses the wallet reply. On Code "200" the data field goes to showWallet; otherwise the
     * message is shown in a toast. Malformed JSON is only logged, and walletText stays as it was.
     */
    public static void handleWalletResponse(SinglePattiGamesEX activity, String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            String code = responseObject.optString("Code");
            if (code.equals("200")) {
                String wallet = responseObject.optString("data");
                System.out.println(wallet);
                activity.showWallet(wallet);
            } else {
                String errorMessage = responseObject.optString("message");
                Toast.makeText(activity, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the local patti table with the server list. Each data entry gives an akda and a
     * patti, and both are stored together so that a digit button can later read pattis by akda.
     * For example, an entry with akda "3" becomes a chip in the three group when three_tv runs.
     */
    public static void handleJodiResponse(SinglePattiGamesEX activity, String response) {
        try {
            ActivityHelper dbHelper = activity.dbHelper;
            // The table is emptied before the reply is even parsed. A non-200 reply or malformed
            // JSON therefore leaves it empty, and the digit buttons then show their not-found
            // toast.
            dbHelper.getWritableDatabase().delete("PATTI_TABLE", null, null);
            JSONObject responseObject = new JSONObject(response);
            String code = responseObject.optString("Code");
            if (code.equals("200")) {
                // jodiResponses is cleared only on a 200 reply, so an error reply leaves the
                // earlier entries in it.
                activity.jodiResponses.clear();
                JSONArray dataArray = responseObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JodiResponse jodiResponse = new JodiResponse();
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    jodiResponse.setAkda(dataObject.getString("akda"));
                    jodiResponse.setPatti(dataObject.getString("patti"));
                    // getString throws JSONException when a key is missing. Rows inserted before
                    // that entry stay in the table, and the remaining entries are skipped.
                    dbHelper.insertPatti(dataObject.getString("akda"), dataObject.getString("patti"));
                    activity.jodiResponses.add(jodiResponse);
                    System.out.println(activity.jodiResponses.size());
                }
            } else {
                String errorMessage = responseObject.optString("message");
                Toast.makeText(activity, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the date list into dateResponses and fills the spinner when Code is "200"; otherwise
     * the message is shown in a toast.
     */
    public static void handleDatesResponse(SinglePattiGamesEX activity, String response) {
        try {
            System.out.println("any");
            // Cleared before parsing, so a failed reply empties the list the spinner listener
            // searches while the spinner keeps its old entries. Selecting one of those then
            // matches nothing and leaves the radios unchanged.
            activity.dateResponses.clear();
            JSONObject responseObject = new JSONObject(response);
            String code = responseObject.optString("Code");
            if (code.equals("200")) {
                JSONArray dataArray = responseObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    datesResponse.setDate1(dataObject.getString("date"));
                    datesResponse.setGameType1(dataObject.getString("game_type1"));
                    datesResponse.setGameType2(dataObject.getString("game_type2"));
                    activity.dateResponses.add(datesResponse);
                    System.out.println(activity.dateResponses.size());
                }
                // Reached only after every entry has parsed. A JSONException midway leaves
                // dateResponses partly filled and the spinner unchanged.
                activity.populateDateSpinner(activity.dateResponses);
            } else {
                String errorMessage = responseObject.optString("message");
                Toast.makeText(activity, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
