/*
 * Runs a single-patti betting screen. onCreate builds the API service, fills the date spinner from
 * the intent extras and the clock, and requests the game's numbers and the wallet balance. Each
 * digit button reads numbers from the local table into chips in that digit's group, and checking a
 * chip moves it into topChipGroup, the shared set of picks. The amount watcher and updateTotal
 * show the amount times the number of picks. place_bet_single validates the bid, turns every pick
 * into a bet line and posts it, with submitState blocking repeat submissions until a failure reply
 * or the closing dialog.
 */
package com.pritador.project.om;

import a8.c_2;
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
import com.pritador.project.om.pojo.JodiResponse;
import com.pritador.project.om.pojo.UserBidStarLine;

import h8.BidCallback;
import h8.GameCallback;
import h8.LoadingDialog;
import h8.TimeSlotsCallback;
import h8.WalletCallback;

import ja.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import k8.ActivityHelper;

import m2.AppUtils;

import m9.e0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r1.PrefsStore;

import t8.ApiService;

import u.f_2;

/**
 * onClick below only removes a Chip from zeroChipGroup; picking and unpicking numbers go through
 * the per-digit chip listener classes.
 */
public class ActivityStarLineGameSinglePatti extends f_2 implements View.OnClickListener {
    public LinearLayout totalLayout;
    public RadioButton openRadio;
    public RadioButton closeRadio;
    public ArrayAdapter spinnerAdapter;
    public TextView gameTitle;
    public EditText amountEdit;
    public ActivityHelper dbHelper;
    public Spinner timeSpinner;
    public Spinner dateSpinner;
    /**
     * Holds the last findByDigit result; each digit button overwrites it before building its
     * chips.
     */
    public ArrayList<String> numberList;
    public ArrayList<String> timeOptions = new ArrayList<>();
    /**
     * Date choices for dateSpinner: today only when gameStatus contains "Running For Today",
     * tomorrow always, so the list has one or two entries.
     */
    public ArrayList<String> dateOptions = new ArrayList<>();
    public TextView walletText;
    public TextView headerText;
    /**
     * Starts from the intent extra and is replaced by each date spinner selection;
     * place_bet_single sends it as the bid date.
     */
    public String gameDate="";
    public String gameName;
    public String gameBid;
    public String gameStatus="";
    /**
     * Set from the time spinner; holding the "Select Time" placeholder makes place_bet_single
     * refuse to submit.
     */
    public  String gameTime="";
    /**
     * Bid lines built by place_bet_single, one per chip in topChipGroup; failure replies clear it.
     */
    public ArrayList<DataF> betList = new ArrayList<>();
    public TextView dateText, timeText;
    /**
     * Filled by handleJodiResponse alongside the rows it writes to the local patti table.
     */
    public ArrayList<JodiResponse> jodiList = new ArrayList<>();
    public ArrayList<DatesResponse> datesList = new ArrayList<>();
    public ApiService apiService;
    public LoadingDialog progressDialog;
    /**
     * "no" while idle, "yes" from the moment a submission passes its guard; every refusal and
     * failure reply sets it back to "no", so a second bid cannot start while one is pending.
     */
    public String submitState = "no";
    /**
     * topChipGroup holds the picked numbers and its child count drives every total; the ten digit
     * groups hold the candidate chips.
     */
    public ChipGroup zeroChipGroup, topChipGroup, oneChipGroup, twoChipGroup, threeChipGroup, fourChipGroup, fiveChipGroup, sixChipGroup, sevenChipGroup, eightChipGroup, nineChipGroup;
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout;
    public TextView totalText;
    /**
     * Incremented each time the matching digit button loads at least one number.
     */
    public int zeroClicks = 0;
    public int oneClicks = 0;
    public int twoClicks = 0;
    public int threeClicks = 0;
    public int fourClicks = 0;
    public int fiveClicks = 0;
    public int sixClicks = 0;
    public int sevenClicks = 0;
    public int eightClicks = 0;
    public int nineClicks = 0;
    /**
     * Each digit button is disabled after its first successful load, so a digit's chips are added
     * only once.
     */
    public TextView zeroButton;
    public TextView oneButton;
    public TextView twoButton;
    public TextView threeButton;
    public TextView fourButton;
    public TextView fiveButton;
    public TextView sixButton;
    public TextView sevenButton;
    public TextView eightButton;
    public TextView nineButton;
    /**
     * Hidden in onCreate and made visible by the chip listeners whenever a number is picked.
     */
    public View panelView;
    /**
     * Casts the clicked view to Chip, so it must only be set on chips; removing a view that is not
     * a child of zeroChipGroup leaves the group unchanged.
     */
    @Override
    public void onClick(View v)
    {
        Chip chip = (Chip) v;
        zeroChipGroup.removeView(chip);
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.star_line_singlepatti_ex);
        getSupportActionBar().hide();

        // userId is the key for the wallet request at the end of onCreate.
        PrefsStore prefs = (PrefsStore) s8.Utils.getPrefs(this);
        String userId = prefs.getString("sp_emp_id", null);
        prefs.getString("sp_emp_name", null);

        // Initialize progress dialog
        progressDialog = new LoadingDialog(this);

        // Setup HTTP client
        aa.a loggingInterceptor = new aa.a();
        e0_2.a clientBuilder = AppUtils.createClientBuilder(
            loggingInterceptor, 
            aa.a.a_2.BODY, 
            loggingInterceptor
        );
        e0_2 httpClient = new e0_2(clientBuilder);

        // Setup the API service
        o_2 converterFactory = o_2.l;
        x_2 adapterMode = x_2.DEFAULT;
        c_2 nameMapping = c_2.IDENTITY;
        HashMap customMappings = new HashMap<>();
        ArrayList baseUrls = AppUtils.combineLists(new ArrayList<>(), new ArrayList<>());
        
        // The positional flags are passed through unchanged; this config reaches the service only
        // through createCallAdapter.
        e_2 config = new e_2(
            converterFactory,
            nameMapping,
            customMappings,
            false,
            false,
            false,
            true,
            false,
            true,
            false,
            adapterMode,
            baseUrls
        );

        ha.o_2.b baseUrlConfig = AppUtils.createBaseUrlConfig("https://api.example/");
        k_2 jsonConverter = new k_2();
        ia.a callAdapter = AppUtils.createCallAdapter(baseUrlConfig.d, jsonConverter, config);

        // apiService must exist before the numbers, wallet and time-slot requests further down,
        // all of which go through it.
        apiService = (ApiService) AppUtils.createService(
            baseUrlConfig.d, 
            callAdapter, 
            baseUrlConfig, 
            httpClient,
            ApiService.class
        );

        gameTitle= (TextView) findViewById(R.id.text_v_game_app_single);

        LinearLayout oneS = (LinearLayout) findViewById(R.id.linear_oneS);
        timeSpinner = (Spinner) findViewById(R.id.spinner_time);
        dateSpinner = (Spinner) findViewById(R.id.spinner_date);
        walletText  = (TextView) findViewById(R.id.text_v_wallet_single_game);
        amountEdit = (EditText) findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_r);
        openRadio = (RadioButton) findViewById(R.id.open_rd);
        totalLayout = (LinearLayout) findViewById(R.id.linear_total);
        headerText = (TextView) findViewById(R.id.header);
        closeRadio = (RadioButton) findViewById(R.id.close_rd);
        // These extras drive the header, the date and time labels and the date choices below;
        // gameStatus is read with contains, so that extra must be present.
        gameBid = getIntent().getStringExtra("bid");
        gameName = getIntent().getStringExtra("name");
        gameTime = getIntent().getStringExtra("time");
        gameDate = getIntent().getStringExtra("date");
        gameStatus = getIntent().getStringExtra("status");
        headerText.setText(gameName);
        dateText = (TextView) findViewById(R.id.txt_date);
        timeText = (TextView) findViewById(R.id.txt_time);

        dateText.setText(gameDate);
        timeText.setText(gameTime);

        topChipGroup = (ChipGroup) findViewById(R.id.group_top_chips);
        zeroChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_zero);
        oneChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_one);
        twoChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_two);
        threeChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_three);
        fourChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_four);
        fiveChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_five);
        sixChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_six);
        sevenChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_seven);
        eightChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_eight);
        nineChipGroup = (ChipGroup) findViewById(R.id.group_chips_single_nine);
        panelView = (View) findViewById(R.id.view_p);
        totalText = (TextView) findViewById(R.id.total_tv_single);
        // "0.0" is the marker place_bet_single reads as nothing computed yet; the amount watcher
        // and failure replies restore it.
        totalText.setText("0.0");
        openRadio.setVisibility(View.GONE);
        closeRadio.setVisibility(View.GONE);

        zeroButton = (TextView) findViewById(R.id.zero_button);
        oneButton = (TextView) findViewById(R.id.one_t);
        twoButton = (TextView) findViewById(R.id.two_t);
        threeButton = (TextView) findViewById(R.id.three_t);
        fourButton = (TextView) findViewById(R.id.four_t);
        fiveButton = (TextView) findViewById(R.id.five_t);
        sixButton = (TextView) findViewById(R.id.six_t);
        sevenButton = (TextView) findViewById(R.id.seven_t);
        eightButton = (TextView) findViewById(R.id.eight_t);
        nineButton = (TextView) findViewById(R.id.nine_t);

        zeroLayout = (LinearLayout) findViewById(R.id.linear0);
        oneLayout = (LinearLayout) findViewById(R.id.linear1);
        twoLayout = (LinearLayout) findViewById(R.id.linear2);
        threeLayout = (LinearLayout) findViewById(R.id.linear3);
        fourLayout = (LinearLayout) findViewById(R.id.linear4);
        fiveLayout = (LinearLayout) findViewById(R.id.linear5);
        sixLayout = (LinearLayout) findViewById(R.id.linear6);
        sevenLayout = (LinearLayout) findViewById(R.id.linear7);
        eightLayout = (LinearLayout) findViewById(R.id.linear8);
        nineLayout = (LinearLayout) findViewById(R.id.linear9);

        dbHelper = new ActivityHelper(this);

        // Dates come from the device clock: the first value is the current moment, one day is
        // added for tomorrow, and two more for daysFromNow2, which therefore lands three days
        // ahead.
        Calendar cal = Calendar.getInstance();
        Date hundredYearsFromNow = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);

        Date daysFromNow = cal.getTime();
        // Formats dates as year-month-day in the device's default locale.
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd");

        cal.add(Calendar.DAY_OF_YEAR,2);
        Date daysFromNow2 = cal.getTime();

        String today = formattedDate.format(hundredYearsFromNow);
        String tomorrow = formattedDate.format(daysFromNow);
        String daysFrom2 = formattedDate.format(daysFromNow2);

        // Today is offered only while the game status says it is running today; tomorrow is always
        // offered.
        if (gameStatus.contains("Running For Today")){
            dateOptions.add(today);
        }
        dateOptions.add(tomorrow);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityStarLineGameSinglePatti.this,
                R.layout.simple_spinner_dropdown_item, dateOptions);
        dataAdapter.setDropDownViewResource(R.layout.drop_down_layout);
        // Setting the adapter selects the first entry; the listener attached further down receives
        // that selection and loads time slots for it.
        dateSpinner.setAdapter(dataAdapter);


        System.out.println(today);
        System.out.println(tomorrow);

        // Numbers are requested only when both the name and bid extras are non-empty; the title
        // then shows the bid value.
        if (s8.Utils.bothNotEmpty(gameName, gameBid)) {
            gameTitle.setText(gameBid);

            String name = gameName;
            try {
                // The game's numbers (getGame is the bazar's dates)
                apiService.getJodiList(name).D(new GameCallback(this));
            } catch (Exception e) {
                // A failure to start the request is only logged, leaving the digit buttons with
                // whatever the local table already held.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // Relies on progressDialog created above, because fetchWallet shows it before sending.
        fetchWallet(userId);
        // The panel and the total stay hidden until a chip is picked or an amount is typed.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);
        // Recomputes the displayed total on every edit of the amount field, as the amount times
        // the number of chips in topChipGroup.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field falls through to the reset at the end, so the total reads "0.0".
                if (!isAmountEmpty(amountEdit)) {
                    String amount = AppUtils.getText(amountEdit);
                    if (s8.Utils.isNotEmpty(amount)) {
                        if (s8.Utils.isAmountValid(amount)) {
                            int currentAmount = AppUtils.parseAmount(amountEdit);
                            // Amounts of 10000 or more are refused here, matching the ceiling in
                            // place_bet_single.
                            if (currentAmount < 10000) {
                                // Example: amount 50 with three picked chips writes 50, 100 and
                                // 150, and the last write leaves "150"; with no picks the loop
                                // never runs and the total keeps its previous text.
                                int namesize = topChipGroup.getChildCount();
                                int sum = 0;
                                for (int jk = 0; jk < namesize; jk++) {
                                    sum += currentAmount;
                                    if (s8.Utils.isAmountValid(String.valueOf(currentAmount))) {
                                        totalLayout.setVisibility(View.VISIBLE);
                                        totalText.setVisibility(View.VISIBLE);
                                        totalText.setText(String.valueOf(sum));
                                    } else {
                                        Toast.makeText(ActivityStarLineGameSinglePatti.this,
                                                "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                        updateTotal(ActivityStarLineGameSinglePatti.this);
                                    }
                                }
                            } else {
                                // updateTotal still recomputes with the refused amount, so the
                                // total shows that amount times the picks.
                                Toast.makeText(ActivityStarLineGameSinglePatti.this, "Bet amount should not be greater or equal to 10000!", Toast.LENGTH_SHORT).show();
                                updateTotal(ActivityStarLineGameSinglePatti.this);
                            }
                        } else {
                            Toast.makeText(ActivityStarLineGameSinglePatti.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            updateTotal(ActivityStarLineGameSinglePatti.this);
                        }
                        // Returning skips the reset below, which is meant only for an empty
                        // amount.
                        return;
                    }
                }
                totalText.setText("0.0");
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });


        // Stores the chosen slot text; choosing the placeholder stores "Select Time" itself.
        timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v,
                                       int position, long id) {
                gameTime=parent.getItemAtPosition(position).toString();

                System.out.println("selected categaries " + gameTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Each date change restarts timeOptions from the placeholder before requesting
                // slots for the new date, so the list does not keep the previous date's entries.
                gameDate=parent.getItemAtPosition(position).toString();
                System.out.println("selected categaries " + gameDate);
                // Reload the time slots for the selected date
                String bid = gameBid;
                String date = gameDate;
                timeOptions.clear();
                timeOptions.add("Select Time");
                try {
                    // The bid and the newly selected date pick the slots; a failure to start the
                    // request is only logged.
                    apiService.getTimes(bid, date).D(new TimeSlotsCallback(ActivityStarLineGameSinglePatti.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }



    /**
     * Adds one chip per entry in list order; an empty list adds none.
     */
    public final void addZeroChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addZeroChip(numberList.get(l));
        }
    }

    /**
     * Called by zero_tv for each number and by the zero close-icon listener to restore a dropped
     * pick; each call creates a new Chip.
     */
    public final void addZeroChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        zeroChipGroup.setVisibility(View.VISIBLE);

        // The new chip has no parent yet, so this removal leaves the group unchanged.
        zeroChipGroup.removeView(chip);

        // The listener keeps the chip and its text so the chip can move to topChipGroup and later
        // be rebuilt here.
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$ZeroChipListener(this, chip, chipText));

        zeroChipGroup.addView(chip);

    }

    public final void addOneChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addOneChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the one close-icon listener to restore a dropped
     * pick.
     */
    public final void addOneChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        oneChipGroup.addView(chip);
        oneChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$OneChipListener(this, chip, chipText));


    }

    public final void addTwoChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addTwoChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the two close-icon listener to restore a dropped
     * pick.
     */
    public final void addTwoChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        twoChipGroup.addView(chip);
        twoChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$TwoChipListener(this, chip, chipText));
    }

    public final void addThreeChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addThreeChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the three close-icon listener to restore a dropped
     * pick.
     */
    public final void addThreeChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        threeChipGroup.addView(chip);
        threeChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$ThreeChipListener(this, chip, chipText));
    }

    public final void addFourChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addFourChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the four close-icon listener to restore a dropped
     * pick.
     */
    public final void addFourChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        fourChipGroup.addView(chip);
        fourChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$FourChipListener(this, chip, chipText));
    }

    public final void addFiveChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addFiveChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the five close-icon listener to restore a dropped
     * pick.
     */
    public final void addFiveChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        fiveChipGroup.addView(chip);
        fiveChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$FiveChipListener(this, chip, chipText));
    }

    public final void addSixChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {

            addSixChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the six close-icon listener to restore a dropped
     * pick.
     */
    public final void addSixChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        sixChipGroup.addView(chip);
        sixChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$SixChipListener(this, chip, chipText));
    }

    public final void addSevenChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addSevenChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the seven close-icon listener to restore a dropped
     * pick.
     */
    public final void addSevenChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        sevenChipGroup.addView(chip);
        sevenChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$SevenChipListener(this, chip, chipText));
    }

    public final void addEightChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addEightChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the eight close-icon listener to restore a dropped
     * pick.
     */
    public final void addEightChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        eightChipGroup.addView(chip);
        eightChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$EightChipListener(this, chip, chipText));
    }

    public final void addNineChips(ArrayList<String> numberList) {

        for (int l = 0; l < numberList.size(); l++) {
            addNineChip(numberList.get(l));
        }
    }

    /**
     * Same build as addZeroChip; also called by the nine close-icon listener to restore a dropped
     * pick.
     */
    public final void addNineChip(final String chipText) {
        final Chip chip = new Chip(this, null);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        nineChipGroup.addView(chip);
        nineChipGroup.setVisibility(View.VISIBLE);
        chip.setOnCheckedChangeListener(new ActivityStarLineGameSinglePatti$NineChipListener(this, chip, chipText));
    }

    /**
     * True only when the length helper reports no characters in the field.
     */
    public final boolean isAmountEmpty(EditText amountEdit) {
        return AppUtils.getTextLength(amountEdit) <= 0;
    }

    /**
     * Recomputes the amount times the number of picks. Example: amount 20000 with two picks writes
     * "20000" and then "40000"; with no picks nothing is written and the total keeps its old text.
     */
    public static void updateTotal(ActivityStarLineGameSinglePatti activity) {
        int amount = AppUtils.parseAmount(activity.amountEdit);
        int childCount = activity.topChipGroup.getChildCount();
        int sum = 0;
        // The helper writes the running sum into the total view and advances the index
        for (int i = 0; i < childCount; i = AppUtils.setTextAndAdd(sum, activity.totalText, i, 1)) {
            sum += amount;
            activity.totalLayout.setVisibility(View.VISIBLE);
            activity.totalText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress dialog and shows a non-cancelable message dialog whose OK button closes
     * it and ends the activity; submitState stays "yes" on this path, so no second bid can start
     * meanwhile.
     */
    public final void showThankYouDialog(String message) {
        progressDialog.hide();

        ViewGroup viewGroup = findViewById(android.R.id.content);

        // The content view is passed only for layout parameters; attachToRoot is false, so the
        // dialog owns the inflated view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);

        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);
        final u.e_2 alertDialog = builder.a();
        alertDialog.show();

        alertDialog.setCancelable(false);

        TextView txtMessage = (TextView) dialogView.findViewById(R.id.txt_message);

        txtMessage.setText(message);

        TextView buttonOk = (TextView) dialogView.findViewById(R.id.buttonOk);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Clears the local patti table first, so a reply that is not Code "200" or fails to parse
     * leaves it empty or partly filled. Each data item's akda and patti are saved as a row and
     * kept in jodiList; the digit buttons later read these rows through findByDigit. A missing key
     * throws, stops the loop and keeps the rows saved before it.
     */
    public static void handleJodiResponse(ActivityStarLineGameSinglePatti activity, String response) {
        try {
            activity.dbHelper.getWritableDatabase().delete("PATTI_TABLE", null, null);

            JSONObject jsonResponse = new JSONObject(response);
            String statusCode = jsonResponse.optString("Code");

            if (statusCode.equals("200")) {
                activity.jodiList.clear();
                JSONArray jodiArray = jsonResponse.getJSONArray("data");
                for (int i = 0; i < jodiArray.length(); i++) {
                    JodiResponse jodiResponse = new JodiResponse();
                    JSONObject dataObject = jodiArray.getJSONObject(i);
                    jodiResponse.setAkda(dataObject.getString("akda"));
                    jodiResponse.setPatti(dataObject.getString("patti"));
                    activity.dbHelper.savePatti(dataObject.getString("akda"), dataObject.getString("patti"));
                    activity.jodiList.add(jodiResponse);
                    System.out.println(activity.jodiList.size());
                }
            } else {
                // Any code other than "200" shows the reply's message and leaves the table empty.
                Toast.makeText(activity, "" + jsonResponse.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing for an empty or null user id; otherwise shows the progress dialog and then
     * starts the wallet request.
     */
    public final void fetchWallet(String userId) {
        if (s8.Utils.isNotEmpty(userId)) {
            try {
                progressDialog.dialog.show();

                try {
                    apiService.getWallet(userId).D(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Code "200" passes the data string on as the balance; other codes show the reply's message,
     * and unparsable text shows a not-found toast.
     */
    public static void onWalletResponse(ActivityStarLineGameSinglePatti activity, String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            String statusCode = jsonResponse.optString("Code");

            if (statusCode.equals("200")) {
                String walletBalance = jsonResponse.optString("data");
                System.out.println(walletBalance);
                activity.setWalletBalance(walletBalance);
            } else {
                Toast.makeText(activity, "" + jsonResponse.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The text is shown even when empty, and only a non-empty balance is saved under "sp_wallet";
     * place_bet_single later compares the total against this shown text.
     */
    public final void setWalletBalance(String walletBalance) {
        System.out.println(walletBalance);
        walletText.setText(walletBalance);

        if (s8.Utils.isNotEmpty(walletBalance)) {

            PrefsStore prefs = (PrefsStore) s8.Utils.getPrefs(ActivityStarLineGameSinglePatti.this);
            AppUtils.putString((PrefsStore.PrefsEditor)prefs.edit(), "sp_wallet", walletBalance);
        } else {
            Toast.makeText(ActivityStarLineGameSinglePatti.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * On Code "200" the thank-you dialog takes over and ends the screen. Other codes reset
     * submitState and clear the amount, the bet list and the total so the user can retry; parse
     * failures reset the state and bet list but keep the amount.
     */
    public static void onPlaceBetResponse(ActivityStarLineGameSinglePatti activity, String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            String statusCode = jsonResponse.optString("Code");

            if (statusCode.equals("200")) {
                activity.showThankYouDialog(jsonResponse.optString("message"));
            } else {
                activity.submitState = "no";
                activity.progressDialog.hide();
                // Clearing the field also fires the amount watcher, which sets the total to "0.0"
                // as well.
                activity.amountEdit.setText("");
                activity.betList.clear();
                activity.totalText.setText("0.0");
                Toast.makeText(activity, "" + jsonResponse.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.submitState = "no";
            activity.progressDialog.hide();
            activity.betList.clear();
        }
    }

    /**
     * Turns the numbers findByDigit returns for "8" into chips; on success the button is disabled
     * so a second press cannot add duplicates, while an empty result leaves it enabled for a later
     * try.
     */
    public void eight_tv(View view) {
        numberList = dbHelper.findByDigit("8");
        if (numberList.size()>0) {
            eightClicks= eightClicks+1;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(numberList);
            eightButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega

        }
    }

    /**
     * Same flow as eight_tv for digit "5".
     */
    public void five_tv(View view) {
        numberList = dbHelper.findByDigit("5");

        if (numberList.size()>0) {
            fiveClicks= fiveClicks+1;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(numberList);
            fiveButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega
        }
    }

    /**
     * Same flow as eight_tv for digit "4".
     */
    public void four_tv(View view) {
        numberList = dbHelper.findByDigit("4");
        if (numberList.size()>0) {
            fourClicks= fourClicks+1;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(numberList);
            fourButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega
        }
    }

    /**
     * Same flow as eight_tv for digit "9".
     */
    public void nine_tv(View view) {
        numberList = dbHelper.findByDigit("9");
        if (numberList.size()>0) {
            nineClicks= nineClicks+1;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(numberList);
            nineButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega
        }
    }

    /**
     * Same flow as eight_tv for digit "1".
     */
    public void one_tv(View view) {
        numberList = dbHelper.findByDigit("1");
        if (numberList.size()>0) {
            oneClicks= oneClicks+1;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(numberList);
            oneButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega
        }
    }

    /**
     * Same flow as eight_tv for digit "7".
     */
    public void seven_tv(View view) {

        numberList =  dbHelper.findByDigit("7");
        if (numberList.size()>0) {
            sevenClicks= sevenClicks+1;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(numberList);
            sevenButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega
        }

    }

    /**
     * Same flow as eight_tv for digit "6".
     */
    public void six_tv(View view) {
        numberList = dbHelper.findByDigit("6");
        if (numberList.size()>0) {
            sixClicks= sixClicks+1;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(numberList);
            sixButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega

        }
    }

    /**
     * Same flow as eight_tv for digit "3".
     */
    public void three_tv(View view) {
        numberList = dbHelper.findByDigit("3");
        if (numberList.size()>0) {
            threeClicks= threeClicks+1;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(numberList);
            threeButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega

        }
    }

    /**
     * Same flow as eight_tv for digit "2".
     */
    public void two_tv(View view) {
        numberList = dbHelper.findByDigit("2");
        if (numberList.size()>0) {
            twoClicks= twoClicks+1;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(numberList);
            twoButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
            // Theek hain Jab Chipground me jaye aur ager data khali ho or add na ho paye to ye function chalega

        }
    }

    /**
     * Same flow as eight_tv for digit "0".
     */
    public void zero_tv(View view) {
        numberList = dbHelper.findByDigit("0");
        if (numberList.size()>0) {
            zeroClicks= zeroClicks+1;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(numberList);
            zeroButton.setEnabled(false);
        }else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }





    /**
     * BidCallback receives the reply; a failure to start the request is only logged.
     */
    public final void submitBid(UserBidStarLine bidStarLine) {

        try {
            apiService.placeBid(bidStarLine).D(new BidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void back(View view) {
        finish();
    }

    /**
     * Clearing the field fires the amount watcher, which resets the total to "0.0".
     */
    public void clear_text_single(View view) {
        amountEdit.setText("");
    }

    /**
     * Refreshes the shown balance using the stored user id.
     */
    public void update(View view) {
        PrefsStore prefs = (PrefsStore) s8.Utils.getPrefs(this);
        String userId = prefs.getString("sp_emp_id", null);


        fetchWallet(userId);
    }


    /**
     * Checks run in order: time chosen, no submission pending, amount entered, total within the
     * wallet, a total computed, amount below 10000 and valid. Then every chip in topChipGroup
     * becomes a bet line and the request is sent. Each refusal after submitState turns "yes" sets
     * it back to "no" and hides the progress dialog.
     */
    public void place_bet_single(View view) {

        if (gameTime == "Select Time") {
            Snackbar.make(view, "Please Select Time !!!", Snackbar.LENGTH_LONG).show();
            return;
        }


        // A tap while a bid is pending returns here; the flag is set before the dialog is shown,
        // so the next tap already sees "yes".
        if (submitState != "no"){
            return;
        }
        submitState= "yes";
        progressDialog.dialog.show();

        if (isAmountEmpty(amountEdit)) {
            submitState= "no";
            progressDialog.hide();
            Snackbar.make(view, "Please Enter a Amount!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Both values are read back from the views. Example: a total of 150 against a balance of
        // 100 is refused.
        Double amountT = AppUtils.toDoubleValue(totalText);
        Double amountW = AppUtils.toDoubleValue(walletText);

        if (amountT>amountW) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposit your account !", Toast.LENGTH_SHORT).show();
            progressDialog.hide();
            submitState="no";

        }else {
            // "0.0" is the marker for no computed total, set at start, on an empty amount and
            // after a failed reply.
            if(totalText.getText().toString().equals("0.0")) {
                progressDialog.hide();
                submitState="no";
                Toast.makeText(this, "Please Select Number !", Toast.LENGTH_SHORT).show();

            }else {
                // Same 10000 ceiling as the amount watcher.
                int bidAmount = AppUtils.parseAmountOrZero(amountEdit);
                if (bidAmount >= 10000) {
                    progressDialog.hide();
                    submitState="no";
                    Toast.makeText(this, "Bet amount should not be greater or equal to 10000!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (s8.Utils.isAmountValid(String.valueOf(bidAmount))) {

                    String date = gameDate;
                    String ledgerId = ((PrefsStore) s8.Utils.getPrefs(this)).getString("sp_emp_id", null);
                    String bazarName = gameBid;
                    String gameName = this.gameName;


                    if (gameTime == "Select Time") {

                        Snackbar.make(view, "Please Select Time !!!", Snackbar.LENGTH_LONG).show();
                        submitState="no";
                        progressDialog.hide();

                        return;
                    }




                    // Example: amount 50 with three picked chips adds three lines of 50 each to
                    // betList, and sumTotal ends at 150.
                    int namesize = topChipGroup.getChildCount();

                    int sumTotal = 0;
                    for (int jk = 0; jk < namesize; jk++) {
                        DataF dataF = new DataF();
                        Game game = new Game();
                        sumTotal += bidAmount;
                        System.out.println("jodi" + sumTotal);


                        // Only the chip listeners add views to topChipGroup, and they add chips,
                        // so this cast holds.
                        String singlepatti = AppUtils.getChipText(((Chip) topChipGroup.getChildAt(jk)));
                        AppUtils.logValue("jodi", singlepatti, System.out);


                        if (s8.Utils.isNotEmpty(singlepatti)) {


                            if (s8.Utils.isAmountValid(String.valueOf(bidAmount))) {
                                AppUtils.fillDataF(dataF, singlepatti, bidAmount, game, dataF);
                                betList.add(dataF);
                            } else {
                                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            betList.remove(game);
                        }
                        }



                    if (!s8.Utils.isNotEmpty(date)) {
                        submitState="no";
                        progressDialog.hide();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                        return;
                    }


                    // sumTotal is the amount times the picks; the request is built only if it
                    // passes the same validity check as a single amount.
                    if (s8.Utils.isAmountValid(String.valueOf(sumTotal))) {

                        UserBidStarLine bidStarLine = new UserBidStarLine();

                        // The request carries the chosen time and date, gameBid as the bazar name,
                        // the stored user id as dp_id, and the game name from the intent.
                        bidStarLine.setApp("onlinematka");
                        bidStarLine.setTime(gameTime);
                        bidStarLine.setBazar_name(bazarName);
                        bidStarLine.setDate(date);
                        bidStarLine.setDp_id(ledgerId);
                        bidStarLine.setGame_name(gameName);

                        bidStarLine.setList_game(betList);



                        // submitState stays "yes" until a failure reply resets it or the thank-you
                        // dialog ends the screen.
                        submitBid(bidStarLine);
                    } else {
                        submitState="no";
                        progressDialog.hide();
                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    submitState="no";
                    progressDialog.hide();
                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();

                }
            }
        }

    }

}
