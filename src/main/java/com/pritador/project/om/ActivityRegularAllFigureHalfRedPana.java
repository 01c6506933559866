/*
 * Lets the user pick three-digit numbers as chips, set one amount for each number and place them
 * as bids for a chosen date and an open or close session. onCreate builds the ApiService,
 * initViews binds the views and requests the game's dates that handleDatesResponse puts into the
 * spinner, and fetchDates loads the wallet balance. Tapping a digit label loads that digit's numbers from
 * ActivityHelper into its own chip group, while the zero label turns the current allNumbers list
 * into checked chips in topChipGroup, and that top group is what totals and bids are built from.
 * place_bet_single splits the top-group numbers into two UserBid objects, submitBid sends them one
 * after another, and the last reply goes to handleBetResponse.
 */
package com.pritador.project.om;

import mapper.CallAdapterMode;
import mapper.ClientConfig;
import mapper.NameMapping;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import exclusion.FieldExcluder;

import helpers.CommonCode;

import h8.DatesCallback;
import h8.EightChipListener;
import h8.FiveChipListener;
import h8.FourChipListener;
import h8.GameCallback;
import h8.LoadingDialog;
import h8.NineChipListener;
import h8.OneChipListener;
import h8.SevenChipListener;
import h8.SixChipListener;
import h8.ThreeChipListener;
import h8.TwoChipListener;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;
import http.RetrofitBuilder;

import adapter.ApiCallAdapter;

import converter.ConverterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import k8.ActivityHelper;

import client.HttpClient;

import logging.HttpLogInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsStore;

import t8.ApiService;

import base.AlertDialog;
import base.BaseActivity;

import utils.AppUtils;

/**
 * Keeps its state in public fields and passes itself to the chip listeners and to the Dates and
 * Game callbacks; the static handle methods take the activity as a parameter instead of using
 * this.
 */
public class ActivityRegularAllFigureHalfRedPana extends BaseActivity implements View.OnClickListener {

    /**
     * In this class only populateDateSpinner fills it. Its selected item becomes the date of every
     * bid, and the selection listener set in onCreate enables or disables openRadio and
     * closeRadio.
     */
    public Spinner dateSpinner;
    public ArrayAdapter dateAdapter;
    public EditText amountEdit;
    public TextView zeroButton, oneText, twoText, threeText, fourText, fiveText, sixText, sevenText, eightText, nineText, totalText;
    public RadioButton openRadio, closeRadio;
    public ChipGroup topChipGroup, chipGroupZero, chipGroupOne,
                    chipGroupTwo, chipGroupThree, chipGroupFour, chipGroupFive,
                    chipGroupSix, chipGroupSeven, chipGroupEight, chipGroupNine;
    public TextView walletText, gameTitleText;
    public String bazarName, gameName;
    /**
     * Shown through progressDialog.dialog.show() before the dates and bet requests, and closed
     * with dismiss() when a bet is rejected or the thank-you dialog opens.
     */
    public LoadingDialog progressDialog;
    /**
     * Hidden in onCreate and shown again the first time a zero-group chip changes its checked
     * state after setup.
     */
    public View pointsPanel;
    public LinearLayout totalLayout, zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout;
    public ApiService apiService;
    public ActivityHelper gameDataHelper;
    /**
     * Rebuilt on every bet attempt from the selected numbers found in singlePanaList; submitBid
     * reads it together with spBidSent to decide what to send next.
     */
    public UserBid spBid; // SP Bid object
    /**
     * Rebuilt on every bet attempt from the selected numbers found in doublePanaList, and sent
     * after spBid when both exist.
     */
    public UserBid dpBid; // DP Bid object
    /**
     * Set to true just before the request goes out, not when it succeeds, so the reply handler in
     * submitBid treats a bid as done once it has been sent.
     */
    public boolean spBidSent = false; // Tracks if SP bid is sent
    public boolean dpBidSent = false; // Tracks if DP bid is sent
    /**
     * Not final: each digit handler replaces it with the list ActivityHelper returns, even an
     * empty one, while zero_tv builds chips from the initial list kept in zeroNumbers. Its
     * initial 50 entries are the 40 of singlePanaList and the 10 of doublePanaList, interleaved so
     * that each double entry follows four single ones.
     */
    public List<String> allNumbers = Arrays.asList("146", "380", "489", "560", "227", "138", "156", "237", "570",
            "499", "238", "247", "490", "580", "166", "149", "167", "257", "590", "338", "168", "249", "267", "348",
            "500", "150", "169", "349", "358", "277", "160", "250", "278", "368", "449", "279", "350", "378", "459",
            "116", "126", "270", "450", "469", "388", "127", "136", "389", "479", "550");
    private final List<String> zeroNumbers = allNumbers;
    /**
     * Matching is exact string equality through contains, so a chip text with extra characters
     * matches nothing.
     */
    public final List<String> singlePanaList = Arrays.asList("146", "380", "489", "560", "138", "156", "237", "570",
            "238", "247", "490", "580", "149", "167", "257", "590", "168", "249", "267", "348", "150", "169", "349",
            "358", "160", "250", "278", "368", "279", "350", "378", "459", "126", "270", "450", "469", "127", "136",
            "389", "479");
    /**
     * A selected number found in neither list is left out of the bet without any message.
     */
    public final List<String> doublePanaList = Arrays.asList("227", "499", "166", "338", "500", "277", "449", "116",
            "388", "550");
    /**
     * This class only clears it, after a rejected bet in handleBetResponse; the bids themselves
     * are built from local lists in place_bet_single.
     */
    public ArrayList<Game> gameList = new ArrayList<Game>();
    /**
     * Cleared and refilled by handleDatesResponse; the spinner listener searches it by date text.
     */
    public ArrayList<DatesResponse> datesList = CommonCode.newList();

    // game counts
    public int zeroCount = 0;
    /**
     * one_tv increments this each time it loads chips, and the other digit handlers do the same
     * for their own counters.
     */
    public int oneCount = 0;
    public int twoCount = 0;
    public int threeCount = 0;
    public int fourCount = 0;
    public int fiveCount = 0;
    public int sixCount = 0;
    public int sevenCount = 0;
    public int eightCount = 0;
    public int nineCount = 0;

    /**
     * Starts true so that the setChecked(true) calls made while addZeroChips fills the top group
     * do not run the move logic in addBidChip's listener. addZeroChips sets it to false once all
     * chips exist, and nothing in this class sets it back.
     */
    public boolean ignoreCheckChanges = true;

    /**
     * Recomputes the total as the amount multiplied by the number of chips in topChipGroup. It
     * returns early when the amount field is empty; otherwise the text must parse as an int, or
     * Integer.parseInt throws. The loop's advance step is CommonCode.showTotalAndAdvance, which
     * gets the running total, totalText, the index and 1, and the loop ends only when the index it
     * returns reaches the chip count. With amount 10 and three chips the running total goes 10,
     * 20, 30. With no chips the body never runs, so totalLayout and totalText keep their current
     * visibility.
     */
    public static void updateTotal(ActivityRegularAllFigureHalfRedPana activityRegularHalfRedPana) {
        if (activityRegularHalfRedPana.isAmountEmpty(activityRegularHalfRedPana.amountEdit)) {
            return;
        }
        int parseInt = Integer.parseInt(activityRegularHalfRedPana.getAmount());
        int total = 0;
        for (int i = 0; i < activityRegularHalfRedPana.topChipGroup.getChildCount();
                i = CommonCode.showTotalAndAdvance(total, activityRegularHalfRedPana.totalText, i, 1)) {
            total += parseInt;

            activityRegularHalfRedPana.totalLayout.setVisibility(View.VISIBLE);
            activityRegularHalfRedPana.totalText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads "Code" as text, so only the string "200" counts as success; optString gives an empty
     * string for a missing field, which falls into the error branch. On success,
     * showThankYouDialog also dismisses the progress dialog. On any other code the amount,
     * gameList and total are reset and the server message is shown. A body that is not JSON is
     * only printed, and the dialog and fields stay as they were.
     */
    public static void handleBetResponse(ActivityRegularAllFigureHalfRedPana activityRegularHalfRedPana, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");
            if (code.equals("200")) {
                // Show thank you dialog on success
                activityRegularHalfRedPana.showThankYouDialog(jsonObject.optString("message"));
            } else {
                // Show error message and reset
                activityRegularHalfRedPana.progressDialog.dismiss();
                // Clearing the field also runs the amount TextWatcher, which sets totalText to
                // "0.0" before the explicit reset below does the same.
                activityRegularHalfRedPana.amountEdit.setText("");
                activityRegularHalfRedPana.gameList.clear();
                activityRegularHalfRedPana.totalText.setText("0.0");
                Toast.makeText(activityRegularHalfRedPana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same "200" rule as handleBetResponse; on success the "data" text goes to
     * showWalletBalance, which shows it and saves it.
     */
    public static void handleWalletResponse(ActivityRegularAllFigureHalfRedPana activityRegularHalfRedPana, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                // Show wallet balance on success
                activityRegularHalfRedPana.showWalletBalance(jsonObject.optString("data"));
            } else {
                // Show error message
                Toast.makeText(activityRegularHalfRedPana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * datesList is cleared before the code is checked, so an error reply leaves it empty while the
     * spinner keeps its previous adapter. Every entry must carry "date", "game_type1" and
     * "game_type2". getString throws on a missing key, which stops the loop with only the earlier
     * entries added and skips populateDateSpinner.
     */
    public static void handleDatesResponse(ActivityRegularAllFigureHalfRedPana activityRegularHalfRedPana, String response) {
        try {
            // Clear previous dates and parse the response
            activityRegularHalfRedPana.datesList.clear();
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optString("Code").equals("200")) {
                // Parse and save dates on success
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    datesResponse.setDate1(jSONObject2.getString("date"));
                    // game_type1 later drives openRadio and game_type2 drives closeRadio in the
                    // spinner listener, where the text "NULL" marks a session as unavailable.
                    datesResponse.setGameType1(jSONObject2.getString("game_type1"));
                    datesResponse.setGameType2(jSONObject2.getString("game_type2"));
                    activityRegularHalfRedPana.datesList.add(datesResponse);
                }
                // Populate spinner with dates
                activityRegularHalfRedPana.populateDateSpinner(activityRegularHalfRedPana.datesList);
            } else {
                // Show error message
                Toast.makeText(activityRegularHalfRedPana, "" + jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one checkable chip per number to chipGroupOne and gives each chip a OneChipListener
     * holding this activity and the chip, so what a check does is up to that listener. Unlike
     * addBidChip, this method never puts the chips into topChipGroup. Calling it again appends a
     * second set of chips; one_tv disables its label after the first successful call.
     */
    public final void addOneChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String number = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupOne.addView(chip);
            chipGroupOne.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new OneChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupTwo with a TwoChipListener on each chip.
     */
    public final void addTwoChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupTwo.addView(chip);
            chipGroupTwo.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new TwoChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupThree with a ThreeChipListener on each chip.
     */
    public final void addThreeChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupThree.addView(chip);
            chipGroupThree.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new ThreeChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupFour with a FourChipListener on each chip.
     */
    public final void addFourChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupFour.addView(chip);
            chipGroupFour.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new FourChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupFive with a FiveChipListener on each chip.
     */
    public final void addFiveChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupFive.addView(chip);
            chipGroupFive.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new FiveChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupSix with a SixChipListener on each chip.
     */
    public final void addSixChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupSix.addView(chip);
            chipGroupSix.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new SixChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupSeven with a SevenChipListener on each chip.
     */
    public final void addSevenChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupSeven.addView(chip);
            chipGroupSeven.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new SevenChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupEight with an EightChipListener on each chip.
     */
    public final void addEightChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupEight.addView(chip);
            chipGroupEight.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new EightChipListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupNine with a NineChipListener on each chip.
     */
    public final void addNineChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String bid = list.get(i);
            Chip chip = new Chip(this);
            chip.setText(bid);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipGroupNine.addView(chip);
            chipGroupNine.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new NineChipListener(this, chip));
        }
    }

    /**
     * Unlike the digit groups, these chips start checked in topChipGroup, so every number in
     * allNumbers is selected at once, and unchecking one moves it down into chipGroupZero. An
     * empty list adds nothing but still clears ignoreCheckChanges.
     */
    public final void addZeroChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addBidChip(list.get(i), false);
        }
        // From here on, checking or unchecking any chip made by addBidChip moves it between the
        // two groups and updates the total.
        ignoreCheckChanges = false;
    }

    /**
     * Closes the screen; the current selection and any unsent bids are discarded.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Empties the amount field, and through the TextWatcher this resets totalText to "0.0".
     */
    public void clear_text_single(View view) {
        amountEdit.setText("");
    }

    /**
     * The view must be a Chip, or the cast throws ClassCastException. Removing a chip that is not
     * a child of chipGroupZero has no effect.
     */
    @Override
    public void onClick(View view) {
        Chip chip = (Chip) view;
        this.chipGroupZero.removeView(chip);
    }

    /**
     * Does nothing when AppUtils.isNotEmpty rejects the id. Otherwise it shows the progress dialog
     * first and then queues the wallet request, with the reply going to DatesCallback; this method never
     * dismisses the dialog itself. Exceptions while queuing are only printed.
     */
    public final void fetchDates(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                progressDialog.dialog.show();
                try {
                    apiService.fetchDates(empId).enqueue(new DatesCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Binds every view by id and reads the "bid" and "name" extras into bazarName and gameName.
     * apiService must already exist, because the game request is sent from here. When both names
     * pass AppUtils.isNotEmpty, the title shows bazarName and fetchGame(bazarName) is queued with
     * GameCallback; otherwise a toast reports the missing name. onCreate calls this twice, and
     * each call rebinds the fields, creates a new ActivityHelper and queues another game request.
     */
    public final void initViews() {
        gameTitleText = (TextView) findViewById(com.pritador.game.six.R.id.text_v_game_app_single);
        LinearLayout linearLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear_oneS);
        dateSpinner = (Spinner) findViewById(com.pritador.game.six.R.id.date_architectureS);
        walletText = (TextView) findViewById(com.pritador.game.six.R.id.text_v_wallet_single_game);
        amountEdit = (EditText) findViewById(com.pritador.game.six.R.id.amount_edt_single);
        RadioGroup radioGroup = (RadioGroup) findViewById(com.pritador.game.six.R.id.radio_group_r);
        openRadio = (RadioButton) findViewById(com.pritador.game.six.R.id.open_rd);
        totalLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear_total);
        closeRadio = (RadioButton) findViewById(com.pritador.game.six.R.id.close_rd);
        bazarName = getIntent().getStringExtra("bid");
        String stringExtra = getIntent().getStringExtra("open");
        String stringExtra2 = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        topChipGroup = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_top_chips);
        chipGroupZero = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_zero);
        chipGroupOne = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_one);
        chipGroupTwo = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_two);
        chipGroupThree = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_three);
        chipGroupFour = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_four);
        chipGroupFive = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_five);
        chipGroupSix = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_six);
        chipGroupSeven = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_seven);
        chipGroupEight = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_eight);
        chipGroupNine = (ChipGroup) findViewById(com.pritador.game.six.R.id.group_chips_single_nine);
        pointsPanel = findViewById(com.pritador.game.six.R.id.view_p);
        totalText = (TextView) findViewById(com.pritador.game.six.R.id.total_tv_single);
        // Runs before onCreate attaches the TextWatcher, so clearing the field here leaves
        // totalText untouched.
        amountEdit.setText("");
        zeroButton = (TextView) findViewById(com.pritador.game.six.R.id.zero_button);
        oneText = (TextView) findViewById(com.pritador.game.six.R.id.one_t);
        twoText = (TextView) findViewById(com.pritador.game.six.R.id.two_t);
        threeText = (TextView) findViewById(com.pritador.game.six.R.id.three_t);
        fourText = (TextView) findViewById(com.pritador.game.six.R.id.four_t);
        fiveText = (TextView) findViewById(com.pritador.game.six.R.id.five_t);
        sixText = (TextView) findViewById(com.pritador.game.six.R.id.six_t);
        sevenText = (TextView) findViewById(com.pritador.game.six.R.id.seven_t);
        eightText = (TextView) findViewById(com.pritador.game.six.R.id.eight_t);
        nineText = (TextView) findViewById(com.pritador.game.six.R.id.nine_t);
        zeroLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear0);
        oneLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear1);
        twoLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear2);
        threeLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear3);
        fourLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear4);
        fiveLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear5);
        sixLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear6);
        sevenLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear7);
        eightLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear8);
        nineLayout = (LinearLayout) findViewById(com.pritador.game.six.R.id.linear9);
        // Holds the per-digit number lists that the digit handlers ask for by digit text.
        gameDataHelper = new ActivityHelper(this);
        String str = bazarName;
        if (AppUtils.isNotEmpty(gameName, str)) {
            gameTitleText.setText(bazarName);
            String str2 = bazarName;
            try {
                apiService.fetchGame(str2).enqueue(new GameCallback(this));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Replaces allNumbers with the numbers for "8" from gameDataHelper, so a later zero_tv uses
     * this list and not the initial one. A non-empty list shows the row, adds the chips and
     * disables the label so the chips cannot be added twice. An empty list only shows a toast and
     * leaves the label enabled, but allNumbers is still replaced by it.
     */
    public void eight_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("8");
        if (allNumbers.size() > 0) {
            eightCount++;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(allNumbers);
            eightText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "5", its counter, row, chip group and label.
     */
    public void five_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("5");
        if (allNumbers.size() > 0) {
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(allNumbers);
            fiveText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "4", its counter, row, chip group and label.
     */
    public void four_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("4");
        if (allNumbers.size() > 0) {
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(allNumbers);
            fourText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "9", its counter, row, chip group and label.
     */
    public void nine_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("9");
        if (allNumbers.size() > 0) {
            nineCount++;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(allNumbers);
            nineText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "1", its counter, row, chip group and label.
     */
    public void one_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("1");
        if (allNumbers.size() > 0) {
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(allNumbers);
            oneText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "7", its counter, row, chip group and label.
     */
    public void seven_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("7");
        if (allNumbers.size() > 0) {
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(allNumbers);
            sevenText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "6", its counter, row, chip group and label.
     */
    public void six_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("6");
        if (allNumbers.size() > 0) {
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(allNumbers);
            sixText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "3", its counter, row, chip group and label.
     */
    public void three_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("3");
        if (allNumbers.size() > 0) {
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(allNumbers);
            threeText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as eight_tv for the digit "2", its counter, row, chip group and label.
     */
    public void two_tv(View view) {
        allNumbers = gameDataHelper.getNumbers("2");
        if (allNumbers.size() > 0) {
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(allNumbers);
            twoText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the stored employee id again and requests the wallet balance, which
     * handleWalletResponse shows.
     */
    public void update(View view) {
        PrefsStore aPrefs = (PrefsStore) AppUtils.getPrefs(this);
        String empId = aPrefs.getString("sp_emp_id", null);
        fetchDates(empId);
    }

    /**
     * Builds the adapter from each entry's date text in list order, so a spinner position matches
     * the same index in datesList. With an empty list only a toast shows and the old adapter
     * stays.
     */
    public final void populateDateSpinner(ArrayList<DatesResponse> datesList) {
        // Create an empty list to hold the dates
        ArrayList<String> dateStrings = new ArrayList<>();

        // Check if dates are available
        if (datesList.size() > 0) {
            // Extract dates from the datesList and add to dateStrings
            for (int i = 0; i < datesList.size(); i++) {
                dateStrings.add(datesList.get(i).getDate1());
            }

            // Create an ArrayAdapter with the extracted dates
            dateAdapter = new ArrayAdapter<>(this, com.pritador.game.six.R.layout.simple_spinner_dropdown_item, dateStrings);

            // Set the drop-down view layout
            dateAdapter.setDropDownViewResource(com.pritador.game.six.R.layout.drop_down_layout);

            // Set the adapter to the Spinner
            dateSpinner.setAdapter(dateAdapter);
        } else {
            // If no dates available, show a message
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the other digit handlers, this one does not ask gameDataHelper. It uses zeroNumbers,
     * the initial 50 numbers of allNumbers, so the list that the most recent digit handler loaded
     * does not change what it adds.
     */
    public void zero_tv(View view) {
        if (zeroNumbers.size() > 0) {
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(zeroNumbers);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the chip for one number and wires its behaviour. With isZeroGroup true it goes
     * unchecked into chipGroupZero; with false it goes checked, with a close icon, into
     * topChipGroup. Checking a chip moves it to topChipGroup and unchecking moves it back to
     * chipGroupZero, and each move shows pointsPanel and recomputes the total. The close icon
     * throws the chip away and puts a new unchecked chip with the same text into chipGroupZero.
     */
    public final void addBidChip(String bid, boolean isZeroGroup) {
        Chip chip = new Chip(this);
        chip.setText(bid);
        chip.setClickable(true);
        chip.setCheckable(true);

        chipGroupZero.setVisibility(View.VISIBLE);

        // Set the color for the chip when it is not checked
        chip.setChipBackgroundColor(this.getColorStateList(com.pritador.game.six.R.color.colorWhite));
        chip.setChipCornerRadius(15);
        this.chipGroupZero.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While ignoreCheckChanges is true the event is dropped, and the chip stays where
                // addBidChip put it.
                if (ignoreCheckChanges) {
                    return; // Ignore checking changes initially
                }
                // Remove the chip from its current parent
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }

                // The chip was detached just above because addView throws IllegalStateException
                // for a view that still has a parent. A check lands it in topChipGroup and an
                // uncheck in chipGroupZero.
                if (isChecked) {
                    chip.setCloseIconVisible(true);
                    topChipGroup.addView(chip);  // Add to top chip group when checked
                } else {
                    chip.setCloseIconVisible(false);
                    chipGroupZero.addView(chip);  // Move back to zero chip group when unchecked
                }

                // Runs for both directions, so the total follows the new chip count: with three
                // chips at amount 10, unchecking one leaves 20.
                pointsPanel.setVisibility(View.VISIBLE);
                updateTotal(ActivityRegularAllFigureHalfRedPana.this);
            }
        });

        // The chip is replaced, not moved, so the new one starts unchecked in chipGroupZero with
        // fresh listeners. The total is then recomputed over the smaller top group.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remove from topChipGroup and add back to zero chip group
                topChipGroup.removeView(chip);
                addBidChip(chip.getText().toString(), true);  // Add it back to the zero group
                updateTotal(ActivityRegularAllFigureHalfRedPana.this);
            }
        });

        // Add the chip to the appropriate chip group
        if (isZeroGroup) {
            this.chipGroupZero.addView(chip);
        } else {
            // Otherwise add it checked to the top chip group with its close icon shown
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            // In this class the false branch is reached only from addZeroChips. The setChecked
            // call above fires the listener, which returns early because ignoreCheckChanges is
            // still true during that loop.
            topChipGroup.addView(chip);
        }
    }

    /**
     * Setup order matters. progressDialog and apiService are created before initViews and
     * fetchDates, which use them, and the TextWatcher is attached only after both initViews calls,
     * so their setText("") does not run it. The ApiService is assembled through CommonCode helpers
     * from a logging HTTP client, an identity name mapping, a ClientConfig and a base URL. The
     * stored employee id is read once and passed to fetchDates.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.pritador.game.six.R.layout.activity_all_figure_half_red_pana);
        getTopBar().hide();

        // Get the stored preferences
        PrefsStore prefsStore = (PrefsStore) AppUtils.getPrefs(this);

        // Get the employee ID and name from the preferences
        String empId = prefsStore.getString("sp_emp_id", null);
        String empName = prefsStore.getString("sp_emp_name", null);
        progressDialog = new LoadingDialog(this);
        HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor();
        HttpClient.Builder clientBuilder = CommonCode.loggingClientBuilder(httpLogInterceptor, HttpLogInterceptor.LogLevel.BODY, httpLogInterceptor);
        HttpClient httpClient = new HttpClient(clientBuilder);
        FieldExcluder fieldExcluder = FieldExcluder.DEFAULT;
        CallAdapterMode callAdapterMode = CallAdapterMode.DEFAULT;
        NameMapping nameMapping = NameMapping.IDENTITY;
        HashMap defaultQueryParams = new HashMap<>();
        ArrayList aMethodProcessors = CommonCode.buildFactoryList(new ArrayList<>(), new ArrayList<>());
        ClientConfig clientConfig = new ClientConfig(fieldExcluder, nameMapping, defaultQueryParams, false, false, false, true, false, true, false, callAdapterMode, aMethodProcessors);
        RetrofitBuilder.BaseUrlConfig baseUrl = CommonCode.baseUrlBuilder("https://backend.example/");
        ConverterFactory jsonConverterFactory = new ConverterFactory();
        ApiCallAdapter callAdapter = CommonCode.createCallAdapter(baseUrl.converterFactories, jsonConverterFactory, clientConfig);
        apiService = (ApiService) CommonCode.createService(baseUrl.converterFactories, callAdapter, baseUrl, httpClient, ApiService.class);

        initViews();
        fetchDates(empId);
        initViews();

        // Both start hidden; a zero-group chip move shows pointsPanel and the amount watcher shows
        // totalText again.
        pointsPanel.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // Compares the selected date text against datesList. Every entry with the same date is
        // applied in turn, so with duplicate dates the last one decides. Game types are compared
        // with the literal string "NULL": that value disables and unchecks the radio and colours it
        // with errorColor, and any other value enables it in green.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When a new date is selected
                String selectedDate = parent.getItemAtPosition(position).toString();

                // Find the corresponding DatesResponse for the selected date
                for (DatesResponse datesResponse : datesList) {
                    if (datesResponse.getDate1().equals(selectedDate)) {
                        // Update RadioButton colors based on game types
                        if (datesResponse.getGameType1().equals("NULL")) {
                            // Open game type is not available (NULL)
                            openRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.errorColor));
                            openRadio.setEnabled(false); // Disable RadioButton for "NULL"
                            openRadio.setChecked(false);
                        } else {
                            // Open game type is available
                            openRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.green));
                            openRadio.setEnabled(true); // Enable RadioButton for other values
                        }
                        if (datesResponse.getGameType2().equals("NULL")) {
                            // Close game type is not available (NULL)
                            closeRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.errorColor));
                            closeRadio.setEnabled(false); // Disable RadioButton for "NULL"
                            closeRadio.setChecked(false);
                        } else {
                            // Close game type is available
                            closeRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.green));
                            closeRadio.setEnabled(true); // Enable RadioButton for other values
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // On each edit with a valid amount, the total is rebuilt as the amount multiplied by the
        // top-group chip count, and totalText is written after every step, so amount 10 with three
        // chips ends at 30. With no chips the loop does not run and totalText keeps its old value.
        // An invalid amount shows a toast and falls back to updateTotal, and an empty field sets
        // "0.0".
        this.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (!isAmountEmpty(amountEdit)) {
                    String amount = getAmount();
                    if (AppUtils.isNotEmpty(amount)) {
                        if (AppUtils.isValidAmount(amount)) {
                            int parseInt = Integer.parseInt(getAmount());
                            int total = 0;
                            for (int i4 = 0; i4 < topChipGroup.getChildCount(); i4++) {
                                total += parseInt;
                                // Checks the parsed int again in normalized form; for example,
                                // input "010" is checked here as "10".
                                if (AppUtils.isValidAmount(String.valueOf(parseInt))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(total));
                                } else {
                                    Toast.makeText(ActivityRegularAllFigureHalfRedPana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    updateTotal(ActivityRegularAllFigureHalfRedPana.this);
                                }
                            }
                            return;
                        }
                        Toast.makeText(ActivityRegularAllFigureHalfRedPana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        updateTotal(ActivityRegularAllFigureHalfRedPana.this);
                        return;
                    }
                }
                // Reached when the field is empty or when getAmount returns text that
                // AppUtils.isNotEmpty rejects.
                totalText.setText("0.0");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    /**
     * Validates in a fixed order and shows the first failing message: no session chosen, no chips
     * in topChipGroup, empty amount, invalid amount, then a total above the wallet balance. Both
     * sums are read back from the text of totalText and walletText, so they are as current as the
     * last amount edit or chip move. With no selected item in dateSpinner, "Date Not Found!" is
     * shown and nothing is sent; otherwise its toString becomes the bid date.
     */
    public void place_bet_single(View view) {
        Double wallet_amount = CommonCode.textToDouble(this.walletText);
        Double total_amount = CommonCode.textToDouble(this.totalText);
        String gameType = getGameType();
        String chip_bid;
        int betPoints;
        int totalBet = 0;

        List<String> singlePannaBids = new ArrayList<>();
        List<String> doublePannaBids = new ArrayList<>();

        if (gameType == null) { // open or close must be selected
            chip_bid = "Please Select Open Or Close!";
        } else if (topChipGroup.getChildCount() == 0) {
            chip_bid = "Please Select Pana";
        } else if (getAmount().equals("")) {
            chip_bid = "Please Enter Amount !";
        } else if (!AppUtils.isValidAmount(getAmount())) {
            chip_bid = "Bet amount should greater or equal to 5!";
        } else if (total_amount > wallet_amount) {
            chip_bid = "You don't have sufficient wallet amount Please Deposite your account !";
        } else {
            // Drop bids left over from an earlier attempt
            spBid = null;
            dpBid = null;
            spBidSent = false;
            dpBidSent = false;

            if (dateSpinner.getSelectedItem() == null) {
                Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
                return;
            }
            String selectedDate = dateSpinner.getSelectedItem().toString();
            PrefsStore aPrefs = (PrefsStore) AppUtils.getPrefs(this);
            String empId = aPrefs.getString("sp_emp_id", null);
            String bidAmount = getAmount();
            betPoints = Integer.parseInt(bidAmount);

            // Step 1: Categorize bids into single and double panna
            for (int i = 0; i < topChipGroup.getChildCount(); i++) {
                Chip chipBid = (Chip) topChipGroup.getChildAt(i);
                String bidNumber = CommonCode.chipText(chipBid);
                if (singlePanaList.contains(bidNumber)) {
                    singlePannaBids.add(bidNumber);  // Single panna bid
                } else if (doublePanaList.contains(bidNumber)) {
                    doublePannaBids.add(bidNumber);  // Double panna bid
                }
            }

            // Step 2: Create SP bid object if there are single panna bids
            if (!singlePannaBids.isEmpty()) {
                // For that example this bid holds two games with total "20"; totalBet is reset
                // first because the double step reuses it.
                ArrayList<Game> spGameList = new ArrayList<>();
                totalBet = 0;
                for (int i = 0; i < singlePannaBids.size(); i++) {
                    Game game = new Game();
                    DataF dataF = new DataF();
                    // CommonCode.fillGame receives the number, betPoints, the Game and the DataF,
                    // and the Game is then added to the list.
                    CommonCode.fillGame(dataF, singlePannaBids.get(i), betPoints, game, dataF);
                    spGameList.add(game);
                    totalBet += betPoints;  // Calculate total bet for single panna
                }

                // Initialize and set SP bid
                spBid = new UserBid();
                spBid.setList_game(spGameList);
                spBid.setDp_id(empId);
                spBid.setApp("onlinematka");
                // The "-SP" and "-DP" suffixes are the only difference in game name between the
                // two bids sent for one bet.
                spBid.setGame_name("ALL FIGURE HALF RED PANA" + "-SP");
                spBid.setTotal(String.valueOf(totalBet));
                spBid.setBazar_name(bazarName);
                spBid.setDate(selectedDate);
                spBid.setGame_type(getGameType());
            }

            // Step 3: Create DP bid object if there are double panna bids
            if (!doublePannaBids.isEmpty()) {
                // For that example this bid holds the single game 227 with total "10".
                ArrayList<Game> dpGameList = new ArrayList<>();
                totalBet = 0;
                for (int i = 0; i < doublePannaBids.size(); i++) {
                    Game game = new Game();
                    DataF dataF = new DataF();
                    CommonCode.fillGame(dataF, doublePannaBids.get(i), betPoints, game, dataF);
                    dpGameList.add(game);
                    totalBet += betPoints;  // Calculate total bet for double panna
                }

                // Initialize and set DP bid
                dpBid = new UserBid();
                dpBid.setList_game(dpGameList);
                dpBid.setDp_id(empId);
                dpBid.setApp("onlinematka");
                dpBid.setGame_name("ALL FIGURE HALF RED PANA" + "-DP");
                dpBid.setTotal(String.valueOf(totalBet));
                dpBid.setBazar_name(bazarName);
                dpBid.setDate(selectedDate);
                dpBid.setGame_type(getGameType());
            }

            // Step 4: Submit bids, prioritize SP before DP
            if (spBid != null) {
                // The flag is set before sending, so that when this reply arrives, submitBid moves
                // on to dpBid instead of sending spBid again.
                spBidSent = true;
                progressDialog.dialog.show();
                submitBid(spBid, view);  // Submit SP bid first
            } else if (dpBid != null) {
                dpBidSent = true;
                progressDialog.dialog.show();
                submitBid(dpBid, view);  // Submit DP bid if SP is not available
            } else {
                // Reached when no top-group number is in either list; no message is shown and no
                // dialog has been opened.
                return;  // No bids to submit
            }

            return;
        }

        // Show error message if any validation fails
        Toast.makeText(this, chip_bid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends one UserBid. When the reply succeeds with a body whose "Code" is "200", it sends
     * whichever of spBid and dpBid is still unsent, so only the last reply reaches
     * handleBetResponse. With both bids, place_bet_single sends the SP bid, its reply triggers the
     * DP bid, and the DP reply decides between the dialog and the error. A reply with any other
     * "Code" goes straight to handleBetResponse, so the DP bid is not sent after a refused SP bid.
     * An error status stops the chain.
     */
    public final void submitBid(final UserBid bid, final View view) {
        try {
            apiService.placeBet(bid).enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> apiCall, ApiResponse<String> apiResponse) {
                    if (apiResponse.isSuccessful()) {
                        String str = apiResponse.body;
                        // A success status without a body is reported from errorBody; the chain
                        // stops here, and any bid still unsent is not sent.
                        if (str == null) {
                            progressDialog.dismiss();
                            JSONObject jsonObject = null;
                            try {
                                if (apiResponse.errorBody != null) {
                                    jsonObject = new JSONObject(apiResponse.errorBody.string());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                // Duration 1 is the value of Toast.LENGTH_LONG.
                                Toast.makeText(ActivityRegularAllFigureHalfRedPana.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            try {
                                // The next step is chosen from the shared fields, not from which
                                // bid this reply belongs to.
                                if (!new JSONObject(str).optString("Code").equals("200")) {
                                    handleBetResponse(ActivityRegularAllFigureHalfRedPana.this, str);
                                } else if (spBid != null && !spBidSent) {
                                    // SP bid not sent yet, submit it now
                                    spBidSent = true;
                                    submitBid(spBid, view); // Recursively submit SP bid
                                } else if (dpBid != null && !dpBidSent) {
                                    // DP bid not sent yet, submit it now
                                    dpBidSent = true;
                                    submitBid(dpBid, view); // Recursively submit DP bid
                                } else {
                                    // All bids sent, handle the last response
                                    handleBetResponse(ActivityRegularAllFigureHalfRedPana.this, str);
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    } else {
                        // Non-success status: the dialog is dismissed and the message is read from
                        // the JSON error body; a body that is not JSON is only printed.
                        progressDialog.dismiss();
                        try {
                            progressDialog.dismiss();
                            JSONObject jSONObject = new JSONObject(apiResponse.errorBody.string());
                            Toast.makeText(ActivityRegularAllFigureHalfRedPana.this, jSONObject.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                }
                @Override
                public void onFailure(ApiCall<String> apiCall, Throwable error) {
                    error.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(ActivityRegularAllFigureHalfRedPana.this, "Something went wrong, please try again!", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trimmed text of amountEdit; place_bet_single compares it with "" to detect a missing amount.
     */
    public String getAmount() {
        return CommonCode.trimmedText(amountEdit);
    }

    /**
     * Open is tested first, so it wins if both radios report checked. null means neither is
     * checked, which place_bet_single rejects before it builds any bid; the returned text is sent
     * as game_type.
     */
    public final String getGameType() {
        if (openRadio.isChecked()) {
            return "Open";
        } else if (closeRadio.isChecked()) {
            return "Close";
        } else {
            return null;
        }
    }

    /**
     * The text is shown even when empty, but only a non-empty balance is saved under "sp_wallet".
     * place_bet_single later compares the bet total against this shown text.
     */
    public final void showWalletBalance(String balance) {
        this.walletText.setText(balance);
        if (AppUtils.isNotEmpty(balance)) {
            PrefsStore aPrefs = (PrefsStore) AppUtils.getPrefs(this);
            PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor) aPrefs.edit();
            CommonCode.putAndApply(editor, "sp_wallet", balance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the progress dialog and shows a message dialog whose only way out is the OK
     * button, which closes the dialog and finishes the activity. Inflating against the content
     * view with attachToRoot false lets the layout use that parent's layout params without being
     * added to it.
     */
    public final void showThankYouDialog(String message){
        progressDialog.dismiss();
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(com.pritador.game.six.R.layout.thank_you_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        dialog.show();
        // With cancelable false, the back key and outside taps do not close the dialog.
        dialog.setCancelable(false);
        TextView textView = (TextView)dialogView.findViewById(com.pritador.game.six.R.id.txt_message);
        textView.setText(message);
        final TextView buttonOk = (TextView)dialogView.findViewById(com.pritador.game.six.R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * True when CommonCode.textLength reports zero or less for the field; updateTotal and the
     * TextWatcher call it before parsing the amount.
     */
    public final boolean isAmountEmpty(EditText amount) {
        return CommonCode.textLength(amount) <= 0;
    }
}
