/*
 * Runs a betting screen where the user picks three-digit numbers as chips, sets one stake per
 * chosen number, picks a date and an Open or Close session, and submits the combined bid. onCreate
 * builds the ApiService, and initViews uses it to request the game's dates, while fetchWallet
 * requests the balance. The static on*Response methods parse JSON replies, treat a "Code" of "200"
 * as success, and push results into the spinner, the wallet text or the thank-you dialog. Chips
 * that are checked sit in chipsTop, and every total multiplies the stake by chipsTop's child
 * count. The betStatus flag, the bids list and the dates list are shared across these steps.
 */
package com.pritador.project.om;

import a8.e_2;
import a8.x_2;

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

import c8.o_2;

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
import h8.EightChipListener;
import h8.FiveChipListener;
import h8.FourChipListener;
import h8.LoadingDialog;
import h8.NineChipListener;
import h8.OneChipListener;
import h8.SevenChipListener;
import h8.SixChipListener;
import h8.ThreeChipListener;
import h8.TwoChipListener;
import h8.WalletCallback;

import ja.k_2;

import k8.ActivityHelper;

import m2.AppUtils;

import m9.e0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s8.CommonUtils;

import t8.ApiService;

import u.f_2;

/**
 * Views and request state are public fields, so the static response handlers and the listener
 * objects built with this activity can reach them.
 */
public class ActivityRegular52PanaChart extends f_2 implements View.OnClickListener {
    /**
     * On a "200" code the thank-you dialog takes over, and it ends the activity. Any other code
     * undoes the pending submission so the user can try again. A reply that cannot be parsed is
     * printed, and submission is reopened.
     */
    public static void onBetResponse(ActivityRegular52PanaChart activityRegular52PanaChart, String str) {
        try {
            JSONObject json = new JSONObject(str);
            if (json.optString("Code").equals("200")) {
                activityRegular52PanaChart.showThankYouDialog(json.optString("message"));
                return;
            }
            // place_bet_single proceeds only while betStatus is "no", so this line reopens
            // submission after a refused bid.
            activityRegular52PanaChart.betStatus = "no";
            activityRegular52PanaChart.progressDialog.hide();
            activityRegular52PanaChart.amountEdit.setText("");
            activityRegular52PanaChart.bids.clear();
            activityRegular52PanaChart.totalText.setText("0.0");
            Toast.makeText(activityRegular52PanaChart, "" + json.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            activityRegular52PanaChart.betStatus = "no";
            activityRegular52PanaChart.progressDialog.hide();
            activityRegular52PanaChart.bids.clear();
        }
    }

    /**
     * Turns the game-details reply into DatesResponse entries and fills the date spinner. Every
     * element of "data" needs "date", "game_type1" and "game_type2". A missing key throws, stops
     * the loop and skips the spinner update, although entries added before that point stay in
     * dates.
     */
    public static void onDatesResponse(ActivityRegular52PanaChart activityRegular52PanaChart, String str) {
        try {
            // The list is emptied before parsing, so an error reply also leaves it empty. A second
            // reply replaces the first one instead of appending to it.
            activityRegular52PanaChart.dates.clear();
            JSONObject json = new JSONObject(str);
            if (!json.optString("Code").equals("200")) {
                Toast.makeText(activityRegular52PanaChart, "" + json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                DatesResponse datesResponse = new DatesResponse();
                JSONObject item = data.getJSONObject(i);
                datesResponse.setDate1(item.getString("date"));
                datesResponse.setGameType1(item.getString("game_type1"));
                datesResponse.setGameType2(item.getString("game_type2"));
                activityRegular52PanaChart.dates.add(datesResponse);
            }
            // Reached only when every element parsed; an empty "data" array ends in the "Date Not
            // Found!" toast.
            activityRegular52PanaChart.populateDateSpinner(activityRegular52PanaChart.dates);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the "data" field, read as text, becomes the shown and stored balance. Otherwise
     * the server message is shown, and the previous balance text stays.
     */
    public static void onWalletResponse(ActivityRegular52PanaChart activityRegular52PanaChart, String str) {
        try {
            JSONObject json = new JSONObject(str);
            if (json.optString("Code").equals("200")) {
                activityRegular52PanaChart.setWalletBalance(json.optString("data"));
                return;
            }
            Toast.makeText(activityRegular52PanaChart, "" + json.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Recomputes the total stake for the chips currently selected.
    public static void refreshTotal(ActivityRegular52PanaChart activityRegular52PanaChart) {
        // Does nothing when the amount box is empty, so the shown total keeps its old value. The
        // loop limit is chipsTop's child count, but i moves by whatever AppUtils.incrementCounter
        // returns, so that helper decides when the loop ends and what totalText shows.
        if (!activityRegular52PanaChart.isAmountEmpty(activityRegular52PanaChart.amountEdit)) {
            int parseAmount = AppUtils.parseAmount(activityRegular52PanaChart.amountEdit);
            int i = 0;
            int total = 0;
            activityRegular52PanaChart.totalText.setText(String.valueOf(total));
            while (i < activityRegular52PanaChart.chipsTop.getChildCount()) {
                total += parseAmount;
                activityRegular52PanaChart.totalLayout.setVisibility(View.VISIBLE);
                activityRegular52PanaChart.totalText.setVisibility(View.VISIBLE);
                i = AppUtils.incrementCounter(total, activityRegular52PanaChart.totalText, i, 1);
            }
        }
    }
    /**
     * Holds totalText; it is made visible the first time a total is computed.
     */
    public LinearLayout totalLayout;
    /**
     * Shows the stake total. place_bet_single reads it back as a double to compare with the
     * wallet. An empty amount resets it to "0.0".
     */
    public TextView totalText;
    // Starts as the numbers offered by zero_tv; the other digit buttons replace them with their own lookup.
    public List<String> numberList = Arrays.asList("137", "146", "380", "579", "678", "237", "246", "345", "480", "570", "120", "139", "157", "238", "580", "149", "248", "257", "680", "789", "159", "230", "258", "357", "456", "780", "123", "169", "240", "268", "358", "179", "250", "278", "359", "890", "260", "350", "378", "468", "567", "135", "234", "270", "379", "469", "190", "235", "280", "370", "460", "578");

    private final List<String> zeroNumbers = this.numberList;

    /**
     * Rebuilt on every populateDateSpinner call that has at least one date.
     */
    public ArrayAdapter dateAdapter;
    /**
     * Supplies the number list for each digit button one through nine through getNumbers. The zero
     * button does not use it.
     */
    public ActivityHelper numberFinder;
    /**
     * gameTitle shows bidValue, not gameName. place_bet_single parses walletText as a double, so
     * it must keep numeric text.
     */
    public TextView gameTitle, walletText, zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton;
    /**
     * Holds the stake that applies to every selected number. Each edit recomputes the total
     * through the TextWatcher set in onCreate.
     */
    public EditText amountEdit;
    /**
     * Comes from the "name" extra. Dates are requested only when it and bidValue are both
     * non-empty, and it is sent as part of the UserBid.
     */
    public String gameName;
    /**
     * Their enabled state and colour follow the selected date's game types. Checking one decides
     * the session sent with the bid.
     */
    public RadioButton openRadio, closeRadio;
    /**
     * Items are the date strings from dates. The selected item's text is both the lookup key in
     * the selection listener and the date sent with the bid.
     */
    public Spinner dateSpinner;
    /**
     * Comes from the "bid" extra. It is the title text, the key for the game-details request and
     * part of the bid amount details.
     */
    public String bidValue;
    /**
     * Shown before the wallet and bet requests. It is hidden by the bet reply handler, the
     * thank-you dialog and every early return in place_bet_single.
     */
    public LoadingDialog progressDialog;
    /**
     * Each digit's layout stays as the layout file sets it until that digit's button first finds
     * numbers.
     */
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout;
    /**
     * Set in onCreate before initViews, because initViews sends the first request through it.
     */
    public ApiService apiService;
    /**
     * Gets one Game per selected chip on each submission, emptied before each one fills it.
     * onBetResponse empties it on a refused or unreadable reply.
     */
    public ArrayList<Game> bids = new ArrayList();
    /**
     * Filled by onDatesResponse. The spinner listener searches it by date text.
     */
    public ArrayList<DatesResponse> dates = AppUtils.newDateList();
    // Suppresses chip check handling while the zero-button chips are first added.
    public boolean loading = true;

    /**
     * Every number goes through addBetChip with false, so it is created checked and placed
     * straight into chipsTop. Example: the 52 default numbers become 52 selected chips with close
     * icons.
     */
    public final void addZeroChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            addBetChip(list.get(i), false);
        }
        // loading is cleared only after all chips are placed, so the setChecked(true) calls above
        // do not move chips between groups. From here on, checking or unchecking a zero chip moves
        // it.
        this.loading = false;
    }

    /**
     * Adds one checkable chip per number to chipsOne, each with its own OneChipListener that holds
     * this activity and that chip. The group is made visible inside the loop, so an empty list
     * leaves its visibility unchanged.
     */
    public final void addOneChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsOne.addView(chip);
            this.chipsOne.setVisibility(View.VISIBLE);
            OneChipListener oneChipListener = new OneChipListener(this, chip);
            chip.setOnCheckedChangeListener(oneChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsTwo and wiring a TwoChipListener to each chip.
     */
    public final void addTwoChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsTwo.addView(chip);
            this.chipsTwo.setVisibility(View.VISIBLE);
            TwoChipListener twoChipListener = new TwoChipListener(this, chip);
            chip.setOnCheckedChangeListener(twoChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsThree with ThreeChipListener handlers.
     */
    public final void addThreeChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsThree.addView(chip);
            this.chipsThree.setVisibility(View.VISIBLE);
            ThreeChipListener threeChipListener = new ThreeChipListener(this, chip);
            chip.setOnCheckedChangeListener(threeChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsFour with FourChipListener handlers.
     */
    public final void addFourChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsFour.addView(chip);
            this.chipsFour.setVisibility(View.VISIBLE);
            FourChipListener fourChipListener = new FourChipListener(this, chip);
            chip.setOnCheckedChangeListener(fourChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsFive with FiveChipListener handlers.
     */
    public final void addFiveChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsFive.addView(chip);
            this.chipsFive.setVisibility(View.VISIBLE);
            FiveChipListener fiveChipListener = new FiveChipListener(this, chip);
            chip.setOnCheckedChangeListener(fiveChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsSix with SixChipListener handlers.
     */
    public final void addSixChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsSix.addView(chip);
            this.chipsSix.setVisibility(View.VISIBLE);
            SixChipListener sixChipListener = new SixChipListener(this, chip);
            chip.setOnCheckedChangeListener(sixChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsSeven with SevenChipListener handlers.
     */
    public final void addSevenChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsSeven.addView(chip);
            this.chipsSeven.setVisibility(View.VISIBLE);
            SevenChipListener sevenChipListener = new SevenChipListener(this, chip);
            chip.setOnCheckedChangeListener(sevenChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsEight with EightChipListener handlers.
     */
    public final void addEightChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsEight.addView(chip);
            this.chipsEight.setVisibility(View.VISIBLE);
            EightChipListener eightChipListener = new EightChipListener(this, chip);
            chip.setOnCheckedChangeListener(eightChipListener);
        }
    }

    /**
     * Same pattern as addOneChips, filling chipsNine with NineChipListener handlers.
     */
    public final void addNineChips(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            Chip chip = new Chip(this, null);
            chip.setText(str);
            chip.setClickable(true);
            chip.setCheckable(true);
            this.chipsNine.addView(chip);
            this.chipsNine.setVisibility(View.VISIBLE);
            NineChipListener nineChipListener = new NineChipListener(this, chip);
            chip.setOnCheckedChangeListener(nineChipListener);
        }
    }

    /**
     * With an empty or null employee id, no dialog appears and no request is made. Otherwise the
     * loading dialog is shown, and the wallet request is given a WalletCallback bound to this
     * activity.
     */
    public final void fetchWallet(String str) {
        if (CommonUtils.isNotEmpty(str)) {
            try {
                this.progressDialog.dialog.show();
                try {
                    this.apiService.getWalletBalance(str).D(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds every view, reads the intent extras, creates numberFinder and, when both extras exist,
     * requests the game's dates. It relies on apiService already being set.
     */
    public final void initViews() {
        this.gameTitle = (TextView) findViewById(R.id.text_v_game_app_single);
        LinearLayout oneSLayout = (LinearLayout) findViewById(R.id.linear_oneS);
        this.dateSpinner = (Spinner) findViewById(R.id.date_architectureS);
        this.walletText = (TextView) findViewById(R.id.text_v_wallet_single_game);
        this.amountEdit = (EditText) findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_r);
        this.openRadio = (RadioButton) findViewById(R.id.open_rd);
        this.closeRadio = (RadioButton) findViewById(R.id.close_rd);
        this.bidValue = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        this.gameName = getIntent().getStringExtra("name");
        this.chipsTop = (ChipGroup) findViewById(R.id.group_top_chips);
        this.chipsZero = (ChipGroup) findViewById(R.id.group_chips_single_zero);
        this.chipsOne = (ChipGroup) findViewById(R.id.group_chips_single_one);
        this.chipsTwo = (ChipGroup) findViewById(R.id.group_chips_single_two);
        this.chipsThree = (ChipGroup) findViewById(R.id.group_chips_single_three);
        this.chipsFour = (ChipGroup) findViewById(R.id.group_chips_single_four);
        this.chipsFive = (ChipGroup) findViewById(R.id.group_chips_single_five);
        this.chipsSix = (ChipGroup) findViewById(R.id.group_chips_single_six);
        this.chipsSeven = (ChipGroup) findViewById(R.id.group_chips_single_seven);
        this.chipsEight = (ChipGroup) findViewById(R.id.group_chips_single_eight);
        this.chipsNine = (ChipGroup) findViewById(R.id.group_chips_single_nine);
        this.panelView = findViewById(R.id.view_p);
        this.totalLayout = (LinearLayout) findViewById(R.id.linear_total);
        this.totalText = (TextView) findViewById(R.id.total_tv_single);
        // Starts the stake empty, so no total is shown until the user types an amount.
        this.amountEdit.setText("");
        this.zeroButton = (TextView) findViewById(R.id.zero_button);
        this.oneButton = (TextView) findViewById(R.id.one_t);
        this.twoButton = (TextView) findViewById(R.id.two_t);
        this.threeButton = (TextView) findViewById(R.id.three_t);
        this.fourButton = (TextView) findViewById(R.id.four_t);
        this.fiveButton = (TextView) findViewById(R.id.five_t);
        this.sixButton = (TextView) findViewById(R.id.six_t);
        this.sevenButton = (TextView) findViewById(R.id.seven_t);
        this.eightButton = (TextView) findViewById(R.id.eight_t);
        this.nineButton = (TextView) findViewById(R.id.nine_t);
        this.zeroLayout = (LinearLayout) findViewById(R.id.linear0);
        this.oneLayout = (LinearLayout) findViewById(R.id.linear1);
        this.twoLayout = (LinearLayout) findViewById(R.id.linear2);
        this.threeLayout = (LinearLayout) findViewById(R.id.linear3);
        this.fourLayout = (LinearLayout) findViewById(R.id.linear4);
        this.fiveLayout = (LinearLayout) findViewById(R.id.linear5);
        this.sixLayout = (LinearLayout) findViewById(R.id.linear6);
        this.sevenLayout = (LinearLayout) findViewById(R.id.linear7);
        this.eightLayout = (LinearLayout) findViewById(R.id.linear8);
        this.nineLayout = (LinearLayout) findViewById(R.id.linear9);
        this.numberFinder = new ActivityHelper(this);
        // Both values must be non-empty. Otherwise only a toast appears, no dates are requested,
        // and the spinner stays empty.
        if (CommonUtils.isNotEmpty(this.gameName, this.bidValue)) {
            this.gameTitle.setText(this.bidValue);
            String str = this.bidValue;
            try {
                // The game-details request is keyed by bidValue, and its reply goes to
                // DatesCallback bound to this activity.
                this.apiService.getGameDetails(str).D(new DatesCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the entries to their date strings in order for the spinner. An empty list shows a toast
     * and leaves any existing adapter in place.
     */
    public final void populateDateSpinner(ArrayList<DatesResponse> arrayList) {
        // The spinner holds plain strings, so the selection listener has to match them back
        // against dates by text.
        ArrayList dateList = new ArrayList();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                dateList.add(arrayList.get(i).getDate1());
            }
            this.dateAdapter = new ArrayAdapter(this, R.layout.simple_spinner_dropdown_item, dateList);
            this.dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            this.dateSpinner.setAdapter(this.dateAdapter);
            return;
        }
        Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * z true adds an unchecked chip without a close icon to chipsZero. z false checks it, shows
     * its close icon and adds it to chipsTop. After loading is cleared, checking a chip moves it
     * to chipsTop and unchecking moves it back to chipsZero.
     */
    public final void addBetChip(String str, boolean z) {
        Chip chip = new Chip(this, null);
        chip.setText(str);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15.0f);
        this.chipsZero.setVisibility(View.VISIBLE);
        this.chipsZero.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Skips the setChecked(true) call that addBetChip itself makes while zero chips
                // are first added. Without this, the chip would be moved here and then added again
                // below.
                if (ActivityRegular52PanaChart.this.loading) {
                    return;
                }
                // Android does not allow a view that already has a parent to be added to another
                // group, so the chip is detached first.
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }
                if (z) {
                    chip.setCloseIconVisible(true);
                    ActivityRegular52PanaChart.this.chipsTop.addView(chip);
                } else {
                    chip.setCloseIconVisible(false);
                    ActivityRegular52PanaChart.this.chipsZero.addView(chip);
                }
                // Shows the panel that onCreate hid, the first time any zero chip changes state.
                ActivityRegular52PanaChart.this.panelView.setVisibility(View.VISIBLE);
                // chipsTop's size has just changed, and every total depends on it.
                ActivityRegular52PanaChart.refreshTotal(ActivityRegular52PanaChart.this);
            }
        });
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon removes the selected chip and puts a fresh unchecked copy with
                // the same text into chipsZero. The removed chip object is not reused.
                ActivityRegular52PanaChart.this.chipsTop.removeView(chip);
                ActivityRegular52PanaChart.this.addBetChip(chip.getText().toString(), true);
                ActivityRegular52PanaChart.refreshTotal(ActivityRegular52PanaChart.this);
            }
        });
        // Only the close-icon path passes true, and it skips setChecked, so the listener does not
        // fire for the new chip.
        if (z) {
            this.chipsZero.addView(chip);
            return;
        }
        // Callers pass false only while loading is true. Otherwise the listener would add the chip
        // to chipsTop, and the line below would add it a second time.
        chip.setChecked(true);
        chip.setCloseIconVisible(true);
        this.chipsTop.addView(chip);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout must be set before initViews looks up views by id.
        super.onCreate(bundle);
        setContentView(R.layout.activity_52_pana_chart);
        getSupportActionBar().hide();
        r1.a prefs = (r1.a) CommonUtils.getPrefs(this);
        // Employee id from preferences; it keys the wallet request.
        String string = prefs.getString("sp_emp_id", null);
        prefs.getString("sp_emp_name", null);
        // Created before any request, because fetchWallet and place_bet_single show it.
        this.progressDialog = new LoadingDialog(this);
        aa.a httpLogInterceptor = new aa.a();
        e0_2 httpClient = new e0_2(AppUtils.createClientBuilder(httpLogInterceptor, aa.a.a_2.BODY, httpLogInterceptor));
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        a8.c_2 nameMapping = a8.c_2.IDENTITY;
        HashMap hashMap = new HashMap();
        ArrayList factoryList = AppUtils.newList(new ArrayList(), new ArrayList());
        e_2 clientConfig = new e_2(excluder, nameMapping, hashMap, false, false, false, true, false, true, false, longPolicy, factoryList);
        ha.o_2.b baseUrlConfig = AppUtils.baseUrlConfig("https://service.example/");
        k_2 converter = new k_2();
        ia.a converterFactory = AppUtils.createAdapter(baseUrlConfig.d, converter, clientConfig);
        // Built before initViews, which issues the dates request through this service.
        this.apiService = (ApiService) AppUtils.createService(baseUrlConfig.d, converterFactory, baseUrlConfig, httpClient, ApiService.class);
        // initViews runs twice, with fetchWallet between the calls. Each call rebinds views and
        // sends another dates request, and onDatesResponse clears dates, so the last reply wins.
        initViews();
        fetchWallet(string);
        initViews();
        // The panel and total stay hidden until the first zero-chip change or valid amount shows
        // them.
        this.panelView.setVisibility(View.GONE);
        this.totalText.setVisibility(View.GONE);
        // For the selected date text, scans every DatesResponse with that date. A game_type1 of
        // "NULL" disables and unchecks the Open radio and colours it with the error colour, and
        // any other value enables it in green. game_type2 controls Close the same way. If two
        // entries share a date, the later one decides the final state.
        this.dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String selected = adapterView.getItemAtPosition(i).toString();
                Iterator<DatesResponse> it = ActivityRegular52PanaChart.this.dates.iterator();
                while (it.hasNext()) {
                    DatesResponse next = it.next();
                    if (next.getDate1().equals(selected)) {
                        if (next.getGameType1().equals("NULL")) {
                            ActivityRegular52PanaChart.this.openRadio.setTextColor(ActivityRegular52PanaChart.this.getResources().getColor(R.color.errorColor));
                            ActivityRegular52PanaChart.this.openRadio.setEnabled(false);
                            ActivityRegular52PanaChart.this.openRadio.setChecked(false);
                        } else {
                            ActivityRegular52PanaChart.this.openRadio.setTextColor(ActivityRegular52PanaChart.this.getResources().getColor(R.color.green));
                            ActivityRegular52PanaChart.this.openRadio.setEnabled(true);
                        }
                        if (next.getGameType2().equals("NULL")) {
                            ActivityRegular52PanaChart.this.closeRadio.setTextColor(ActivityRegular52PanaChart.this.getResources().getColor(R.color.errorColor));
                            ActivityRegular52PanaChart.this.closeRadio.setEnabled(false);
                            ActivityRegular52PanaChart.this.closeRadio.setChecked(false);
                        } else {
                            ActivityRegular52PanaChart.this.closeRadio.setTextColor(ActivityRegular52PanaChart.this.getResources().getColor(R.color.green));
                            ActivityRegular52PanaChart.this.closeRadio.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        // A non-empty, valid amount makes the total equal the amount times chipsTop's child count.
        // Example: amount 10 with 3 selected chips writes 10, 20, then 30, and 30 stays shown.
        // With no selected chips the loop never runs, and the total text keeps its previous value.
        this.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!ActivityRegular52PanaChart.this.isAmountEmpty(ActivityRegular52PanaChart.this.amountEdit)) {
                    String text = AppUtils.textOf(ActivityRegular52PanaChart.this.amountEdit);
                    if (CommonUtils.isNotEmpty(text)) {
                        if (CommonUtils.isValidAmount(text)) {
                            int parseAmount = AppUtils.parseAmount(ActivityRegular52PanaChart.this.amountEdit);
                            int total = 0;
                            for (int index = 0; index < ActivityRegular52PanaChart.this.chipsTop.getChildCount(); index++) {
                                total += parseAmount;
                                if (CommonUtils.isValidAmount(String.valueOf(parseAmount))) {
                                    ActivityRegular52PanaChart.this.totalLayout.setVisibility(View.VISIBLE);
                                    ActivityRegular52PanaChart.this.totalText.setVisibility(View.VISIBLE);
                                    ActivityRegular52PanaChart.this.totalText.setText(String.valueOf(total));
                                } else {
                                    Toast.makeText(ActivityRegular52PanaChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    ActivityRegular52PanaChart.refreshTotal(ActivityRegular52PanaChart.this);
                                }
                            }
                            return;
                        }
                        // An invalid amount shows the minimum-stake message, and refreshTotal then
                        // recomputes the shown total.
                        Toast.makeText(ActivityRegular52PanaChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        ActivityRegular52PanaChart.refreshTotal(ActivityRegular52PanaChart.this);
                        return;
                    }
                }
                // Reached when the box is empty, for example after clear_text_single.
                ActivityRegular52PanaChart.this.totalText.setText("0.0");
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

        });
    }

    /**
     * Submits the selected chips as one bid. The displayed total must not exceed the wallet
     * balance: wallet 100 with total 100 is accepted. betStatus switches to "yes" before any work
     * and goes back to "no" on every early exit. On success it stays "yes" until onBetResponse,
     * and presses in the meantime do nothing.
     */
    public void place_bet_single(View view) {
        double walletBalance = AppUtils.parseDoubleText(this.walletText);
        double totalAmount = AppUtils.parseDoubleValue(this.totalText);
        if (totalAmount > walletBalance) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isTextEqual(this.amountEdit, "")) {
            // Acts as the in-flight guard, so a second press while a bid is pending is ignored
            // without any message.
            if (this.betStatus == "no") {
                this.betStatus = "yes";
                this.progressDialog.dialog.show();
                if (!isAmountEmpty(this.amountEdit)) {
                    int parseAmountValue = AppUtils.parseAmountValue(this.amountEdit);
                    // The stake is checked before anything else is built, so an invalid stake
                    // never touches bids.
                    if (!CommonUtils.isValidAmount(String.valueOf(parseAmountValue))) {
                        this.betStatus = "no";
                        this.progressDialog.hide();
                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    // Taken from the spinner's current item. With no adapter or no selection there
                    // is no date, and the submission is refused before any bids are added.
                    if (this.dateSpinner.getSelectedItem() == null) {
                        this.betStatus = "no";
                        this.progressDialog.hide();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    String selectedDate = this.dateSpinner.getSelectedItem().toString();
                    r1.a prefs = (r1.a) CommonUtils.getPrefs(this);
                    String empId = prefs.getString("sp_emp_id", null);
                    String bid = this.bidValue;
                    String name = this.gameName;
                    // Open takes priority if both radios report checked. If neither is checked,
                    // session is null and the check below stops the submission.
                    String session = this.openRadio.isChecked() ? "Open" : this.closeRadio.isChecked() ? "Close" : null;
                    if (!CommonUtils.isNotEmpty(session) || session.equals("NULL")) {
                        this.betStatus = "no";
                        this.progressDialog.hide();
                        Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    int betTotal = 0;
                    // One Game per chip in chipsTop is filled with the chip's text and the stake,
                    // then appended to bids. Chips whose text is empty add nothing.
                    this.bids.clear();
                    for (int i = 0; i < this.chipsTop.getChildCount(); i++) {
                        Game game = new Game();
                        DataF dataF = new DataF();
                        String chipText = AppUtils.chipText((Chip) this.chipsTop.getChildAt(i));
                        // Every chip counts toward betTotal, even one with empty text. Example:
                        // stake 10 and 4 selected chips give 40.
                        betTotal += parseAmountValue;
                        if (CommonUtils.isNotEmpty(chipText)) {
                            if (CommonUtils.isValidAmount(String.valueOf(parseAmountValue))) {
                                AppUtils.fillBetData(dataF, chipText, parseAmountValue, game, dataF);
                                this.bids.add(game);
                            } else {
                                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            this.bids.remove(game);
                        }
                    }
                    if (!CommonUtils.isNotEmpty(selectedDate)) {
                        this.betStatus = "no";
                        this.progressDialog.hide();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                        return;
                    } else if (CommonUtils.isValidAmount(String.valueOf(betTotal))) {
                        UserBid userBid = new UserBid();
                        // The UserBid carries bids, the employee id, a fixed source tag and the
                        // game name. setBidAmount then adds the total, bid value, date and
                        // session.
                        AppUtils.setBidDetails(userBid, this.bids, empId, "onlinematka", name);
                        AppUtils.setBidAmount(betTotal, userBid, bid, selectedDate, session);
                        // betStatus stays "yes" and the dialog stays shown, because onBetResponse
                        // handles both outcomes.
                        submitBid(userBid);
                        return;
                    } else {
                        this.betStatus = "no";
                        this.progressDialog.hide();
                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    this.betStatus = "no";
                    this.progressDialog.hide();
                    Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts a box with zero characters as empty; spaces count as content.
     */
    public final boolean isAmountEmpty(EditText editText) {
        return AppUtils.getTextLength(editText) <= 0;
    }

    /**
     * The reply goes to BetCallback bound to this activity. If issuing the request throws, the
     * exception is only printed, and betStatus keeps its "yes" value.
     */
    public final void submitBid(UserBid userBid) {
        try {
            this.apiService.placeBet(userBid).D(new BetCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is shown even when empty. Only a non-empty balance is written to preferences under
     * "sp_wallet", and an empty one produces a toast.
     */
    public final void setWalletBalance(String str) {
        this.walletText.setText(str);
        if (CommonUtils.isNotEmpty(str)) {
            r1.a prefs = (r1.a) CommonUtils.getPrefs(this);
            r1.a.a_2 edit = (r1.a.a_2) prefs.edit();
            AppUtils.putString(edit, "sp_wallet", str);
            return;
        }
        Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
    }
    /**
     * Holds "no" when a bid may be submitted and "yes" while one is pending. It is compared with
     * ==, which matches only because every assignment uses the same string literal, so values
     * built at runtime must not be assigned here.
     */
    public String betStatus = "no";

    /**
     * Hides the loading dialog and shows the server message in a dialog that cannot be cancelled.
     * Its OK button dismisses the dialog and finishes the activity.
     */
    public final void showThankYouDialog(String str) {
        this.progressDialog.hide();
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a dialogBuilder = new u.e_2.a(this);
        dialogBuilder.b(dialogView);
        final u.e_2 dialog = dialogBuilder.a();
        dialog.show();
        // Leaves OK as the only way out, so the user always returns from this screen after a
        // successful bid.
        dialog.setCancelable(false);
        ((TextView) dialogView.findViewById(R.id.txt_message)).setText(str);
        ((TextView) dialogView.findViewById(R.id.buttonOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ActivityRegular52PanaChart.this.finish();
            }
        });
    }

    /**
     * Bound from the layout; it closes the screen without any request.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Clearing the text fires the TextWatcher, which resets the total to "0.0".
     */
    public void clear_text_single(View view) {
        this.amountEdit.setText("");
    }
    public int zeroCount = 0;
    public int nineCount = 0;

    /**
     * Removes the clicked view from chipsZero. The view must be a Chip, or the cast throws.
     */
    @Override
    public void onClick(View view) {
        this.chipsZero.removeView((Chip) view);
    }

    /**
     * Hidden in onCreate and shown by the first zero-chip state change.
     */
    public View panelView;
    public int oneCount = 0;
    public int twoCount = 0;
    public int threeCount = 0;
    /**
     * chipsTop holds the selected numbers, and its child count multiplies the stake in every total
     * and in the submitted bid. chipsZero holds deselected zero-button numbers, and chipsOne
     * through chipsNine hold each digit's chips.
     */
    public ChipGroup chipsFour, chipsNine, chipsEight, chipsSeven, chipsSix,
            chipsFive, chipsThree, chipsTwo, chipsOne, chipsZero, chipsTop;
    public int fourCount = 0;
    public int fiveCount = 0;
    public int sixCount = 0;
    public int sevenCount = 0;
    public int eightCount = 0;

    /**
     * Looks up the numbers for digit 7 and stores them in numberList. A non-empty result shows the
     * section, adds the chips and disables the button, so the chips cannot be added twice. An
     * empty result shows a toast, but numberList is still replaced.
     */
    public void seven_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("7");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.sevenCount++;
            this.sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(this.numberList);
            this.sevenButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 6: the button disables itself once its chips are added.
     */
    public void six_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("6");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.sixCount++;
            this.sixLayout.setVisibility(View.VISIBLE);
            addSixChips(this.numberList);
            this.sixButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 3.
     */
    public void three_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("3");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.threeCount++;
            this.threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(this.numberList);
            this.threeButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 2.
     */
    public void two_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("2");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.twoCount++;
            this.twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(this.numberList);
            this.twoButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads the balance with the employee id stored in preferences, and does nothing if no id is
     * stored.
     */
    public void update(View view) {
        fetchWallet(((r1.a) CommonUtils.getPrefs(this)).getString("sp_emp_id", null));
    }

    /**
     * Uses zeroNumbers, the initial numberList, rather than looking it up, so lookups by the other
     * digit buttons do not change what it offers.
     */
    public void zero_tv(View view) {
        if (this.zeroNumbers.size() > 0) {
            this.zeroCount++;
            this.zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(this.zeroNumbers);
            this.zeroButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 8.
     */
    public void eight_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("8");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.eightCount++;
            this.eightLayout.setVisibility(View.VISIBLE);
            addEightChips(this.numberList);
            this.eightButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 5.
     */
    public void five_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("5");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.fiveCount++;
            this.fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(this.numberList);
            this.fiveButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 4.
     */
    public void four_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("4");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.fourCount++;
            this.fourLayout.setVisibility(View.VISIBLE);
            addFourChips(this.numberList);
            this.fourButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 9.
     */
    public void nine_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("9");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.nineCount++;
            this.nineLayout.setVisibility(View.VISIBLE);
            addNineChips(this.numberList);
            this.nineButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as seven_tv for digit 1. Its lookup does not change what zero_tv offers.
     */
    public void one_tv(View view) {
        List<String> numbers = this.numberFinder.getNumbers("1");
        this.numberList = numbers;
        if (numbers.size() > 0) {
            this.oneCount++;
            this.oneLayout.setVisibility(View.VISIBLE);
            addOneChips(this.numberList);
            this.oneButton.setEnabled(false);
            return;
        }
        Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
    }
}
