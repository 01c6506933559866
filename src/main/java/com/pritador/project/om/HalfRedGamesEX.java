/*
 * Runs a betting screen where the user picks two-digit numbers as chips, enters one stake, and
 * submits them together as a single "Jodi" bid. Chips in the zero row move between zeroChipGroup
 * and topChipGroup as they are checked. The number of chips in topChipGroup times the amount in
 * amountEdit gives the total shown in totalTextView. On creation the activity builds apiService
 * and requests the play dates and the wallet balance, and the static handle methods turn the JSON
 * replies into spinner entries, a wallet value or a thank-you dialog. place_bet_single checks the
 * total against the wallet text, builds one Game per selected chip and sends a UserBid through
 * submitBid, with betState blocking a second submission while one is in flight.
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

import h8.EightChipListener;
import h8.FiveChipListener;
import h8.FourChipListener;
import h8.GameLoadListener;
import h8.LoadingDialog;
import h8.NineChipListener;
import h8.OneChipListener;
import h8.SevenChipListener;
import h8.SixChipListener;
import h8.SubmitBidListener;
import h8.ThreeChipListener;
import h8.TwoChipListener;
import h8.WalletListener;

import ja.k_2;

import k8.ActivityHelper;

import m2.AppUtils;

import m9.e0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t8.ApiService;

import u.f_2;

/**
 * Keeps all screen state in public fields so the static response handlers, and the chip and
 * network listener objects that receive this activity, can read and change it. It implements
 * View.OnClickListener only for onClick below, which expects the clicked view to be a Chip.
 */
public class HalfRedGamesEX extends f_2 implements View.OnClickListener {

    /**
     * Holds the chips the user has selected. Its child count multiplies the stake in every total
     * this class computes, and place_bet_single reads the bid numbers from its chips.
     */
    public ChipGroup topChipGroup;
    /**
     * Holds the unselected chips of the zero row; addChip moves chips between this group and
     * topChipGroup as they are toggled.
     */
    public ChipGroup zeroChipGroup;
    public ChipGroup oneChipGroup;
    public ChipGroup twoChipGroup;
    public ChipGroup threeChipGroup;
    public ChipGroup fourChipGroup;
    public ChipGroup fiveChipGroup;
    public ChipGroup sixChipGroup;
    public ChipGroup sevenChipGroup;
    public ChipGroup eightChipGroup;
    public ChipGroup nineChipGroup;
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

    public LinearLayout zeroLayout;
    public LinearLayout oneLayout;
    public LinearLayout twoLayout;
    public LinearLayout threeLayout;
    public LinearLayout fourLayout;
    public LinearLayout fiveLayout;
    public LinearLayout sixLayout;
    public LinearLayout sevenLayout;
    public LinearLayout eightLayout;
    public LinearLayout nineLayout;
    public TextView titleTextView;
    public TextView totalTextView;
    /**
     * Its text is the balance that place_bet_single parses, so whatever setWallet last displayed
     * decides whether a bid may go ahead.
     */
    public TextView walletTextView;
    public String gameName, gameId;
    public EditText amountEdit;
    public Spinner dateSpinner;
    public LinearLayout totalLayout;
    /**
     * Starts as the list zero_tv builds chips from. Each of one_tv to nine_tv replaces it with the
     * list it fetched, while zero_tv always reads ZERO_DIGITS.
     */
    public List<String> digits = Arrays.asList("05", "16", "27", "38", "49", "50", "61", "72", "83", "94");
    private static final List<String> ZERO_DIGITS = Arrays.asList("05", "16", "27", "38", "49", "50", "61", "72", "83", "94");

    /**
     * Emptied and then given one Game per selected chip in place_bet_single, and emptied by
     * handleBidResponse when the server rejects the bid or its reply cannot be parsed.
     */
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * Refilled from scratch by handleDatesResponse; its date strings, in server order, become the
     * spinner entries.
     */
    public ArrayList<DatesResponse> dates = new ArrayList<>();

    /**
     * Acts as an in-flight flag. "no" lets place_bet_single start a bid and "yes" makes it ignore
     * taps. Every failure path sets it back to "no", while a successful bid leaves it at "yes" and
     * the screen closes from the thank-you dialog.
     */
    public String betState = "no";

    /**
     * Each counter goes up when its digit button adds chips. The button is disabled at the same
     * moment, so a counter reaches at most 1.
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
     * Starts true so the checked-change events fired while addZeroChips builds pre-checked chips
     * are ignored. addZeroChips sets it false once every chip is placed, and from then on toggles
     * move chips and recompute the total.
     */
    public boolean suppressListener = true;
    /**
     * Loading dialog shown during wallet requests and bids. In this class it is dismissed only by
     * the failure branches of place_bet_single, the failure branch of handleBidResponse and
     * showThankYouDialog.
     */
    public LoadingDialog progressHelper;
    public ArrayAdapter dateAdapter;
    public ApiService apiService;
    public View panelView;
    public ActivityHelper numberProvider;

    /**
     * Recomputes the total as the stake times the number of selected chips, adding the amount once
     * per child of topChipGroup. With an amount of 10 and three selected chips the running total
     * goes 10, 20, 30. When the amount field is empty the total view keeps its old text; when
     * nothing is selected it is set to "0.0". Being static, it takes the activity explicitly and
     * is called from addChip's listeners, addZeroChips and the amount watcher.
     */
    public static void updateTotal(HalfRedGamesEX activity) {
        if (!activity.isEmpty(activity.amountEdit)) {
            int amountValue = AppUtils.getIntAmount(activity.amountEdit);
            int totalBet = 0;

            // The helper writes the running total into the total view and returns the next index
            for (int i = 0; i < activity.topChipGroup.getChildCount();
                 i = AppUtils.setTotalAndIncrement(totalBet, activity.totalTextView, i, 1)) {
                // Showing the total row here means it appears only once at least one selected chip
                // has been counted; onCreate hides the total view at start.
                totalBet += amountValue;
                activity.totalLayout.setVisibility(View.VISIBLE);
                activity.totalTextView.setVisibility(View.VISIBLE);
            }
            if (activity.topChipGroup.getChildCount() == 0) {
                activity.totalTextView.setText("0.0");
            }
        }
    }

    /**
     * Parses a wallet reply. A "Code" equal to the string "200" passes the "data" string to
     * setWallet; any other code shows the server's "message" as a toast. Malformed JSON is only
     * printed and leaves the wallet view unchanged.
     */
    public static void handleWalletResponse(HalfRedGamesEX activity, String response) {
        try {
            JSONObject object = new JSONObject(response);
            // optString yields an empty string when Code is absent, so such a reply takes the
            // toast branch instead of throwing.
            if (object.optString("Code").equals("200")) {
                activity.setWallet(object.optString("data"));
            } else {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Rebuilds dates from a reply whose "data" array holds objects with "date", "game_type1" and
     * "game_type2", then fills the spinner. The list is cleared before parsing, so a non-200 reply
     * leaves it empty without touching the spinner.
     */
    public static void handleDatesResponse(HalfRedGamesEX activity, String response) {
        try {
            activity.dates.clear();
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                // getJSONArray and getString throw JSONException when a key is missing. That jumps
                // to the catch with dates partly filled and skips populateDates, so the spinner
                // keeps its previous entries.
                JSONArray jsonArray = object.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    datesResponse.setDate1(jsonObject.getString("date"));
                    datesResponse.setGameType1(jsonObject.getString("game_type1"));
                    datesResponse.setGameType2(jsonObject.getString("game_type2"));
                    activity.dates.add(datesResponse);
                }
                activity.populateDates(activity.dates);
            } else {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * A "200" reply passes the server message to showThankYouDialog, which closes the screen once
     * acknowledged. Any other code undoes the attempt: betState returns to "no" so the user can
     * retry, the loading dialog closes, the stake and total are cleared, and games is emptied so
     * the next attempt does not send these entries again.
     */
    public static void handleBidResponse(HalfRedGamesEX activity, String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                activity.showThankYouDialog(object.optString("message"));
            } else {
                activity.betState = "no";
                activity.progressHelper.dismiss();
                // Clearing the amount fires the watcher's empty-field branch. The explicit "0.0"
                // below sets the total either way.
                activity.amountEdit.setText("");
                activity.games.clear();
                activity.totalTextView.setText("0.0");
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            activity.betState = "no";
            activity.games.clear();
        }
    }

    /**
     * Builds the network service, binds the views, starts the dates and wallet requests, and
     * attaches the spinner and amount listeners last, after the initial view state is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_red_games_ex);
        getSupportActionBar().hide();
        // The employee id read from preferences identifies the user for the wallet request.
        // fetchWallet sends nothing unless s8.AppUtils.isNotEmpty accepts it.
        r1.a pf = (r1.a) s8.AppUtils.getPreferences(this);
        String empId = pf.getString("sp_emp_id", null);
        pf.getString("sp_emp_name", null);

        progressHelper = new LoadingDialog(HalfRedGamesEX.this);
        // The service is assembled once here and stored in apiService. The dates, wallet and bid
        // calls all go through it, so it must exist before fetchWallet and the dates request
        // further down.
        ha.o_2.b baseUrlConfig = AppUtils.newRetrofitBuilder("https://api.example/");
        aa.a httpLogInterceptor = new aa.a();
        e0_2.a clientBuilder = AppUtils.loggingClientBuilder(httpLogInterceptor, aa.a.a_2.BODY, httpLogInterceptor);
        e0_2 httpClient = new e0_2(clientBuilder);
        ArrayList factoryList = AppUtils.combineFactoryLists(new ArrayList<>(),
                new ArrayList<>());

        e_2 clientConfig = new e_2(
                o_2.l,
                c_2.IDENTITY,
                new HashMap<>(),
                false, false, false,
                true, false,
                true, false,
                x_2.DEFAULT,
                factoryList);
        k_2 converterFactory = new k_2();
        ia.a apiCallAdapter = AppUtils.addConverterFactories(baseUrlConfig.d, converterFactory, clientConfig);
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.d, apiCallAdapter, baseUrlConfig,
                httpClient, ApiService.class);


        titleTextView = findViewById(R.id.text_v_game_app_single);
        LinearLayout linearLayout = findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletTextView = findViewById(R.id.text_v_wallet_single_game);
        amountEdit = findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = findViewById(R.id.radio_group_r);
        RadioButton openRadioButton = findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        RadioButton closeRadioButton = findViewById(R.id.close_rd);
        // The "bid" extra serves as the game id and the "name" extra as the game name. Both must
        // pass the emptiness check below for the dates request to run, and the title shows the id,
        // not the name.
        gameId = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        topChipGroup = findViewById(R.id.group_top_chips);
        zeroChipGroup = findViewById(R.id.group_chips_single_zero);
        oneChipGroup = findViewById(R.id.group_chips_single_one);
        twoChipGroup = findViewById(R.id.group_chips_single_two);
        threeChipGroup = findViewById(R.id.group_chips_single_three);
        fourChipGroup = findViewById(R.id.group_chips_single_four);
        fiveChipGroup = findViewById(R.id.group_chips_single_five);
        sixChipGroup = findViewById(R.id.group_chips_single_six);
        sevenChipGroup = findViewById(R.id.group_chips_single_seven);
        eightChipGroup = findViewById(R.id.group_chips_single_eight);
        nineChipGroup = findViewById(R.id.group_chips_single_nine);
        panelView = findViewById(R.id.view_p);
        totalTextView = findViewById(R.id.total_tv_single);
        // Cleared before the watcher is attached below, so this reset does not trigger a total
        // calculation.
        amountEdit.setText("");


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
        // numberProvider supplies the per-digit number lists that one_tv to nine_tv turn into
        // chips.
        numberProvider = new ActivityHelper(HalfRedGamesEX.this);

        if (s8.AppUtils.isNotEmpty(gameName, gameId)) {
            titleTextView.setText(gameId);
            String id = gameId;
            try {
                // The reply is handled by a GameLoadListener given this activity. An exception
                // while enqueuing is printed and the screen carries on with no dates.
                this.apiService.getDates(id).D(new GameLoadListener(this));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            // Without both extras no dates are requested, so the spinner stays without entries.
            Toast.makeText(HalfRedGamesEX.this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the game extras were present, so the balance is fetched in both
        // cases.
        fetchWallet(empId);

        // The selection panel and the total stay hidden until a chip is toggled or a valid amount
        // is typed.
        panelView.setVisibility(View.GONE);
        totalTextView.setVisibility(View.GONE);


        // Only restyles the selected entry's text. The chosen date is not stored here;
        // place_bet_single reads it from the spinner again.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 of the spinner is the view showing the current selection, so its text is
                // turned white after each pick.
                TextView textView = (TextView) parent.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.colorWhite));
                String selectedDate = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Recomputes the total on every edit. A valid amount gives amount times the selected-chip
        // count: 25 with two chips writes 25 and then 50. An invalid amount shows the
        // minimum-stake toast and falls back to updateTotal. An emptied field resets the total to
        // "0.0", and with no chips selected a valid amount changes nothing on screen.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isEmpty(amountEdit)) {
                    String amount = AppUtils.textOf(amountEdit);
                    if (s8.AppUtils.isNotEmpty(amount)) {
                        if (s8.AppUtils.isValidAmount(amount)) {
                            int amountValue = AppUtils.getIntAmount(amountEdit);
                            int totalBet = 0;

                            // Each pass writes the partial sum, so the value left on screen is the
                            // one written after the last selected chip.
                            for (int i = 0; i < topChipGroup.getChildCount(); i++) {
                                totalBet += amountValue;
                                if (s8.AppUtils.isValidAmount(String.valueOf(amountValue))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalTextView.setVisibility(View.VISIBLE);
                                    totalTextView.setText(String.valueOf(totalBet));
                                } else {
                                    Toast.makeText(HalfRedGamesEX.this,
                                            "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    updateTotal(HalfRedGamesEX.this);
                                }
                            }
                        } else {
                            Toast.makeText(HalfRedGamesEX.this,
                                    "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            updateTotal(HalfRedGamesEX.this);
                        }
                    } else {
                        totalTextView.setText("0.0");
                    }
                } else {
                    totalTextView.setText("0.0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * The checks run in a fixed order: wallet, amount text, in-flight flag, then the per-bid
     * checks. From the point betState flips to "yes", every failure branch must reset it to "no"
     * and dismiss the loading dialog, which each branch below does.
     */
    public void place_bet_single(View view) {
        // Both numbers are read back from the views, so the check uses the balance setWallet last
        // displayed and the total last written by the watcher or updateTotal.
        Double walletBalance = AppUtils.valueAsDouble(walletTextView);
        double totalBet = AppUtils.parseDouble(totalTextView);

        // A bid goes ahead only when the total does not exceed the balance. With 100 in the
        // wallet, a total of 100 is allowed.
        if (!(totalBet > walletBalance)) {
            if (!AppUtils.textEquals(amountEdit, "")) {
                // When a bid is already in flight ("yes"), the tap is ignored with no message.
                if (betState.equals("no")) {
                    // Set before any network work, so a second tap during the request lands in the
                    // ignored branch.
                    betState = "yes";
                    progressHelper.dialog.show();
                    if (!isEmpty(amountEdit)) {
                        int amountValue = AppUtils.parseIntAmount(amountEdit);
                        if (s8.AppUtils.isValidAmount(String.valueOf(amountValue))) {
                            int totalBet1 = 0;
                            Object selectedItem = dateSpinner.getSelectedItem();
                            String selectedDate = selectedItem != null ? selectedItem.toString() : null;
                            r1.a pf = (r1.a) s8.AppUtils.getPreferences(HalfRedGamesEX.this);
                            String empId = pf.getString("sp_emp_id", null);
                            String game_id = gameId;
                            String gameNme = gameName;

                            if (s8.AppUtils.isNotEmpty("Jodi")) {

                                // Builds one Game per selected chip from the chip text and the
                                // shared stake while totalBet1 adds the stake for each chip. Four
                                // chips at 10 give four Game entries and a total of 40. A chip
                                // with empty text still adds to totalBet1 but adds no Game.
                                games.clear();
                                for (int i = 0; i < topChipGroup.getChildCount(); i++) {
                                    Game game = new Game();
                                    DataF dataF = new DataF();

                                    totalBet1 += amountValue;

                                    String zero = AppUtils.chipText((Chip) topChipGroup.getChildAt(i));
                                    if (s8.AppUtils.isNotEmpty(zero)) {
                                        if (s8.AppUtils.isValidAmount(String.valueOf(amountValue))) {
                                            AppUtils.fillGame(dataF, zero, amountValue, game, dataF);

                                            games.add(game);
                                        } else {
                                            Toast.makeText(HalfRedGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        games.remove(game);
                                    }
                                }
                                if (s8.AppUtils.isNotEmpty(selectedDate)) {
                                    // The combined total must pass the amount check as well as the
                                    // single stake before a UserBid is built.
                                    if (s8.AppUtils.isValidAmount(String.valueOf(totalBet1))) {
                                        UserBid bid = new UserBid();
                                        // The bid carries the whole games list, the stored
                                        // employee id, the game name, the spinner's date, the game
                                        // id, the total and the fixed strings "onlinematka" and
                                        // "Jodi".
                                        AppUtils.fillUserBid(bid, games, empId, "onlinematka", gameNme);
                                        AppUtils.fillBidDetails(totalBet1, bid, game_id, selectedDate, "Jodi");
                                        submitBid(bid);
                                    } else {
                                        betState = "no";
                                        progressHelper.dismiss();
                                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    betState = "no";
                                    progressHelper.dismiss();
                                    Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                betState = "no";
                                progressHelper.dismiss();
                                Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            betState = "no";
                            progressHelper.dismiss();
                            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        betState = "no";
                        progressHelper.dismiss();
                        Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(HalfRedGamesEX.this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(HalfRedGamesEX.this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Enqueues the bid with a SubmitBidListener given this activity. An exception while enqueuing
     * is only printed.
     */
    public final void submitBid(UserBid bid) {
        try {
            apiService.placeBid(bid).D(new SubmitBidListener(HalfRedGamesEX.this));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    public void back(View view) {
        finish();
    }

    /**
     * Clearing the field fires the amount watcher, which resets the total view to "0.0".
     */
    public void clear_text_single(View view) {
        amountEdit.setText("");
    }

    /**
     * Re-reads the employee id from preferences on each tap, so a refresh uses the id stored now,
     * not the one read in onCreate.
     */
    public void update(View view) {
        r1.a pf = (r1.a) s8.AppUtils.getPreferences(this);
        String empId = pf.getString("sp_emp_id", null);
        fetchWallet(empId);
    }

    // Unchecked chips sit in the zero group, checked ones move to the top group
    public final void addChip(String chipText, boolean isLeft) {
        // Builds a new chip on every call. isLeft true places it unchecked in zeroChipGroup; false
        // places it checked, with a close icon, in topChipGroup. The listeners are attached before
        // the chip is placed, so the setChecked(true) in the false branch already fires the
        // checked listener, and suppressListener must swallow that event during the initial fill.
        Chip chip = new Chip(HalfRedGamesEX.this);
        chip.setText(chipText);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15F);

        zeroChipGroup.setVisibility(View.VISIBLE);
        zeroChipGroup.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // During addZeroChips, setChecked(true) fires while the chip has no parent.
                // Handling it would add the chip to topChipGroup, and the addView at the end of
                // addChip would then throw because the chip already has a parent.
                if(suppressListener) return;

                // A view can have only one parent, so the chip is detached from whichever group
                // holds it before it is added to the target group.
                if((ViewGroup) chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }

                ViewGroup parentView;

                // Checked chips join the selection with a close icon; unchecked ones go back to
                // the zero row without it.
                if(isChecked) {
                    chip.setCloseIconVisible(true);
                    parentView = topChipGroup;
                }
                else {
                    chip.setCloseIconVisible(false);
                    parentView = zeroChipGroup;
                }

                parentView.addView(chip);

                // The first toggle reveals the panel hidden in onCreate, and the total is then
                // recomputed from the new number of selected chips.
                panelView.setVisibility(View.VISIBLE);

                updateTotal(HalfRedGamesEX.this);
            }
        });

        // Tapping the close icon does not reuse this chip. It is removed from the selection and a
        // new unchecked chip with the same text is built in zeroChipGroup. Because isLeft is true
        // there, setChecked is not called and the new chip's listener does not fire.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topChipGroup.removeView(chip);
                addChip(chip.getText().toString(), true);
                updateTotal(HalfRedGamesEX.this);
            }
        });

        if(isLeft)
            zeroChipGroup.addView(chip);
        else {
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            topChipGroup.addView(chip);
        }
    }

    /**
     * Shows the zero row, builds its chips from ZERO_DIGITS with all of them selected, and disables the
     * button so the chips cannot be added twice. With an empty list only the toast appears and the
     * button stays enabled.
     */
    public void zero_tv(View view) {
        if (ZERO_DIGITS.size() > 0) {
            zeroClicks++;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(ZERO_DIGITS);
            zeroButton.setEnabled(false);

        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the list for "1" from numberProvider and stores it in the shared digits field before
     * building the row. Each of two_tv to nine_tv repeats this with its own digit string, counter,
     * layout, button and chip builder.
     */
    public void one_tv(View view) {
        if ((digits = numberProvider.getJodiList("1")).size() > 0) {
            oneClicks++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(digits);
            oneButton.setEnabled(false);

        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "2"; an empty list leaves the button enabled so the user can try
     * again.
     */
    public void two_tv(View view) {

        if ((digits = numberProvider.getJodiList("2")).size() > 0) {
            twoClicks++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(digits);
            twoButton.setEnabled(false);

        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();

        }
    }

    public void three_tv(View view) {
        if ((digits = numberProvider.getJodiList("3")).size() > 0) {
            threeClicks++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(digits);
            threeButton.setEnabled(false);

        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "4"; the row layout becomes visible only when the fetched list has
     * entries.
     */
    public void four_tv(View view) {

        if ((digits = numberProvider.getJodiList("4")).size() > 0) {
            fourClicks++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(digits);
            fourButton.setEnabled(false);

        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();

        }
    }

    public void five_tv(View view) {
        if ((digits = numberProvider.getJodiList("5")).size() > 0) {
            fiveClicks++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(digits);
            fiveButton.setEnabled(false);
        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void six_tv(View view) {
        if ((digits = numberProvider.getJodiList("6")).size() > 0) {
            sixClicks++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(digits);
            sixButton.setEnabled(false);
        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void seven_tv(View view) {
        if ((digits = numberProvider.getJodiList("7")).size() > 0) {
            sevenClicks++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(digits);
            sevenButton.setEnabled(false);
        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void eight_tv(View view) {
        if ((digits = numberProvider.getJodiList("8")).size() > 0) {
            eightClicks++;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(digits);
            eightButton.setEnabled(false);
        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void nine_tv(View view) {
        if ((digits = numberProvider.getJodiList("9")).size() > 0) {
            nineClicks++;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(digits);
            nineButton.setEnabled(false);
        } else {
            Toast.makeText(HalfRedGamesEX.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds every entry as an unchecked chip to nineChipGroup, each with a NineChipListener given
     * this activity and that chip. These chips are not handled by addChip, so what a toggle does
     * is left to that listener.
     */
    public final void addNineChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            nineChipGroup.addView(chip);
            nineChipGroup.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new NineChipListener(HalfRedGamesEX.this, chip));
        }
    }

    /**
     * Same construction as addNineChips, wired to EightChipListener. Adding the chip before
     * styling it makes no difference because the style is set on the same object.
     */
    public final void addEightChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            eightChipGroup.addView(chip);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            eightChipGroup.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new EightChipListener(HalfRedGamesEX.this, chip));
        }
    }

    public final void addSevenChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            sevenChipGroup.addView(chip);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            sevenChipGroup.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new SevenChipListener(HalfRedGamesEX.this, chip));
        }
    }

    public final void addSixChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            sixChipGroup.addView(chip);
            sixChipGroup.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new SixChipListener(HalfRedGamesEX.this, chip));
        }
    }

    /**
     * Same construction as addNineChips for fiveChipGroup, with a FiveChipListener per chip.
     */
    public final void addFiveChips(List<String> arr) {
        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            fiveChipGroup.addView(chip);
            fiveChipGroup.setVisibility(View.VISIBLE);

            chip.setOnCheckedChangeListener(new FiveChipListener(HalfRedGamesEX.this, chip));
        }
    }

    /**
     * Removes the clicked view from the zero row. The cast means it may only ever receive Chip
     * views; any other view throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        Chip chip = (Chip) view;
        zeroChipGroup.removeView(chip);
    }

    /**
     * Adds every entry as a selected chip and only then lifts suppressListener. Lowering the flag
     * before the loop ends would let the pre-checked chips' events reach the listener while the
     * chips are still unplaced.
     */
    public final void addZeroChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            addChip(chipText, false);
        }
        suppressListener = false;
        updateTotal(HalfRedGamesEX.this);
    }

    /**
     * Same construction as addNineChips for twoChipGroup, with a TwoChipListener per chip.
     */
    public final void addTwoChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            twoChipGroup.addView(chip);
            twoChipGroup.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new TwoChipListener(HalfRedGamesEX.this, chip));
        }
    }

    public final void addOneChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            oneChipGroup.addView(chip);
            oneChipGroup.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new OneChipListener(HalfRedGamesEX.this, chip));
        }
    }

    public final void addThreeChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            threeChipGroup.addView(chip);
            threeChipGroup.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ThreeChipListener(HalfRedGamesEX.this, chip));
        }
    }

    public final void addFourChips(List<String> arr) {

        for (int i = 0; i < arr.size(); i++) {
            String chipText = arr.get(i);
            Chip chip = new Chip(HalfRedGamesEX.this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15F);
            fourChipGroup.addView(chip);
            fourChipGroup.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FourChipListener(HalfRedGamesEX.this, chip));
        }
    }

    /**
     * Sends the wallet request only for an id that s8.AppUtils.isNotEmpty accepts, showing the
     * loading dialog first. The reply goes to a WalletListener given this activity.
     */
    public final void fetchWallet(String emp_id) {
        if (s8.AppUtils.isNotEmpty(emp_id)) {
            try {
                progressHelper.dialog.show();
                try {
                    this.apiService.getWallet(emp_id).D(new WalletListener(this));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Maps each DatesResponse to its date1 string in list order and installs a new adapter, after
     * which the spinner selects the first date. An empty list only shows a toast and leaves any
     * earlier adapter in place.
     */
    public final void populateDates(ArrayList<DatesResponse> datesResponseArrayList) {
        List<String> spinnerArrays = new ArrayList<>();
        if (datesResponseArrayList.size() > 0) {
            for (int i = 0; i < datesResponseArrayList.size(); i++) {
                spinnerArrays.add(datesResponseArrayList.get(i).getDate1());
            }

            dateAdapter = new ArrayAdapter(HalfRedGamesEX.this, R.layout.simple_spinner_dropdown_item, spinnerArrays);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(HalfRedGamesEX.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always displays the given text, even when empty, and stores it under "sp_wallet" in
     * preferences only when it is non-empty. place_bet_single later parses this displayed text as
     * the balance.
     */
    public final void setWallet(String wallet) {
        walletTextView.setText(wallet);
        if (s8.AppUtils.isNotEmpty(wallet)) {
            AppUtils.saveString((r1.a.a_2) ((r1.a) s8.AppUtils.getPreferences(this)).edit(), "sp_wallet", wallet);
        } else {
            Toast.makeText(HalfRedGamesEX.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the helper reports a text length of zero or less; the amount watcher,
     * place_bet_single and updateTotal all use it to tell whether a stake was typed.
     */
    public final boolean isEmpty(EditText nameEdit) {
        if (AppUtils.textLength(nameEdit) <= 0) {
            return true;
        }
        return false;
    }
    /**
     * Closes the loading dialog, then shows the server message in a custom dialog that cannot be
     * cancelled. Its OK button dismisses the dialog and finishes the activity, ending the bid flow
     * without resetting betState.
     */
    public final void showThankYouDialog(String message) {
        progressHelper.dismiss();

        // The content view is passed only so the inflated layout gets proper layout params.
        // attachToRoot false keeps the layout out of the activity's own hierarchy so the dialog
        // can take it.
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(HalfRedGamesEX.this).inflate(R.layout.thank_you_dialog, viewGroup, false);

        //Now we need an AlertDialog.Builder object
        u.e_2.a builder = new u.e_2.a(HalfRedGamesEX.this);

        //setting the view of the builder to our custom view that we already inflated
        builder.b(dialogView);

        //finally creating the alert dialog and displaying it
        final u.e_2 dialog = builder.a();
        dialog.show();
        // Back presses and outside taps cannot close the dialog, so OK is the only way to leave
        // this screen after a successful bid.
        dialog.setCancelable(false);

        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        txtMessage.setText(message);

        //OK button
        final TextView buttonOK = dialogView.findViewById(R.id.buttonOk);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }
}
