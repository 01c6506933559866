/*
 * Lets the user pick a date for one game, build a list of two-digit jodi bids that all carry the
 * amount typed in the amount field, and submit them against a wallet balance. onCreate builds the
 * HTTP client and requests the game's dates and the wallet balance. The static handlers parse the
 * JSON replies into the date spinner, the wallet text and the jodi list. jodiList is the running
 * set of bids and feeds both the on-screen totals and the bid request. A bid can only go out once
 * dates have filled the spinner and at least one jodi has been added.
 */
package com.pritador.project.om;

import android.os.Bundle;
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

import t8.ApiService;

import appcompat.AlertDialog;
import appcompat.BaseActivity;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.DigitBasedJodi;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import converter.ConverterFactory;

import gson.FieldNamingPolicy;
import gson.Gson;
import gson.LongSerializationPolicy;

import gsonconverter.GsonConverterFactory;

import k8.ActivityHelper;

import internal.Excluder;

import java.util.ArrayList;
import java.util.HashMap;

import logging.HttpLoggingInterceptor;

import okhttp.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import outline.Outlines;

import prefs.PrefsStore;

import retrofit.Retrofit;

import h8.BidCallback;
import ui.DigitValidationCallback;
import ui.GameLoadCallback;
import h8.JodiAdapter;
import h8.LoadingDialog;
import h8.WalletCallback;

import util.AppUtils;

public class ActivityJodiCount extends BaseActivity {

    /**
     * Holds the game dates; its selected item becomes the bid's session date in place_bet_jodi.
     */
    public Spinner dateSpinner;
    public ArrayAdapter dateAdapter;
    /**
     * Filled by onDatesLoaded and used as the spinner's backing list, so each successful dates
     * reply appends to the existing entries.
     */
    public ArrayList<String> dates = Outlines.newList();
    public static final int INITIAL_POSITION = 0;
    public TextView totalJodiText, walletText, totalAmountText, totalBidsText, gameTitleText;
    public EditText amountInput, leftDigitInput;
    public RecyclerView digitRecyclerView;
    public JodiAdapter jodiAdapter;
    public LoadingDialog progressDialog;
    public ApiService apiService;
    public String bidValue, gameName, empId;
    /**
     * Emptied when a bid is rejected; place_bet_jodi builds its own local game list instead.
     */
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * Every jodi added so far in this activity, each with its amount as a string. The totals and
     * the submitted bid are computed from this list, not from the adapter.
     */
    public ArrayList<DigitBasedJodi> jodiList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_count);
        getSupportActionBar().hide();

        // The employee id read here is reused by update(); place_bet_jodi reads it from
        // preferences again when it sends a bid.
        PrefsStore sharedPreferences = (PrefsStore) AppUtils.getPreferences(this);
        empId = sharedPreferences.getString("sp_emp_id", null);
        String empName = sharedPreferences.getString("sp_emp_name", null);

        progressDialog = new LoadingDialog(this);

        leftDigitInput = findViewById(R.id.edt_left_digit);
        amountInput = findViewById(R.id.amountEditText);
        totalAmountText = findViewById(R.id.txt_total);
        digitRecyclerView = findViewById(R.id.rvDigitBasedJodi);
        totalBidsText = findViewById(R.id.txt_bids);

        // The logging interceptor runs at BODY level, so full request and response bodies are
        // logged.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = Outlines.loggingClientBuilder(loggingInterceptor, HttpLoggingInterceptor.Level.BODY, loggingInterceptor);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = Outlines.joinLists(new ArrayList<>(), new ArrayList<>());
        // lenient Gson, otherwise default settings
        Gson gson = new Gson(excluder, namingPolicy, map, false, false, false, true, false, true, false, longPolicy, factories);
        // All calls through apiService go through this Retrofit instance, using the Gson converter
        // configured above and the logging client.
        Retrofit.Builder retrofitBuilder = Outlines.retrofitBuilder("https://bets-api.example/");
        ConverterFactory converterFactory = new ConverterFactory();
        GsonConverterFactory gsonFactory = Outlines.gsonConverterFactory(retrofitBuilder.converterFactories, converterFactory, gson);
        apiService = (ApiService) Outlines.createService(retrofitBuilder.converterFactories, gsonFactory, retrofitBuilder, client, ApiService.class);

        gameTitleText = findViewById(R.id.text_v_game_app_jodi);
        RelativeLayout linear0 = findViewById(R.id.linear_one);

        dateSpinner = findViewById(R.id.date_architecture);

        walletText = findViewById(R.id.text_v_wallet_jodi_game);
        LinearLayout mainLayout = findViewById(R.id.linear0);
        totalJodiText = findViewById(R.id.total_tv_jodi);
        TextView jodiTxt = findViewById(R.id.zero_button);
        // The bid and name extras must both pass AppUtils.isNotEmpty before dates are requested.
        // The bid value is also the title shown and the game identifier sent with the bid.
        bidValue = getIntent().getStringExtra("bid");
        String open = getIntent().getStringExtra("open");
        String close = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        ActivityHelper activityHelper = new ActivityHelper(this);

        if (AppUtils.isNotEmpty(gameName, bidValue)) {
            gameTitleText.setText(bidValue);
            try {
                apiService.getDates(bidValue).enqueue(new GameLoadCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // Runs whatever the game check decided, so the wallet request is still made when the game
        // extras are missing.
        fetchWallet(empId);

        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Child 0 of the spinner is the view showing the current selection; it is
                // recoloured white each time a selection is made.
                TextView tv = (TextView) parentView.getChildAt(0);
                tv.setTextColor(getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


    }

    /**
     * Sends a request only when AppUtils.isNotEmpty accepts the id; otherwise neither a request
     * nor the progress dialog is shown.
     */
    public final void fetchWallet(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            // The dialog is shown before the request is enqueued, so it is visible for the whole
            // network round trip.
            progressDialog.dialog.show();
            try {
                apiService.getWallet(empId).enqueue(new WalletCallback(this));
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the progress dialog and enqueues the bid; the outcome is left to BidCallback.
     */
    public final void submitBid(UserBid userBid) {
        try {
            progressDialog.dialog.show();
            apiService.placeBid(userBid).enqueue(new BidCallback(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Takes the activity explicitly and parses the raw dates response. Each element of "data" must
     * hold a "date" string, and getJSONArray or getString throws JSONException if a key is
     * missing, which is caught and only printed.
     */
    public static void onDatesLoaded(ActivityJodiCount activity, String response) {
        try {
            JSONObject rootObject = new JSONObject(response);

            // optString returns an empty string when "Code" is absent, so a reply without a code
            // takes the error branch and shows its message as a toast.
            if (rootObject.optString("Code").equals("200")) {
                JSONArray dataArray = rootObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    final String date = dataArray.getJSONObject(i).getString("date");
                    activity.dates.add(date);
                }

                // A new adapter is built over the shared dates list each time. With no dates the
                // spinner stays empty, getSelectedItem() stays null, and place_bet_jodi refuses to
                // bid.
                activity.dateAdapter = new ArrayAdapter(activity, R.layout.support_simple_spinner_dropdown_item, activity.dates);
                activity.dateSpinner.setAdapter(activity.dateAdapter);
            } else {
                Toast.makeText(activity, "" + rootObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the wallet reply; a "Code" of "200" passes the "data" value on to updateWallet, and
     * any other code shows the server message as a toast.
     */
    public static void onWalletLoaded(ActivityJodiCount activity, String response) {
        try {
            JSONObject rootObject = new JSONObject(response);

            if (rootObject.optString("Code").equals("200")) {
                activity.updateWallet(rootObject.optString("data"));
            } else {
                Toast.makeText(activity, "" + rootObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is set before the emptiness check, so an empty balance is still shown. It is saved
     * under sp_wallet only when non-empty, and an empty one raises a toast instead.
     */
    public final void updateWallet(String walletAmount) {
        walletText.setText(walletAmount);
        if (AppUtils.isNotEmpty(walletAmount)) {
            Outlines.putString((PrefsStore.PrefsEditor) ((PrefsStore) AppUtils.getPreferences(this)).edit(), "sp_wallet", walletAmount);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On "200" the thank-you dialog takes over. On any other code the progress dialog is closed
     * and the amount, games and total jodi text are cleared, while jodiList and the listed jodis
     * stay in place.
     */
    public static void onBidPlaced(ActivityJodiCount activity, String response) {
        try {
            JSONObject rootObject = new JSONObject(response);

            if (rootObject.optString("Code").equals("200")) {
                activity.showThankYouDialog(rootObject.optString("message"));
            } else {
                activity.progressDialog.dismiss();
                activity.amountInput.setText("");
                activity.games.clear();
                activity.totalJodiText.setText("");

                Toast.makeText(activity, "" + rootObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the progress dialog first so the two dialogs do not overlap.
     */
    public final void showThankYouDialog(String message) {
        progressDialog.dismiss();
        final ViewGroup nullParent = (ViewGroup) findViewById(android.R.id.content);
        // Passing the content view as parent with attachToRoot false lets the layout's parameters
        // be resolved without attaching the view there.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, nullParent, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        alertDialog.show();
        // Back and outside taps cannot close the dialog, so the OK button is the only way out.
        alertDialog.setCancelable(false);

        TextView textView = dialogView.findViewById(R.id.txt_message);
        textView.setText(message);

        TextView button = dialogView.findViewById(R.id.buttonOk);
        // On OK the wallet is fetched again to show the balance after the bid, and every input and
        // the jodi list are reset.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(null);
                clear_triple(null);
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Turns the server's list of jodi strings into DigitBasedJodi entries priced at the current
     * amount field. It drops any already in jodiList, with the check using List.contains and
     * therefore DigitBasedJodi.equals. Any exception, including a missing "data" key, is caught
     * and printed.
     */
    public static void onJodiDigitsLoaded(ActivityJodiCount activity, String response) {
        try {
            ArrayList<DigitBasedJodi> digitBasedJodis = new ArrayList<DigitBasedJodi>();

            JSONObject rootObject = new JSONObject(response);

            final JSONArray dataArray = rootObject.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                DigitBasedJodi jodi = new DigitBasedJodi();

                jodi.setJodi(dataArray.getString(i));
                // Every jodi from one reply gets the same amount, read from the field at the time
                // the reply arrives.
                jodi.setMoney(activity.getBidAmount());

                if (!activity.jodiList.contains(jodi)) {
                    digitBasedJodis.add(jodi);
                }
            }

            // An empty result covers both an empty reply and one whose jodis are all already
            // added; both show the same toast.
            if (digitBasedJodis.isEmpty()) {
                Toast.makeText(activity, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            } else {
                activity.jodiList.addAll(digitBasedJodis);

                // The first batch creates the adapter around the new-batch list and attaches a
                // vertical layout manager. Later batches are appended to the adapter's items and
                // the whole list is redrawn.
                if (activity.jodiAdapter == null) {
                    activity.jodiAdapter = new JodiAdapter(activity, digitBasedJodis);

                    final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    activity.digitRecyclerView.setLayoutManager(layoutManager);
                    activity.digitRecyclerView.setAdapter(activity.jodiAdapter);
                } else {
                    activity.jodiAdapter.items.addAll(digitBasedJodis);
                    activity.jodiAdapter.notifyDataSetChanged();
                }
                // Passing null as the jodi skips the replacement branch and only recomputes the
                // count and total from jodiList.
                activity.refreshJodiList(activity.jodiList, null, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the digits first, then the amount. Only when both pass are the digits sent to the
     * server for expansion into jodis, after which the method returns before the toast.
     */
    public void getDigitBasedJodiValidation(View view) {

        String errorMessage = "";

        if (getBidDigits().isEmpty()) {
            errorMessage = "Please Enter Bid Digit!!!";

        } else if (!AppUtils.isValidAmount(getBidAmount())) {
            errorMessage = "Bet amount should greater or equal to 5!";

        } else {
            String leftDigits = getBidDigits();
            try {
                progressDialog.dialog.show();
                apiService.getJodiDigits(leftDigits).enqueue(new DigitValidationCallback(this));
            } catch (Exception e) {
                // If enqueueing throws, the dialog is closed here because no callback will run to
                // close it.
                progressDialog.dismiss();
                e.printStackTrace();
            }
            return;
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public String getBidAmount() {
        return Outlines.textOf(amountInput);
    }

    public String getBidDigits() {
        return Outlines.textOf(leftDigitInput);
    }

    /**
     * When jodi is non-null, jodiList is first replaced by the contents of jodis. In both cases
     * the count is the list size and the total is the sum of the parsed amounts.
     */
    public void refreshJodiList(ArrayList<DigitBasedJodi> jodis, String jodi, String amount) {
        if (jodi != null) {
            DigitBasedJodi jodiObj = new DigitBasedJodi();
            jodiObj.setJodi(jodi);
            jodiObj.setMoney(amount);

            jodiList.clear();
            jodiList.addAll(jodis);
        }

        int count = jodis.size();
        int totalAmount = 0;

        for (int i = 0; i < jodis.size(); i++) {
            // Each amount must parse as an int or Integer.parseInt throws NumberFormatException.
            // Example: amounts "10", "10" and "20" give a total of 40 and a count of 3.
            totalAmount += Integer.parseInt(jodis.get(i).getMoney());
        }

        totalAmountText.setText(String.valueOf(totalAmount));
        totalBidsText.setText(String.valueOf(count));

    }

    /**
     * Checks run in a fixed order and only the first failure is shown: balance, empty amount,
     * invalid amount, empty digits, empty jodi list, then missing date.
     */
    public void place_bet_jodi(View view) {
        String errorMessage = "";
        // Both values are read back from the text views, so the balance comes from the last wallet
        // reply and the total from the last refreshJodiList.
        double walletAmount = Outlines.boxedDoubleOf(walletText);
        double totalAmount = Outlines.doubleOf(totalAmountText);

        // The check uses >, so a total exactly equal to the balance is accepted. For example, a
        // wallet of 100 with a total of 100 is allowed.
        if (totalAmount > walletAmount) {
            errorMessage = "You don't have sufficient wallet amount Please Deposite your account !";
        } else if (getBidAmount().equals("")) {
            errorMessage = "Please Enter Amount !";

        } else if (!AppUtils.isValidAmount(getBidAmount())) {
            errorMessage = "Bet amount should greater or equal to 5!";

        } else if (getBidDigits().isEmpty()) {
            errorMessage = "Please Enter Bid Digit!!!";

        } else if (jodiList.isEmpty()) {
            errorMessage = "Please add Jodi with + Add More button";

        } else if (dateSpinner.getSelectedItem() == null) {
            // getSelectedItem() returns null until the dates have loaded into the spinner.
            errorMessage = "Please select a date!";

        } else {
            String gameDate = dateSpinner.getSelectedItem().toString();
            PrefsStore sharedPreferences = (PrefsStore) AppUtils.getPreferences(this);
            String empId = sharedPreferences.getString("sp_emp_id", null);

            final String gameSession = gameDate;
            final String bid = bidValue;
            final String appName = gameName;

            // Each jodi becomes a Game whose DataF carries the jodi string and its amount, in
            // jodiList order.
            ArrayList<Game> gameList = new ArrayList<>();

            for (int i = 0; i < jodiList.size(); i++) {
                DigitBasedJodi digitBasedJodi = jodiList.get(i);

                final Game game = new Game();
                final DataF dataF = new DataF();
                dataF.setGame(digitBasedJodi.getJodi());
                dataF.setMoney(digitBasedJodi.getMoney());
                game.setDataF(dataF);

                gameList.add(game);
            }

            final UserBid userBid = new UserBid();
            int txnAmount = 0;

            // Repeats the summing in refreshJodiList over the same jodiList, so this amount
            // matches the total shown when the list has not changed since.
            for (int i = 0; i < jodiList.size(); i++) {
                txnAmount += Integer.parseInt(jodiList.get(i).getMoney());
            }

            userBid.setList_game(gameList);
            userBid.setDp_id(empId);
            userBid.setApp("onlinematka");
            userBid.setGame_name(appName);

            // Outlines.fillBid receives the summed amount, the game identifier, the chosen date
            // and the "Jodi" type; the bid is submitted straight after.
            Outlines.fillBid(txnAmount, userBid, bid, gameSession, "Jodi");
            submitBid(userBid);
            return;
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public void back(View view) {
        finish();
    }

    /**
     * Reloads the balance with the id read in onCreate.
     */
    public void update(View view) {
        fetchWallet(empId);
    }

    /**
     * Resets the inputs, jodiList, the adapter's items when an adapter exists, and both totals to
     * "0", so the next jodi starts a fresh bid.
     */
    public void clear_triple(View view) {
        leftDigitInput.setText("");
        amountInput.setText("");

        jodiList.clear();

        if (jodiAdapter != null) {
            jodiAdapter.clearItems();
        }

        totalAmountText.setText("0");
        totalBidsText.setText("0");
    }

}
