/*
 * Runs a betting screen where the user picks a date and an Open or Close session, enters digits
 * and an amount, and builds up a list of pannas that are later placed as bids. On start it builds
 * a Retrofit service, then requests the wallet balance and the available dates. Static handlers
 * that receive the activity parse the replies and write into its fields. Each add fetches pannas
 * for the entered digits and sorts the new ones into three lists named SP, DP and TP, while
 * selectedPannas drives the shown total and bid count. Placing bets turns those lists into up to
 * six UserBid objects, which submitBid sends one after another, each successful reply triggering
 * the next.
 */
package com.pritador.project.om;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.RegularChoicePanna;
import com.pritador.project.om.pojo.UserBid;

import a8.FieldNamingPolicy;
import a8.Gson;
import a8.LongSerializationPolicy;

import ia.GsonConverterFactory;

import c8.Excluder;

import s8.AppHelper;

import aa.HttpLoggingInterceptor;

import m9.OkHttpClient;

import prefs.PrefsStore;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import ha.Retrofit;

import ja.ScalarsConverterFactory;

import ui.ChoicePannaAdapter;
import h8.DatesCallback;
import h8.LoadingDialog;
import h8.PannaCallback;
import h8.WalletCallback;

import util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRegularTwoDigitPanel extends AppCompatActivity {
    /**
     * One flag per possible bid. Each flag is set just before its bid is sent, so the reply
     * handler in submitBid can find the next unsent bid. place_bet_triple resets all six to false
     * before building a new set.
     */
    public boolean spOpenSent, spCloseSent, dpOpenSent, dpCloseSent, tpOpenSent, tpCloseSent;
    /**
     * Up to six bids, one for each list (SP, DP, TP) and session. A null means that combination
     * has nothing to send. place_bet_triple nulls all six first, so no bid from an earlier attempt
     * is sent again.
     */
    public UserBid spOpenBid, spCloseBid, dpOpenBid, dpCloseBid, tpOpenBid, tpCloseBid;

    public ApiService apiService;
    public LoadingDialog progressDialog;
    public EditText amountEditText, digitsEditText;
    public TextView totalText, bidsText;
    /**
     * Null until the first non-empty panna reply creates it, then kept for the life of the screen;
     * clear_triple checks for null before clearing it.
     */
    public ChoicePannaAdapter bidAdapter;
    public RecyclerView bidRecyclerView;
    public String bazarName;
    public TextView walletText, gameAppText;
    public Spinner citySpinner;
    public RadioButton openRadioButton, closeRadioButton;
    public ArrayAdapter<String> dropDownAdapter;
    public ArrayList<Game> games = AppUtils.newList();
    /**
     * Dates with their two session fields. onDatesResponse fills this list, and the spinner
     * listener reads it to enable or disable the Open and Close buttons.
     */
    public ArrayList<DatesResponse> dates = new ArrayList<>();
    /**
     * Every panna added on this screen, across all three lists, in the order it was added. Its
     * size and money make up the shown bid count and total.
     */
    public ArrayList<RegularChoicePanna> selectedPannas = new ArrayList<>();
    /**
     * Pannas from the SP array of the panna reply, kept free of duplicates by contains checks.
     * These lists, not selectedPannas, are what place_bet_triple turns into bids.
     */
    public ArrayList<RegularChoicePanna> spPannas = new ArrayList<>();
    public ArrayList<RegularChoicePanna> dpPannas = new ArrayList<>();
    public ArrayList<RegularChoicePanna> tpPannas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_two_digit_panel);

        getSupportActionBar().hide();
        progressDialog = new LoadingDialog(ActivityRegularTwoDigitPanel.this);
        amountEditText = findViewById(R.id.amountEditText);
        digitsEditText = findViewById(R.id.edtSPMotor);
        totalText = findViewById(R.id.txt_total);
        bidsText = findViewById(R.id.txt_bids);
        bidRecyclerView = findViewById(R.id.rvTwoDigitPanel);
        // The stored user id is read once here for the first wallet fetch; update reads it again
        // from preferences on each call.
        String spId = ((PrefsStore) AppHelper.getPrefs(ActivityRegularTwoDigitPanel.this)).getString("sp_emp_id", null);
        // The "bid" extra holds the bazar name. It is shown in the header, sent with the dates
        // request and copied into every bid.
        bazarName = getIntent().getStringExtra("bid");
        String openTime = getIntent().getStringExtra("open");
        String closeTime = getIntent().getStringExtra("close");
        String gameName = getIntent().getStringExtra("name");
        RadioGroup radioGroup15 = findViewById(R.id.radio_group_r_triple);
        openRadioButton = findViewById(R.id.open_rd_triple);
        closeRadioButton = findViewById(R.id.close_rd_triple);
        TextView txtZero15 = findViewById(R.id.zero_tv_triple);
        TextView txtOne15 = findViewById(R.id.one_tv_triple);
        CoordinatorLayout coordinatorLayout15 = findViewById(R.id.coordinate_l_triple);
        TextView txtTwo15 = findViewById(R.id.two_tv_triple);
        TextView txtThree15 = findViewById(R.id.three_tv_triple);
        TextView txtFour15 = findViewById(R.id.four_tv_triple);
        TextView txtFive15 = findViewById(R.id.five_tv_triple);
        TextView txtSix15 = findViewById(R.id.six_tv_triple);
        TextView txtSeven15 = findViewById(R.id.seven_tv_triple);
        TextView txtEight15 = findViewById(R.id.eight_tv_triple);
        TextView txtNine15 = findViewById(R.id.nine_tv_triple);
        gameAppText = findViewById(R.id.text_v_game_app_triple);
        gameAppText.setText(bazarName);
        citySpinner = findViewById(R.id.city_spinner_architech_triple);
        walletText = findViewById(R.id.text_v_wallet_triple);

        // The HTTP client logs at BODY level. AppUtils helpers combine this Gson instance, a
        // scalars converter and the client into the ApiService used by every request on this
        // screen.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = AppUtils.newLoggingClientBuilder(loggingInterceptor, HttpLoggingInterceptor.Level.BODY, loggingInterceptor);
        OkHttpClient httpClient = new OkHttpClient(clientBuilder);
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList typeAdapterFactories = AppUtils.combineLists(new ArrayList<>(), new ArrayList<>());
        Gson gson = new Gson(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, typeAdapterFactories);
        Retrofit.Builder retrofitBuilder = AppUtils.newRetrofitBuilder("https://server.example/");
        ScalarsConverterFactory scalarsFactory = new ScalarsConverterFactory();
        GsonConverterFactory gsonFactory = AppUtils.addConverterFactories(retrofitBuilder.converterFactories, scalarsFactory, gson);
        apiService = (ApiService) AppUtils.createService(retrofitBuilder.converterFactories, gsonFactory, retrofitBuilder, httpClient, ApiService.class);

        // Both startup requests run asynchronously. The spinner has no entries until
        // onDatesResponse fills dates and calls populateDates.
        fetchWallet(spId);

        try {
            apiService.getDates(bazarName).enqueue(new DatesCallback(ActivityRegularTwoDigitPanel.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedDate = parent.getItemAtPosition(position).toString();
                // Each entry whose date text equals the chosen item is applied, so with duplicate
                // dates the last match decides the buttons. The literal "NULL" in a session field
                // closes that session: the button gets the error colour and is disabled and
                // unchecked, so getGameType5 cannot return it. For example, an entry with
                // game_type1 "NULL" and any other game_type2 leaves only Close selectable.
                for (DatesResponse availableDate : dates) {
                    if (availableDate.getDate1().equals(selectedDate)) {
                        if (availableDate.getGameType1().equals("NULL")) {
                            openRadioButton.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadioButton.setEnabled(false);
                            openRadioButton.setChecked(false);
                        } else {
                            openRadioButton.setTextColor(getResources().getColor(R.color.green));
                            openRadioButton.setEnabled(true);
                        }
                        if (availableDate.getGameType2().equals("NULL")) {
                            closeRadioButton.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadioButton.setEnabled(false);
                            closeRadioButton.setChecked(false);
                        } else {
                            closeRadioButton.setTextColor(getResources().getColor(R.color.green));
                            closeRadioButton.setEnabled(true);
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
     * Returns the current field text through AppUtils.textOf. onPannaResponse reads it when the
     * reply arrives, not when the add was requested.
     */
    public String getAmount() {
        return AppUtils.textOf(amountEditText);
    }

    public String getBidDigits() {
        return AppUtils.textOf(digitsEditText);
    }

    /**
     * Takes a View so it can serve as a click handler; showThankYou calls it with null to refresh
     * the balance after a successful bet. The user id is read from preferences on each call.
     */
    public void update(View view) {
        fetchWallet(((PrefsStore) AppHelper.getPrefs(ActivityRegularTwoDigitPanel.this)).getString("sp_emp_id", null));
    }

    public void back(View view) {
        finish();
    }

    /**
     * Resets both inputs, every panna list and both counters to "0". The adapter object is kept,
     * so the next add appends to its items instead of creating a new adapter.
     */
    public void clear_triple(View view) {
        digitsEditText.setText("");
        amountEditText.setText("");
        selectedPannas.clear();
        spPannas.clear();
        dpPannas.clear();
        tpPannas.clear();
        if (bidAdapter != null) {
            bidAdapter.clear();
        }
        totalText.setText("0");
        bidsText.setText("0");
    }

    /**
     * Does nothing when the id is empty. Otherwise it shows the loading dialog and queues the
     * wallet request. An exception from building or queueing the call is only printed.
     */
    public final void fetchWallet(String spId) {
        if (AppHelper.isNotEmpty(spId)) {
            try {
                progressDialog.dialog.show();
                try {
                    apiService.getWallet(spId).enqueue(new WalletCallback(ActivityRegularTwoDigitPanel.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On a Code of "200", the data string goes to showWallet. Anything else shows the message as a
     * toast; this includes a missing Code, which optString turns into an empty string. Malformed
     * JSON is only printed.
     */
    public static void onWalletResponse(ActivityRegularTwoDigitPanel panel, String walletJson) {
        try {
            JSONObject walletObject = new JSONObject(walletJson);
            if (walletObject.optString("Code").equals("200")) {
                panel.showWallet(walletObject.optString("data"));
            } else {
                Toast.makeText(panel, "" + walletObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On Code "200", each element of data becomes a DatesResponse appended to panel.dates, and the
     * spinner is then rebuilt from the whole list. getString throws on a missing date or game_type
     * field. That ends parsing at that element, skips populateDates and leaves the earlier
     * elements in dates.
     */
    public static void onDatesResponse(ActivityRegularTwoDigitPanel panel, String datesJson) {
        try {
            JSONObject datesObject = new JSONObject(datesJson);
            if (datesObject.optString("Code").equals("200")) {
                JSONArray datesArray = datesObject.getJSONArray("data");
                for (int i = 0; i < datesArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject dateObject = datesArray.getJSONObject(i);
                    datesResponse.setDate1(dateObject.getString("date"));
                    datesResponse.setGameType1(dateObject.getString("game_type1"));
                    datesResponse.setGameType2(dateObject.getString("game_type2"));
                    panel.dates.add(datesResponse);
                }
                panel.populateDates(panel.dates);
            } else {
                Toast.makeText(panel, "" + datesObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with a refused reply or the reply to the last bid in the chain. On success a
     * thank-you dialog is shown. On failure the amount field is cleared but the panna lists are
     * kept.
     */
    public static void onBetResponse(ActivityRegularTwoDigitPanel panel, String betJson) {
        try {
            JSONObject betObject = new JSONObject(betJson);
            if (betObject.optString("Code").equals("200")) {
                panel.showThankYou(betObject.optString("message"));
            } else {
                // The loading dialog opened by place_bet_triple is closed here, because submitBid
                // returns right after handing a refused reply over. The games list is also
                // emptied.
                panel.progressDialog.dismiss();
                panel.games.clear();
                panel.amountEditText.setText("");
                Toast.makeText(panel, betObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // An unparseable reply still closes the dialog, so the screen is not left blocked.
            e.printStackTrace();
            panel.progressDialog.dismiss();
        }
    }

    /**
     * Shows the balance as given, even when it is empty. A non-empty value is also stored under
     * "sp_wallet" through AppUtils.saveString. place_bet_triple later reads this shown text back
     * for its balance check.
     */
    public final void showWallet(String walletAmount) {
        walletText.setText(walletAmount);
        if (AppHelper.isNotEmpty(walletAmount)) {
            PrefsStore.PrefsEditor walletEditor = (PrefsStore.PrefsEditor) ((PrefsStore) AppHelper.getPrefs(ActivityRegularTwoDigitPanel.this)).edit();
            AppUtils.saveString(walletEditor, "sp_wallet", walletAmount);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the loading dialog and shows a dialog with the server message. Its OK button
     * refreshes the wallet, then empties the form and all lists through clear_triple, then closes
     * the dialog, so the next bets start from empty lists.
     */
    public final void showThankYou(String message) {
        progressDialog.dismiss();
        final AlertDialog dialog;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        // With cancelable off, a back press or an outside touch does not close the dialog; only
        // the OK button does.
        dialog.setCancelable(false);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        TextView btnOk = dialogView.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(null);
                clear_triple(null);
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the spinner items from each date's text, in list order. An empty list only shows a
     * toast and leaves any earlier adapter in place.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        ArrayList<String> dateList = new ArrayList<>();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                dateList.add(dates.get(i).getDate1());
            }
            dropDownAdapter = new ArrayAdapter<>(ActivityRegularTwoDigitPanel.this, R.layout.simple_spinner_dropdown_item, dateList);
            dropDownAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            citySpinner.setAdapter(dropDownAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a RegularChoicePanna from each string in the SP, DP and TP arrays of data, stamped
     * with the current amount and session. A missing data object throws, and the exception is only
     * printed.
     */
    public static void onPannaResponse(ActivityRegularTwoDigitPanel panel, String pannaJson) {
        try {
            ArrayList<RegularChoicePanna> choicePannas = new ArrayList<>();
            JSONObject pannaObject = new JSONObject(pannaJson);
            JSONObject dataObject = pannaObject.getJSONObject("data");
            // optJSONArray yields null for a missing or non-array key, so an absent group is
            // skipped instead of failing the whole reply.
            JSONArray spArray = dataObject.optJSONArray("SP");
            JSONArray dpArray = dataObject.optJSONArray("DP");
            JSONArray tpArray = dataObject.optJSONArray("TP");
            if (spArray != null) {
                for (int i = 0; i < spArray.length(); i++) {
                    RegularChoicePanna choicePanna = new RegularChoicePanna();
                    choicePanna.setPanna(spArray.getString(i));
                    choicePanna.setMoney(panel.getAmount());
                    choicePanna.setGameType(panel.getGameType5());
                    // Duplicates are judged by the equality of RegularChoicePanna, and only within
                    // the same list. Adding the panna to the list at once also skips a repeat
                    // later in this same array.
                    if (!panel.spPannas.contains(choicePanna)) {
                        choicePannas.add(choicePanna);
                        panel.spPannas.add(choicePanna);
                    }
                }
            }
            if (dpArray != null) {
                for (int i = 0; i < dpArray.length(); i++) {
                    RegularChoicePanna choicePanna = new RegularChoicePanna();
                    choicePanna.setPanna(dpArray.getString(i));
                    choicePanna.setMoney(panel.getAmount());
                    choicePanna.setGameType(panel.getGameType5());
                    if (!panel.dpPannas.contains(choicePanna)) {
                        choicePannas.add(choicePanna);
                        panel.dpPannas.add(choicePanna);
                    }
                }
            }
            if (tpArray != null) {
                for (int i = 0; i < tpArray.length(); i++) {
                    RegularChoicePanna choicePanna = new RegularChoicePanna();
                    choicePanna.setPanna(tpArray.getString(i));
                    choicePanna.setMoney(panel.getAmount());
                    choicePanna.setGameType(panel.getGameType5());
                    if (!panel.tpPannas.contains(choicePanna)) {
                        choicePannas.add(choicePanna);
                        panel.tpPannas.add(choicePanna);
                    }
                }
            }
            // An empty result covers both a reply with no pannas and one whose pannas are all
            // already listed, for example the same digits added twice.
            if (choicePannas.isEmpty()) {
                Toast.makeText(panel, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            } else {
                panel.selectedPannas.addAll(choicePannas);
                // The first non-empty reply creates the adapter around this reply's list and
                // attaches it with a vertical layout. Later replies append to the adapter's items
                // and refresh it.
                if (panel.bidAdapter == null) {
                    panel.bidAdapter = new ChoicePannaAdapter(panel, choicePannas);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(
                            panel,
                            LinearLayoutManager.VERTICAL,
                            false
                    );
                    panel.bidRecyclerView.setLayoutManager(layoutManager);
                    panel.bidRecyclerView.setAdapter(panel.bidAdapter);
                } else {
                    panel.bidAdapter.items.addAll(choicePannas);
                    panel.bidAdapter.notifyDataSetChanged();
                }
                // With a null second argument, updateTotals only recounts, here over every panna
                // added so far. For example, a first add of 3 pannas and a second add of 2 show 5
                // bids.
                panel.updateTotals(panel.selectedPannas, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the session from the radio buttons. Open wins if both are checked, and null means
     * neither is. The value is copied into each panna when it is created, so one list can hold
     * pannas from both sessions.
     */
    public final String getGameType5() {
        if (openRadioButton.isChecked()) {
            return "Open";
        }
        if (closeRadioButton.isChecked()) {
            return "Close";
        }
        return null;
    }

    /**
     * Checks run in order and stop at the first failure: a session is chosen, the digits have at
     * least two characters, then AppHelper.isValidAmount accepts the amount. Only then is the
     * loading dialog shown and the panna request queued with the digits. If queueing throws, the
     * dialog is dismissed again.
     */
    public void getTwoDigitPanelValidation(View view) {
        String errorMessage;
        if (getGameType5() == null) {
            errorMessage = "Please Select Open Or Close!";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else if (getBidDigits().length() < 2) {
            errorMessage = "Please Enter Bid Digits!!!";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            if (AppHelper.isValidAmount(getAmount())) {
                try {
                    progressDialog.dialog.show();
                    try {
                        apiService.getPannas(getBidDigits()).enqueue(new PannaCallback(ActivityRegularTwoDigitPanel.this));
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                }
            } else {
                errorMessage = "Bet amount should greater or equal to 5!";
                Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * With a non-null second argument, builds a panna from that value as panna text, the money,
     * and the last argument as game type. It removes one equal item from each of the three lists
     * and replaces selectedPannas with the given list. In every case the shown count is the list
     * size, and the total is the list folded through AppUtils.addMoney starting from 0; for
     * example, a list of four pannas shows 4 bids.
     */
    public void updateTotals(ArrayList<RegularChoicePanna> panna, String gameType, String money, String odd) {
        if (gameType != null) {
            RegularChoicePanna choicePanna = new RegularChoicePanna();
            choicePanna.setPanna(gameType);
            choicePanna.setMoney(money);
            choicePanna.setGameType(odd);
            if (spPannas.contains(choicePanna)) {
                spPannas.remove(choicePanna);
            }
            if (dpPannas.contains(choicePanna)) {
                dpPannas.remove(choicePanna);
            }
            if (tpPannas.contains(choicePanna)) {
                tpPannas.remove(choicePanna);
            }
            selectedPannas.clear();
            selectedPannas.addAll(panna);
        }
        int total = 0;
        int bids = panna.size();
        for (int i = 0; i < panna.size(); i++) {
            RegularChoicePanna choicePanna = panna.get(i);
            total = AppUtils.addMoney(choicePanna, total);
        }
        totalText.setText(String.valueOf(total));
        bidsText.setText(String.valueOf(bids));
    }

    /**
     * Validates the form, then turns the three panna lists into bids. Within each list, pannas
     * whose game type is "Open" go to an Open bid and all others to a Close bid, each bid with its
     * own total. Only the first existing bid is sent here; submitBid sends the rest in the fixed
     * order SP Open, SP Close, DP Open, DP Close, TP Open, TP Close.
     */
    public void place_bet_triple(View view) {
        String errorMessage = "";
        // Because the reset comes before validation, a failed check leaves all six bids null, and
        // the send step at the end does nothing.
        spOpenBid = spCloseBid = dpOpenBid = dpCloseBid = tpOpenBid = tpCloseBid = null;
        spOpenSent = spCloseSent = dpOpenSent = dpCloseSent = tpOpenSent = tpCloseSent = false;
        // Wallet and total are read back from the shown text. The check therefore uses the last
        // balance displayed and the total from the last updateTotals call.
        Double wallet = AppUtils.doubleOf(walletText);
        Double total = AppUtils.doubleOf(totalText);
        if (getGameType5() == null) {
            errorMessage = "Please Select Open Or Close!";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else if (getBidDigits().length() < 2) {
            errorMessage = "Please Enter Bid Digits!!!";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else if (getAmount().equals("")) {
            errorMessage = "Please Enter Amount !";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else if (!AppHelper.isValidAmount(getAmount())) {
            errorMessage = "Bet amount should greater or equal to 5!";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else if (selectedPannas.isEmpty()) {
            errorMessage = "Please add Panna with + Add More button";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else if (total > wallet) {
            errorMessage = "You don't have sufficient wallet amount Please Deposite your account !";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else if (citySpinner.getSelectedItem() == null) {
            errorMessage = "Date Not Found!";
            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            // The selected spinner text becomes the date of every bid, and the stored user id and
            // the bazar name are copied into each bid.
            String dates = citySpinner.getSelectedItem().toString();
            String userId = ((PrefsStore) AppHelper.getPrefs(ActivityRegularTwoDigitPanel.this)).getString("sp_emp_id", null);
            String bazar = bazarName;
            if (!spPannas.isEmpty()) {
                int openTotal = 0;
                int closeTotal = 0;
                ArrayList<Game> openGames = new ArrayList<>();
                ArrayList<Game> closeGames = new ArrayList<>();
                // Each panna becomes a Game wrapping a DataF that holds its panna text and money,
                // placed in the open or close list by its game type.
                for (int i = 0; i < spPannas.size(); i++) {
                    RegularChoicePanna choicePanna = spPannas.get(i);
                    Game game = new Game();
                    DataF dataF = new DataF();
                    dataF.setGame(choicePanna.getPanna());
                    dataF.setMoney(choicePanna.getMoney());
                    game.setDataF(dataF);
                    if (choicePanna.getGameType().equals("Open")) {
                        openGames.add(game);
                    } else {
                        closeGames.add(game);
                    }
                }
                // A second pass sums money per session through AppUtils.addMoney; these sums
                // become the bid totals.
                for (int i = 0; i < spPannas.size(); i++) {
                    if (spPannas.get(i).getGameType().equals("Open")) {
                        openTotal = AppUtils.addMoney(spPannas.get(i), openTotal);
                    } else {
                        closeTotal = AppUtils.addMoney(spPannas.get(i), closeTotal);
                    }
                }
                // A bid is created only for a session that has at least one panna, so a list with
                // only Open pannas leaves spCloseBid null.
                if (!openGames.isEmpty()) {
                    spOpenBid = new UserBid();
                    spOpenBid.setList_game(openGames);
                    spOpenBid.setDp_id(userId);
                    spOpenBid.setApp("onlinematka");
                    spOpenBid.setGame_name("TWO DIGIT PANEL-SP");
                    spOpenBid.setTotal(String.valueOf(openTotal));
                    spOpenBid.setBazar_name(bazar);
                    spOpenBid.setDate(dates);
                    spOpenBid.setGame_type("Open");
                }
                if (!closeGames.isEmpty()) {
                    spCloseBid = new UserBid();
                    spCloseBid.setList_game(closeGames);
                    spCloseBid.setDp_id(userId);
                    spCloseBid.setApp("onlinematka");
                    spCloseBid.setGame_name("TWO DIGIT PANEL-SP");
                    spCloseBid.setTotal(String.valueOf(closeTotal));
                    spCloseBid.setBazar_name(bazar);
                    spCloseBid.setDate(dates);
                    spCloseBid.setGame_type("Close");
                }
            }
            // Same split and per-session totals as the SP block, applied to the DP list with its
            // own game name.
            if (!dpPannas.isEmpty()) {
                int openTotal = 0;
                int closeTotal = 0;
                ArrayList<Game> openGames = new ArrayList<>();
                ArrayList<Game> closeGames = new ArrayList<>();
                for (int i = 0; i < dpPannas.size(); i++) {
                    RegularChoicePanna choicePanna = dpPannas.get(i);
                    Game game = new Game();
                    DataF dataF = new DataF();
                    dataF.setGame(choicePanna.getPanna());
                    dataF.setMoney(choicePanna.getMoney());
                    game.setDataF(dataF);
                    if (choicePanna.getGameType().equals("Open")) {
                        openGames.add(game);
                    } else {
                        closeGames.add(game);
                    }
                }
                for (int i = 0; i < dpPannas.size(); i++) {
                    if (dpPannas.get(i).getGameType().equals("Open")) {
                        openTotal = AppUtils.addMoney(dpPannas.get(i), openTotal);
                    } else {
                        closeTotal = AppUtils.addMoney(dpPannas.get(i), closeTotal);
                    }
                }
                if (!openGames.isEmpty()) {
                    dpOpenBid = new UserBid();
                    dpOpenBid.setList_game(openGames);
                    dpOpenBid.setDp_id(userId);
                    dpOpenBid.setApp("onlinematka");
                    dpOpenBid.setGame_name("TWO DIGIT PANEL-DP");
                    dpOpenBid.setTotal(String.valueOf(openTotal));
                    dpOpenBid.setBazar_name(bazar);
                    dpOpenBid.setDate(dates);
                    dpOpenBid.setGame_type("Open");
                }
                if (!closeGames.isEmpty()) {
                    dpCloseBid = new UserBid();
                    dpCloseBid.setList_game(closeGames);
                    dpCloseBid.setDp_id(userId);
                    dpCloseBid.setApp("onlinematka");
                    dpCloseBid.setGame_name("TWO DIGIT PANEL-DP");
                    dpCloseBid.setTotal(String.valueOf(closeTotal));
                    dpCloseBid.setBazar_name(bazar);
                    dpCloseBid.setDate(dates);
                    dpCloseBid.setGame_type("Close");
                }
            }
            // Same split and per-session totals as the SP block, applied to the TP list through an
            // intermediate variable.
            if (!tpPannas.isEmpty()) {
                int endTotal1;
                int openTotal = 0;
                int closeTotal = 0;
                ArrayList<Game> openGames = new ArrayList<>();
                ArrayList<Game> closeGames = new ArrayList<>();
                for (int i = 0; i < tpPannas.size(); i++) {
                    RegularChoicePanna choicePanna = tpPannas.get(i);
                    Game game = new Game();
                    DataF dataF = new DataF();
                    dataF.setGame(choicePanna.getPanna());
                    dataF.setMoney(choicePanna.getMoney());
                    game.setDataF(dataF);
                    if (choicePanna.getGameType().equals("Open")) {
                        openGames.add(game);
                    } else {
                        closeGames.add(game);
                    }
                }
                for (int i = 0; i < tpPannas.size(); i++) {
                    if (tpPannas.get(i).getGameType().equals("Open")) {
                        endTotal1 = AppUtils.addMoney(tpPannas.get(i), openTotal);
                        openTotal = endTotal1;
                    } else {
                        endTotal1 = AppUtils.addMoney(tpPannas.get(i), closeTotal);
                        closeTotal = endTotal1;
                    }
                }
                if (!openGames.isEmpty()) {
                    tpOpenBid = new UserBid();
                    tpOpenBid.setList_game(openGames);
                    tpOpenBid.setDp_id(userId);
                    tpOpenBid.setApp("onlinematka");
                    tpOpenBid.setGame_name("TWO DIGIT PANEL-TP");
                    tpOpenBid.setTotal(String.valueOf(openTotal));
                    tpOpenBid.setBazar_name(bazar);
                    tpOpenBid.setDate(dates);
                    tpOpenBid.setGame_type("Open");
                }
                if (!closeGames.isEmpty()) {
                    tpCloseBid = new UserBid();
                    tpCloseBid.setList_game(closeGames);
                    tpCloseBid.setDp_id(userId);
                    tpCloseBid.setApp("onlinematka");
                    tpCloseBid.setGame_name("TWO DIGIT PANEL-TP");
                    tpCloseBid.setTotal(String.valueOf(closeTotal));
                    tpCloseBid.setBazar_name(bazar);
                    tpCloseBid.setDate(dates);
                    tpCloseBid.setGame_type("Close");
                }
            }
        }
        // Worked case: SP with two Open pannas and one Close panna, plus TP with one Open panna,
        // gives spOpenBid, spCloseBid and tpOpenBid. spOpenBid is sent here with its flag set.
        // Each successful reply sends the next bid, and the reply to tpOpenBid goes to
        // onBetResponse. The loading dialog opened here stays up across the whole chain.
        if (spOpenBid != null) {
            spOpenSent = true;
            progressDialog.dialog.show();
            submitBid(spOpenBid, view);
        } else if (spCloseBid != null) {
            spCloseSent = true;
            progressDialog.dialog.show();
            submitBid(spCloseBid, view);
        } else if (dpOpenBid != null) {
            dpOpenSent = true;
            progressDialog.dialog.show();
            submitBid(dpOpenBid, view);
        } else if (dpCloseBid != null) {
            dpCloseSent = true;
            progressDialog.dialog.show();
            submitBid(dpCloseBid, view);
        } else if (tpOpenBid != null) {
            tpOpenSent = true;
            progressDialog.dialog.show();
            submitBid(tpOpenBid, view);
        } else if (tpCloseBid != null) {
            tpCloseSent = true;
            progressDialog.dialog.show();
            submitBid(tpCloseBid, view);
        }
    }

    /**
     * Sends one bid. A non-2xx reply stops the chain and shows the server's message. A successful
     * reply whose code is not "200" stops the chain and goes to onBetResponse; otherwise it sends
     * the next pending bid, or after the last one passes the reply to onBetResponse.
     */
    public final void submitBid(UserBid bid, View view) {
        try {
            // Each call queues one request; its callback decides whether the chain continues.
            apiService.placeBid(bid).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The error body is parsed as JSON for its message. If it is not JSON, only
                    // the trace is printed and no toast appears.
                    if (!response.isSuccessful()) {
                        progressDialog.dismiss();
                        try {
                            progressDialog.dismiss();
                            JSONObject errorObject = new JSONObject(response.errorBody.string());
                            Toast.makeText(ActivityRegularTwoDigitPanel.this, errorObject.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    String responseBody = response.body;
                    if (responseBody != null) {
                        // Send the next bid that is still pending; after the last one, handle the reply.
                        try {
                            // A reply whose Code is not "200" is handed over at once. Bids later
                            // in the order are then never sent, although earlier ones in the chain
                            // were already accepted.
                            if (!new JSONObject(responseBody).optString("Code").equals("200")) {
                                onBetResponse(ActivityRegularTwoDigitPanel.this, responseBody);
                                return;
                            }
                            // Flags are checked in the same fixed order place_bet_triple uses.
                            // Setting a flag before its call keeps each bid from being sent twice.
                            if (spOpenBid != null && !spOpenSent) {
                                spOpenSent = true;
                                submitBid(spOpenBid, view);
                                return;
                            } else if (spCloseBid != null && !spCloseSent) {
                                spCloseSent = true;
                                submitBid(spCloseBid, view);
                                return;
                            } else if (dpOpenBid != null && !dpOpenSent) {
                                dpOpenSent = true;
                                submitBid(dpOpenBid, view);
                                return;
                            } else if (dpCloseBid != null && !dpCloseSent) {
                                dpCloseSent = true;
                                submitBid(dpCloseBid, view);
                                return;
                            } else if (tpOpenBid != null && !tpOpenSent) {
                                tpOpenSent = true;
                                submitBid(tpOpenBid, view);
                                return;
                            } else if (tpCloseBid != null && !tpCloseSent) {
                                tpCloseSent = true;
                                submitBid(tpCloseBid, view);
                                return;
                            } else {
                                onBetResponse(ActivityRegularTwoDigitPanel.this, responseBody);
                                return;
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            progressDialog.dismiss();
                            return;
                        }
                    }
                    // Reached when a successful reply has no body. The dialog is closed, and any
                    // message in the error body is shown. Each step is guarded, so a failure there
                    // is only printed.
                    progressDialog.dismiss();
                    JSONObject errorObject = null;
                    try {
                        errorObject = new JSONObject(response.errorBody.string());
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        Toast.makeText(ActivityRegularTwoDigitPanel.this, errorObject.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure closes the loading dialog and tells the user. The rest of
                    // the chain is not sent.
                    t.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(ActivityRegularTwoDigitPanel.this, "Something went wrong, please try again!", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
