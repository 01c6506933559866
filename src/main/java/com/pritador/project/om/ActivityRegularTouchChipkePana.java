/*
 * Runs a betting screen where the user picks three-digit numbers as chips, enters one amount for
 * every picked number, chooses a date and an Open or Close session, and submits the bid. onCreate
 * builds the HTTP client and ApiService, binds the views (which also requests the dates) and
 * requests the wallet balance. The static onWalletResponse, onDatesResponse and onBetResponse
 * parse a JSON body for this activity and act on it only when its "Code" is "200". Tapping a digit
 * button adds that digit's chips once, and the chips inside selectedChips are the numbers that get
 * bid. The total shown and the total sent are both the amount added once per selected chip.
 * betStatus blocks a second submit until a failure path sets it back to "no".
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
import m9.e0_2;
import t8.ApiService;

import u.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as a View.OnClickListener, whose onClick pulls the clicked chip out of the
 * unselected group.
 */
public class ActivityRegularTouchChipkePana extends f_2 implements View.OnClickListener {

    /**
     * betStatus holds "no" while no submit is pending; place_bet_single sets it to "yes", and
     * every failure branch there and in onBetResponse sets it back. bidName, from the "bid" extra,
     * is the title, the key for the dates request and the game name in the bid; gameName, from the
     * "name" extra, is sent as the game id.
     */
    public String bidName, gameName, betStatus = "no";
    public TextView gameNameText, totalText, walletText, zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton;
    public LinearLayout zeroRow, oneRow, twoRow, threeRow, fourRow, fiveRow, sixRow, sevenRow, eightRow, nineRow, totalRow;
    public EditText amountEdit;
    public Spinner dateSpinner;
    public RadioButton openRadio, closeRadio;
    public ChipGroup selectedChips,unselectedChips,oneChips,twoChips,threeChips,fourChips,fiveChips,sixChips,sevenChips, eightChips, nineChips;
    public View pointsPanel;
    public LoadingDialog loader;
    public ArrayAdapter dateAdapter;
    /**
     * Starts as a fixed-size list from Arrays.asList; each digit handler later points this field
     * at the list that numberSource returns for its digit.
     */
    public List<String> numberList = Arrays.asList(new String[]{"120", "123", "124", "125", "126", "127", "128", "129", "130","134", "140", "145", "150", "156", "160", "167", "170", "178", "180", "189", "190", "230",
            "234", "235", "236", "237", "238", "239", "245", "256", "267","278", "290", "345", "346", "347", "348", "349", "340", "289", "489", "390", "490", "356", "456", "367", "458", "378", "450", "389",
            "560", "589", "670", "590", "690", "457", "467", "459", "478", "569", "678", "679", "689", "789", "780", "790", "890", "567", "568", "578"});
    /**
     * The initializer runs right after numberList's, so this holds the same starting list object,
     * and later reassignments of numberList do not reach it.
     */
    private final List<String> zeroNumberList = numberList;
    /**
     * Rebuilt from the selected chips on each submit and cleared when the server rejects a bid.
     */
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * Filled by onDatesResponse; the spinner listener looks up the selected date here to decide
     * which sessions are open.
     */
    public ArrayList<DatesResponse> dates = m2.Helpers.newList();
    public ApiService apiService;
    public ActivityHelper numberSource;
    public int oneCount = 0,twoCount = 0,threeCount = 0,fourCount = 0,fiveCount = 0,sixCount = 0,sevenCount = 0,eightCount = 0,nineCount = 0,zeroCount = 0;
    /**
     * Stays true while the first zero batch is built, so the setChecked(true) call in addChip does
     * not fire the move logic. Otherwise the listener would add the chip to selectedChips, and the
     * addView right after it would fail, because a view that already has a parent cannot be added
     * again.
     */
    public boolean ignoreCheckEvents = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pritador.game.six.R.layout.activity_touch_chipke_pana);
        getSupportActionBar().hide();
        // The stored employee id keys the wallet request below.
        r1.a prefsStore = (r1.a) s8.AppUtils.getPrefs(this);
        String empId = prefsStore.getString("sp_emp_id", null);
        prefsStore.getString("sp_emp_name", null);
        // The loader has to exist before fetchWallet, which shows its dialog.
        loader = new LoadingDialog(this);
        // build http log interceptor
        aa.a logging = new aa.a();
        e0_2.a clientFactory = m2.Helpers.newClientBuilder(logging, aa.a.a_2.BODY, logging);
        e0_2 httpClient = new e0_2(clientFactory);

        // retrofit
        o_2 converter = o_2.l;
        x_2 callAdapterMode = x_2.DEFAULT;
        a8.c_2 nameMapping = a8.c_2.IDENTITY;
        HashMap defaultHeaders = new HashMap<>();
        ArrayList arg = m2.Helpers.combineLists(new ArrayList<>(), new ArrayList<>());
        e_2 clientConfig = new e_2(converter, nameMapping, defaultHeaders, false, false, false, true, false, true, false, callAdapterMode, arg);
        ha.o_2.b baseUrlConfig = m2.Helpers.newRetrofitBuilder("https://server.example/");
        k_2 responseConverter = new k_2();
        ia.a apiCallAdapter = m2.Helpers.addFactories(baseUrlConfig.d, responseConverter, clientConfig);

        // apiService has to be built before initViews runs, because initViews sends the dates
        // request through it.
        apiService = (ApiService) m2.Helpers.createService(baseUrlConfig.d, apiCallAdapter, baseUrlConfig, httpClient, ApiService.class);

        // Binds the views and starts the dates request before the wallet request goes out.
        initViews();

        fetchWallet(empId);

        initViews();

        // The points panel and total stay hidden until a chip is toggled or an amount makes a
        // total.
        pointsPanel.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // Each selection checks the dates entry whose date text matches the chosen item. A game
        // type of "NULL" shows that radio in the error color, disables it and unchecks it; any
        // other value shows it in green and enables it. For example, game_type1 "NULL" with any
        // other game_type2 leaves only Close selectable.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                for (DatesResponse response : dates) {
                    if (response.getDate1().equals(item)) {
                        if (response.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.green));
                            openRadio.setEnabled(true);
                        }

                        if (response.getGameType2().equals("NULL")) {
                            closeRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);
                        } else {
                            closeRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Recomputes the displayed total on every edit of the amount field.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field, or text that isNotEmpty rejects, falls through to the "0.0"
                // reset at the end.
                if (!isAmountEmpty(amountEdit)) {
                    String amount = m2.Helpers.textOf(amountEdit);
                    if (s8.AppUtils.isNotEmpty(amount)) {
                        // Text that isValidAmount rejects shows the toast and calls updateTotal,
                        // so the total text is left unchanged.
                        if (s8.AppUtils.isValidAmount(amount)) {

                            int enterAmount = m2.Helpers.intValue(amountEdit);

                            // The total is the amount added once per selected chip. For example,
                            // 10 with 3 selected chips gives 10, 20 and then 30 shown. With no
                            // selected chips the loop does not run and the total text keeps its
                            // old value.
                            int total = 0;
                            for (int i = 0; i < selectedChips.getChildCount(); i++) {
                                total += enterAmount;

                                // Re-checks the same amount that passed the check above, rebuilt
                                // from its int value.
                                if (s8.AppUtils.isValidAmount(String.valueOf(enterAmount))) {
                                    totalRow.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(total));
                                } else {
                                    Toast.makeText(ActivityRegularTouchChipkePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    updateTotal(ActivityRegularTouchChipkePana.this);
                                }
                            }

                        } else {
                            Toast.makeText(ActivityRegularTouchChipkePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            updateTotal(ActivityRegularTouchChipkePana.this);
                        }
                        // Returning here skips the "0.0" reset, which therefore applies only to
                        // empty or rejected text.
                        return;
                    }
                }
                totalText.setText("0.0");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Binds every view to its field, reads the intent extras and creates numberSource. When both
     * the "name" and "bid" extras are present, it asks for the dates keyed by bidName.
     */
    public final void initViews() {

        gameNameText = findViewById(com.pritador.game.six.R.id.text_v_game_app_single);
        LinearLayout linearLayout = findViewById(com.pritador.game.six.R.id.linear_oneS);

        dateSpinner = findViewById(com.pritador.game.six.R.id.date_architectureS);
        walletText = findViewById(com.pritador.game.six.R.id.text_v_wallet_single_game);
        amountEdit = findViewById(com.pritador.game.six.R.id.amount_edt_single);
        RadioGroup radioGroups = findViewById(com.pritador.game.six.R.id.radio_group_r);
        openRadio = findViewById(com.pritador.game.six.R.id.open_rd);
        totalRow = findViewById(com.pritador.game.six.R.id.linear_total);
        closeRadio = findViewById(com.pritador.game.six.R.id.close_rd);
        // The "open" and "close" extras read below are not stored.
        bidName = getIntent().getStringExtra("bid");

        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        selectedChips = findViewById(com.pritador.game.six.R.id.group_top_chips);
        unselectedChips = findViewById(com.pritador.game.six.R.id.group_chips_single_zero);
        oneChips = findViewById(com.pritador.game.six.R.id.group_chips_single_one);
        twoChips = findViewById(com.pritador.game.six.R.id.group_chips_single_two);
        threeChips = findViewById(com.pritador.game.six.R.id.group_chips_single_three);
        fourChips = findViewById(com.pritador.game.six.R.id.group_chips_single_four);
        fiveChips = findViewById(com.pritador.game.six.R.id.group_chips_single_five);
        sixChips = findViewById(com.pritador.game.six.R.id.group_chips_single_six);
        sevenChips = findViewById(com.pritador.game.six.R.id.group_chips_single_seven);
        eightChips = findViewById(com.pritador.game.six.R.id.group_chips_single_eight);
        nineChips = findViewById(com.pritador.game.six.R.id.group_chips_single_nine);
        pointsPanel = findViewById(com.pritador.game.six.R.id.view_p);
        totalText = findViewById(com.pritador.game.six.R.id.total_tv_single);
        // In onCreate this runs before the text watcher is attached, so clearing the field here
        // does not recompute the total.
        amountEdit.setText("");

        zeroButton = findViewById(com.pritador.game.six.R.id.zero_button);
        oneButton = findViewById(com.pritador.game.six.R.id.one_t);
        twoButton = findViewById(com.pritador.game.six.R.id.two_t);
        threeButton = findViewById(com.pritador.game.six.R.id.three_t);
        fourButton = findViewById(com.pritador.game.six.R.id.four_t);
        fiveButton = findViewById(com.pritador.game.six.R.id.five_t);
        sixButton = findViewById(com.pritador.game.six.R.id.six_t);
        sevenButton = findViewById(com.pritador.game.six.R.id.seven_t);
        eightButton = findViewById(com.pritador.game.six.R.id.eight_t);
        nineButton = findViewById(com.pritador.game.six.R.id.nine_t);

        zeroRow = findViewById(com.pritador.game.six.R.id.linear0);
        oneRow = findViewById(com.pritador.game.six.R.id.linear1);
        twoRow = findViewById(com.pritador.game.six.R.id.linear2);
        threeRow = findViewById(com.pritador.game.six.R.id.linear3);
        fourRow = findViewById(com.pritador.game.six.R.id.linear4);
        fiveRow = findViewById(com.pritador.game.six.R.id.linear5);
        sixRow = findViewById(com.pritador.game.six.R.id.linear6);
        sevenRow = findViewById(com.pritador.game.six.R.id.linear7);
        eightRow = findViewById(com.pritador.game.six.R.id.linear8);
        nineRow = findViewById(com.pritador.game.six.R.id.linear9);
        numberSource = new ActivityHelper(this);

        // Both extras are required; with either one missing, no dates are requested and the
        // spinner stays empty.
        if (s8.AppUtils.areNotEmpty(gameName, bidName)) {
            gameNameText.setText(bidName);
            String  userId = bidName;
            try {
                // The response goes to a DatesCallback that holds this activity; an exception
                // while sending the request is only printed.
                apiService.getDates(userId).D(new DatesCallback(this));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds each date string in list order, so spinner position i shows dates.get(i). On an empty
     * list the spinner's adapter is left as it was and a toast is shown.
     */
    public final void fillDateSpinner(ArrayList<DatesResponse> dates) {

        ArrayList<String> dateList = new ArrayList<>();

        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                dateList.add(dates.get(i).getDate1());
            }

            dateAdapter = new ArrayAdapter<>(this, com.pritador.game.six.R.layout.simple_spinner_dropdown_item, dateList);
            dateAdapter.setDropDownViewResource(com.pritador.game.six.R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one checkable chip. With isRemove true it goes unchecked into unselectedChips; with
     * false it goes checked, with its close icon, into selectedChips. The chip's two listeners
     * move it between the two groups and update the total.
     */
    public final void addChip(String text, boolean isRemove) {

        final Chip chip = new Chip(this);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList( com.pritador.game.six.R.color.colorWhite));
        chip.setChipCornerRadius(15);
        unselectedChips.setVisibility(View.VISIBLE);
        unselectedChips.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Ignores check changes made while the first batch is built; see
                // ignoreCheckEvents.
                if (ignoreCheckEvents) {
                    return;
                } else {
                    // remove chip from parent, if it has one
                    if (chip.getParent() != null)
                        ((ViewGroup) chip.getParent()).removeView(chip);
                    // The chip was detached just above, because a view can have only one parent.
                    // Checked chips get the close icon and join selectedChips; unchecked chips
                    // lose it and go back to unselectedChips.
                    if (isChecked) {
                        chip.setCloseIconVisible(true);
                        selectedChips.addView(chip);
                    } else {
                        chip.setCloseIconVisible(false);
                        unselectedChips.addView(chip);
                    }
                    // The first toggle reveals the points panel, and each toggle re-sums the total
                    // from the new selected count.
                    pointsPanel.setVisibility(View.VISIBLE);
                    updateTotal(ActivityRegularTouchChipkePana.this);
                }

            }
        });
        // The close icon drops this chip from selectedChips and adds a new unchecked chip with the
        // same text to unselectedChips. The old chip object and its listeners are left behind.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedChips.removeView(chip);
                addChip(chip.getText().toString(), true);
                updateTotal(ActivityRegularTouchChipkePana.this);
            }
        });


        // ignoreCheckEvents does not matter on this branch, because setChecked is only called when
        // the chip goes straight into selectedChips.
        if (isRemove) {
            unselectedChips.addView(chip);
        } else {
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            selectedChips.addView(chip);
        }

    }

    /**
     * Every number becomes a chip that is already selected, so tapping zero selects the whole
     * starting list at once. Check events are turned on only after the whole batch is in place.
     */
    public final void addZeroChips(List<String> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            String text = numbers.get(i);
            addChip(text, false);
        }
        ignoreCheckEvents = false;
    }

    /**
     * Adds each number as an unchecked chip in oneChips. Check changes go to a OneChipListener
     * that holds this activity and the chip; this class does not handle them.
     */
    public final void addOneChips(List<String> oneChipList) {
        for (int i = 0; i < oneChipList.size(); i++) {
            String text = oneChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            oneChips.addView(chip);
            oneChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new OneChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for twoChips with TwoChipListener.
     */
    public final void addTwoChips(List<String> towChipList) {
        for (int i = 0; i < towChipList.size(); i++) {
            String text = towChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            twoChips.addView(chip);
            twoChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new TwoChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for threeChips with ThreeChipListener.
     */
    public final void addThreeChips(List<String> threeChipList) {
        for (int i = 0; i < threeChipList.size(); i++) {
            String text = threeChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            threeChips.addView(chip);
            threeChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ThreeChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for fourChips with FourChipListener.
     */
    public final void addFourChips(List<String> fourChipList) {
        for (int i = 0; i < fourChipList.size(); i++) {
            String text = fourChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            fourChips.addView(chip);
            fourChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FourChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for fiveChips with FiveChipListener.
     */
    public final void addFiveChips(List<String> fiveChipList) {
        for (int i = 0; i < fiveChipList.size(); i++) {
            String text = fiveChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            fiveChips.addView(chip);
            fiveChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FiveChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for sixChips with SixChipListener.
     */
    public final void addSixChips(List<String> sixChipList) {
        for (int i = 0; i < sixChipList.size(); i++) {
            String text = sixChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            sixChips.addView(chip);
            sixChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SixChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for sevenChips with SevenChipListener.
     */
    public final void addSevenChips(List<String> sevenChipList) {
        for (int i = 0; i < sevenChipList.size(); i++) {
            String text = sevenChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            sevenChips.addView(chip);
            sevenChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SevenChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for eightChips with EightChipListener.
     */
    public final void addEightChips(List<String> eightChipList) {
        for (int i = 0; i < eightChipList.size(); i++) {
            String text = eightChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            eightChips.addView(chip);
            eightChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new EightChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Same pattern as addOneChips, for nineChips with NineChipListener.
     */
    public final void addNineChips(List<String> nineChipList) {
        for (int i = 0; i < nineChipList.size(); i++) {
            String text = nineChipList.get(i);

            final Chip chip = new Chip(this);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            nineChips.addView(chip);
            nineChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NineChipListener(ActivityRegularTouchChipkePana.this, chip));
        }
    }

    /**
     * Uses the built-in list, which the digit handlers do not replace. The button is disabled
     * afterwards, so the batch is added at most once.
     */
    public void zero_tv(View view) {

        if (zeroNumberList.size() > 0) {
            zeroCount++;
            zeroRow.setVisibility(View.VISIBLE);
            addZeroChips(zeroNumberList);
            zeroButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Points numberList at numberSource's list for "1". If that list has items, it shows the row,
     * adds the chips and disables the button so the batch is added once. If it is empty, it shows
     * a toast and leaves the button enabled so the user can try again.
     */
    public void one_tv(View view) {

        numberList = numberSource.getNumbers("1");
        if (numberList.size() > 0) {
            oneCount++;
            oneRow.setVisibility(View.VISIBLE);
            addOneChips(numberList);
            oneButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same flow as one_tv for the digit "2" and the two row, chips and button.
     */
    public void two_tv(View view) {

        numberList = numberSource.getNumbers("2");
        if (numberList.size() > 0) {
            twoCount++;
            twoRow.setVisibility(View.VISIBLE);
            addTwoChips(numberList);
            twoButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for the digit "3".
     */
    public void three_tv(View view) {

        numberList = numberSource.getNumbers("3");
        if (numberList.size() > 0) {
            threeCount++;
            threeRow.setVisibility(View.VISIBLE);
            addThreeChips(numberList);
            threeButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Same flow as one_tv for the digit "4".
     */
    public void four_tv(View view) {

        numberList = numberSource.getNumbers("4");
        if (numberList.size() > 0) {
            fourCount++;
            fourRow.setVisibility(View.VISIBLE);
            addFourChips(numberList);
            fourButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv for the digit "5".
     */
    public void five_tv(View view) {

        numberList = numberSource.getNumbers("5");
        if (numberList.size() > 0) {
            fiveCount++;
            fiveRow.setVisibility(View.VISIBLE);
            addFiveChips(numberList);
            fiveButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same flow as one_tv for the digit "6".
     */
    public void six_tv(View view) {

        numberList = numberSource.getNumbers("6");
        if (numberList.size() > 0) {
            sixCount++;
            sixRow.setVisibility(View.VISIBLE);
            addSixChips(numberList);
            sixButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same flow as one_tv for the digit "7".
     */
    public void seven_tv(View view) {

        numberList = numberSource.getNumbers("7");
        if (numberList.size() > 0) {
            sevenCount++;
            sevenRow.setVisibility(View.VISIBLE);
            addSevenChips(numberList);
            sevenButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same flow as one_tv for the digit "8".
     */
    public void eight_tv(View view) {

        numberList = numberSource.getNumbers("8");
        if (numberList.size() > 0) {
            eightCount++;
            eightRow.setVisibility(View.VISIBLE);
            addEightChips(numberList);
            eightButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same flow as one_tv for the digit "9".
     */
    public void nine_tv(View view) {

        numberList = numberSource.getNumbers("9");
        if (numberList.size() > 0) {
            nineCount++;
            nineRow.setVisibility(View.VISIBLE);
            addNineChips(numberList);
            nineButton.setEnabled(false);

        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /***
     * When Amount Textview Is Empty It Will Return True;
     * */
    public final boolean isAmountEmpty(EditText amountEdit2) {
        return m2.Helpers.textLength(amountEdit2) <= 0;
    }

    /**
     * Static so that code outside the class can re-sum the total with the activity passed in. It
     * adds the amount once per selected chip, so 20 with 4 chips shows 80. Nothing changes when
     * the amount field is empty.
     */
    public static void updateTotal(ActivityRegularTouchChipkePana header) {

        if (!header.isAmountEmpty(header.amountEdit)) {

            int amount = m2.Helpers.intValue(header.amountEdit);
            int total = 0;
            for (int i = 0; i < header.selectedChips.getChildCount(); i++) {
                total += amount;
                header.totalRow.setVisibility(View.VISIBLE);
                header.totalText.setVisibility(View.VISIBLE);
                header.totalText.setText(String.valueOf(total));
            }

        }
    }

    /**
     * The cast assumes every view registered with this listener is a Chip.
     */
    @Override
    public void onClick(View v) {
        Chip chip = (Chip) v;
        unselectedChips.removeView(chip);
    }

    /***
     * Bid Submit
     * */
    public void place_bet_single(View view) {

        // Both values are read back from the text views, so the wallet check compares the numbers
        // on screen.
        Double walletAmount = m2.Helpers.boxedDoubleOf(walletText);
        double totalBidAmount = m2.Helpers.doubleOf(totalText);
        // Only a total above the wallet balance is refused, so with a wallet of 100 a total of 100
        // goes through and 101 is blocked.
        if (totalBidAmount > walletAmount) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else if (m2.Helpers.textEquals(amountEdit, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        } else {

            // The loader opens before the remaining checks, so each failure branch below both
            // dismisses it and sets betStatus back to "no". Without that reset, later taps would
            // do nothing.
            if (betStatus == "no"){
                betStatus = "yes";

                loader.dialog.show();

                if (!isAmountEmpty(amountEdit)) {
                    int amount = m2.Helpers.amountValue(amountEdit);
                    if (s8.AppUtils.isValidAmount(String.valueOf(amount))) {
                        Object selectedDate = dateSpinner.getSelectedItem();
                        String date = selectedDate != null ? selectedDate.toString() : null;
                        r1.a prefsStore = (r1.a) s8.AppUtils.getPrefs(this);
                        String empId = prefsStore.getString("sp_emp_id", null);

                        // bidName is sent as the game name and the gameName field as the game id.
                        String gameName = bidName, gameId = this.gameName;

                        // session stays null when neither radio is checked, which leads to the
                        // "Please Select Open Or Close!" message.
                        String session = null;
                        if (openRadio.isChecked())
                            session = "Open";
                        else if (closeRadio.isChecked())
                            session = "Close";
                        if (s8.AppUtils.isNotEmpty(session) && !session.equals("NULL")) {
                            // The bid total is computed again from the chip count rather than read
                            // from totalText, so 3 chips at 10 send 30.
                            int totalAmount = 0;
                            games.clear();
                            for (int i = 0; i < selectedChips.getChildCount(); i++) {

                                Game game = new Game();
                                DataF data = new DataF();
                                String betNumber = m2.Helpers.chipText((Chip) selectedChips.getChildAt(i));
                                totalAmount += amount;

                                if (s8.AppUtils.isNotEmpty(betNumber)) {
                                    if (s8.AppUtils.isValidAmount(String.valueOf(amount))) {
                                        m2.Helpers.fillGame(data, betNumber, amount, game, data);
                                        // games is a field and is cleared before each submit
                                        // builds it.
                                        games.add(game);
                                    } else {
                                        Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    games.remove(game);
                                }

                            }

                            // date is null when the spinner has no selected item, for example when
                            // no dates loaded; that leads to the "Fields Should be not empty!"
                            // message.
                            if (s8.AppUtils.isNotEmpty(date)) {
                                if (s8.AppUtils.isValidAmount(String.valueOf(totalAmount))) {
                                    // submit bid to server...
                                    UserBid userBid = new UserBid();
                                    m2.Helpers.fillBid(userBid, games, empId, "onlinematka", gameId);
                                    m2.Helpers.fillBidDetails(totalAmount, userBid, gameName, date, session);
                                    // On this path the loader stays open and betStatus stays "yes"
                                    // until onBetResponse or showThankYou handles the server's
                                    // answer.
                                    submitBid(userBid);

                                } else {
                                    betStatus = "no";
                                    loader.dismiss();
                                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                betStatus = "no";
                                loader.dismiss();
                                Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            betStatus = "no";
                            loader.dismiss();
                            Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                        }


                    } else {
                        betStatus = "no";
                        loader.dismiss();
                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                    }

                } else {
                    betStatus = "no";
                    loader.dismiss();
                    Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    /***
     * Submit Bid to Server
     */
    public final void submitBid(UserBid bid) {

        try {
            apiService.placeBid(bid).D(new BetCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * Load Wallet Amount
     */
    public final void fetchWallet(String empId) {

        if (s8.AppUtils.isNotEmpty(empId)) {

            try {
                loader.dialog.show();

                try {
                    apiService.getWallet(empId).D(new WalletCallback(this));
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }

            } catch (final Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /***
     * Wallet Amount Set
     * */
    public final void updateWallet(String wallet) {
        // The text is shown even when empty; only a non-empty balance is also stored under
        // "sp_wallet".
        walletText.setText(wallet);
        if (s8.AppUtils.isNotEmpty(wallet)) {
            r1.a prefsStore = (r1.a) s8.AppUtils.getPrefs(ActivityRegularTouchChipkePana.this);
            r1.a.a_2 editor = (r1.a.a_2) prefsStore.edit();
            m2.Helpers.putString(editor, "sp_wallet", wallet);
        } else {
            Toast.makeText(ActivityRegularTouchChipkePana.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * After Bid Success Thank You Dialog
     * */
    public final void showThankYou(String message) {

        // The loader is dismissed first because it has stayed open since the submit.
        loader.dismiss();

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(com.pritador.game.six.R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);
        final u.e_2 dialog = builder.a();
        dialog.show();
        // Being non-cancelable, the dialog ignores back presses and outside taps, so only OK
        // closes it, and OK also finishes the activity.
        dialog.setCancelable(false);

        TextView bidMessage = dialogView.findViewById(com.pritador.game.six.R.id.txt_message);
        bidMessage.setText(message);

        TextView ok = dialogView.findViewById(com.pritador.game.six.R.id.buttonOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /***
     * Back Button Press
     * */
    public void back(View view) {
        // Closes the screen without any state being saved.
        finish();
    }

    public void clear_text_single(View view) {
        // Clearing the field fires the text watcher, which finds it empty and sets the total text
        // to "0.0".
        amountEdit.setText("");
    }

    /**
     * Reads the stored id again and asks for a fresh wallet balance.
     */
    public void update(View view) {

        r1.a prefsStore = (r1.a) s8.AppUtils.getPrefs(this);
        String empId = prefsStore.getString("sp_emp_id", null);
        fetchWallet(empId);

    }

    /***
     * Data Callback Methods
     * */
    public static void onWalletResponse(ActivityRegularTouchChipkePana act, String response) {
        // optString returns "" for a missing key, so a body without "Code" goes to the toast
        // branch. A body that is not valid JSON is only printed.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                String walletBalance = jsonObject.optString("data");
                act.updateWallet(walletBalance);
            } else {
                Toast.makeText(act, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onDatesResponse(ActivityRegularTouchChipkePana act, String response) {
        try {
            // The list is cleared before parsing. A missing "date", "game_type1" or "game_type2"
            // key makes getString throw, which leaves a partial list and skips fillDateSpinner.
            act.dates.clear();
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    DatesResponse response1 = new DatesResponse();
                    JSONObject jsonObject1 = dataArray.getJSONObject(i);
                    response1.setDate1(jsonObject1.getString("date"));
                    response1.setGameType1(jsonObject1.getString("game_type1"));
                    response1.setGameType2(jsonObject1.getString("game_type2"));
                    act.dates.add(response1);
                }
                act.fillDateSpinner(act.dates);
            } else {
                Toast.makeText(act, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a "200" code, showThankYou dismisses the loader. On any other code, betStatus, the
     * loader, the amount, the games list and the total are reset so the user can submit again.
     * When parsing fails, only betStatus and the loader are reset.
     */
    public static void onBetResponse(ActivityRegularTouchChipkePana act, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                act.showThankYou(jsonObject.optString("message"));
            } else {
                act.betStatus = "no";
                act.loader.dismiss();
                act.amountEdit.setText("");
                act.games.clear();
                act.totalText.setText("0.0");
                Toast.makeText(act, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            act.betStatus = "no";
            act.loader.dismiss();
        }
    }
}
