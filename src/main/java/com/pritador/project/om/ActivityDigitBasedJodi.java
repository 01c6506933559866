/*
 * Lets a user build a list of jodi bids from a single left or right digit and an amount, then
 * submit them together. onCreate reads the stored employee id and builds the API client. It then
 * loads the draw dates for the game code passed in the intent, and the wallet balance. The add
 * action asks the server for the jodis that match the digit; handleDigitsResponse appends the new
 * ones to digitBids and the recycler, and updateTotals shows their count and sum. place_bet_jodi
 * turns digitBids into a UserBid and sends it; after success, the thank-you dialog's OK button
 * refreshes the wallet and empties the form.
 */
package com.pritador.project.om;

import a8.FieldNamingPolicy;
import a8.Gson;
import a8.LongSerializationPolicy;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c8.Excluder;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.DigitBasedJodi;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.BidCallback2;
import h8.GameNameCallback;
import h8.JodiAdapter;
import h8.LoadingDialog;
import h8.PlaceBidCallback;
import h8.WalletCallback;

import k8.ActivityHelper;

import aa.HttpLoggingInterceptor;

import ha.Retrofit;

import ia.GsonConverterFactory;

import ja.ScalarsConverterFactory;

import m2.AppUtils;

import m9.OkHttpClient;

import r1.PrefsStore;

import t8.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u.AlertDialog;
import u.AppCompatActivity;

public class ActivityDigitBasedJodi extends AppCompatActivity {
    public EditText leftDigitEdit, rightDigitEdit;
    public EditText amountEdit;
    public TextView totalView, walletView , gameTitleView;
    public Spinner dateSpinner;
    public JodiAdapter jodiAdapter;
    /**
     * Bids waiting to be submitted; the totals, the duplicate check and the submitted game list
     * are all built from this list.
     */
    public ArrayList<DigitBasedJodi> digitBids = new ArrayList<>();
    /**
     * Filled by handleDatesResponse, which only appends, so a repeated dates response adds its
     * dates after the existing ones.
     */
    public ArrayList<String> dateList = AppUtils.createStringList();
    public RecyclerView jodiRecycler;
    public ArrayAdapter dateAdapter;
    public String gameBid;
    public String gameName, empId;
    /**
     * In this class the list is only ever cleared, on a failed bid response.
     */
    public ArrayList<Game> gameList = new ArrayList<>();

    public LoadingDialog loadingDialog;
    public TextView totalAmountView;
    public TextView bidCountView;


    public ApiService apiService;


    /**
     * Starting value for the integer sums of bid amounts.
     */
    private static final int DEFAULT_VALUE = 0;

    // Fills the date spinner from the dates response
    public static void handleDatesResponse(ActivityDigitBasedJodi activity, String response) {
        // The body must be JSON whose "Code" equals the string "200" and whose "data" is an array
        // of objects each holding a "date"; any other code shows the server's message as a toast,
        // and a malformed body is only logged.
        try {
            JSONObject result = new JSONObject(response);
            if (result.optString("Code").equals("200")) {
                JSONArray array = result.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    DatesResponse model = new DatesResponse();
                    JSONObject object = array.getJSONObject(i);
                    String date = object.getString("date");
                    activity.dateList.add(date);
                }
                // A new adapter is built over the whole dateList each time, so the spinner always
                // shows every date collected so far.
                activity.dateAdapter = new ArrayAdapter(activity, R.layout.simple_spinner_dropdown_item, activity.dateList);
                activity.dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
                activity.dateSpinner.setAdapter(activity.dateAdapter);
            } else {
                Toast.makeText(activity, "" + result.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleWalletResponse(ActivityDigitBasedJodi activity, String response) {
        // On code "200" the "data" string goes to updateWallet, which shows it and stores it;
        // otherwise the server message is shown and the balance view keeps its old text.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("Code").equals("200")) {
                activity.updateWallet(jsonObject.optString("data"));
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleBidResponse(ActivityDigitBasedJodi activity, String response) {
        try {
            JSONObject root = new JSONObject(response);
            // On success showThankYou dismisses the loading dialog and shows the server message.
            if (root.optString("Code").equals("200")) {
                activity.showThankYou(root.optString("message"));
            } else {
                // On failure the amount field, gameList and totalView are reset, but digitBids and
                // the recycler keep their entries, so the same jodis can be submitted again.
                activity.loadingDialog.dismiss();
                activity.amountEdit.setText("");
                activity.gameList.clear();
                activity.totalView.setText("");

                Toast.makeText(activity, "" + root.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Adds the returned jodi digits that are not yet in the list
    public static void handleDigitsResponse(ActivityDigitBasedJodi activity, String response) {
        try {
            // Collects only jodis that digitBids does not already contain, as judged by
            // contains(). Each new one takes the amount field's value at the time the response
            // arrives. Example: data ["12","32"], amount "10", and digitBids already has an entry
            // equal to "12": only "32" with money "10" is added.
            ArrayList<DigitBasedJodi> bids = new ArrayList<>();

            JSONObject object = new JSONObject(response);
            JSONArray data = object.getJSONArray("data");

            for (int i = 0; i < data.length(); i++) {
                DigitBasedJodi bid = new DigitBasedJodi();
                bid.setJodi(data.getString(i));
                bid.setMoney(activity.getAmount());

                if (!activity.digitBids.contains(bid)) {
                    bids.add(bid);
                }
            }

            // An empty "data" array, or one whose jodis are all present already, leaves the list
            // and totals unchanged.
            if (bids.isEmpty()) {
                Toast.makeText(activity, "Please enter valid digits", Toast.LENGTH_SHORT).show();
                return;
            }

            // Add the new bids to the digitBids list
            activity.digitBids.addAll(bids);

            // The first batch creates the adapter and attaches a vertical layout manager; later
            // batches are appended to the adapter's items and announced through its observer.
            if (activity.jodiAdapter == null) {
                activity.jodiAdapter = new JodiAdapter(activity, bids);
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                activity.jodiRecycler.setLayoutManager(manager);
                activity.jodiRecycler.setAdapter(activity.jodiAdapter);
            } else {
                activity.jodiAdapter.items.addAll(bids);
                activity.jodiAdapter.notifyDataSetChanged();
            }

            // Totals are recomputed over the full digitBids list; passing a null jodi keeps
            // updateTotals from replacing the list.
            activity.updateTotals(activity.digitBids, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchWallet(String empId) {
        // Nothing is requested when empId is empty, for example when no id was stored; otherwise
        // the loading dialog is shown before the balance request is queued.
        if (s8.AppUtils.isNotEmpty(empId)) {
            loadingDialog.dialog.show();

            try {
                apiService.getWalletBalance(empId).enqueue(new WalletCallback(this));
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public final void placeBid(UserBid userBid) {
        try {
            loadingDialog.dialog.show();

            // The request runs asynchronously; its result reaches BidCallback2, which is bound to
            // this activity.
            apiService.placeBid(userBid).enqueue(new BidCallback2(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getDigitBasedJodiValidation(View view) {
        // A digit is required in one field, and the amount must pass isValidAmount before the
        // server is asked for matching jodis.
        if (getLeftDigit().isEmpty() && getRightDigit().isEmpty()) {
            Toast.makeText(this, "Please Enter Bid Digit!!!", Toast.LENGTH_SHORT).show();
        } else if (!s8.AppUtils.isValidAmount(getAmount())) {
            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
        } else {
            // The text watchers keep at most one field filled, so the filled side is the one sent.
            // Example: left "4", right "" gives lr "left" and digit "4"; left "", right "7" gives
            // "right" and "7".
            String lr = getLeftDigit().isEmpty() ? "right" : "left";
            String digit = getLeftDigit().isEmpty() ? getRightDigit() : getLeftDigit();


            try {
                // The loading dialog is shown before queueing and dismissed again if queueing
                // throws.
                loadingDialog.dialog.show();
                apiService.getJodiDigits(lr, digit).enqueue(new PlaceBidCallback(this));
            } catch (Exception e) {
                loadingDialog.dismiss();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_digit_based);
        getSupportActionBar().hide();
        PrefsStore prefs = (PrefsStore) s8.AppUtils.getPrefs(this);
        // Null when nothing is stored, in which case fetchWallet below sends no request.
        empId = prefs.getString("sp_emp_id", null);
        String empName = prefs.getString("sp_emp_name", null);

        loadingDialog = new LoadingDialog(this);

        leftDigitEdit = ((EditText) findViewById(R.id.edt_left_digit));
        rightDigitEdit = ((EditText) findViewById(R.id.edt_right_digit));
        amountEdit = (EditText) findViewById(R.id.amountEditText);
        totalAmountView = (TextView) findViewById(R.id.txt_total);
        jodiRecycler = (RecyclerView) findViewById(R.id.rvDigitBasedJodi);
        bidCountView = (TextView) findViewById(R.id.txt_bids);

        // Logs full request and response bodies at level BODY.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        OkHttpClient.Builder clientBuilderFactory = AppUtils.createClientBuilder(loggingInterceptor, HttpLoggingInterceptor.Level.BODY, loggingInterceptor);

        OkHttpClient httpClient = new OkHttpClient(clientBuilderFactory);

        Gson clientConfig = new Gson(
                Excluder.DEFAULT,
                FieldNamingPolicy.IDENTITY,
                new HashMap<>(),
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                LongSerializationPolicy.DEFAULT,
                AppUtils.createList(new ArrayList<>(), new ArrayList<>())
        );


        Retrofit.Builder baseUrlConfig = AppUtils.createBaseUrlConfig("https://backend.example/");

        ScalarsConverterFactory converterFactory = new ScalarsConverterFactory();
        GsonConverterFactory callAdapterFactory = AppUtils.createCallAdapter(baseUrlConfig.converterFactories, converterFactory, clientConfig);


        // apiService must exist before the getDates and fetchWallet calls below use it.
        apiService = (ApiService) AppUtils.createApiService(baseUrlConfig.converterFactories, callAdapterFactory, baseUrlConfig, httpClient, ApiService.class);

        gameTitleView = findViewById(R.id.text_v_game_app_jodi);
        RelativeLayout dateLayout = (RelativeLayout) findViewById(R.id.linear_one);
        dateSpinner = (Spinner) findViewById(R.id.date_architecture);
        walletView = (TextView) findViewById(R.id.text_v_wallet_jodi_game);
        LinearLayout containerLayout = (LinearLayout) findViewById(R.id.linear0);
        totalView = (TextView) findViewById(R.id.total_tv_jodi);
        TextView zeroButton = (TextView) findViewById(R.id.zero_button);

        Intent intent = getIntent();
        gameBid = intent.getStringExtra("bid");
        String open = intent.getStringExtra("open");
        String close = intent.getStringExtra("close");
        gameName = intent.getStringExtra("name");

        ActivityHelper ah=new ActivityHelper(this);
        // Dates are requested only when both the "name" and "bid" extras are present; the "bid"
        // extra serves as both the title text and the game code.
        if (s8.AppUtils.isNotEmpty(gameName, gameBid)) {
            gameTitleView.setText(gameBid);
            String gameCode = gameBid;

            try {
                apiService.getDates(gameCode).enqueue(new GameNameCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
        fetchWallet(empId);

        leftDigitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the left field empties the right one. Emptying it fires the right
                // watcher with zero length, which does nothing, so the two watchers cannot loop.
                if (leftDigitEdit.getText().length() > 0) {
                    rightDigitEdit.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rightDigitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the left watcher: a digit on the right side empties the left field.
                if (rightDigitEdit.getText().length() > 0) {
                    leftDigitEdit.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorWhite)); // Changing color
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public String getAmount() {
        return AppUtils.getTextValue(amountEdit);
    }

    public String getLeftDigit() {
        return AppUtils.getTextValue(leftDigitEdit);
    }

    public String getRightDigit() {
        return AppUtils.getTextValue(rightDigitEdit);
    }

    /**
     * The value is always displayed. A non-empty value is also saved under "sp_wallet"; an empty
     * one only produces a toast.
     */
    public final void updateWallet(String walletAmount) {
        walletView.setText(walletAmount);

        if (s8.AppUtils.isNotEmpty(walletAmount)) {
            PrefsStore prefs = (PrefsStore) s8.AppUtils.getPrefs(this);
            PrefsStore.PrefsEditor edit = (PrefsStore.PrefsEditor) prefs.edit();
            AppUtils.saveString(edit, "sp_wallet", walletAmount);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }


    }

    public final void showThankYou(String message) {
        // The loading dialog opened by placeBid is closed before the result dialog appears.
        loadingDialog.dismiss();

        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The dialog cannot be cancelled, so the OK button is the only way to close it.
        dialog.setCancelable(false);

        TextView messageTextView = (TextView) dialogView.findViewById(R.id.txt_message);
        messageTextView.setText(message);

        TextView dialogButton = (TextView) dialogView.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK refetches the wallet balance and then resets the inputs, bids and totals.
                update(null);
                clear_triple(null);
                dialog.dismiss();
            }
        });
    }

    public void updateTotals(ArrayList<DigitBasedJodi> list, String jodi, String played) {
        // With a non-null jodi, digitBids is replaced by the contents of the given list; with
        // null, the list is only summed.
        if (jodi != null) {
            DigitBasedJodi newBid = new DigitBasedJodi();
            newBid.setJodi(jodi);
            newBid.setMoney(played);

            digitBids.clear();
            digitBids.addAll(list);
        }

        // Count is the list size and total is the sum of each money parsed as an int. Example:
        // moneys "10", "10" and "25" give count 3 and total 45; a non-integer money throws
        // NumberFormatException.
        int bidCount = list.size();
        int totalAmount = DEFAULT_VALUE;
        for (int i = 0; i < list.size(); i++) {
            totalAmount += Integer.parseInt(list.get(i).getMoney());
        }

        totalAmountView.setText(String.valueOf(totalAmount));
        bidCountView.setText(String.valueOf(bidCount));
    }

    public void back(View view) {
        finish();
    }

    /**
     * Resets the form to its starting state; the adapter is cleared only if a digits response has
     * already created it.
     */
    public void clear_triple(View view) {
        leftDigitEdit.setText("");
        rightDigitEdit .setText("");
        amountEdit.setText("");

        digitBids.clear();
        if (jodiAdapter != null) {
            jodiAdapter.clear();
        }
        totalAmountView.setText("0");
        bidCountView.setText("0");
    }

    public void place_bet_jodi(View view) {
        // Both amounts are parsed from the text currently shown in the wallet and total views.
        double  walletValue  = AppUtils.parseDoubleObject(walletView);
        double totalAmount = AppUtils.parseDouble(totalAmountView);

        // The total may not exceed the wallet. Example: wallet 100 and total 100 are accepted.
        if (totalAmount > walletValue) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else if (getAmount().equals("")){
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        } else if (!s8.AppUtils.isValidAmount(getAmount())) {
            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
        } else if (getLeftDigit().isEmpty() && getRightDigit().isEmpty()) {
            Toast.makeText(this, "Please Enter Bid Digit!!!", Toast.LENGTH_SHORT).show();
        } else if (!digitBids.isEmpty()) {
            Object selectedDate = dateSpinner.getSelectedItem();
            if (selectedDate == null) {
                Toast.makeText(this, "Date not Found!", Toast.LENGTH_SHORT).show();
                return;
            }
            String date = selectedDate.toString();
            String playFor = "Jodi";
            PrefsStore prefs = (PrefsStore) s8.AppUtils.getPrefs(this);
            String dpId = prefs.getString("sp_emp_id", null);
            String gameCode = gameBid;
            String gameName = this.gameName;

            ArrayList<Game> list_game = new ArrayList<>();

            // Each bid becomes a Game wrapping a DataF that holds its jodi and money, in list
            // order.
            for (int i = 0; i < digitBids.size(); i++) {
                DigitBasedJodi bid = digitBids.get(i);

                Game game = new Game();
                DataF dataF = new DataF();
                dataF.setGame(bid.getJodi());
                dataF.setMoney(bid.getMoney());
                game.setDataF(dataF);

                list_game.add(game);
            }

            // logBid puts this total, the game code, the date and the play type on the UserBid,
            // beside the game list, user id, app tag and game name.
            int totalBetAmount = DEFAULT_VALUE;
            for (int i = 0; i < digitBids.size(); i++) {
                totalBetAmount += Integer.parseInt(digitBids.get(i).getMoney());
            }

            final UserBid userBid = new UserBid();
            userBid.setList_game(list_game);
            userBid.setDp_id(dpId);
            userBid.setApp("onlinematka");
            userBid.setGame_name(gameName);

            AppUtils.logBid(totalBetAmount, userBid, gameCode, date, playFor);

            placeBid(userBid);
        } else {
            Toast.makeText(this, "Please add Jodi with + Add More button", Toast.LENGTH_SHORT).show();
        }
    }

    public void update(View view) {
        // Also used by the thank-you dialog's OK button to refresh the balance.
        fetchWallet(empId);
    }
}
