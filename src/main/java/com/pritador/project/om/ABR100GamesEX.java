/*
 * Runs a betting screen where the user picks three-digit numbers as chips, enters one amount per
 * number, chooses a date and an Open or Close session, and submits a bid. onCreate builds the
 * ApiService client, binds the views, requests the dates and the wallet balance, and installs
 * listeners for the date spinner and the amount field. Digit buttons fill per-digit chip groups,
 * and checked chips move into topChipGroup, whose child count times the amount is the shown total.
 * place_bet_single turns those chips into Game entries inside a UserBid, and betState blocks a
 * second submission until a rejection or a failed reply sets it back to no.
 */
package com.pritador.project.om;

import a8.CallAdapterMode;
import a8.ClientConfig;
import a8.NameMapping;

import aa.HttpLogInterceptor;

import android.content.Intent;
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

import c8.ConverterFactory;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.ChipEightListener;
import h8.ChipFiveListener;
import h8.ChipFourListener;
import h8.ChipNineListener;
import h8.ChipOneListener;
import h8.ChipSevenListener;
import h8.ChipSixListener;
import h8.ChipThreeListener;
import h8.ChipTwoListener;
import h8.BidResponseCallback;
import h8.WalletCallback;
import h8.GameCallback;
import h8.LoadingDialog;

import ha.Retrofit;

import ia.ApiCallAdapter;

import ja.BaseConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import k8.ActivityHelper;

import m2.CommonHelpers;

import m9.HttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r1.PrefsStore;

import t8.ApiService;

import u.AlertDialog;
import u.BaseActivity;

/**
 * onClick takes any clicked view as a Chip and removes it from removedChipGroup, so it may only be
 * registered on chips.
 */
public class ABR100GamesEX extends BaseActivity implements View.OnClickListener {

    /**
     * removedChipGroup holds the zero-digit chips that are not picked; addSelectedChip moves zero
     * chips between it and topChipGroup as they are checked, unchecked or closed.
     */
    public ChipGroup removedChipGroup,chipGroupOne,chipGroupTwo,chipGroupThree;
    /**
     * Each group holds the chips for one digit button and is filled by the matching addChips
     * method, with ChipOneListener through ChipNineListener observing check changes.
     */
    public ChipGroup chipGroupFour,chipGroupFive,chipGroupSix,chipGroupSeven,
            chipGroupEight,chipGroupNine;
    /**
     * The picked numbers: its child count sets both the shown total and the number of Game entries
     * built in place_bet_single.
     */
    public ChipGroup topChipGroup;
    /**
     * walletText and totalText are read back as numbers when a bet is placed, so their text must
     * stay parseable by the CommonHelpers readers.
     */
    public TextView walletText,zeroTv,oneTv,twoTv,threeTv,fourTv,fiveTv,sixTv,
            sevenTv,eightTv,nineTv, gameTitleText, totalText;
    /**
     * One amount per picked number; the same value applies to every chip, so 10 with four picked
     * chips gives a total of 40.
     */
    public EditText amountEdit;
    /**
     * Filled by populateDates; its selection drives which session radio is enabled and is sent as
     * the bet date.
     */
    public Spinner dateSpinner;
    /**
     * Made visible by the amount watcher and updateTotalVisibility once a total is computed for at
     * least one picked chip.
     */
    public LinearLayout totalLayout;
    /**
     * Hidden in onCreate and shown the first time a zero chip changes group after the initial
     * fill.
     */
    public View panelView;
    /**
     * Enabled or disabled per date by the spinner listener; place_bet_single reads which one is
     * checked to set the session.
     */
    public RadioButton openRadio,closeRadio;
    public LinearLayout zeroLayout, oneLayout,twoLayout,threeLayout,fourLayout,
            fiveLayout,sixLayout,sevenLayout, eightLayout, nineLayout;
    /**
     * Taken from the launching Intent's bid and name extras; bidId is shown as the title and sent
     * with the dates and bid requests.
     */
    public String bidId, gameName;
    /**
     * This is the starting list for the zero button, which keeps it in zeroItems. Every other
     * digit button replaces currentItems with the numbers from numberProvider.
     */
    public List<String> currentItems =
            Arrays.asList ("120", "123", "124", "125", "126", "127", "128", "129", "130", "134", "136", "138", "140", "145", "146", "147", "148", "149",
            "150", "156", "158", "160", "167", "168", "169", "170", "178", "180", "189", "190", "230", "234", "235", "236", "237", "238", "239",
            "245", "247", "249", "250", "256", "257", "258", "259", "267", "269", "270", "278", "279", "289", "290", "340", "345", "346", "347",
            "348", "349", "350", "356", "358", "360", "367", "368", "369", "370", "378", "380", "389", "390", "450", "456", "457", "458", "459",
            "467", "469", "470", "478", "479", "489", "490", "560", "567", "568", "569", "570", "578", "580", "589", "590", "670", "678", "679",
            "689", "690", "780", "789", "790", "890");
    /**
     * Arrays.asList yields a fixed-size list; this field is only read, by zero_tv and through
     * addChipsZero, so it is never resized.
     */
    private final List<String> zeroItems = currentItems;

    ArrayList<String> bidsArray = new ArrayList<>();
    ArrayList<String> betsArray = new ArrayList<>();
    /**
     * Holds one Game per picked chip for the bid being built; the whole list is passed to fillBid.
     */
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * Filled by handleDatesResponse and searched by the spinner listener to find the session
     * availability of the chosen date.
     */
    public ArrayList<DatesResponse> dates = CommonHelpers.newList();
    /**
     * Rebuilt on each successful dates reply from the date strings, in the order of dates.
     */
    public ArrayAdapter dateAdapter;
    /**
     * Submission guard: place_bet_single proceeds only while it is no and sets it to yes; each
     * rejection branch, a non-200 bid reply and a malformed bid reply set it back to no, while a
     * 200 reply leaves it at yes.
     */
    public String betState = "no";
    /**
     * Each counter is incremented by its digit handler when the number list is non-empty; the same
     * handler then disables its button.
     */
    public int zeroPicks=0,onePicks=0,twoPicks=0,threePicks=0,fourPicks=0,fivePicks=0,sixPicks=0,sevenPicks=0,eightPicks=0,
            ninePicks=0;
    /**
     * Built once in onCreate and used for the dates, wallet and bid requests.
     */
    public ApiService apiService;
    /**
     * Supplies the number lists for digits one to nine through getNumbers; digit zero uses
     * zeroItems instead.
     */
    public ActivityHelper numberProvider;
    /**
     * Its dialog is shown by loadWallet and by place_bet_single; this class dismisses it on each
     * local rejection, on failed bid replies and in showThankYouDialog.
     */
    public LoadingDialog loadingHelper;

    /**
     * loadingHelper and apiService are created before the dates request and loadWallet use them,
     * and every view is bound before the listeners and the requests touch it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abr_100_games_ex);
        getSupportActionBar().hide();
        PrefsStore preferences = (PrefsStore) s8.AppUtils.getPrefs(this);
        // The stored user id; loadWallet sends a request only when AppUtils.isNotEmpty accepts it,
        // so with no stored id the balance is never fetched here.
        String userId = preferences.getString("sp_emp_id", null);
        preferences.getString("sp_emp_name", null);
        loadingHelper = new LoadingDialog(this);
        // The interceptor is configured at its BODY level and passed to the client builder used
        // for every ApiService call.
        HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
        HttpClient.Builder clientBuilder = CommonHelpers.clientBuilderWithLogging(loggingInterceptor,
                HttpLogInterceptor.Level.BODY, loggingInterceptor);
        HttpClient okHttpClient = new HttpClient(clientBuilder);
        ConverterFactory factory = ConverterFactory.defaultInstance;
        CallAdapterMode mode = CallAdapterMode.DEFAULT;
        NameMapping naming = NameMapping.IDENTITY;
        HashMap defaultArgs = new HashMap<>();
        ArrayList defaultRequestDataList = CommonHelpers.mergeLists
                (new ArrayList<>(),new ArrayList<>());
        // The flags and the call adapter mode are handed on to the converter setup below through
        // clientConfig.
        ClientConfig clientConfig = new ClientConfig(factory, naming, defaultArgs, false, false,
                false, true, false, true, false, mode, defaultRequestDataList);
        String baseUrl = "https://games.example/";
        Retrofit.Builder retrofitBuilder = CommonHelpers.newRetrofitBuilder(baseUrl);
        BaseConverterFactory converterFactory = new BaseConverterFactory();
        // The converter factory set up with clientConfig is added to the builder's converter list,
        // and the returned adapter factory is then used to create the ApiService.
        ApiCallAdapter adapterFactory = CommonHelpers.addConverters(retrofitBuilder.converterFactories,
                converterFactory, clientConfig);
        apiService = (ApiService) CommonHelpers.createService(retrofitBuilder.converterFactories, adapterFactory,
                retrofitBuilder, okHttpClient, ApiService.class);
        gameTitleText = (TextView)findViewById(R.id.text_v_game_app_single);
        LinearLayout threeStep = (LinearLayout) findViewById(R.id.linear_oneS);
        dateSpinner = (Spinner) findViewById(R.id.date_architectureS);
        walletText = (TextView) findViewById(R.id.text_v_wallet_single_game);
        amountEdit = (EditText)findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radio_group_r);
        openRadio = (RadioButton) findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio = (RadioButton) findViewById(R.id.close_rd);
        Intent intent = getIntent();
        // bid and name are checked below before the dates request; either one missing shows the
        // GameName not Found toast and no dates are requested.
        bidId = intent.getStringExtra("bid");
        String openTime = intent.getStringExtra("open");
        String closeTime = intent.getStringExtra("close");
        gameName = intent.getStringExtra("name");
        topChipGroup = (ChipGroup) findViewById(R.id.group_top_chips);
        // The layout's zero-digit chip group serves as removedChipGroup.
        removedChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_zero);
        chipGroupOne = (ChipGroup) findViewById(R.id.group_chips_single_one);
        chipGroupTwo = (ChipGroup) findViewById(R.id.group_chips_single_two);
        chipGroupThree = (ChipGroup) findViewById(R.id.group_chips_single_three);
        chipGroupFour = (ChipGroup) findViewById(R.id.group_chips_single_four);
        chipGroupFive = (ChipGroup) findViewById(R.id.group_chips_single_five);
        chipGroupSix = (ChipGroup) findViewById(R.id.group_chips_single_six);

        chipGroupSeven = (ChipGroup) findViewById(R.id.group_chips_single_seven);
        chipGroupEight = (ChipGroup) findViewById(R.id.group_chips_single_eight);
        chipGroupNine = (ChipGroup) findViewById(R.id.group_chips_single_nine);
        panelView = findViewById(R.id.view_p);
        totalText = (TextView) findViewById(R.id.total_tv_single);

        // Cleared before the text watcher is attached further down, so this does not run the
        // watcher.
        amountEdit.setText("");
        zeroTv = (TextView)findViewById(R.id.zero_button);
        oneTv = (TextView)findViewById(R.id.one_t);
        twoTv = (TextView)findViewById(R.id.two_t);
        threeTv = (TextView)findViewById(R.id.three_t);
        fourTv = (TextView)findViewById(R.id.four_t);
        fiveTv = (TextView)findViewById(R.id.five_t);
        sixTv = (TextView)findViewById(R.id.six_t);
        sevenTv = (TextView)findViewById(R.id.seven_t);
        eightTv = (TextView)findViewById(R.id.eight_t);
        nineTv = (TextView)findViewById(R.id.nine_t);

        zeroLayout = (LinearLayout)findViewById(R.id.linear0);
        oneLayout = findViewById(R.id.linear1);
        twoLayout = findViewById(R.id.linear2);
        threeLayout = findViewById(R.id.linear3);
        fourLayout = findViewById(R.id.linear4);
        fiveLayout = findViewById(R.id.linear5);
        sixLayout = findViewById(R.id.linear6);
        sevenLayout = findViewById(R.id.linear7);
        eightLayout = findViewById(R.id.linear8);
        nineLayout = findViewById(R.id.linear9);
        // Created with this activity; the digit handlers one to nine call getNumbers on it.
        numberProvider = new ActivityHelper(this);
        // Without a dates reply the spinner has no items, so getSelectedItem returns null and
        // place_bet_single ends up with an empty date.
        if (s8.AppUtils.isNotEmpty(gameName, bidId)) {
            gameTitleText.setText(bidId);
            final String bidId = this.bidId;
            try {
                // enqueue runs the request asynchronously; GameCallback receives this activity,
                // and any exception thrown while starting the call is only logged.
                apiService.getDates(bidId).enqueue(new GameCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the game extras were present.
        loadWallet(userId);
        // The action panel and total start hidden; a chip move or a valid amount with picked chips
        // makes them visible.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);
        // On each selection, enables or disables the Open and Close radios from the chosen date's
        // game_type1 and game_type2, where the literal string NULL marks an unavailable session.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor
                        (getResources().getColor(R.color.colorWhite));
                // The label is matched by text against dates; if two entries share a date, each
                // match is applied in turn and the last one decides the radios.
                String selectedDate = parent.getItemAtPosition(position).toString();
                ArrayList<DatesResponse> datesResponseList = dates;
                for (DatesResponse date : datesResponseList) {
                    if (date.getDate1().equals(selectedDate)) {
                        // A disabled session is also unchecked so place_bet_single cannot send it,
                        // while enabling never checks it; for example, game_type1 NULL with
                        // game_type2 set leaves only Close selectable.
                        if (date.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().
                                    getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        } else {
                            openRadio.setTextColor(getResources().
                                    getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (date.getGameType2().equals("NULL")) {
                            closeRadio.setTextColor(getResources().
                                    getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);
                        } else {
                            closeRadio.setTextColor(getResources().
                                    getColor(R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-empty text is processed; an empty field sets the total text to 0.0 but
                // leaves the views' visibility as it was.
                if (!isAmountInvalid(amountEdit)) {
                    String amount = CommonHelpers.textOf(amountEdit);
                    if (s8.AppUtils.isNotEmpty(amount)) {
                        if (s8.AppUtils.isValidAmount(amount)) {
                            // The total adds the amount once per picked chip, so 10 with three
                            // chips shows 10, 20 and then 30; with no picked chips the loop body
                            // never runs and the previous total stays.
                            int addedAmount = CommonHelpers.intFromText(amountEdit);
                            int totalAmount = 0;
                            for (int i3 = 0; i3 < topChipGroup.getChildCount(); i3++) {
                                totalAmount += addedAmount;
                                // The parsed value is checked again on every pass; a rejection
                                // shows the toast and lets updateTotalVisibility redraw the total
                                // from the field.
                                if (s8.AppUtils.isValidAmount(String.valueOf(addedAmount))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(totalAmount));
                                } else {
                                    Toast.makeText(ABR100GamesEX.this,
                                            "Bet amount should greater or equal to 5!",
                                            Toast.LENGTH_SHORT).show();
                                    updateTotalVisibility(ABR100GamesEX.this);
                                }
                            }
                        } else {
                            // For text that isValidAmount rejects, the toast appears and
                            // updateTotalVisibility still shows the amount times the chip count,
                            // e.g. an amount of 3 with two chips shows 6.
                            Toast.makeText(ABR100GamesEX.this,
                                    "Bet amount should greater or equal to 5!",
                                    Toast.LENGTH_SHORT).show();
                            updateTotalVisibility(ABR100GamesEX.this);
                        }
                    } else {
                        // Reached when the length check passes but AppUtils.isNotEmpty rejects the
                        // text returned by textOf.
                        totalText.setText("0.0");
                    }
                } else {
                    totalText.setText("0.0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    /** Shows the total of the entered amount over all chips in the top group. */
    public static void updateTotalVisibility(ABR100GamesEX activity) {
        // Does nothing when the amount field is empty, leaving the last total and visibility in
        // place.
        if (!activity.isAmountInvalid(activity.amountEdit)) {
            int addedAmount = CommonHelpers.intFromText(activity.amountEdit);
            int totalAmount = 0;
            // The views are set inside the loop, so they become visible only when at least one
            // chip is picked; an amount of 25 with two chips ends at 50.
            for (int i3 = 0; i3 < activity.topChipGroup.getChildCount(); i3++) {
                totalAmount += addedAmount;
                activity.totalLayout.setVisibility(View.VISIBLE);
                activity.totalText.setVisibility(View.VISIBLE);
                activity.totalText.setText(String.valueOf(totalAmount));
            }
            // With no picked chips the text becomes 0.0, but views made visible by earlier calls
            // stay visible.
            if (activity.topChipGroup.getChildCount() == 0) {
                activity.totalText.setText("0.0");
            }
        }
    }
    /**
     * Judges the field by text length only; any non-empty text counts as present here, and value
     * checks are left to AppUtils.isValidAmount.
     */
    public final boolean isAmountInvalid(EditText amountEditText) {
        int amount = CommonHelpers.textLength(amountEditText);
        return (amount <= 0);
    }
    /**
     * Because addSelectedChip is called with false for each item, the first zero_tv tap adds every
     * zero-digit number to topChipGroup already checked, so all of them are picked at once.
     */
    public final void addChipsZero(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            addSelectedChip(temp,false);
        }
        // Must follow the loop: while the flag is true the check listeners return at once, so
        // setChecked(true) inside addSelectedChip does not also move the chip.
        restoringChips = false;
    }
    // Suppresses the chip check listeners while the initial chips are being added.
    public boolean restoringChips = true;
    /** Creates a chip and puts it checked into the top group, or unchecked into the removed group when isChecked is true. */
    public final void addSelectedChip(final String chipName, boolean isChecked){
        final Chip chip = new Chip(this, null);
        chip.setText(chipName);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        // The removed group is made visible whenever a zero chip is created, even when the chip
        // goes to topChipGroup.
        removedChipGroup.setVisibility(View.VISIBLE);
        removedChipGroup.removeView(chip);
        // Once the initial fill is over, checking detaches the chip and appends it to topChipGroup
        // with a close icon, and unchecking appends it to removedChipGroup; the chip is removed
        // from its parent first because Android's addView rejects a view that already has a
        // parent.
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (restoringChips)
                    return;
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }
                if (isChecked) {
                    chip.setCloseIconVisible(true);
                    topChipGroup.addView(chip);
                } else {
                    chip.setCloseIconVisible(false);
                    removedChipGroup.addView(chip);
                }
                // Every move shows the action panel and recomputes the total, so the total follows
                // topChipGroup's child count.
                panelView.setVisibility(View.VISIBLE);
                updateTotalVisibility(ABR100GamesEX.this);
            }
        });
        // The close icon drops this chip from topChipGroup and creates a new chip with the same
        // text in removedChipGroup; that new chip carries its own listeners from then on.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topChipGroup.removeView(chip);
                // Passing true puts the copy unchecked into removedChipGroup; its check listener
                // is live because addChipsZero cleared restoringChips before any chip could show a
                // close icon.
                addSelectedChip(chip.getText().toString(),true);
                updateTotalVisibility(ABR100GamesEX.this);
            }
        });
        if (isChecked) {
            removedChipGroup.addView(chip);
        } else {
            // setChecked fires the listener, which returns at once during the addChipsZero pass,
            // so the chip enters topChipGroup only through the lines below.
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            topChipGroup.addView(chip);
        }
    }
    /**
     * Adds each number as an unchecked chip in chipGroupOne; unlike digit zero nothing is picked
     * yet, and what checking a chip does is left to ChipOneListener.
     */
    public final void addChipsOne(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            chipGroupOne.addView(chip);
            chipGroupOne.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipOneListener(this, chip));
        }
    }
    /**
     * Same build as addChipsOne, into chipGroupTwo with ChipTwoListener on each chip.
     */
    public final void addChipsTwo(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            chipGroupTwo.addView(chip);
            chipGroupTwo.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipTwoListener(this, chip));
        }
    }
    /**
     * Same build as addChipsOne, into chipGroupThree with ChipThreeListener on each chip.
     */
    public final void addChipsThree(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            chipGroupThree.addView(chip);
            chipGroupThree.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipThreeListener(this, chip));
        }
    }
    /**
     * Digits four to nine skip the white background and corner radius given to digits zero to
     * three, so their chips keep the default Chip styling.
     */
    public final void addChipsFour(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFour.addView(chip);
            chipGroupFour.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipFourListener(this, chip));
        }
    }
    /**
     * Builds unchecked digit-five chips into chipGroupFive, each observed by ChipFiveListener.
     */
    public final void addChipsFive(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFive.addView(chip);
            chipGroupFive.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipFiveListener(this, chip));
        }
    }
    /**
     * Builds unchecked digit-six chips into chipGroupSix, each observed by ChipSixListener.
     */
    public final void addChipsSix(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSix.addView(chip);
            chipGroupSix.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipSixListener(this, chip));
        }
    }
    /**
     * Builds unchecked digit-seven chips into chipGroupSeven, each observed by ChipSevenListener.
     */
    public final void addChipsSeven(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSeven.addView(chip);
            chipGroupSeven.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipSevenListener(this, chip));
        }
    }
    /**
     * Builds unchecked digit-eight chips into chipGroupEight, each observed by ChipEightListener.
     */
    public final void addChipsEight(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupEight.addView(chip);
            chipGroupEight.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipEightListener(this, chip));
        }
    }
    /**
     * Builds unchecked digit-nine chips into chipGroupNine, each observed by ChipNineListener.
     */
    public final void addChipsNine(List chips){
        for (int i = 0; i < chips.size(); i++) {
            String  temp = (String) chips.get(i);
            final Chip chip = new Chip(this, null);
            chip.setText(temp);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupNine.addView(chip);
            chipGroupNine.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipNineListener(this, chip));
        }
    }
    @Override
    public void onClick(final View v) {
        // The cast throws ClassCastException for any view that is not a Chip.
        Chip chip = (Chip) v;
        removedChipGroup.removeView(chip);
    }
    /**
     * Checks run in this order: balance against total, non-empty amount, betState guard, amount
     * length, amount value, session choice, then date and total amount; every failure after the
     * guard resets betState to no and dismisses the loader so the user can retry.
     */
    public void place_bet_single(View view) {
        // Both values come from the displayed texts, so the check uses whatever the last total
        // update showed; a wallet of 50 against a shown total of 60 is refused.
        Double walletAmount = CommonHelpers.readBoxedDouble(walletText);
        double totalAmount = CommonHelpers.readDouble(totalText);
        // The bet is refused only when the total exceeds the wallet balance. A total of 100
        // against a balance of 100 is allowed.
        if (totalAmount > walletAmount) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !",
                    Toast.LENGTH_SHORT).show();
        } else if (!CommonHelpers.textEquals(amountEdit, "")) {
        // While a previous submission is in progress the tap is ignored with no message; the
        // loader is shown before validation, which is why each later rejection dismisses it.
        if (betState == "no") {
            betState = "yes";
            loadingHelper.dialog.show();
        if (!isAmountInvalid(amountEdit)) {
            // The per-number amount, applied unchanged to every chip.
            int bidAmount = CommonHelpers.amountFromText(amountEdit);
            if (s8.AppUtils.isValidAmount(String.valueOf(bidAmount))) {
                Object selectedDate = dateSpinner.getSelectedItem();
                // A spinner with no adapter or no selection gives null, which becomes an empty
                // date here.
                String betDate = selectedDate == null ? "" : selectedDate.toString();
                PrefsStore preferences = (PrefsStore) s8.AppUtils.getPrefs(this);
                String empId = preferences.getString("sp_emp_id", null);
                String gameId = bidId;
                String gameName = this.gameName;
                // Open is tested first; with neither radio checked gameType stays null and the
                // Snackbar asks for a choice.
                String gameType = null;
                if (openRadio.isChecked()) {
                    gameType = "Open";
                } else if (closeRadio.isChecked()) {
                    gameType = "Close";
                }
                int totalBetsAmount = 0;
                // No session chosen: the guard and loader are released so the user can pick one
                // and tap again.
                if (!s8.AppUtils.isNotEmpty(gameType) || gameType.equals("NULL")) {
                    betState = "no";
                    loadingHelper.dismiss();
                    Snackbar.make(view, "Please Select Open Or Close!",
                            Snackbar.LENGTH_LONG).show();
                } else {
                    games.clear();
                    // One Game per chip in display order; totalBetsAmount adds the amount for
                    // every chip, including one with empty text, so an amount of 20 with three
                    // chips gives 60.
                    for (int i = 0; i < topChipGroup.getChildCount(); i++) {

                        Game game = new Game();
                        DataF dataF = new DataF();
                        Chip chip = (Chip) topChipGroup.getChildAt(i);
                        String chipBetValue = CommonHelpers.chipText(chip);
                        totalBetsAmount += bidAmount;
                        if (s8.AppUtils.isNotEmpty(chipBetValue)) {
                            if (s8.AppUtils.isValidAmount(String.valueOf(bidAmount))) {
                                CommonHelpers.fillGame(dataF, chipBetValue, bidAmount, game, dataF);
                                // The games list is cleared before the chips are collected and
                                // when the server rejects the bid.
                                games.add(game);
                            } else {
                                // A rejected amount only shows a toast; the loop goes on without
                                // adding this Game.
                                Toast.makeText(this, "Bet amount should greater or equal to 5!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            games.remove(game);
                        }
                    }
                    // The date is checked only after the games list has been filled. The Game
                    // objects added above stay in the list when this branch rejects the request;
                    // the list is cleared at the start of the next attempt.
                    if (!s8.AppUtils.isNotEmpty(betDate)) {
                        betState = "no";
                        loadingHelper.dismiss();
                        Snackbar.make(view, "Fields Should be not empty!",
                                Snackbar.LENGTH_LONG).show();
                    } else {
                        // The summed total, not just the per-number amount, must pass
                        // isValidAmount before the bid is built.
                        if (s8.AppUtils.isValidAmount(String.valueOf(totalBetsAmount))) {
                            UserBid userBid = new UserBid();
                            // fillBid receives the games list, the user id, a fixed source label
                            // and the game name; fillBidDetails then receives the total, game id,
                            // date and session.
                            CommonHelpers.fillBid(userBid, games, empId, "onlinematka",
                                    gameName);
                            CommonHelpers.fillBidDetails(totalBetsAmount, userBid, gameId, betDate,
                                    gameType);
                            // From here betState stays yes until handleBetResponse resets it or
                            // the activity finishes.
                            submitBid(userBid);
                        } else {
                            betState = "no";
                            loadingHelper.dismiss();
                            Snackbar.make(view, "Bet amount should greater or equal to 5!",
                                    Snackbar.LENGTH_LONG).show();
                        }
                    }
                }
            } else {
                // Reached when the parsed per-number amount fails isValidAmount.
                betState = "no";
                loadingHelper.dismiss();
                Snackbar.make(view, "Bet amount should greater or equal to 5!",
                        Snackbar.LENGTH_LONG).show();
            }
        } else {
            // Reached when isAmountInvalid finds the amount field empty at this point.
            betState = "no";
            loadingHelper.dismiss();
            Snackbar.make(view, "Please select atleast one number!",
                    Snackbar.LENGTH_LONG).show();
        }
        }
        } else {
            Toast.makeText(this, "Please Enter Amount !",
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows the loader and enqueues the wallet request only for an id AppUtils.isNotEmpty accepts;
     * otherwise nothing happens, not even the loader. update() calls it again to refresh the
     * balance.
     */
    public final void loadWallet(String id) {
        if (s8.AppUtils.isNotEmpty(id)) {
            try {
                loadingHelper.dialog.show();
                try {
                    apiService.getWallet(id).enqueue
                            (new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Enqueues the bid with a BidResponseCallback for this activity; if starting the call throws,
     * the stack trace is printed and betState and the loader stay as place_bet_single left them.
     */
    public final void submitBid(UserBid userBid) {
        try {
            apiService.placeBid(userBid).enqueue(new BidResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The balance is shown as given, even when empty, and stored under sp_wallet only when
     * non-empty; empty text gets the Wallet Balance not Found toast instead.
     */
    public final void updateWalletText(String balance) {
        walletText.setText(balance);
        if (s8.AppUtils.isNotEmpty(balance)) {
            PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor)
                    ((PrefsStore) s8.AppUtils.getPrefs(this)).edit();
            CommonHelpers.putAndApply(editor, "sp_wallet", balance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!",
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Dismisses the loader, then shows the server message in a dialog built from thank_you_dialog.
     */
    public final void showThankYouDialog(String message) {
        loadingHelper.dismiss();
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        final View view = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog,
                viewGroup,
                false);
        AlertDialog.DialogBuilder mBuilder = new AlertDialog.DialogBuilder(this);
        mBuilder.setView(view);
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
        // Made non-cancelable after being shown; its OK button both closes the dialog and finishes
        // the activity.
        alertDialog.setCancelable(false);
        TextView txt_message = view.findViewById(R.id.txt_message);
        txt_message.setText(message);
        TextView buttonOk = view.findViewById(R.id.buttonOk);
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
    /**
     * Clearing the field runs the text watcher, which sets the total text to 0.0 because the
     * length check now fails.
     */
    public void clear_text_single(View view) {
        amountEdit.setText("");
    }
    /**
     * Uses the fixed zeroItems list rather than numberProvider; a successful tap picks every zero
     * chip and disables the button, so the list is added once.
     */
    public void zero_tv(View view) {
        if(zeroItems.size() > 0){
            zeroPicks++;
            zeroLayout.setVisibility(View.VISIBLE);
            addChipsZero(zeroItems);
            zeroTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void one_tv(View view) {
        // The result replaces currentItems; zero_tv reads zeroItems.
        currentItems = numberProvider.getNumbers("1");
        // An empty list from getNumbers keeps the button enabled, adds no chips and shows Data Not
        // Found.
        if(currentItems.size() > 0){
            onePicks++;
            oneLayout.setVisibility(View.VISIBLE);
            addChipsOne(currentItems);
            oneTv.setEnabled(false);
        }else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit two: the fetched list replaces currentItems, fills
     * chipGroupTwo and disables the button.
     */
    public void two_tv(View view) {
        currentItems = numberProvider.getNumbers("2");
        if(currentItems.size() > 0){
            twoPicks++;
            twoLayout.setVisibility(View.VISIBLE);
            addChipsTwo(currentItems);
            twoTv.setEnabled(false);
        }else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit three, filling chipGroupThree.
     */
    public void three_tv(View view) {
        currentItems = numberProvider.getNumbers("3");
        if (currentItems.size() > 0) {
            threePicks++;
            threeLayout.setVisibility(View.VISIBLE);
            addChipsThree(currentItems);
            threeTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit four, filling chipGroupFour.
     */
    public void four_tv(View view) {
        currentItems = numberProvider.getNumbers("4");
        if (currentItems.size() > 0) {
            fourPicks++;
            fourLayout.setVisibility(View.VISIBLE);
            addChipsFour(currentItems);
            fourTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit five, filling chipGroupFive.
     */
    public void five_tv(View view) {
        currentItems = numberProvider.getNumbers("5");
        if (currentItems.size() > 0) {
            fivePicks++;
            fiveLayout.setVisibility(View.VISIBLE);
            addChipsFive(currentItems);
            fiveTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit six, filling chipGroupSix.
     */
    public void six_tv(View view) {
        currentItems = numberProvider.getNumbers("6");
        if (currentItems.size() > 0) {
            sixPicks++;
            sixLayout.setVisibility(View.VISIBLE);
            addChipsSix(currentItems);
            sixTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit seven, filling chipGroupSeven.
     */
    public void seven_tv(View view) {
        currentItems = numberProvider.getNumbers("7");
        if (currentItems.size() > 0) {
            sevenPicks++;
            sevenLayout.setVisibility(View.VISIBLE);
            addChipsSeven(currentItems);
            sevenTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit eight, filling chipGroupEight.
     */
    public void eight_tv(View view) {
        currentItems = numberProvider.getNumbers("8");
        if (currentItems.size() > 0) {
            eightPicks++;
            eightLayout.setVisibility(View.VISIBLE);
            addChipsEight(currentItems);
            eightTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for digit nine, filling chipGroupNine.
     */
    public void nine_tv(View view) {
        currentItems = numberProvider.getNumbers("9");
        if (currentItems.size() > 0) {
            ninePicks++;
            nineLayout.setVisibility(View.VISIBLE);
            addChipsNine(currentItems);
            nineTv.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Reads the user id from preferences on every call, then reloads the wallet with it.
     */
    public void update(View view) {
        String userId = ((PrefsStore)s8.AppUtils.getPrefs(this)).getString("sp_emp_id", null);
        loadWallet(userId);
    }
    /**
     * A Code of 200, compared as text, passes the data field to updateWalletText; any other code,
     * including a reply with no Code key, toasts the server message, and malformed JSON is only
     * logged.
     */
    public static void handleWalletResponse(ABR100GamesEX activity, String
            response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                activity.updateWalletText(jsonObject.optString("data"));
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * dates is cleared before parsing, so a reply with another code leaves it empty while the
     * spinner keeps its old adapter, and the spinner listener then finds no match and leaves the
     * radios unchanged.
     */
    public static void handleDatesResponse(ABR100GamesEX activity, String dsatesResponse) {
        try {
            activity.dates.clear();
            JSONObject jsonObject = new JSONObject(dsatesResponse);
            if (jsonObject.optString("Code").equals("200")) {
                // Each entry must have date, game_type1 and game_type2; a missing key throws
                // JSONException, which stops parsing with only the earlier entries in dates and
                // populateDates never called.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    datesResponse.setDate1(obj.getString("date"));
                    datesResponse.setGameType1(obj.getString("game_type1"));
                    datesResponse.setGameType2(obj.getString("game_type2"));
                    activity.dates.add(datesResponse);
                }
                activity.populateDates(activity.dates);
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the spinner labels from getDate1 in list order; an empty list shows Date Not Found
     * and keeps the previous adapter.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        ArrayList<String> datesList = new ArrayList<>();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                datesList.add(dates.get(i).getDate1());
            }
            // The listener attached in onCreate sets the radios once the spinner reports a
            // selection from this adapter.
            dateAdapter = new ArrayAdapter(this,
                    R.layout.simple_spinner_dropdown_item, datesList);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A 200 reply hands the message to showThankYouDialog and leaves betState at yes; any other
     * code resets the guard, loader, amount, games list and total, then toasts the server message.
     */
    public static void handleBetResponse(ABR100GamesEX activity,
                                         String betResponse) {
        try {
            JSONObject jsonObject = new JSONObject(betResponse);
            if (jsonObject.optString("Code").equals("200")) {
                activity.showThankYouDialog(jsonObject.optString("message"));
            } else {
                activity.betState = "no";
                activity.loadingHelper.dismiss();
                // Clearing the amount also runs the text watcher, which writes 0.0 to the total as
                // well.
                activity.amountEdit.setText("");
                activity.games.clear();
                activity.totalText.setText("0.0");
                Toast.makeText(activity, "" + jsonObject.optString("message"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a malformed reply the guard and loader are reset so the user can retry, while the
            // entered amount, games list and chips are kept.
            activity.betState = "no";
            activity.loadingHelper.dismiss();
        }
    }
}
