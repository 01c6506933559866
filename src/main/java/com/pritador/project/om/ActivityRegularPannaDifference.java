/*
 * Lets the user pick a date and an open or close session, look up the pannas for entered digits,
 * and post them as bids. onCreate builds the ApiService, then requests the wallet balance and the
 * dates; their static handlers fill the wallet text and the date spinner. Looked-up pannas are
 * kept in chosenPannas and also sorted into SP, DP and TP lists, which place_bet_triple turns into
 * up to six UserBid objects. Those bids are posted one at a time: each 200 reply to submitBid
 * sends the next unsent one, and the last reply goes to onBetResult.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import t8.ApiService;

import c8.o_2;

import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.RegularChoicePanna;
import com.pritador.project.om.pojo.UserBid;

import m2.AppUtils;

import ha.d_2;
import ha.n_2;

import ja.k_2;

import m9.e0_2;

import u.f_2;

import ui.ChoicePannaAdapter;
import h8.DatesCallback;
import h8.LoadingDialog;
import h8.PannasCallback;
import h8.WalletCallback;

import s8.AppHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRegularPannaDifference extends f_2 {
    public LoadingDialog loadingDialog;
    public TextView totalText, bidsText, walletText;
    public String bazarName;
    public RecyclerView pannaList;
    public EditText digitsEdit, amountEdit;
    public ApiService apiService;
    /**
     * Cleared by onBetResult when a bid is refused; no other method in this class reads it.
     */
    public ArrayList<Game> games = AppUtils.newList();
    public RadioButton openRadio, closeRadio;
    public ArrayAdapter<String> dateAdapter;
    /**
     * Filled by onDatesLoaded and read by the spinner listener to find which sessions a selected
     * date allows.
     */
    public ArrayList<DatesResponse> dates = new ArrayList<>();
    /**
     * One bid per kind and session, built fresh by each place_bet_triple call; null means that
     * kind and session has no pannas.
     */
    public UserBid spOpenBid, spCloseBid, dpOpenBid, dpCloseBid, tpOpenBid, tpCloseBid;
    /**
     * Each flag pairs with the bid of the same name and is set just before that bid is posted, so
     * the chain in submitBid never posts a bid twice.
     */
    public boolean spOpenSent, spCloseSent, dpOpenSent, dpCloseSent, tpOpenSent, tpCloseSent;
    /**
     * Every panna added since the last clear, in arrival order; its size and money sum feed the
     * bids and total labels.
     */
    public ArrayList<RegularChoicePanna> chosenPannas = new ArrayList<>();
    /**
     * The SP, DP and TP lists hold the same panna objects as chosenPannas, split by the JSON array
     * they came from, and are used to group bids by kind.
     */
    public ArrayList<RegularChoicePanna> spPannas = new ArrayList<>();
    public ArrayList<RegularChoicePanna> dpPannas = new ArrayList<>();
    public ArrayList<RegularChoicePanna> tpPannas = new ArrayList<>();
    public TextView gameNameText;
    public Spinner dateSpinner;
    /**
     * Null until the first successful panna lookup; after that, new pannas are appended to its
     * items instead of replacing the adapter.
     */
    public ChoicePannaAdapter pannaAdapter;

    @Override 
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.pritador.game.six.R.layout.activity_regular_panna_difference);
        getSupportActionBar().hide();

        loadingDialog = new LoadingDialog(this);

        amountEdit = findViewById(com.pritador.game.six.R.id.amountEditText);
        digitsEdit = findViewById(com.pritador.game.six.R.id.edtSPMotor);
        totalText = findViewById(com.pritador.game.six.R.id.txt_total);
        bidsText = findViewById(com.pritador.game.six.R.id.txt_bids);
        pannaList = findViewById(com.pritador.game.six.R.id.rvSPMotor);

        // The employee id saved in preferences identifies the user for the wallet request and for
        // every bid.
        final String empId = ((r1.a) AppHelper.getPreferences(this)).getString("sp_emp_id",null);
        // The "bid" extra is used as the bazar name: it is shown as the title, sent to getDates
        // and set on every bid.
        bazarName = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        getIntent().getStringExtra("name");

        final RadioGroup gameTypeGroup = findViewById(com.pritador.game.six.R.id.radio_group_r_triple);

        openRadio = findViewById(com.pritador.game.six.R.id.open_rd_triple);
        closeRadio = findViewById(com.pritador.game.six.R.id.close_rd_triple);

        TextView edtZero = findViewById(com.pritador.game.six.R.id.zero_tv_triple);
        TextView edtOne = findViewById(com.pritador.game.six.R.id.one_tv_triple);
        final CoordinatorLayout coordinate = findViewById(com.pritador.game.six.R.id.coordinate_l_triple);
        TextView edtTwo = findViewById(com.pritador.game.six.R.id.two_tv_triple);
        TextView edtThree = findViewById(com.pritador.game.six.R.id.three_tv_triple);
        TextView edtFour = findViewById(com.pritador.game.six.R.id.four_tv_triple);
        TextView edtFive = findViewById(com.pritador.game.six.R.id.five_tv_triple);
        TextView edtSix = findViewById(com.pritador.game.six.R.id.six_tv_triple);
        TextView edtSeven = findViewById(com.pritador.game.six.R.id.seven_tv_triple);
        TextView edtEight = findViewById(com.pritador.game.six.R.id.eight_tv_triple);
        TextView edtNine = findViewById(com.pritador.game.six.R.id.nine_tv_triple);

        TextView txtAppName = findViewById(com.pritador.game.six.R.id.text_v_game_app_triple);
        gameNameText = txtAppName;
        txtAppName.setText(bazarName);

        dateSpinner = findViewById(com.pritador.game.six.R.id.city_spinner_architech_triple);

        walletText = findViewById(com.pritador.game.six.R.id.text_v_wallet_triple);

        final ActivityRegularPannaDifference _this = this;

        // The logging interceptor, client, converter settings and Retrofit-style config below are
        // passed to AppUtils.createService to get the single ApiService that every request in this
        // class goes through.
        aa.a loggingInterceptor = new aa.a();
        e0_2.a localVarClient = AppUtils.newClientBuilder(
                loggingInterceptor, aa.a.a_2.BODY, loggingInterceptor);

        e0_2 newLocalVarClient = new e0_2(localVarClient);
        o_2 excluder = o_2.l;
        x_2 mode = x_2.DEFAULT;
        c_2 naming = c_2.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = AppUtils.mergeLists(new ArrayList<>(), new ArrayList<>());
        e_2 baseConfig = new e_2(excluder, naming, map, false, false, false, true, false, true, false, mode, factories);
        ha.o_2.b config = AppUtils.newRetrofitBuilder("https://api.example/");
        k_2 factory1 = new k_2();
        ia.a converter = AppUtils.addConverterFactories(config.d, factory1, baseConfig);

        apiService = (ApiService) AppUtils.createService(config.d, converter, config, newLocalVarClient,
                        ApiService.class);


        // Fires two requests without waiting for either: the wallet lookup and the date list for
        // this bazar.
        loadWallet(empId);

        String bidId = bazarName;
        try {
            apiService.getDates(bidId).D(new DatesCallback(_this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // When a date is picked, the session radios are matched to the entry for that date. A game
        // type of the literal string "NULL" disables the radio and unchecks it, so getGameType3
        // cannot return a session the date does not offer.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedDate = parent.getItemAtPosition(position).toString();

                // The loop compares every entry with the selected date, so if the same date is
                // listed twice, the last matching entry decides the radios.
                for (DatesResponse responses : dates) {
                    if (responses.getDate1().equals(selectedDate)) {
                        if (responses.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(com.pritador.game.six.R.color.green));
                            openRadio.setEnabled(true);
                        }

                        if (responses.getGameType2().equals("NULL")) {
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
    }

    /**
     * Parses the raw date response text. optString turns a numeric Code into text, so both 200 and
     * "200" pass. Entries are appended to dates rather than replacing it. A missing key throws
     * JSONException, and then nothing reaches the spinner.
     */
    public static void onDatesLoaded(ActivityRegularPannaDifference _this, String result) {
        try {
            JSONObject resp = new JSONObject(result);
            if (resp.optString("Code").equals("200")) {
                JSONArray array = resp.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject object = array.getJSONObject(i);
                    datesResponse.setDate1(object.getString("date"));
                    datesResponse.setGameType1(object.getString("game_type1"));
                    datesResponse.setGameType2(object.getString("game_type2"));
                    _this.dates.add(datesResponse);
                }

                // The spinner is only filled after the whole array parses, so a bad entry in the
                // middle leaves the spinner empty even though earlier entries were added to dates.
                _this.showDates(_this.dates);
            } else {
                Toast.makeText(_this, "" + resp.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the id is empty, so no loading dialog appears for a user without a stored
     * id.
     */
    public final void loadWallet(String empId) {
        if (AppHelper.isNotEmpty(empId)) {
            try {
                loadingDialog.dialog.show();
                try {
                    apiService.getWallet(empId).D(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On code 200 the data field is passed to showWallet as text. Any other code only shows the
     * server message, and the wallet label keeps its old text.
     */
    public static void onWalletFetched( ActivityRegularPannaDifference view, String result) {
            try {
                JSONObject resp = new JSONObject(result);
                if (resp.optString("Code").equals("200")) {
                    view.showWallet(resp.optString("data"));
                } else {
                    Toast.makeText(view, "" + resp.optString("message") ,
                            Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

    }

    /**
     * Builds the spinner items from the dates in list order. Setting the adapter selects the first
     * item, which triggers the listener set in onCreate and sets up the radios for that date.
     */
    public final void showDates(ArrayList<DatesResponse> dates) {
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
     * Checks come in order: session, then digits, then amount. Only the first failing check is
     * reported. When all pass, only the digits are sent; the amount and session are read again in
     * onPannasLoaded when the reply comes.
     */
    public void getPannaDifferenceValidation(View v) {
        String errorMessage = "";

        if (getGameType3() == null) {
            errorMessage = "Please Select Open Or Close!";
        } else if (getBidDigits().isEmpty()) {
            errorMessage = "Please Enter Bid Digits!!!";
        } else if (AppHelper.isValidAmount(getBetAmount())) {
            try {
                loadingDialog.dialog.show();
                apiService.getPannaDifference(getBidDigits()).D(new PannasCallback(this));
            } catch (Exception e) {
                loadingDialog.dismiss();
                e.printStackTrace();
            }
        } else {
            errorMessage = "Bet amount should greater or equal to 5!";
        }

        if (!errorMessage.isEmpty()) {
            Toast.makeText(ActivityRegularPannaDifference.this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public String getBidDigits() {
        return AppUtils.textOf(digitsEdit);
    }

    /**
     * Makes one RegularChoicePanna per string in the SP, DP and TP arrays, each with the current
     * amount and session. A missing array is skipped. A panna is added only if its list's
     * contains, which relies on the class's equals, finds no match, so a repeated lookup adds
     * nothing.
     */
    public static void onPannasLoaded( ActivityRegularPannaDifference view, String result) {
        try {
            ArrayList<RegularChoicePanna> response = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);

            JSONObject pannasObj = jsonObject.getJSONObject("data");
            JSONArray sp = pannasObj.optJSONArray("SP");
            JSONArray dp = pannasObj.optJSONArray("DP");
            JSONArray tp = pannasObj.optJSONArray("TP");

            // Process SP Array
            if (sp != null) {
                for (int i = 0; i < sp.length(); i++) {
                    RegularChoicePanna bidPanna = new RegularChoicePanna();
                    bidPanna.setPanna(sp.getString(i));
                    // The amount and session are read from the views when the reply is handled,
                    // not when the lookup was sent. Editing them while the request is in flight
                    // changes what is stored.
                    bidPanna.setMoney(view.getBetAmount());

                    bidPanna.setGameType(view.getGameType3());

                    if (!view.spPannas.contains(bidPanna)) {
                        response.add(bidPanna);
                        view.spPannas.add(bidPanna);
                    }
                }
            }

            // Process DP Array
            if (dp != null) {
                for (int i = 0; i < dp.length(); i++) {
                    RegularChoicePanna bidPanna = new RegularChoicePanna();
                    bidPanna.setPanna(dp.getString(i));
                    bidPanna.setMoney(view.getBetAmount());
                    bidPanna.setGameType(view.getGameType3());

                    if (!view.dpPannas.contains(bidPanna)) {
                        response.add(bidPanna);
                        view.dpPannas.add(bidPanna);
                    }
                }
            }

            // Process TP Array
            if (tp != null) {
                for (int i = 0; i < tp.length(); i++) {
                    RegularChoicePanna bidPanna = new RegularChoicePanna();
                    bidPanna.setPanna(tp.getString(i));
                    bidPanna.setMoney(view.getBetAmount());
                    bidPanna.setGameType(view.getGameType3());

                    if (!view.tpPannas.contains(bidPanna)) {
                        response.add(bidPanna);
                        view.tpPannas.add(bidPanna);
                    }
                }
            }

            // Only new pannas count here. A lookup that returns just pannas already added shows
            // the same message as digits that return nothing.
            if (response.isEmpty()) {
                Toast.makeText(view, "Please enter valid digits", Toast.LENGTH_SHORT).show();
                return;
            }

            view.chosenPannas.addAll(response);

            if (view.pannaAdapter == null) {
                // The adapter is created from the response list of the first batch; later batches
                // are appended to its items, so the list shows every panna added since the last
                // clear.
                view.pannaAdapter = new ChoicePannaAdapter(view, response);
                RecyclerView.LayoutManager manager = new LinearLayoutManager(view, LinearLayoutManager.VERTICAL, false);
                view.pannaList.setLayoutManager(manager);
                view.pannaList.setAdapter(view.pannaAdapter);
            } else {
                view.pannaAdapter.items.addAll(response);
                view.pannaAdapter.notifyDataSetChanged();
            }

            // Update totals
            view.updatePannaTotals(view.chosenPannas, null, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label is always updated, even to empty text, but only a non-empty balance is stored in
     * preferences under "sp_wallet".
     */
    public final void showWallet(String wallet) {
        walletText.setText(wallet);
        if (AppHelper.isNotEmpty(wallet)) {
            AppUtils.putString(
                    (r1.a.a_2) ((r1.a) AppHelper.getPreferences(this))
                            .edit(),
                    "sp_wallet",
                    wallet
            );
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resetting all six bids and flags first means that if a check below fails, every bid stays
     * null and the send chain at the end posts nothing.
     */
    public void place_bet_triple(View view) {
        // Start each submission from a fresh set of bids
        spOpenBid = spCloseBid = dpOpenBid = dpCloseBid = tpOpenBid = tpCloseBid = null;
        spOpenSent = spCloseSent = dpOpenSent = dpCloseSent = tpOpenSent = tpCloseSent = false;

        // The wallet check compares the total label with the wallet label, so both labels must
        // hold numbers that AppUtils.parseAmount can read.
        Double wallet = AppUtils.parseAmount(walletText);
        Double total = AppUtils.parseAmount(totalText);

        String errorMessage = "";

        if (getGameType3() == null) {
            errorMessage = "Please Select Open Or Close!";
        } else if (getBidDigits().isEmpty()) {
            errorMessage = "Please Enter Bid Digits!!!";
        } else if (getBetAmount().equals("")) {
            errorMessage = "Please Enter Amount !";
        } else if (!AppHelper.isValidAmount(getBetAmount())) {
            errorMessage = "Bet amount should greater or equal to 5!";
        } else if (chosenPannas.isEmpty()) {
            errorMessage = "Please add Panna with + Add More button";
        } else if (total > wallet) {
            errorMessage = "You don't have sufficient wallet amount Please Deposite your account !";
        } else if (dateSpinner.getSelectedItem() == null) {
            errorMessage = "Date Not Found!";
        }

        if (!errorMessage.isEmpty()) {
            Toast.makeText(ActivityRegularPannaDifference.this, errorMessage,
                    Toast.LENGTH_SHORT).show();
        } else {
            String selectedDate = dateSpinner.getSelectedItem().toString();
            String sv_emp_id = ((r1.a) AppHelper.getPreferences(this)).getString("sp_emp_id",null);
            String sv_bazar_name = bazarName;

            if (!spPannas.isEmpty()) {
                ArrayList<Game> gameOpen = new ArrayList<>();
                ArrayList<Game> gameClose = new ArrayList<>();

                // Each SP panna becomes a Game whose DataF holds the panna and its money. A
                // session of exactly "Open" goes to the open list; any other value goes to the
                // close list.
                for (int i = 0; i < spPannas.size(); i++) {
                    RegularChoicePanna pannasResponse = spPannas.get(i);
                    Game game = new Game();
                    DataF dataF = new DataF();
                    dataF.setGame(pannasResponse.getPanna());
                    dataF.setMoney(pannasResponse.getMoney());
                    game.setDataF(dataF);

                    if (pannasResponse.getGameType().equals("Open")) {
                        gameOpen.add(game);
                    } else {
                        gameClose.add(game);
                    }
                }

                // Separate integer sums per session become each bid's total. For example, open
                // pannas at 10 and 20 give an open total of 30.
                int totalOpenAmount = 0, totalCloseAmount = 0;
                for (int m = 0; m < spPannas.size(); m++) {
                    if (spPannas.get(m).getGameType().equals("Open")) {
                        totalOpenAmount = AppUtils.addMoney(spPannas.get(m), totalOpenAmount);
                    } else {
                        totalCloseAmount = AppUtils.addMoney(spPannas.get(m), totalCloseAmount);
                    }
                }

                // A bid is only built for a session that has at least one panna, so a null bid
                // means nothing to send for that kind and session.
                if (!gameOpen.isEmpty()) {
                    spOpenBid = new UserBid();
                    spOpenBid.setList_game(gameOpen);
                    spOpenBid.setDp_id(sv_emp_id);
                    spOpenBid.setApp("onlinematka");
                    spOpenBid.setGame_name("PANA DIFFRENCE-SP");
                    spOpenBid.setTotal(String.valueOf(totalOpenAmount));
                    spOpenBid.setBazar_name(sv_bazar_name);
                    spOpenBid.setDate(selectedDate);
                    spOpenBid.setGame_type("Open");
                }

                if (!gameClose.isEmpty()) {
                    spCloseBid = new UserBid();
                    spCloseBid.setList_game(gameClose);
                    spCloseBid.setDp_id(sv_emp_id);
                    spCloseBid.setApp("onlinematka");
                    spCloseBid.setGame_name("PANA DIFFRENCE-SP");
                    spCloseBid.setTotal(String.valueOf(totalCloseAmount));
                    spCloseBid.setBazar_name(sv_bazar_name);
                    spCloseBid.setDate(selectedDate);
                    spCloseBid.setGame_type("Close");
                }
            }

            // Same grouping as the SP block above, but for DP pannas and the DP game name.
            if (!dpPannas.isEmpty()) {
                ArrayList<Game> gameOpen = new ArrayList<>();
                ArrayList<Game> gameClose = new ArrayList<>();

                for (int i = 0; i < dpPannas.size(); i++) {
                    RegularChoicePanna pannasResponse = dpPannas.get(i);
                    Game game = new Game();
                    DataF dataF = new DataF();
                    dataF.setGame(pannasResponse.getPanna());
                    dataF.setMoney(pannasResponse.getMoney());
                    game.setDataF(dataF);

                    if (pannasResponse.getGameType().equals("Open")) {
                        gameOpen.add(game);
                    } else {
                        gameClose.add(game);
                    }
                }

                int totalOpenAmount = 0, totalCloseAmount = 0;
                for (int m = 0; m < dpPannas.size(); m++) {
                    if (dpPannas.get(m).getGameType().equals("Open")) {
                        totalOpenAmount = AppUtils.addMoney(dpPannas.get(m), totalOpenAmount);
                    } else {
                        totalCloseAmount = AppUtils.addMoney(dpPannas.get(m), totalCloseAmount);
                    }
                }

                if (!gameOpen.isEmpty()) {
                    dpOpenBid = new UserBid();
                    dpOpenBid.setList_game(gameOpen);
                    dpOpenBid.setDp_id(sv_emp_id);
                    dpOpenBid.setApp("onlinematka");
                    dpOpenBid.setGame_name("PANA DIFFRENCE-DP");
                    dpOpenBid.setTotal(String.valueOf(totalOpenAmount));
                    dpOpenBid.setBazar_name(sv_bazar_name);
                    dpOpenBid.setDate(selectedDate);
                    dpOpenBid.setGame_type("Open");
                }

                if (!gameClose.isEmpty()) {
                    dpCloseBid = new UserBid();
                    dpCloseBid.setList_game(gameClose);
                    dpCloseBid.setDp_id(sv_emp_id);
                    dpCloseBid.setApp("onlinematka");
                    dpCloseBid.setGame_name("PANA DIFFRENCE-DP");
                    dpCloseBid.setTotal(String.valueOf(totalCloseAmount));
                    dpCloseBid.setBazar_name(sv_bazar_name);
                    dpCloseBid.setDate(selectedDate);
                    dpCloseBid.setGame_type("Close");
                }
            }

            // Same grouping for TP pannas. In this block the variable names are reversed:
            // totalCloseAmount sums the Open pannas and becomes tpOpenBid's total, while
            // totalOpenAmount sums the rest and becomes tpCloseBid's total.
            if (!tpPannas.isEmpty()) {
                ArrayList<Game> gameOpen = new ArrayList<>();
                ArrayList<Game> gameClose = new ArrayList<>();

                for (int i = 0; i < tpPannas.size(); i++) {
                    RegularChoicePanna pannasResponse = tpPannas.get(i);
                    Game game = new Game();
                    DataF dataF = new DataF();
                    dataF.setGame(pannasResponse.getPanna());
                    dataF.setMoney(pannasResponse.getMoney());
                    game.setDataF(dataF);

                    if (pannasResponse.getGameType().equals("Open")) {
                        gameOpen.add(game);
                    } else {
                        gameClose.add(game);
                    }
                }

                int totalOpenAmount = 0, totalCloseAmount = 0;
                for (int m = 0; m < tpPannas.size(); m++) {
                    if (tpPannas.get(m).getGameType().equals("Open")) {
                        totalCloseAmount = AppUtils.addMoney(tpPannas.get(m), totalCloseAmount);
                    } else {
                        totalOpenAmount = AppUtils.addMoney(tpPannas.get(m), totalOpenAmount);
                    }
                }

                if (!gameOpen.isEmpty()) {
                    tpOpenBid = new UserBid();
                    tpOpenBid.setList_game(gameOpen);
                    tpOpenBid.setDp_id(sv_emp_id);
                    tpOpenBid.setApp("onlinematka");
                    tpOpenBid.setGame_name("PANA DIFFRENCE-TP");
                    tpOpenBid.setTotal(String.valueOf(totalCloseAmount));
                    tpOpenBid.setBazar_name(sv_bazar_name);
                    tpOpenBid.setDate(selectedDate);
                    tpOpenBid.setGame_type("Open");
                }

                if (!gameClose.isEmpty()) {
                    tpCloseBid = new UserBid();
                    tpCloseBid.setList_game(gameClose);
                    tpCloseBid.setDp_id(sv_emp_id);
                    tpCloseBid.setApp("onlinematka");
                    tpCloseBid.setGame_name("PANA DIFFRENCE-TP");
                    tpCloseBid.setTotal(String.valueOf(totalOpenAmount));
                    tpCloseBid.setBazar_name(sv_bazar_name);
                    tpCloseBid.setDate(selectedDate);
                    tpCloseBid.setGame_type("Close");
                }
            }
        }

        // Only the first non-null bid, in the order SP open, SP close, DP open, DP close, TP open,
        // TP close, is posted here; its flag is set so submitBid's chain skips it. For example,
        // with only SP open and TP close built, SP open is posted first and TP close is posted
        // after a 200 reply.
        if (spOpenBid != null) {
            spOpenSent = true;
            loadingDialog.dialog.show();
            submitBid(spOpenBid, view);
        } else if (spCloseBid != null) {
            spCloseSent = true;
            loadingDialog.dialog.show();
            submitBid(spCloseBid, view);
        } else if (dpOpenBid != null) {
            dpOpenSent = true;
            loadingDialog.dialog.show();
            submitBid(dpOpenBid, view);
        } else if (dpCloseBid != null) {
            dpCloseSent = true;
            loadingDialog.dialog.show();
            submitBid(dpCloseBid, view);
        } else if (tpOpenBid != null) {
            tpOpenSent = true;
            loadingDialog.dialog.show();
            submitBid(tpOpenBid, view);
        } else if (tpCloseBid != null) {
            tpCloseSent = true;
            loadingDialog.dialog.show();
            submitBid(tpCloseBid, view);
        }
    }

    public String getBetAmount() {
        return AppUtils.textOf(amountEdit);
    }

    /**
     * Open wins if both radios are somehow checked. Null means neither is checked, which every
     * validation treats as a missing session.
     */
    public final String getGameType3() {
        if (openRadio.isChecked())
            return "Open";
        if (closeRadio.isChecked())
            return "Close";
        return null;
    }

    /**
     * Posts one bid. On a successful response with a body, the next unsent bid is posted in the
     * same fixed order. A reply whose code is not "200" stops the chain and is handed to
     * onBetResult; otherwise the last response's body is handed to onBetResult.
     */
    public final void submitBid(UserBid bid, View view) {
        try {
            apiService.placeBid(bid)
                    .D(new d_2<String>() {
                        @Override
                        public void b(ha.b<String> apiCall, n_2<String> response) {
                            if (response.b()) {
                                Object object = response.b;

                                if (object != null) {
                                    try {
                                        Object result = response.b;
                                        // A reply whose JSON Code is not "200" goes straight to
                                        // onBetResult, and the bids after it are never posted.
                                        // Earlier bids in the chain have already been posted by
                                        // then.
                                        if (!new JSONObject((String) result).optString("Code").equals("200")) {
                                            onBetResult(ActivityRegularPannaDifference.this, (String) result);
                                            return;
                                        }

                                        // Send the next bid not yet sent; after the last one, handle the result
                                        UserBid nextBid = null;
                                        // The same fixed order as in place_bet_triple. The first
                                        // bid that exists and has not been sent is chosen and
                                        // marked sent before posting, so each bid is posted at
                                        // most once per submission.
                                        if (spOpenBid != null && !spOpenSent) {
                                            nextBid = spOpenBid;
                                            spOpenSent = true;
                                        } else if (spCloseBid != null && !spCloseSent) {
                                            nextBid = spCloseBid;
                                            spCloseSent = true;
                                        } else if (dpOpenBid != null && !dpOpenSent) {
                                            nextBid = dpOpenBid;
                                            dpOpenSent = true;
                                        } else if (dpCloseBid != null && !dpCloseSent) {
                                            nextBid = dpCloseBid;
                                            dpCloseSent = true;
                                        } else if (tpOpenBid != null && !tpOpenSent) {
                                            nextBid = tpOpenBid;
                                            tpOpenSent = true;
                                        } else if (tpCloseBid != null && !tpCloseSent) {
                                            nextBid = tpCloseBid;
                                            tpCloseSent = true;
                                        }

                                        if (nextBid != null) {
                                            submitBid(nextBid, view);
                                        } else {
                                            // Only the reply to the last bid in the chain reaches
                                            // onBetResult. The loading dialog stays open until
                                            // then, because no branch above dismisses it.
                                            onBetResult(ActivityRegularPannaDifference.this, (String) result);
                                        }
                                    } catch (Exception e) {
                                        // A body that is not valid JSON ends up here: the chain
                                        // stops and the dialog is closed without a message.
                                        e.printStackTrace();
                                        loadingDialog.dismiss();
                                    }

                                } else {
                                    loadingDialog.dismiss();
                                    JSONObject jsonObject = null;
                                    try {
                                        if (response.c != null)
                                            jsonObject = new JSONObject(response.c.z());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        if (jsonObject != null)
                                        Toast.makeText(ActivityRegularPannaDifference.this, jsonObject.getString("message"),
                                                Toast.LENGTH_LONG)
                                                .show();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                loadingDialog.dismiss();
                                try {
                                    loadingDialog.dismiss();
                                    // Unlike the branch above, this path does not null-check
                                    // response.c; any exception, including a non-JSON body, is
                                    // only logged after the dialog has been closed.
                                    JSONObject jsonObject = new JSONObject(response.c.z());
                                    Toast.makeText(ActivityRegularPannaDifference.this, jsonObject.getString("message"),
                                                    Toast.LENGTH_LONG)
                                            .show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // A network failure stops the chain. The loading dialog is closed and the
                        // error is shown.
                        @Override
                        public void a(ha.b<String> apiCall, Throwable e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            Toast.makeText(ActivityRegularPannaDifference.this, "" + e.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles a refused reply or the reply to the last bid in the chain. On code "200" a thank-you
     * dialog is shown; otherwise the amount is cleared and the server message shown, while the
     * added pannas are kept.
     */
    public static void onBetResult(ActivityRegularPannaDifference _this, String response) {
        try {
            JSONObject resp = new JSONObject(response);
            if (resp.optString("Code").equals("200")) {
                // On success, showThankYou closes the loading dialog and shows the server message;
                // the form is only cleared when its OK button is pressed.
                _this.showThankYou(resp.optString("message"));
            }  else{
                _this.loadingDialog.dismiss();
                _this.games.clear();
                // Only the amount is cleared, so the user can enter a new amount and submit again
                // with the same pannas. The bid lists are rebuilt on the next submission.
                _this.amountEdit.setText("");
                Toast.makeText(_this, resp.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            _this.loadingDialog.dismiss();
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the OK button, which reloads the
     * wallet, clears the form and closes the dialog.
     */
    public final void showThankYou(String message) {
        loadingDialog.dismiss();

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(com.pritador.game.six.R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a builder = new u.e_2.a(this);


        builder.b(dialogView);
        u.e_2 dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);

        TextView txtMessage = dialogView.findViewById(com.pritador.game.six.R.id.txt_message);
        TextView okButton = dialogView.findViewById(com.pritador.game.six.R.id.buttonOk);

        txtMessage.setText(message);

        okButton.setOnClickListener(v -> {
            // The wallet is fetched again so the label shows the balance after the bids.
            update(null);
            clear_triple(null);
            dialog.dismiss();
        });
    }

    /**
     * With null digits, only the total and bid count are recomputed from pannas. With digits, a
     * panna built from digits, amount and session is removed from each kind list that contains an
     * equal one, and chosenPannas is replaced by the given list.
     */
    public void updatePannaTotals(ArrayList<RegularChoicePanna> pannas, String digits, String bidAmount, String gameType) {

        if (digits != null) {
            RegularChoicePanna newPN = new RegularChoicePanna();
            newPN.setPanna(digits);
            newPN.setMoney(bidAmount);
            newPN.setGameType(gameType);

            // Removal depends on RegularChoicePanna's equals, so it succeeds only if the given
            // digits, amount and session match how the stored panna compares.
            if (spPannas.contains(newPN))
                spPannas.remove(newPN);
            if (dpPannas.contains(newPN))
                dpPannas.remove(newPN);
            if (tpPannas.contains(newPN))
                tpPannas.remove(newPN);

            chosenPannas.clear();
            chosenPannas.addAll(pannas);

        }


        // The total is an integer running sum built by AppUtils.addMoney from each panna's money;
        // an empty list shows 0 and 0.
        int totalAmount = 0;

        for (int i = 0; i < pannas.size(); i++) {
            totalAmount = AppUtils.addMoney(pannas.get(i), totalAmount);
        }

        totalText.setText(String.valueOf(totalAmount));
        bidsText.setText(String.valueOf(pannas.size()));
    }

    public void back(View view) {
        finish();
    }

    /**
     * Clears the inputs, all four panna lists and the adapter's items, but keeps the adapter
     * itself, so the next lookup appends to the same list view.
     */
    public void clear_triple(View view) {
        digitsEdit.setText("");
        amountEdit.setText("");

        chosenPannas.clear();
        spPannas.clear();
        dpPannas.clear();
        tpPannas.clear();

        if (pannaAdapter != null) {
            pannaAdapter.clearItems();
        }

        totalText.setText("0");
        bidsText.setText("0");
    }

    /**
     * Reloads the balance for the stored employee id; when no id is stored, loadWallet does
     * nothing.
     */
    public void update(View view) {
        loadWallet(((r1.a) AppHelper.getPreferences(this)).getString("sp_emp_id",null));
    }
}
