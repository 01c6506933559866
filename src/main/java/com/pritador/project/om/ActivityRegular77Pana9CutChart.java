/*
 * Runs a betting screen where the user picks three-digit numbers as chips, enters one amount per
 * number, and submits them as a single bid. onCreate builds the ApiService, then bindViews
 * requests the game's dates and loadDates the wallet balance, each handing a callback object built on this
 * activity. The static handle*Response methods parse a reply JSON string back into the shared
 * fields dates, games and betState and into the views. Tapping a digit header fills that digit's
 * ChipGroup. Checked number chips live in topChips, and the amount multiplied by the topChips
 * child count gives the displayed total and the submitted total.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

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

import t8.ApiService;

import c8.o_2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import k8.ActivityHelper;

import m2.AppUtils;

import ja.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import m9.e0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u.f_2;

import h8.BidCallback;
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

import s8.CommonUtils;

public class ActivityRegular77Pana9CutChart extends f_2 implements View.OnClickListener {
    /**
     * Taken from the "bid" intent extra; it is shown in gameAppText, passed to getGame, and sent
     * as gbValue in the bid.
     */
    public String bidValue;
    public EditText amountEdit;
    public ApiService apiService;
    public View panelView;
    public TextView walletText, totalText, zeroButton, oneText, twoText, threeText, fourText, fiveText, sixText, sevenText,
            eightText, nineText;
    public Spinner dateSpinner;
    public RadioButton closeRadio;
    public RadioButton openRadio;
    /**
     * topChips holds the selected numbers, and its child count drives every total and the list of
     * Game entries; zeroChips holds unselected chips created by addNumberChip.
     */
    public ChipGroup topChips, zeroChips, oneChips, fourChips, fiveChips, sixChips,
            sevenChips, eightChips, nineChips, twoChips, threeChips;
    public ActivityHelper numberRepository;
    /**
     * Default list of 77 numbers used by zero_tv. Arrays.asList gives a fixed-size list. Each
     * digit tap replaces this field with the list returned by numberRepository, so zero_tv uses
     * the copy kept in zeroData.
     */
    public List<String> data = Arrays.asList(
            "128", "137", "146", "178",
            "236", "245", "380", "470",
            "138", "147", "156", "237",
            "246", "480", "570", "148",
            "157", "238", "247", "256",
            "346", "580", "670", "130",
            "158", "167", "248", "257",
            "347", "356", "680", "140",
            "168", "230", "258", "348",
            "357", "690", "780", "150",
            "178", "240", "268", "358",
            "367", "457", "124", "160",
            "250", "269", "278", "340",
            "368", "467", "125", "134",
            "170", "260", "350", "378",
            "468", "126", "135", "180",
            "270", "360", "450", "478",
            "568", "127", "136", "145",
            "235", "280", "370", "460",
            "578");
    private final List<String> zeroData = data;
    public LoadingDialog progressDialog;
    public LinearLayout totalLayout, zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout,
            fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout;
    public String gameName;
    public ArrayAdapter dateAdapter;
    public TextView gameAppText;
    public ArrayList<Game> games = new ArrayList<Game>();
    public ArrayList<DatesResponse> dates = AppUtils.newList();
    /**
     * Guards against double submission: place_bet_single proceeds only while this is "no" and sets
     * it to "yes". Every validation failure and every non-200 bid reply puts it back to "no".
     */
    public String betState = "no";
    /**
     * Per-digit tap counters, incremented each time that digit's chips are populated.
     */
    public int zeroClicks = 0, oneClicks = 0, twoClicks = 0, threeClicks = 0, fourClicks = 0, fiveClicks = 0,
            sixClicks = 0, sevenClicks = 0, eightClicks = 0, nineClicks = 0;
    /**
     * While true, check changes on chips made by addNumberChip are ignored, so the
     * setChecked(true) calls during populateZeroChips do not move chips between groups;
     * populateZeroChips clears it when it finishes.
     */
    public boolean initializing = true;

    /**
     * Recomputes the total as amount times the number of chips in topChips, by repeated addition.
     * The text is rewritten on each pass, so the last pass leaves the full total: with an amount
     * of 10 and 3 chips it shows 10, then 20, then 30. It returns early when the amount is zero or
     * less, and with no chips in topChips the loop never runs, so the text keeps its previous
     * value.
     */
    public static void refreshTotal(ActivityRegular77Pana9CutChart activity) {
        if (activity.isAmountNotPositive(activity.amountEdit)) return;

        int bet = AppUtils.parseAmount(activity.amountEdit);
        int total = 0;

        for (int i = 0; i < activity.topChips.getChildCount(); i++) {
            total += bet;

            activity.totalLayout.setVisibility(View.VISIBLE);
            activity.totalText.setVisibility(View.VISIBLE);
            activity.totalText.setText(String.valueOf(total));

        }
    }

    /**
     * A "Code" of "200" passes the "data" string to updateWallet; any other code shows the reply's
     * "message". Unparseable JSON is only printed and leaves the wallet unchanged.
     */
    public static void handleWalletResponse(ActivityRegular77Pana9CutChart ctx, String jsonResponse) {
        try {
        JSONObject obj = new JSONObject(jsonResponse);

        if (obj.optString("Code").equals("200")) {
            ctx.updateWallet(obj.optString("data"));
        } else {
            Toast.makeText(ctx, "" +obj.optString("message"), Toast.LENGTH_SHORT).show();
        }

    } catch (JSONException e) {
        e.printStackTrace();
    }}

    public static void handleDatesResponse(ActivityRegular77Pana9CutChart ctx, String jsonResponse) {
        try {

            // Cleared before parsing, so a non-200 reply or a parse failure leaves the list empty
            // rather than stale.
            ctx.dates.clear();
            JSONObject jso1 = new JSONObject(jsonResponse);

            String statuscode = jso1.optString("Code");
            if (statuscode.equals("200")) {

                JSONArray jArray1 = jso1.getJSONArray("data");

                for (int i = 0; i < jArray1.length(); i++) {

                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject jrec = jArray1.getJSONObject(i);

                    // getString throws when a key is missing, which ends the loop; the list then
                    // keeps the entries already added and the spinner is not refreshed.
                    datesResponse.setDate1(jrec.getString("date"));
                    datesResponse.setGameType1(jrec.getString("game_type1"));
                    datesResponse.setGameType2(jrec.getString("game_type2"));
                    ctx.dates.add(datesResponse);
                }

                // Reached only after every entry parsed, so the spinner always reflects the full
                // list.
                ctx.populateDateSpinner(ctx.dates);

            } else {
                Toast.makeText(ctx, "" + jso1.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On "200" the thank-you dialog takes over, and its OK button finishes the activity. Any other
     * code resets the screen so the user can try again: betState back to "no", loading dialog
     * closed, amount cleared, the accumulated games list emptied and the total shown as "0.0".
     */
    public static void handleBidResponse(ActivityRegular77Pana9CutChart ctx, String jsonResponse) {
        try {
            JSONObject jso =null;
            jso = new JSONObject(jsonResponse);
            String statuscode = jso.optString("Code");

            if (statuscode.equals("200")) {
                String msg = jso.optString("message");
                ctx.showThankYouDialog(msg);
            } else {
                ctx.betState = "no";
                ctx.progressDialog.dismiss();
                ctx.amountEdit.setText("");
                ctx.games.clear();
                ctx.totalText.setText("0.0");
                Toast.makeText(ctx, "" +jso.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }}

    /**
     * Appends one checkable chip per number to oneChips, each with its own OneChipListener.
     * Existing chips are not removed, so a second call would duplicate them; one_tv prevents that
     * by disabling its header after the first fill.
     */
    public final void populateOneChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            oneChips.addView(chip);
            oneChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new OneChipListener(this, chip));
        }
    }

    /**
     * Same pattern as populateOneChips, for twoChips with TwoChipListener.
     */
    public final void populateTwoChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            twoChips.addView(chip);
            twoChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new TwoChipListener(this, chip));
        }
    }

    /**
     * Same pattern for threeChips, wired to ThreeChipListener.
     */
    public final void populateThreeChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            threeChips.addView(chip);
            threeChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ThreeChipListener(this, chip));
        }
    }

    public final void populateFourChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            fourChips.addView(chip);
            fourChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FourChipListener(this, chip));
        }
    }

    /**
     * Same pattern for fiveChips, wired to FiveChipListener.
     */
    public final void populateFiveChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            fiveChips.addView(chip);
            fiveChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FiveChipListener(this, chip));
        }
    }

    public final void populateSixChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            sixChips.addView(chip);
            sixChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SixChipListener(this, chip));
        }
    }

    public final void populateSevenChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            sevenChips.addView(chip);
            sevenChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SevenChipListener(this, chip));
        }
    }

    /**
     * Same pattern for eightChips, wired to EightChipListener.
     */
    public final void populateEightChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            eightChips.addView(chip);
            eightChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new EightChipListener(this, chip));
        }
    }

    /**
     * Same pattern for nineChips, wired to NineChipListener.
     */
    public final void populateNineChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String item = numbers.get(i);
            Chip chip = new Chip(this);
            chip.setText(item);
            chip.setClickable(true);
            chip.setCheckable(true);
            nineChips.addView(chip);
            nineChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NineChipListener(this, chip));
        }
    }

    /**
     * Requests the wallet balance for an employee id and does nothing when CommonUtils.isNotEmpty rejects
     * the id. The loading dialog is shown before the request, and the DatesCallback receives this
     * activity.
     */
    public final void loadDates(String empId) {
        if (CommonUtils.isNotEmpty(empId)) {
            try {
                progressDialog.dialog.show();

                try {
                    apiService.getWallet(empId).D(new DatesCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Looks up every view, reads the "bid" and "name" intent extras and clears the amount. When
     * both extras pass isNotEmpty it requests the game with a GameCallback; otherwise it shows a
     * toast. apiService must already be built before this runs, because it is used here.
     */
    public final void bindViews() {
        gameAppText = findViewById(R.id.text_v_game_app_single);
        LinearLayout recycler = (LinearLayout) findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletText = findViewById(R.id.text_v_wallet_single_game);
        amountEdit = findViewById(R.id.amount_edt_single);
        RadioGroup radioG = (RadioGroup) findViewById(R.id.radio_group_r);
        openRadio = findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio = findViewById(R.id.close_rd);
        Intent i = getIntent();
        bidValue = i.getStringExtra("bid");
        String open = i.getStringExtra("open");
        String close = i.getStringExtra("close");
        gameName = i.getStringExtra("name");
        topChips = (ChipGroup) findViewById(R.id.group_top_chips);
        zeroChips = (ChipGroup) findViewById(R.id.group_chips_single_zero);
        oneChips = (ChipGroup) findViewById(R.id.group_chips_single_one);
        twoChips = (ChipGroup) findViewById(R.id.group_chips_single_two);
        threeChips = (ChipGroup) findViewById(R.id.group_chips_single_three);
        fourChips = (ChipGroup) findViewById(R.id.group_chips_single_four);
        fiveChips = (ChipGroup) findViewById(R.id.group_chips_single_five);
        sixChips = (ChipGroup) findViewById(R.id.group_chips_single_six);
        sevenChips = (ChipGroup) findViewById(R.id.group_chips_single_seven);
        eightChips = (ChipGroup) findViewById(R.id.group_chips_single_eight);
        nineChips = (ChipGroup) findViewById(R.id.group_chips_single_nine);
        panelView = (View) findViewById(R.id.view_p);
        totalText = findViewById(R.id.total_tv_single);
        // Starting with an empty amount keeps totals at zero until the user types.
        amountEdit.setText(null);
        zeroButton = (TextView) findViewById(R.id.zero_button);
        oneText = (TextView) findViewById(R.id.one_t);
        twoText = (TextView) findViewById(R.id.two_t);
        threeText = (TextView) findViewById(R.id.three_t);
        fourText = (TextView) findViewById(R.id.four_t);
        fiveText = (TextView) findViewById(R.id.five_t);
        sixText = (TextView) findViewById(R.id.six_t);
        sevenText = (TextView) findViewById(R.id.seven_t);
        eightText = (TextView) findViewById(R.id.eight_t);
        nineText = (TextView) findViewById(R.id.nine_t);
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
        // numberRepository supplies the number lists that one_tv through nine_tv display.
        numberRepository = new ActivityHelper(this);
        if (CommonUtils.isNotEmpty(gameName ,bidValue)) {
            gameAppText.setText(bidValue);
            String bidValue1 = bidValue;
            try {
                apiService.getGame(bidValue1).D(new GameCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Maps each DatesResponse to its date string for the spinner. An empty list only shows a
     * toast, so the spinner keeps whatever adapter it had before.
     */
    public final void populateDateSpinner(ArrayList<DatesResponse> dates) {
        ArrayList<String> dateList = new ArrayList<>();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                dateList.add(dates.get(i).getDate1());
            }
            dateAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, dateList);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one number chip. With moveToZero true it goes unchecked into zeroChips. With false it
     * is checked, shows a close icon and goes into topChips. Its listeners later move it between
     * the two groups and refresh the total.
     */
    public final void addNumberChip(String number, boolean moveToZero) {
        Chip chip = new Chip(this);
        chip.setText(number);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);

        zeroChips.setVisibility(View.VISIBLE);
        zeroChips.removeView(chip);

        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignored during populateZeroChips, where setChecked(true) fires this listener
                // before the chip has been added to any group.
                if (initializing) return;

                // A View can have only one parent, and addView throws if the chip is still
                // attached, so it is detached first.
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }

                if (isChecked) {
                    chip.setCloseIconVisible(true);
                    topChips.addView(chip);
                } else {
                    chip.setCloseIconVisible(false);
                    zeroChips.addView(chip);
                }
                panelView.setVisibility(View.VISIBLE);

                // Moving a chip changes the topChips count, so the total is recomputed right away.
                refreshTotal(ActivityRegular77Pana9CutChart.this);
            }
        });

        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon discards this chip and builds a fresh unchecked copy in
                // zeroChips, so the copy starts with no close icon and a clean checked state.
                topChips.removeView(chip);
                addNumberChip(chip.getText().toString(), true);
                refreshTotal(ActivityRegular77Pana9CutChart.this);
            }
        });

        // moveToZero true is the path used when a chip is closed; false is the initial fill, which
        // selects every number up front.
        if (moveToZero) {
            zeroChips.addView(chip);
        } else {
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            topChips.addView(chip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_77_pana_9_cut_chart);
        getSupportActionBar().hide();
        // The employee id is read from preferences under "sp_emp_id" and may be null; loadDates
        // then skips the request.
        r1.a sharedPreferences = (r1.a) CommonUtils.getPreferences(this);
        String employeeId = sharedPreferences.getString("sp_emp_id", null);
        sharedPreferences.getString("sp_emp_name", null);
        progressDialog = new LoadingDialog(this);
        aa.a interceptor1 = new aa.a();

        e0_2.a clientBuilderFactory =
                AppUtils.createClientBuilder(
                        interceptor1,
                        aa.a.a_2.BODY,
                interceptor1
        );

        e0_2 defaultHttpClient = new e0_2(clientBuilderFactory);

        o_2 jsonOptions = o_2.l;

        x_2 callAdapterType = x_2.DEFAULT;

        c_2 fieldNamingStrategy = c_2.IDENTITY;
        HashMap globalHeaders = new HashMap<>();


        ArrayList pluginFactories = AppUtils.mergeLists(new ArrayList<>(), new ArrayList<>());


        e_2 clientConfig = new e_2(

                jsonOptions,
                fieldNamingStrategy,
                globalHeaders,
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                callAdapterType,
                pluginFactories

        );
        ha.o_2.b baseUrlConfig = AppUtils.createRetrofitBuilder("https://api.example/");

        k_2 responseConverter = new k_2();
        ia.a callAdapterFactory = AppUtils.createConverterFactory(baseUrlConfig.d, responseConverter, clientConfig);
        // apiService is assigned here, before bindViews and loadDates, because both of them use
        // it.
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.d, callAdapterFactory, baseUrlConfig, defaultHttpClient, ApiService.class);


        bindViews();
        loadDates(employeeId);



        bindViews();
        // The chip panel and total stay hidden until a chip is moved or a total is computed.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // For the selected date, a game_type1 of "NULL" disables the open radio and colors it with
        // the error color, and game_type2 does the same for the close radio. Every entry with a
        // matching date is applied in list order, so the last match wins.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                ArrayList<DatesResponse> datesResponseList = dates;
                for (DatesResponse datesResponse : datesResponseList) {
                    if (datesResponse.getDate1().equals(selectedItem)) {
                        if (datesResponse.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (datesResponse.getGameType2().equals("NULL")) {
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);
                        } else {
                            closeRadio.setTextColor(getResources().getColor(R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });


        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Reads amountEdit directly rather than the CharSequence. Zero or a negative amount
            // shows "0.0". A valid amount shows amount times the topChips count: 20 with 4 chips
            // gives 80. An amount that CommonUtils.isValidAmount rejects shows a toast and then
            // calls refreshTotal.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isAmountNotPositive(amountEdit)) {
                    totalText.setText("0.0");
                    return;
                }

                String amountValue = AppUtils.textOf(amountEdit);
                if (CommonUtils.isNotEmpty(amountValue)) {
                    if (CommonUtils.isValidAmount(amountValue)) {

                        int amount = AppUtils.parseAmount(amountEdit);
                        int total = 0;
                        // With no chips in topChips this loop never runs, so the total text is
                        // left unchanged even though the amount is valid.
                        for (int i = 0; i < topChips.getChildCount(); i++) {
                            total += amount;
                            if (CommonUtils.isValidAmount(String.valueOf(amount))) {
                                totalLayout.setVisibility(View.VISIBLE);
                                totalText.setVisibility(View.VISIBLE);
                                totalText.setText(String.valueOf(total));
                            } else {
                                Toast.makeText(ActivityRegular77Pana9CutChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                refreshTotal(ActivityRegular77Pana9CutChart.this);
                            }

                        }
                    } else {
                        Toast.makeText(ActivityRegular77Pana9CutChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        refreshTotal(ActivityRegular77Pana9CutChart.this);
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

    /**
     * Adds every number as a checked chip in topChips, so after this call all numbers are selected
     * and the total counts all of them.
     */
    public final void populateZeroChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            addNumberChip(numbers.get(i), false);
        }

        // Set initializing to false so future check changes can trigger auto-move
        initializing = false;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a Chip, or this cast throws.
        Chip clickedChip = (Chip) view;
        zeroChips.removeView(clickedChip);
    }

    public void clear_text_single(View view) {
        amountEdit.setText(null);
    }

    /**
     * Checks run in a fixed order, and each failure after betState becomes "yes" resets it and
     * closes the loading dialog. The checks are: wallet at least the displayed total (an equal
     * total passes), non-empty amount, no submission in progress, positive and valid amount, a
     * date selected, open or close chosen, non-empty date, and valid overall total. Only then is a
     * UserBid built and sent.
     */
    public void place_bet_single(View view) {
        boolean isMoreBalance = (AppUtils.toDoubleObject(walletText) >= AppUtils.toDouble(totalText));
        if (isMoreBalance) {
            if (!AppUtils.textEquals(amountEdit, "")) {
                // A tap while a submission is in progress falls through with no message.
                if (betState == "no") {
                    betState = "yes";
                    progressDialog.dialog.show();
                    int bet;

                    if (isAmountNotPositive(amountEdit)) {
                        betState = "no";
                        progressDialog.dismiss();
                        Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    bet = AppUtils.parseBet(amountEdit);

                    if (!CommonUtils.isValidAmount(String.valueOf(bet))) {
                        betState = "no";
                        progressDialog.dismiss();
                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                        return;
                    }


                    if (dateSpinner.getSelectedItem() == null) {
                        betState = "no";
                        progressDialog.dismiss();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    String gameDate = dateSpinner.getSelectedItem().toString();
                    r1.a sharePref = (r1.a) CommonUtils.getPreferences(this);
                    String employeeId = sharePref.getString("sp_emp_id", null);

                    String gbValue = bidValue;
                    String gameValue = gameName;
                    // Stays -1 when neither radio is checked, which leads to a null gameNumber and
                    // the "Please Select Open Or Close!" snackbar.
                    int indexOfChecked = -1;


                    if (openRadio.isChecked()) {
                        indexOfChecked = 0;
                    } else if (closeRadio.isChecked()) {
                        indexOfChecked = 1;
                    }

                    String gameNumber;
                    switch (indexOfChecked) {
                        case 0:
                            gameNumber = "Open";
                            break;
                        case 1:
                            gameNumber = "Close";
                            break;
                        default:
                            gameNumber = null;
                    }

                    if (!CommonUtils.isNotEmpty(gameNumber) || gameNumber.equals("NULL")) {
                        betState = "no";
                        progressDialog.dismiss();
                        Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                        return;
                    }


                    // Counts every chip in topChips, including one with empty text, so 3 chips at
                    // a bet of 10 give 30.
                    int totalBet = 0;

                    games.clear();
                    for (int i = 0; i < topChips.getChildCount(); i++) {
                        Game gameData = new Game();
                        DataF dataF = new DataF();
                        Chip chip = (Chip) topChips.getChildAt(i);
                        String chipText = AppUtils.chipText(chip);
                        totalBet += bet;

                        if (CommonUtils.isNotEmpty(chipText)) {

                            if (CommonUtils.isValidAmount(String.valueOf(bet))) {
                                // Each non-empty chip becomes one Game entry carrying its number
                                // and the per-number bet. These entries are appended to games,
                                // which is emptied before each attempt and by a failed bid reply.
                                AppUtils.fillGame(dataF, chipText, bet, gameData, dataF);

                                games.add(gameData);
                            } else {
                                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            games.remove(gameData);
                        }
                    }

                    if (CommonUtils.isNotEmpty(gameDate)) {

                        // The overall total is validated on its own, separately from the
                        // per-number bet checked above.
                        if (CommonUtils.isValidAmount(String.valueOf(totalBet))) {
                            UserBid userBid = new UserBid();
                            AppUtils.fillUserBid(userBid, games, employeeId, "onlinematka", gameValue);
                            AppUtils.fillBidDetails(totalBet, userBid, gbValue, gameDate, gameNumber);
                            // betState stays "yes" here; it is reset only by a failed reply or by
                            // a later validation failure.
                            submitBid(userBid);
                        } else {
                            betState = "no";
                            progressDialog.dismiss();
                            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                            return;
                        }

                    } else {
                        betState = "no";
                        progressDialog.dismiss();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                    }
                }

            } else {
                Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * AppUtils.parseNumber decides how blank or non-numeric text is read; whatever it returns at
     * or below zero counts as no amount.
     */
    public final boolean isAmountNotPositive(EditText edit) {
        return AppUtils.parseNumber(edit) <= 0;
    }

    /**
     * Sends the bid with a BidCallback on this activity. An exception while starting the call is
     * only printed, which leaves betState at "yes" and the loading dialog open.
     */
    public final void submitBid(UserBid userBid) {
        try {
            apiService.placeBid(userBid).D(new BidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The text is shown even when empty, but it is saved under "sp_wallet" only when non-empty. An
     * empty value shows a toast instead.
     */
    public final void updateWallet(String wallet) {
        walletText.setText(wallet);
        if (CommonUtils.isNotEmpty(wallet)) {
            r1.a sharePref = (r1.a) CommonUtils.getPreferences(this);
            r1.a.a_2 editor = (r1.a.a_2) sharePref.edit();
            AppUtils.saveString(editor, "sp_wallet", wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Re-reads the employee id from preferences and reloads the wallet balance.
     */
    public void update(View view) {
        r1.a sharedPreferences = (r1.a) CommonUtils.getPreferences(this);
        String employeeId = sharedPreferences.getString("sp_emp_id", null);
        loadDates(employeeId);
    }

    /**
     * Uses the built-in list kept in zeroData, selects all of its numbers, and disables the zero
     * button so the chips are not added twice.
     */
    public void zero_tv(View view) {
        if (zeroData.size() > 0) {
            zeroClicks++;
            zeroLayout.setVisibility(View.VISIBLE);
            populateZeroChips(zeroData);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the numbers for digit "1", replaces data with them, shows and fills the digit-one
     * chip group, then disables its header. An empty result only shows a toast and leaves the
     * header enabled so the user can tap again.
     */
    public void one_tv(View view) {
        data = numberRepository.getNumbers("1");
        if (data.size() > 0) {
            oneClicks++;
            oneLayout.setVisibility(View.VISIBLE);
            populateOneChips(data);
            oneText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void two_tv(View view) {
        data = numberRepository.getNumbers("2");
        if (data.size() > 0) {
            twoClicks++;
            twoLayout.setVisibility(View.VISIBLE);
            populateTwoChips(data);
            twoText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for digit "3": a successful fill disables the header, an empty result leaves it
     * enabled.
     */
    public void three_tv(View view) {
        data = numberRepository.getNumbers("3");
        if (data.size() > 0) {
            threeClicks++;
            threeLayout.setVisibility(View.VISIBLE);
            populateThreeChips(data);
            threeText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void four_tv(View view) {
        data = numberRepository.getNumbers("4");
        if (data.size() > 0) {
            fourClicks++;
            fourLayout.setVisibility(View.VISIBLE);
            populateFourChips(data);
            fourText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void five_tv(View view) {
        data = numberRepository.getNumbers("5");
        if (data.size() > 0) {
            fiveClicks++;
            fiveLayout.setVisibility(View.VISIBLE);
            populateFiveChips(data);
            fiveText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for digit "6", using sixLayout and populateSixChips.
     */
    public void six_tv(View view) {
        data = numberRepository.getNumbers("6");
        if (data.size() > 0) {
            sixClicks++;
            sixLayout.setVisibility(View.VISIBLE);
            populateSixChips(data);
            sixText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void seven_tv(View view) {
        data = numberRepository.getNumbers("7");
        if (data.size() > 0) {
            sevenClicks++;
            sevenLayout.setVisibility(View.VISIBLE);
            populateSevenChips(data);
            sevenText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void eight_tv(View view) {
        data = numberRepository.getNumbers("8");
        if (data.size() > 0) {
            eightClicks++;
            eightLayout.setVisibility(View.VISIBLE);
            populateEightChips(data);
            eightText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for digit "9"; after this call data holds the digit-nine list.
     */
    public void nine_tv(View view) {
        data = numberRepository.getNumbers("9");
        if (data.size() > 0) {
            nineClicks++;
            nineLayout.setVisibility(View.VISIBLE);
            populateNineChips(data);
            nineText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the loading dialog and shows the server message in a dialog that cannot be cancelled.
     * OK is the only way out and also finishes the activity.
     */
    public final void showThankYouDialog(String message) {
        progressDialog.dismiss();
        final ViewGroup nullParent = findViewById(android.R.id.content);
        // The content view is passed only so the inflated layout gets proper layout params;
        // attachToRoot is false, so the dialog owns the view.
        View dialogView = LayoutInflater.from(ActivityRegular77Pana9CutChart.this).inflate(R.layout.thank_you_dialog, nullParent, false);
        u.e_2.a builder = new u.e_2.a(ActivityRegular77Pana9CutChart.this);
        builder.b(dialogView);
        u.e_2 dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);
        TextView txtMessage = (TextView) dialogView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        TextView btnOk = (TextView) dialogView.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
