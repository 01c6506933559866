/*
 * Builds a screen where the user picks three-digit numbers as chips, enters an amount per number,
 * and submits them together as one bid for a chosen date and an Open or Close session. onCreate
 * builds the ApiService, then initViews requests the dates and fetchWallet requests the wallet
 * balance. The static handle*Response methods, called from the network callbacks, write those
 * results back into the activity's fields and views. Zero-digit chips move between chipGroupZero
 * and chipGroupTop as they are checked, and the number of chips in chipGroupTop times the amount
 * gives the total. place_bet_single reads that same state, uses betStatus to block a second
 * submission, and handleBidResponse either shows a closing dialog or resets the form.
 */
package com.pritador.project.om;

import jsonconfig.CallAdapterMode;
import jsonconfig.ClientConfig;
import jsonconfig.NameMapping;

import httplog.HttpLogInterceptor;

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

import jsonfilter.ConverterFactory;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.BidCallback;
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

import rest.RetrofitBuilder;

import restadapter.ApiCallAdapter;

import k8.ActivityHelper;

import apputil.AppUtils;

import httpclient.HttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsStore;

import t8.ApiService;

import appui.BaseActivity;
import appui.DialogWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The activity registers itself as a click listener, and its onClick only takes a chip out of
 * chipGroupZero; the public *_tv, back, update, clear_text_single and place_bet_single methods
 * take a View, the shape of a handler bound from a layout.
 */
public class ActivityRegularLinePanaChart extends BaseActivity implements View.OnClickListener {
    public TextView walletText;
    /**
     * Read from the "bid" intent extra in initViews; it is shown in gameAppText, passed to
     * getDates as the game key, and set on the UserBid by setBidDetails.
     */
    public String gameBid;
    /**
     * Read from the "name" intent extra; it must be non-empty, along with gameBid, before dates
     * are requested, and it is passed to fillUserBid.
     */
    public String gameName;
    public EditText amountEdit;
    public TextView oneText;
    public TextView twoText;
    public TextView threeText;
    public TextView fourText;
    public TextView fiveText;
    public TextView sixText;
    public TextView sevenText;
    public TextView eightText;
    public TextView nineText;
    public TextView zeroButton;
    public ChipGroup chipGroupZero;
    public ChipGroup chipGroupTop;
    public ChipGroup chipGroupOne;
    public ChipGroup chipGroupTwo;
    public ChipGroup chipGroupThree;
    public ChipGroup chipGroupFour;
    public ChipGroup chipGroupFive;
    public ChipGroup chipGroupSix;
    public ChipGroup chipGroupSeven;
    public ChipGroup chipGroupEight;
    public ChipGroup chipGroupNine;
    public RadioButton closeRadio;
    public RadioButton openRadio;
    public TextView gameAppText;
    public Spinner dateSpinner;
    /**
     * Created in populateDates from the date strings only, so a spinner position maps back to a
     * DatesResponse by matching text, not by index.
     */
    public ArrayAdapter dateAdapter;
    public LinearLayout totalLayout;
    public TextView totalText;
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout;

    /**
     * Shown before wallet and bid requests; every early exit from place_bet_single hides it again,
     * and on a successful bid it stays up until showThankYouDialog hides it.
     */
    public LoadingDialog loader;
    /**
     * Supplies the number lists for digits one to nine; zero uses the built-in list instead.
     */
    public ActivityHelper numberRepo;

    /**
     * Fifty three-digit strings, five for each line, used as the zero list; one_tv to nine_tv
     * later point this field at other lists.
     */
    public List<String> numbers = Arrays.asList("100", "290", "380", "470", "560", "110", "129", "138", "147", "156", "256", "247", "238", "229", "120", "356", "347", "239", "338", "130", "456", "447", "348", "249", "140", "150", "259", "358", "457", "556", "160", "269", "368", "467", "566", "170", "279", "378", "477", "567", "180", "289", "388", "478", "568", "190", "299", "389", "479", "569");

    /**
     * Field initializers run in declaration order, so numbers is already set when this reference
     * is taken; the field must stay below numbers or it would capture null.
     */
    private final List<String> zeroNumbers = numbers;

    /**
     * Rebuilt from chipGroupTop on each bet attempt and cleared when the server rejects a bid.
     */
    public ArrayList<Game> betGames = new ArrayList<>();

    /**
     * Filled by handleDatesResponse and searched by the spinner listener to decide which session
     * radios are usable for the selected date.
     */
    public ArrayList<DatesResponse> dates = AppUtils.newDatesList();

    public ApiService apiService;

    /**
     * Holds "no" while a new bet may start; place_bet_single sets "yes" before it validates, and
     * each failure path here and in handleBidResponse sets it back to "no". After a successful bid
     * it stays "yes" because the dialog then finishes the activity.
     */
    public String betStatus = "no";

    /**
     * Hidden in onCreate and made visible once any zero chip changes checked state.
     */
    public View panelView;

    /**
     * Each count goes up by one when its digit's list loads; the digit buttons are disabled after
     * a load, so in the shown code each count stays at most one.
     */
    public int zeroCount=0,oneCount=0,twoCount=0,threeCount=0,fourCount=0,fiveCount=0,sixCount=0,sevenCount=0,eightCount=0,nineCount=0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_line_pana_chart);
        supportBar().hide();
        // The employee id saved in preferences is what the wallet request and the bid are keyed
        // on.
        PrefsStore prefsStore = (PrefsStore) common.AppUtils.getPrefs(this);
        String empId = prefsStore.getString("sp_emp_id", null);
        prefsStore.getString("sp_emp_name", null);
        loader = new LoadingDialog(this);
        // The same interceptor is passed twice, together with BODY logging, to the client builder.
        HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
        HttpClient.ClientBuilderFactory clientBuilder = AppUtils.createClientBuilder(loggingInterceptor, HttpLogInterceptor.LogLevel.BODY, loggingInterceptor);
        HttpClient baseClient = new HttpClient(clientBuilder);
        ClientConfig config = new ClientConfig(
                ConverterFactory.INSTANCE,
                NameMapping.IDENTITY,
                new HashMap<>(),
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                CallAdapterMode.DEFAULT,
                AppUtils.mergeLists(new ArrayList<>(), new ArrayList<>())
        );
        RetrofitBuilder.BaseUrlConfig baseUrlConfig = AppUtils.createBaseUrlConfig("https://service.example/");
        restconverter.ConverterFactory converterFactory = new restconverter.ConverterFactory();
        ApiCallAdapter adapter = AppUtils.createApiCallAdapter(baseUrlConfig.converterFactories, converterFactory, config);
        // apiService has to exist before initViews runs, because initViews enqueues the dates
        // request through it.
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.converterFactories, adapter, baseUrlConfig, baseClient, ApiService.class);
        // Each initViews call looks up the views again, re-reads the intent extras, clears the
        // amount field and enqueues another dates request.
        initViews();
        fetchWallet(empId);
        initViews();
        // The panel and total stay hidden until a zero chip changes state or a valid amount is
        // typed.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // On each selection the date text is matched against dates, and a session whose type is
        // the string "NULL" gets its radio greyed out in the error colour and disabled. For
        // example, an entry with game_type1 "NULL" and any other game_type2 leaves only Close
        // selectable. If no entry matches, the radios keep their previous state; if several match,
        // the last one decides.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedDate = adapterView.getItemAtPosition(i).toString();
                for (DatesResponse r : dates) {
                    if (r.getDate1().equals(selectedDate)) {
                        if (r.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (r.getGameType2().equals("NULL")) {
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

        // Recomputes the total on every edit of the amount field; clearing the field through
        // clear_text_single also runs this path.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field shows "0.0" right away and skips the number checks.
                if (isAmountInvalid(amountEdit)) {
                    totalText.setText("0.0");
                } else {
                    String text = AppUtils.getTextValue(amountEdit);
                    if (common.AppUtils.isNotEmpty(text)) {
                        boolean isValid = common.AppUtils.isAmountValid(text);
                        if (isValid) {
                            // The total is the unit amount times the number of chips in
                            // chipGroupTop, written to totalText on every loop pass. For example,
                            // amount 10 with three chips writes 10, then 20, then 30. With no
                            // chips in chipGroupTop the loop does not run, and totalText keeps
                            // whatever it showed before.
                            int unitAmount = AppUtils.getUnitAmount(amountEdit);
                            int totalChips = 0;
                            for (int i3 = 0; i3 < chipGroupTop.getChildCount(); i3++) {
                                totalChips += unitAmount;
                                if (common.AppUtils.isAmountValid(String.valueOf(unitAmount))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(totalChips));
                                } else {
                                    Toast.makeText(ActivityRegularLinePanaChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    refreshTotal(ActivityRegularLinePanaChart.this);
                                }
                            }
                        } else {
                            // A typed amount that fails isAmountValid shows the toast, and
                            // refreshTotal runs again with the current field.
                            Toast.makeText(ActivityRegularLinePanaChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            refreshTotal(ActivityRegularLinePanaChart.this);
                        }

                    } else {
                        totalText.setText("0.0");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Checks run in order: wallet cover, empty amount, the betStatus guard, then amount, date,
     * session and total; only when all pass is the bid sent. Each failure after betStatus becomes
     * "yes" resets it to "no" and hides the loader, so the user can try again.
     */
    public void place_bet_single(View view) {
        // Both values are parsed from what the views currently show, so the check uses the last
        // balance the wallet request wrote and the last total the text watcher or refreshTotal
        // wrote.
        Double wallet_balance = AppUtils.getWalletAmount(walletText);
        double total_bet_balance = AppUtils.getTotalValue(totalText);
        // Only a total above the wallet balance is rejected. A total equal to the balance is
        // allowed.
        if (total_bet_balance > wallet_balance) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isTextEqual(amountEdit, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        } else if (betStatus == "no") {
            betStatus = "yes";

            // The loader is shown before the remaining checks, which is why every early return
            // below hides it.
            loader.dialog.show();

            if (isAmountInvalid(amountEdit)) {
                betStatus = "no";
                loader.hide();
                Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                return;
            }

            int amount = AppUtils.getBetAmount(amountEdit);
            if (common.AppUtils.isAmountValid(String.valueOf(amount))) {
                // getSelectedItem is null when populateDates never set an adapter, for example
                // when the dates response was empty or failed.
                if (dateSpinner.getSelectedItem() == null) {
                    betStatus = "no";
                    loader.hide();
                    Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                String date = dateSpinner.getSelectedItem().toString();
                PrefsStore prefsStore = (PrefsStore) common.AppUtils.getPrefs(this);
                String empId = prefsStore.getString("sp_emp_id", null);
                String bid = gameBid;
                String name = gameName;
                String type = null;
                // A radio counts only if it is both checked and enabled, so a session disabled for
                // the chosen date gives a null type and the "Please Select Open Or Close!"
                // message.
                if (openRadio.isChecked() && openRadio.isEnabled()) {
                    type = "Open";
                } else if (closeRadio.isChecked() && closeRadio.isEnabled()) {
                    type = "Close";
                }
                if (common.AppUtils.isNotEmpty(type) && !type.equals("NULL")) {
                    // total_amount grows by amount for every chip in chipGroupTop, counted before
                    // its text is checked. For example, four chips at 25 give 100, even if one
                    // chip has empty text and adds no Game.
                    int total_amount = 0;
                    betGames.clear();
                    for (int j = 0; j < chipGroupTop.getChildCount(); j++) {
                        Game game = new Game();
                        DataF df = new DataF();
                        Chip chip = (Chip) chipGroupTop.getChildAt(j);
                        String number = AppUtils.getChipText(chip);
                        total_amount += amount;
                        if (common.AppUtils.isNotEmpty(number)) {
                            if (common.AppUtils.isAmountValid(String.valueOf(amount))) {
                                // Each chip with text becomes one Game carrying that number and
                                // the same per-number amount.
                                AppUtils.fillBetDetails(df, number, amount, game, df);
                                betGames.add(game);
                            } else {
                                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            betGames.remove(game);
                        }
                    }
                    if (common.AppUtils.isNotEmpty(date)) {
                        // The summed total goes through the same isAmountValid check as the unit
                        // amount; with no chips in chipGroupTop it is 0.
                        if (common.AppUtils.isAmountValid(String.valueOf(total_amount))) {
                            UserBid userBid = new UserBid();
                            AppUtils.fillUserBid(
                                    userBid,
                                    betGames,
                                    empId,
                                    "onlinematka",
                                    name
                            );
                            // Order matters here: fillUserBid sets the games, employee id, fixed
                            // tag and name, then setBidDetails adds the total, bid, date and
                            // session type before the request goes out.
                            AppUtils.setBidDetails(total_amount, userBid, bid, date, type);
                            // betGames is cleared at the start of each build, so a later attempt
                            // sends only the chips selected at that time.
                            submitBid(userBid);
                        } else {
                            betStatus = "no";
                            loader.hide();
                            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        betStatus = "no";
                        loader.hide();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    betStatus = "no";
                    loader.hide();
                    Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                }
            } else {
                betStatus = "no";
                loader.hide();
                Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Turns each string into a checkable chip in chipGroupOne and makes the group visible. The
     * listener is attached after addView, so adding the chip does not fire it. Calling this again
     * appends duplicate chips, which is why one_tv disables its button after the first load.
     * addTwoChips to addNineChips follow the same pattern, each with its own group and listener
     * class.
     */
    public final void addOneChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupOne.addView(chip);
            chipGroupOne.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new OneChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupTwo with TwoChipListener.
     */
    public final void addTwoChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupTwo.addView(chip);
            chipGroupTwo.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new TwoChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupThree with ThreeChipListener.
     */
    public final void addThreeChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupThree.addView(chip);
            chipGroupThree.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ThreeChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupFour with FourChipListener.
     */
    public final void addFourChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFour.addView(chip);
            chipGroupFour.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FourChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupFive with FiveChipListener.
     */
    public final void addFiveChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFive.addView(chip);
            chipGroupFive.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FiveChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupSix with SixChipListener.
     */
    public final void addSixChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSix.addView(chip);
            chipGroupSix.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SixChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupSeven with SevenChipListener.
     */
    public final void addSevenChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSeven.addView(chip);
            chipGroupSeven.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SevenChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupEight with EightChipListener.
     */
    public final void addEightChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupEight.addView(chip);
            chipGroupEight.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new EightChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * Same pattern for chipGroupNine with NineChipListener.
     */
    public final void addNineChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            String text = number.get(i);
            Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupNine.addView(chip);
            chipGroupNine.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NineChipListener(ActivityRegularLinePanaChart.this, chip));
        }
    }

    /**
     * With an empty id nothing is requested and the loader is not shown. Otherwise the balance
     * arrives through WalletCallback, and exceptions thrown while enqueuing are only printed.
     */
    public final void fetchWallet(String empId) {
        if (common.AppUtils.isNotEmpty(empId)) {
            try {
                loader.dialog.show();
                try {
                    apiService.getWallet(empId).enqueue(new WalletCallback(ActivityRegularLinePanaChart.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text view is updated even with an empty balance, but only a non-empty balance is saved
     * under "sp_wallet"; an empty one shows a toast instead.
     */
    public final void updateWallet(String balance) {
        walletText.setText(balance);
        if (common.AppUtils.isNotEmpty(balance)) {
            PrefsStore prefsStore = (PrefsStore) common.AppUtils.getPrefs(ActivityRegularLinePanaChart.this);
            PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor) prefsStore.edit();
            AppUtils.saveString(editor, "sp_wallet", balance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds every view field, reads the intent extras, clears the amount and starts the dates
     * request. The extras must be read before the check at the end, since that check depends on
     * them.
     */
    public final void initViews() {
        gameAppText = findViewById(R.id.text_v_game_app_single);
        LinearLayout oneLayour = findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletText = findViewById(R.id.text_v_wallet_single_game);
        amountEdit = findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = findViewById(R.id.radio_group_r);
        openRadio = findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio = findViewById(R.id.close_rd);
        gameBid = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        chipGroupTop = findViewById(R.id.group_top_chips);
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
        totalText = findViewById(R.id.total_tv_single);
        amountEdit.setText("");
        zeroButton = findViewById(R.id.zero_button);
        oneText = findViewById(R.id.one_t);
        twoText = findViewById(R.id.two_t);
        threeText = findViewById(R.id.three_t);
        fourText = findViewById(R.id.four_t);
        fiveText = findViewById(R.id.five_t);
        sixText = findViewById(R.id.six_t);
        sevenText = findViewById(R.id.seven_t);
        eightText = findViewById(R.id.eight_t);
        nineText = findViewById(R.id.nine_t);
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
        numberRepo = new ActivityHelper(this);
        // Dates are requested only when both extras are present, and the bid value, not the name,
        // is displayed and sent as the game key.
        if (common.AppUtils.areNotEmpty(gameName, gameBid)) {
            gameAppText.setText(gameBid);
            String game_name = gameBid;
            try {
                apiService.getDates(game_name).enqueue(new DatesCallback(ActivityRegularLinePanaChart.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The spinner shows the date strings in response order. An empty list leaves any earlier
     * adapter in place and shows a toast.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        List list1 = new ArrayList();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                list1.add(dates.get(i).getDate1());
            }
            dateAdapter = new ArrayAdapter(this, R.layout.simple_spinner_dropdown_item, list1);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    // Suppresses the checked-change handling while the zero chips are first added
    public boolean initializing = true;

    /**
     * Every chip is created checked inside chipGroupTop. While initializing is true the checked
     * listener returns at once, so setChecked(true) in createChip does not move the chip. Only
     * after the loop do later toggles move chips. With all fifty built-in numbers loaded and
     * amount 10, the total starts at 500.
     */
    public final void addZeroChips(List<String> number) {
        for (int i = 0; i < number.size(); i++) {
            createChip(number.get(i),false);
        }
        initializing = false;
    }

    /**
     * Builds one zero-list chip: checked chips sit in chipGroupTop with a close icon, and
     * unchecked ones sit in chipGroupZero. The checked listener is set before setChecked(true) is
     * called, which is why the initializing flag is needed.
     */
    public final void createChip(String text, boolean unchecked) {
        Chip chip = new Chip(ActivityRegularLinePanaChart.this, null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15.0f);
        chipGroupZero.setVisibility(View.VISIBLE);
        chipGroupZero.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (initializing) return;
                // A view can have only one parent, so the chip is detached before it goes into the
                // other group.
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }
                if (b) {
                    chip.setCloseIconVisible(true);
                    chipGroupTop.addView(chip);
                } else {
                    chip.setCloseIconVisible(false);
                    chipGroupZero.addView(chip);
                }
                panelView.setVisibility(View.VISIBLE);
                refreshTotal(ActivityRegularLinePanaChart.this);
            }
        });
        // Closing a chip drops it from chipGroupTop and puts a new unchecked chip with the same
        // text into chipGroupZero, so the old chip and its listeners are discarded.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chipGroupTop.removeView(chip);
                createChip(chip.getText().toString(),true);
                refreshTotal(ActivityRegularLinePanaChart.this);
            }
        });
        // The close-icon path passes true and adds the chip unchecked to chipGroupZero; the
        // initial load passes false and adds it checked to chipGroupTop.
        if (unchecked) {
            chipGroupZero.addView(chip);
        } else {
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            chipGroupTop.addView(chip);
        }
    }

    @Override
    public void onClick(View v) {
        Chip chip = (Chip) v;
        chipGroupZero.removeView(chip);
    }

    /**
     * This checks only the text length; the number checks happen through AppUtils and
     * isAmountValid.
     */
    public final boolean isAmountInvalid(EditText text) {
        return AppUtils.getTextLength(text) <= 0;
    }

    /**
     * The response goes to BidCallback; if enqueuing throws, the exception is only printed.
     */
    public final void submitBid(UserBid userBid) {
        try {
            apiService.submitBid(userBid).enqueue(new BidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader and shows the server message in a dialog that cannot be cancelled, so OK is
     * the only way out, and OK also finishes the activity.
     */
    public final void showThankYouDialog(String msg) {
        loader.hide();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        DialogWindow.DialogBuilder builder = new DialogWindow.DialogBuilder(this);
        builder.setView(dialogView);
        DialogWindow alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);

        TextView message = (TextView) dialogView.findViewById(R.id.txt_message);
        message.setText(msg);

        TextView buttonOk = (TextView) dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ActivityRegularLinePanaChart.this.finish();
            }
        });
    }

    /**
     * Re-reads the employee id from preferences and requests the balance again.
     */
    public void update(View v) {
        PrefsStore prefsStore = (PrefsStore) common.AppUtils.getPrefs(this);
        String empId = prefsStore.getString("sp_emp_id", null);
        fetchWallet(empId);
    }

    public void back(View v) {
        finish();
    }

    public void clear_text_single(View v) {
        amountEdit.setText("");
    }

    /**
     * This always uses the built-in list kept from the numbers field's initial value, because the
     * other digit handlers overwrite the field.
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
     * Loads the numbers for digit "1" from numberRepo; a non-empty result fills chipGroupOne and
     * disables the button, so the list loads once. The handlers for two to nine do the same with
     * their own digit, layout, group and button.
     */
    public void one_tv(View view) {
        String number = "1";
        // The numbers field is replaced here.
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(numbers);
            oneText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "2".
     */
    public void two_tv(View view) {
        String number = "2";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(numbers);
            twoText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "3".
     */
    public void three_tv(View view) {
        String number = "3";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(numbers);
            threeText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "4".
     */
    public void four_tv(View view) {
        String number = "4";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(numbers);
            fourText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "5".
     */
    public void five_tv(View view) {
        String number = "5";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(numbers);
            fiveText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "6".
     */
    public void six_tv(View view) {
        String number = "6";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(numbers);
            sixText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "7".
     */
    public void seven_tv(View view) {
        String number = "7";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(numbers);
            sevenText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "8".
     */
    public void eight_tv(View view) {
        String number = "8";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            eightCount++;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(numbers);
            eightText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for digit "9".
     */
    public void nine_tv(View view) {
        String number = "9";
        numbers = numberRepo.getNumbers(number);
        if (numbers.size() > 0) {
            nineCount++;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(numbers);
            nineText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing while the amount field is empty. Otherwise it adds the unit amount once for
     * each chip in chipGroupTop and makes the total views visible. The loop index advances only
     * through AppUtils.advanceIndex, which also receives the running total and totalText.
     */
    public static void refreshTotal(ActivityRegularLinePanaChart activity) {
        if (!activity.isAmountInvalid(activity.amountEdit)) {
            int amount = AppUtils.getUnitAmount(activity.amountEdit);
            int totalChips = 0;
            for (int i = 0; i < activity.chipGroupTop.getChildCount(); i = AppUtils.advanceIndex(totalChips, activity.totalText, i, 1)) {
                totalChips += amount;
                activity.totalLayout.setVisibility(View.VISIBLE);
                activity.totalText.setVisibility(View.VISIBLE);
            }
        }
    }

    // Response handlers invoked by the network callbacks
    public static void handleWalletResponse(ActivityRegularLinePanaChart activity, String response) {
        try {
            // "Code" is compared as a string, and optString gives "" for a missing key, so an
            // absent code goes to the toast branch. Malformed JSON is only printed.
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                activity.updateWallet(object.optString("data"));
            } else {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleDatesResponse(ActivityRegularLinePanaChart activity, String response) {
        try {
            // dates is cleared before parsing, so a non-200 or malformed response leaves it empty
            // while the spinner keeps its old entries, and the radios then no longer change on
            // selection.
            activity.dates.clear();
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                JSONArray jsonArray = object.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws if a key is missing, which ends the loop; entries added
                    // before that stay in dates, but populateDates is not called.
                    datesResponse.setDate1(jsonObject.getString("date"));
                    datesResponse.setGameType1(jsonObject.getString("game_type1"));
                    datesResponse.setGameType2(jsonObject.getString("game_type2"));
                    activity.dates.add(datesResponse);
                }
                activity.populateDates(activity.dates);
            } else {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleBidResponse(ActivityRegularLinePanaChart activity, String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Success hands the message to the dialog, which finishes the activity. A rejection
            // resets the guard, loader, amount, games and total, while the chips in chipGroupTop
            // stay selected.
            if (object.optString("Code").equals("200")) {
                activity.showThankYouDialog(object.optString("message"));
            } else {
                activity.betStatus = "no";
                activity.loader.hide();
                activity.amountEdit.setText("");
                activity.betGames.clear();
                activity.totalText.setText("0.0");
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed response only releases the guard and the loader, leaving the amount and
            // total as they were so the user can retry.
            e.printStackTrace();
            activity.betStatus = "no";
            activity.loader.hide();
        }
    }
}
