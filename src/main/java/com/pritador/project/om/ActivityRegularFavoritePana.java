/*
 * Lets a user pick three-digit numbers as chips, enter one amount per number, choose a date and an
 * open or close session, and submit the whole selection as one bid. onCreate builds the API
 * service, binds the views, asks for the wallet balance and the available dates, and installs
 * listeners on the date spinner and the amount field. Callback objects built with this activity
 * carry the raw responses back into the static handle...Response methods. The children of
 * topChipGroup are the current selection, and every total is the amount times their count.
 * place_bet_single uses submitState to block a second submission while one is in flight.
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

import ja.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import m9.e0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import outline.Outlines;

import u.f_2;

import h8.BidCallback;
import h8.ChipEightListener;
import h8.ChipFiveListener;
import h8.ChipFourListener;
import h8.ChipNineListener;
import h8.ChipOneListener;
import h8.ChipSevenListener;
import h8.ChipSixListener;
import h8.ChipThreeListener;
import h8.ChipTwoListener;
import h8.GameDataCallback;
import h8.InitCallback;
import h8.LoadingDialog;

import util.AppUtils;

/**
 * All screen state sits in public fields, and the responses arrive through static handlers that
 * take the activity as a parameter. The callback and chip-listener classes, which are all built
 * with this instance, can therefore reach the state without accessors.
 */
public class ActivityRegularFavoritePana extends f_2 implements View.OnClickListener {


    public TextView gameTitleTv, walletTv;
    public TextView totalTv;
    public ArrayAdapter dateAdapter;
    public EditText amountEdt;
    public RadioButton openRadio, closeRadio;
    public Spinner dateSpinner;
    public LinearLayout totalLayout;
    public ActivityHelper pairProvider;
    private static final List<String> ZERO_PAIRS = Arrays.asList("137", "236", "245", "560", "579", "678", "246", "345", "480", "570", "589", "679", "120", "139", "157", "580", "670", "689", "130", "158", "248", "590", "680", "789", "159", "230", "357", "456", "690", "780", "123", "150", "178", "240", "268", "790", "124", "160", "179", "250", "359", "890", "125", "134", "170", "260", "350", "468", "135", "180", "234", "360", "379", "568", "127", "145", "235", "280", "460", "569");

    /**
     * Starts as the fixed list of sixty three-digit strings that zero_tv turns into chips. Each
     * other digit handler replaces it with pairProvider.getPanas for its digit, while zero_tv
     * always uses the fixed list.
     */
    public List<String> pairList = ZERO_PAIRS;

    public TextView zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton;
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout;
    public View panelView;
    public ChipGroup topChipGroup;
    public ChipGroup chipGroupZero, chipGroupOne, chipGroupTwo, chipGroupThree, chipGroupFour, chipGroupFive;
    public ChipGroup chipGroupSix, chipGroupSeven, chipGroupEight, chipGroupNine;
    public String bidName, gameName;
    public ApiService apiService;
    public ArrayList<Game> games = new ArrayList<>();
    public ArrayList<DatesResponse> dates = Outlines.newArrayList();
    /**
     * Holds "no" while no submission is in flight. place_bet_single sets it to "yes" before the
     * request. Every local failure branch, and handleBidResponse on a non-200 code or an
     * unreadable reply, sets it back to "no". On success it stays "yes" until the activity finishes.
     */
    public String submitState = "no";
    public int zeroTapCount = 0;
    public int oneTapCount = 0;
    public int twoTapCount = 0;
    public int threeTapCount = 0;
    public int fourTapCount = 0;
    public int fiveTapCount = 0;
    public int sixTapCount = 0;
    public int sevenTapCount = 0;
    public int eightTapCount = 0;
    public int nineTapCount = 0;
    /**
     * While true, the checked-change handler of zero-group chips returns at once. It starts true
     * so that the setChecked(true) calls made while addZeroChips builds its chips do not move
     * those chips a second time. addZeroChips clears it only after its loop.
     */
    public boolean suppressListeners = true;

    /**
     * Every chip is created already selected, so a zero tap puts the whole list straight into
     * topChipGroup instead of into chipGroupZero.
     */
    public final void addZeroChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            addBetChip(number, false);
        }
        suppressListeners = false;
    }

    /**
     * With unchecked true, the chip goes into chipGroupZero unselected. With false, it is checked,
     * shows its close icon and goes into topChipGroup. The two listeners below move it between
     * those two groups, and a chip only ever has one of them as its parent.
     */
    public final void addBetChip(final String number, boolean unchecked) {
        final Chip chip = new Chip(this, null);
        chip.setText(number);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius((float) 15.0);
        chipGroupZero.setVisibility(View.VISIBLE);
        chipGroupZero.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                // This check is what keeps the initial setChecked(true) from re-entering the move
                // logic while suppressListeners is still true.
                if (suppressListeners) {
                    return;
                }
                // ViewGroup.addView throws IllegalStateException if the child already has a
                // parent, so the chip must leave its current group before it is added to the other
                // one.
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }
                // Move chip according to state.
                if (selected) {
                    chip.setCloseIconVisible(true);
                    topChipGroup.addView(chip);
                } else {
                    chip.setCloseIconVisible(false);
                    chipGroupZero.addView(chip);
                }
                // Reveal the panel view and update total.
                panelView.setVisibility(View.VISIBLE);
                // Recomputes the total from the new child count of topChipGroup. For example,
                // amount 10 with four selected chips becomes 30 after one chip is deselected.
                updateTotal(ActivityRegularFavoritePana.this);
            }
        });
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped chip is dropped from topChipGroup, and a fresh unselected chip with
                // the same text goes into chipGroupZero. The old chip and its listeners are
                // discarded. Closing "137" leaves the selection one shorter and adds a new "137"
                // below.
                topChipGroup.removeView(chip);
                addBetChip(chip.getText().toString(), true);
                updateTotal(ActivityRegularFavoritePana.this);
            }
        });

        // Chips added as selected start checked in the top group.
        if (unchecked) {
            // Rebuilt chips from the close icon take this branch, so no setChecked call fires
            // their listener.
            chipGroupZero.addView(chip);
        } else {
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            topChipGroup.addView(chip);
        }
    }

    /**
     * Does nothing while the amount field is empty. Otherwise it adds the amount once per child of
     * topChipGroup. The loop step is Outlines.setTextAndAdvance, which is given the running total,
     * totalTv and the counter, and its return value becomes the next counter. With no selected
     * chips the body never runs and totalTv is left as it was.
     */
    public static void updateTotal(ActivityRegularFavoritePana pana) {
        if (!pana.isAmountEmpty(pana.amountEdt)) {
            int amount = Outlines.intFrom(pana.amountEdt);
            int total = 0;
            for (int counter = 0; counter < pana.topChipGroup.getChildCount();
                    counter = Outlines.setTextAndAdvance(total, pana.totalTv, counter, 1)) {
                // Amount 25 with three selected chips gives a running total of 25, then 50, then
                // 75.
                total = total + amount;
                pana.totalLayout.setVisibility(View.VISIBLE);
                pana.totalTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts as empty when the text length is zero or less. This is the test every total and
     * submit path uses before reading the amount as a number.
     */
    public final boolean isAmountEmpty(EditText editText) {
        return Outlines.textLength(editText) <= 0;
    }

    /**
     * Skips the request entirely for an empty id, and then the loader is not shown either.
     * Otherwise the loader is shown first, and the wallet response comes back through a
     * GameDataCallback built with this activity. Failures while building the call are only
     * printed.
     */
    public final void fetchWallet(String userId) {
        if (AppUtils.isNotEmpty(userId)) {
            try {
                loader.dialog.show();
                try {
                    apiService.getWallet(userId).D(new GameDataCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One loading dialog is shared by the wallet fetch and by bid submission. Every bid failure
     * branch dismisses it, and so does showThankYouDialog.
     */
    public LoadingDialog loader;

    /**
     * The code is compared as the string "200". optString yields an empty string for a missing
     * key, so a reply without "Code" takes the message branch. A body that is not JSON is only
     * printed, and nothing is shown to the user.
     */
    public static void handleWalletResponse(ActivityRegularFavoritePana pana, String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optString("Code").equals("200")) {
                String wallet = jsonObject.optString("data");
                pana.saveWallet(wallet);
            } else {
                String msg = jsonObject.optString("message");
                Toast.makeText(pana, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is always shown, even when it is empty, but only a non-empty value is stored under
     * sp_wallet. place_bet_single later reads the balance back from walletTv, so the displayed
     * text is what gates bets.
     */
    public final void saveWallet(String walletAmount) {
        walletTv.setText(walletAmount);
        if (AppUtils.isNotEmpty(walletAmount)) {
            // The editor from the preferences object is cast so that it can be handed to
            // Outlines.saveString together with the key.
            r1.a.a_2 editor = (r1.a.a_2) ((r1.a) AppUtils.getPrefs(this)).edit();
            Outlines.saveString(editor, "sp_wallet", walletAmount);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds every view and reads the intent extras bid, open, close and name. It then creates
     * pairProvider and requests the dates for bidName. apiService must already exist, because
     * getDates is called here. Both gameName and bidName must be non-empty for the title to be set
     * and the dates to be requested.
     */
    public final void initViews() {
        gameTitleTv = findViewById(R.id.text_v_game_app_single);
        LinearLayout oneLayoutS = findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletTv = findViewById(R.id.text_v_wallet_single_game);
        amountEdt = findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = findViewById(R.id.radio_group_r);
        openRadio = findViewById(R.id.open_rd);
        totalLayout = (LinearLayout) findViewById(R.id.linear_total);
        closeRadio = findViewById(R.id.close_rd);
        bidName = getIntent().getStringExtra("bid");
        String open = getIntent().getStringExtra("open");
        String close = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        topChipGroup = findViewById(R.id.group_top_chips);
        chipGroupZero = findViewById(R.id.group_chips_single_zero);
        chipGroupOne = findViewById(R.id.group_chips_single_one);
        chipGroupTwo = findViewById(R.id.group_chips_single_two);
        chipGroupThree = findViewById(R.id.group_chips_single_three);
        chipGroupFour = findViewById(R.id.group_chips_single_four);
        chipGroupFive = findViewById(R.id.group_chips_single_five);
        chipGroupSix = findViewById(R.id.group_chips_single_six);
        chipGroupSeven = findViewById(R.id.group_chips_single_seven);
        chipGroupEight = findViewById(R.id.group_chips_single_eight);
        chipGroupNine = findViewById(R.id.group_chips_single_nine);
        panelView = findViewById(R.id.view_p);
        totalTv = findViewById(R.id.total_tv_single);
        // Empties the amount so the screen starts with no total. The text watcher is not installed
        // yet on the first call, so it does not fire here.
        amountEdt.setText("");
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
        // Every digit handler from one_tv to nine_tv calls pairProvider, so it has to be created
        // here before any of those buttons can be tapped.
        pairProvider = new ActivityHelper(this);
        if (AppUtils.isNotEmpty(gameName, bidName)) {
            gameTitleTv.setText(bidName);
            try {
                // The dates reply returns through an InitCallback built with this activity. A
                // failure while building the call is only printed, and the spinner then stays
                // empty.
                apiService.getDates(bidName).D(new InitCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears dates first, so a repeated request replaces the old entries instead of appending to
     * them. getString throws on a missing date, game_type1 or game_type2. That exception aborts
     * the loop, keeps the entries parsed so far in dates, and skips populateDates, so the spinner
     * is not updated.
     */
    public static void handleDatesResponse(ActivityRegularFavoritePana pana, String response) {
        try {
            pana.dates.clear();
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int counter = 0; counter < jsonArray.length(); counter++) {
                    DatesResponse response12 = new DatesResponse();
                    JSONObject object = jsonArray.getJSONObject(counter);
                    String date1 = object.getString("date");
                    response12.setDate1(date1);

                    String game_type1 = object.getString("game_type1");
                    String game_type2 = object.getString("game_type2");
                    response12.setGameType1(game_type1);
                    response12.setGameType2(game_type2);

                    pana.dates.add(response12);

                }
                pana.populateDates(pana.dates);
            } else {
                String message = jsonObject.optString("message");
                Toast.makeText(pana, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spinner entries follow the order of dates, one label per entry, and duplicate dates give
     * duplicate labels. An empty list only shows a toast and leaves any earlier adapter in place.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        ArrayList<String> list = new ArrayList<>();
        if (dates.size() > 0) {
            for (int counter = 0; counter < dates.size(); counter++) {
                list.add(dates.get(counter).getDate1());
            }
            dateAdapter = new ArrayAdapter(ActivityRegularFavoritePana.this, R.layout.simple_spinner_dropdown_item, list);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The order of steps matters. The loader must exist before fetchWallet shows it, apiService
     * must be built before initViews requests dates, and the views must be bound before panelView,
     * totalTv and the listeners are touched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_pana);
        getSupportActionBar().hide();
        r1.a sharedPreffs = (r1.a) AppUtils.getPrefs(this);
        String empId = sharedPreffs.getString("sp_emp_id", null);
        String userName = sharedPreffs.getString("sp_emp_name", null);
        loader = new LoadingDialog(this);

        // The HTTP client gets a logging interceptor set to the BODY level.
        aa.a httpLogInterceptor = new aa.a();
        e0_2.a builderFactory = Outlines.newLoggingClientBuilder(httpLogInterceptor, aa.a.a_2.BODY, httpLogInterceptor);
        e0_2 httpClient = new e0_2(builderFactory);

        // These values configure the JSON converter client that is passed into the service builder
        // below.
        o_2 jsonConverter = o_2.l;
        x_2 callAdapterMode = x_2.DEFAULT;
        a8.c_2 nameMapping = a8.c_2.IDENTITY;
        HashMap stringObjectMap = new HashMap<>();

        ArrayList callAdapterFactories = Outlines.mergeLists(new ArrayList<>(), new ArrayList<>());
        e_2 client = new e_2(jsonConverter, nameMapping, stringObjectMap, false, false, false,
                true, false, true, false, callAdapterMode, callAdapterFactories);

        ha.o_2.b urlConfig = Outlines.newRetrofitBuilder("https://app.example/");

        k_2 converter = new k_2();
        ia.a apiCallAdapter = Outlines.addConverterFactories(urlConfig.d, converter, client);

        // Every request in the activity, whether for the wallet, the dates or a bid, goes through
        // this single apiService instance.
        apiService = (ApiService) Outlines.createService(urlConfig.d, apiCallAdapter, urlConfig, httpClient, ApiService.class);

        initViews();
        // fetchWallet is handed the id that onCreate read from preferences. A missing id means no
        // balance is loaded, and walletTv keeps its layout text.
        fetchWallet(empId);
        initViews();
        // The panel and the total stay hidden until a zero-group chip moves or a valid amount
        // meets a non-empty selection.
        panelView.setVisibility(View.GONE);
        totalTv.setVisibility(View.GONE);
        // When a date is picked, the matching entries in dates decide which session radio can be
        // used. Each entry whose date equals the label is applied in turn, so with duplicate dates
        // the last match wins.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                String spinnerText = adapterView.getItemAtPosition(pos).toString();
                for (DatesResponse response : dates) {
                    if (response.getDate1().equals(spinnerText)) {
                        // The literal string "NULL" marks a session as unavailable. For example,
                        // game_type1 "NULL" with any other game_type2 disables and colours the
                        // open radio and leaves only close enabled.
                        if (response.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (response.getGameType2().equals("NULL")) {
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
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a non-empty amount that AppUtils.isValidAmount accepts is turned into a
                // total. For example, amount 20 with four selected chips shows 80. A rejected
                // amount shows the toast and falls back to updateTotal.
                if (!isAmountEmpty(amountEdt)) {
                    String betString = Outlines.textOf(amountEdt);
                    if (AppUtils.isNotEmpty(betString)) {
                        if (AppUtils.isValidAmount(betString)) {
                            int amount = Outlines.intFrom(amountEdt);
                            int tripleTotal = 0;
                            // With no selected chips this loop never runs, so the total views and
                            // text are left unchanged.
                            for (int counter = 0; counter < topChipGroup.getChildCount(); counter++) {
                                tripleTotal = tripleTotal + amount;
                                if (AppUtils.isValidAmount(String.valueOf(amount))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalTv.setVisibility(View.VISIBLE);
                                    totalTv.setText(String.valueOf(tripleTotal));
                                } else {
                                    Toast.makeText(ActivityRegularFavoritePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    updateTotal(ActivityRegularFavoritePana.this);
                                }
                            }
                        } else {
                            Toast.makeText(ActivityRegularFavoritePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            updateTotal(ActivityRegularFavoritePana.this);
                        }
                        // Both the accepted branch and the rejected branch return here, so only
                        // empty input reaches the "0.0" reset below.
                        return;
                    }
                }
                // An empty amount or empty text resets the shown total to "0.0", which
                // place_bet_single later reads back as a number.
                totalTv.setText("0.0");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The refresh action reads the id from preferences again instead of reusing a stored field,
     * then repeats the wallet request.
     */
    public void update(View view) {
        r1.a sp = (r1.a) AppUtils.getPrefs(this);
        String id = sp.getString("sp_emp_id", null);
        fetchWallet(id);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Uses the fixed zero list, whatever pairList currently holds. Disabling the button afterwards
     * means the zero chips are added only once.
     */
    public void zero_tv(View view) {
        if (ZERO_PAIRS.size() > 0) {
            zeroTapCount = zeroTapCount + 1;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(ZERO_PAIRS);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Casts the clicked view to Chip, so it may only ever be registered on chips. The chip is
     * removed from chipGroupZero only.
     */
    @Override
    public void onClick(View view) {
        Chip chip = (Chip) view;
        chipGroupZero.removeView(chip);
    }

    /**
     * Every digit handler from one to nine follows this pattern. It replaces pairList with that
     * digit's list, reveals the row, adds the chips and disables its button. An empty list only
     * shows a toast and leaves the button enabled for another try.
     */
    public void one_tv(View view) {
        pairList = pairProvider.getPanas("1");
        if (pairList.size() > 0) {
            oneTapCount = oneTapCount + 1;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(pairList);
            oneButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These chips start unselected in chipGroupOne. What happens on selection is left to
     * ChipOneListener, which receives the activity and the chip. Unlike zero-group chips, they get
     * no close icon and do not check suppressListeners here.
     */
    public final void addOneChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupOne.addView(chip);
            chipGroupOne.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipOneListener(this, chip));
        }
    }

    /**
     * The lookup key is the digit as a string, here "2", and the result becomes the new shared
     * pairList.
     */
    public void two_tv(View view) {
        pairList = pairProvider.getPanas("2");
        if (pairList.size() > 0) {
            twoTapCount = twoTapCount + 1;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(pairList);
            twoButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupTwo and hands selection to ChipTwoListener, built with
     * this activity and the chip.
     */
    public final void addTwoChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupTwo.addView(chip);
            chipGroupTwo.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipTwoListener(this, chip));
        }
    }

    /**
     * Stores the list for "3", shows threeLayout and disables threeButton only if that list is
     * non-empty.
     */
    public void three_tv(View view) {
        pairList = pairProvider.getPanas("3");
        if (pairList.size() > 0) {
            threeTapCount = threeTapCount + 1;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(pairList);
            threeButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupThree, and ChipThreeListener handles their selection.
     */
    public final void addThreeChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupThree.addView(chip);
            chipGroupThree.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipThreeListener(this, chip));
        }
    }

    /**
     * Stores the list for "4", shows fourLayout and disables fourButton only if that list is
     * non-empty.
     */
    public void four_tv(View view) {
        pairList = pairProvider.getPanas("4");
        if (pairList.size() > 0) {
            fourTapCount = fourTapCount + 1;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(pairList);
            fourButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupFour, and ChipFourListener handles their selection.
     */
    public final void addFourChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFour.addView(chip);
            chipGroupFour.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipFourListener(this, chip));
        }
    }

    /**
     * Stores the list for "5", shows fiveLayout and disables fiveButton only if that list is
     * non-empty.
     */
    public void five_tv(View view) {
        pairList = pairProvider.getPanas("5");
        if (pairList.size() > 0) {
            fiveTapCount = fiveTapCount + 1;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(pairList);
            fiveButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupFive, and ChipFiveListener handles their selection.
     */
    public final void addFiveChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFive.addView(chip);
            chipGroupFive.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipFiveListener(this, chip));
        }
    }

    /**
     * Stores the list for "6", shows sixLayout and disables sixButton only if that list is
     * non-empty.
     */
    public void six_tv(View view) {
        pairList = pairProvider.getPanas("6");
        if (pairList.size() > 0) {
            sixTapCount = sixTapCount + 1;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(pairList);
            sixButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupSix, and ChipSixListener handles their selection.
     */
    public final void addSixChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSix.addView(chip);
            chipGroupSix.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipSixListener(this, chip));
        }
    }

    /**
     * Stores the list for "7", shows sevenLayout and disables sevenButton only if that list is
     * non-empty.
     */
    public void seven_tv(View view) {
        pairList = pairProvider.getPanas("7");
        if (pairList.size() > 0) {
            sevenTapCount = sevenTapCount + 1;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(pairList);
            sevenButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupSeven, and ChipSevenListener handles their selection.
     */
    public final void addSevenChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSeven.addView(chip);
            chipGroupSeven.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipSevenListener(this, chip));
        }
    }

    /**
     * Stores the list for "8", shows eightLayout and disables eightButton only if that list is
     * non-empty.
     */
    public void eight_tv(View view) {
        pairList = pairProvider.getPanas("8");
        if (pairList.size() > 0) {
            eightTapCount = eightTapCount + 1;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(pairList);
            eightButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupEight, and ChipEightListener handles their selection.
     */
    public final void addEightChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupEight.addView(chip);
            chipGroupEight.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipEightListener(this, chip));
        }
    }

    /**
     * Stores the list for "9", shows nineLayout and disables nineButton only if that list is
     * non-empty.
     */
    public void nine_tv(View view) {
        pairList = pairProvider.getPanas("9");
        if (pairList.size() > 0) {
            nineTapCount = nineTapCount + 1;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(pairList);
            nineButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds unselected chips to chipGroupNine, and ChipNineListener handles their selection.
     */
    public final void addNineChips(List<String> availList) {
        for (int counter = 0; counter < availList.size(); counter++) {
            final String number = availList.get(counter);
            final Chip chip = new Chip(this, null);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupNine.addView(chip);
            chipGroupNine.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipNineListener(this, chip));
        }
    }

    /**
     * Runs a chain of checks before anything is sent, and each rejection explains itself with a
     * toast or a snackbar. The amount times the selected chips is checked against the shown wallet
     * balance first.
     */
    public void place_bet_single(View view) {
        Double walletVal = Outlines.doubleFrom(walletTv);
        double totalVal = isAmountEmpty(amountEdt) ? 0 : (double) Outlines.intValueFrom(amountEdt) * topChipGroup.getChildCount();
        // A total equal to the balance is allowed. With a wallet of 100, a total of 100 passes
        // while 105 is rejected.
        if (totalVal > walletVal){
            String msg = "You don't have sufficient wallet amount Please Deposite your account !";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            if (Outlines.textEquals(amountEdt, "")) {
                String msg = "Please Enter Amount !";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } else {
                // While submitState is "yes", further taps fall through and do nothing.
                if (submitState == "no") {
                    submitState = "yes";
                    loader.dialog.show();
                    if (!isAmountEmpty(amountEdt)) {
                        int amount = Outlines.intValueFrom(amountEdt);
                        if (AppUtils.isValidAmount(String.valueOf(amount))) {
                            int total = 0;
                            // With no selected spinner item the bid is rejected here, before any
                            // games are added.
                            if (dateSpinner.getSelectedItem() == null) {
                                submitState = "no";
                                loader.dismiss();
                                Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                                return;
                            }
                            String selectedDate = dateSpinner.getSelectedItem().toString();
                            r1.a sharedPref = (r1.a) AppUtils.getPrefs(this);
                            String empId = sharedPref.getString("sp_emp_id", null);
                            String bidName = this.bidName;
                            String gameName = this.gameName;
                            String game_type = null;
                            // The session comes from whichever enabled radio is checked. With
                            // neither, game_type stays null and the branch further down asks the
                            // user to pick open or close.
                            if (openRadio.isChecked() && openRadio.isEnabled()) {
                                game_type = "Open";
                            } else if (closeRadio.isChecked() && closeRadio.isEnabled()) {
                                game_type = "Close";
                            }
                            if (AppUtils.isNotEmpty(game_type)) {
                                if (game_type.equals("NULL")) {
                                    submitState = "no";
                                    loader.dismiss();
                                    Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                                } else {
                                    // Builds one Game per selected chip, all with the same amount,
                                    // while total grows by that amount for each chip. Three chips
                                    // at 10 give three games and a total of 30. New games are
                                    // appended to the games field, emptied first.
                                    games.clear();
                                    for (int counter = 0; counter < topChipGroup.getChildCount(); counter++) {
                                        Game game = new Game();
                                        DataF dataF = new DataF();
                                        Chip chip = (Chip) topChipGroup.getChildAt(counter);
                                        String cNum = Outlines.chipText(chip);
                                        total = total + amount;
                                        if (AppUtils.isNotEmpty(cNum)) {
                                            if (AppUtils.isValidAmount(String.valueOf(amount))) {
                                                Outlines.fillGame(dataF, cNum, amount, game, dataF);
                                                games.add(game);
                                            } else {
                                                Toast.makeText(ActivityRegularFavoritePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            games.remove(game);
                                        }
                                    }
                                    // With no selected chips, total stays 0 and goes through the
                                    // same isValidAmount test as any other total.
                                    if (AppUtils.isNotEmpty(selectedDate)) {
                                        if (AppUtils.isValidAmount(String.valueOf(total))) {
                                            UserBid userBid = new UserBid();
                                            // The bid combines the collected games, the employee
                                            // id, a fixed source string and gameName, and then the
                                            // total, bidName, the selected date and the session.
                                            Outlines.fillUserBid(userBid, games, empId, "onlinematka", gameName);
                                            Outlines.fillBidDetails(total, userBid, bidName, selectedDate, game_type);
                                            submitBid(userBid);
                                        } else {
                                            submitState = "no";
                                            loader.dismiss();
                                            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                                        }
                                    } else {
                                        submitState = "no";
                                        loader.dismiss();
                                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                submitState = "no";
                                loader.dismiss();
                                Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            submitState = "no";
                            loader.dismiss();
                            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        submitState = "no";
                        loader.dismiss();
                        Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * The reply is handled through a BidCallback built with this activity. An exception while
     * building the call is only printed.
     */
    public final void submitBid(UserBid userBid) {
        try {
            apiService.placeBid(userBid).D(new BidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A "200" code shows the thank-you dialog, and that dialog's button finishes the activity. Any
     * other code clears the amount, the collected games and the total and sets submitState back to
     * "no", so the user can retry. The selected chips stay in topChipGroup.
     */
    public static void handleBidResponse(ActivityRegularFavoritePana pana, String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.optString("Code").equals("200")) {
                String message = jsonObject.optString("message");
                pana.showThankYouDialog(message);
            } else {
                pana.submitState = "no";
                pana.loader.dismiss();
                pana.amountEdt.setText("");
                pana.games.clear();
                pana.totalTv.setText("0.0");
                String message = jsonObject.optString("message");
                Toast.makeText(pana, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            pana.submitState = "no";
            pana.loader.dismiss();
            pana.games.clear();
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the loader before the dialog appears. setCancelable(false) means only the OK
     * button closes it, and that button also finishes the activity.
     */
    public final void showThankYouDialog(String message) {
        loader.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a dialogBuilder = new u.e_2.a(this);
        dialogBuilder.b(dialogView);
        u.e_2 dialog = dialogBuilder.a();
        dialog.show();
        dialog.setCancelable(false);
        TextView txyt_msg = dialogView.findViewById(R.id.txt_message);
        txyt_msg.setText(message);
        dialogView.findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Emptying the field fires the amount text watcher, which resets the shown total to "0.0".
     */
    public void clear_text_single(View view) {
        amountEdt.setText("");
    }
}
