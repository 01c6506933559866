/*
 * Runs the screen where a user builds and places two-digit jodi bids for one game. onCreate builds
 * apiService, requests the game's dates for the spinner and the wallet balance.
 * getDigitBasedJodiValidation checks the entered digits and amount and asks the server for jodis.
 * handleJodiResponse adds the new ones to digitBasedList and to the adapter's list, then
 * recomputes the totals. place_bet_jodi checks the wallet and inputs, turns digitBasedList into a
 * UserBid and sends it; handleBidResponse then shows a thank-you dialog, or resets the inputs. The
 * static handle methods take the activity and a raw JSON string and write into its fields.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import aa.a.a_2;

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

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.DigitBasedJodi;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.BidCallback;
import h8.GameCallback;
import h8.JodiAdapter;
import h8.JodiCallback;
import h8.LoadingDialog;
import h8.WalletCallback;

import ja.k_2;

import k8.ActivityHelper;

import m2.Helpers;
import m9.e0_2;

import t8.ApiService;

import u.f_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityGroupJodi extends f_2 {

    public TextView txt_wallet;
    public String empId;
    public Spinner date_architecture;
    public ArrayAdapter aa;
    public TextView txtTextViewAppJodi;
    /**
     * Spinner entries; handleDatesResponse appends to this list and never clears it, so each dates
     * response adds to what is already there.
     */
    public ArrayList<String> dates = Helpers.newStringList();
    public ArrayList<Game> lept_digit = new ArrayList<>();
    public String gid;
    public EditText edt_left, amountEditText;
    public TextView txt_total, txt_bids, total_tv_jodi;
    public String name;
    public LoadingDialog loadingDialog;
    /**
     * The bids that will be placed: filled by handleJodiResponse, replaced by updateTotals when it
     * is given a jodi, emptied by clear_triple, and read by place_bet_jodi.
     */
    public ArrayList<DigitBasedJodi> digitBasedList = new ArrayList<>();
    /**
     * Stays null until the first jodi response that adds at least one entry; handleJodiResponse
     * uses null to decide whether to create and attach the adapter.
     */
    public JodiAdapter jodiAdapter = null;
    public RecyclerView rvDigitBasedJodi;
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_jodi);
        getSupportActionBar().hide();
        r1.a prefs = (r1.a) s8.AppUtils.getPrefs(this);

        // Used by fetchWallet on create and on refresh; place_bet_jodi reads the same key from
        // preferences again instead of using this field.
        empId=prefs.getString("sp_emp_id",null);
        String dpId = prefs.getString("sp_emp_name",null);

        loadingDialog = new LoadingDialog(this);

        edt_left = findViewById(R.id.edt_left_digit);
        amountEditText = findViewById(R.id.amountEditText);
        total_tv_jodi = findViewById(R.id.txt_total);
        rvDigitBasedJodi = findViewById(R.id.rvDigitBasedJodi);
        txt_bids = findViewById(R.id.txt_bids);

        // Builds an HTTP client with a logging interceptor at level BODY, a JSON converter and a
        // scalar converter, then creates apiService from them; every request this screen makes
        // goes through that service.
        aa.a loggingInterceptor = new aa.a();
        e0_2.a clientBuilder = Helpers.clientBuilder(loggingInterceptor, a_2.BODY, loggingInterceptor);
        e0_2 client = new e0_2(clientBuilder);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = Helpers.joinLists(new ArrayList<>(), new ArrayList<>());
        e_2 gson = new e_2(excluder, namingPolicy, map, false, false, false, true, false, true, false, longPolicy, factories);
        ha.o_2.b retrofitBuilder = Helpers.retrofitBuilder("https://api.example/");
        k_2 scalarFactory = new k_2();
        ia.a converterFactory = Helpers.converterFactory(retrofitBuilder.d, scalarFactory, gson);
        apiService = (ApiService) Helpers.createService(retrofitBuilder.d, converterFactory, retrofitBuilder, client, ApiService.class);

        txtTextViewAppJodi = findViewById(R.id.text_v_game_app_jodi);
        RelativeLayout rlTopView = findViewById(R.id.linear_one);
        date_architecture = findViewById(R.id.date_architecture);
        txt_wallet = findViewById(R.id.text_v_wallet_jodi_game);
        LinearLayout linear_main = findViewById(R.id.linear0);
        txt_total = findViewById(R.id.total_tv_jodi);

        TextView btn_clear = findViewById(R.id.zero_button);

        // The "bid" extra is the game id used for the dates request and the bid; the "open" and
        // "close" extras are read and discarded.
        gid = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        name = getIntent().getStringExtra("name");
        ActivityHelper activityHelper = new ActivityHelper(this);

        // Both name and gid must be non-empty before the dates are requested; the title shows gid,
        // not name.
        if (s8.AppUtils.isNotEmpty(name, gid)) {
            txtTextViewAppJodi.setText(gid);
            getGameById(gid);
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
        // The wallet is requested even when the game extras are missing.
        fetchWallet(empId);

        // Recolours the selected spinner text to white each time an item is selected.
        date_architecture.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView spinnertext = (TextView) adapterView.getChildAt(0);
                spinnertext.setTextColor(getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void getGameById(String bid) {
        try {
            apiService.getDates(bid)
                    .D(new GameCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void back(View view) {
        finish();
    }

    /**
     * Does nothing unless dpId is non-empty; otherwise it shows the loading dialog and hands the
     * wallet response to WalletCallback.
     */
    public final void fetchWallet(String dpId) {
        if (s8.AppUtils.isNotEmpty(dpId)) {
            loadingDialog.dialog.show();
          try {
                apiService.getWallet(dpId)
                        .D(new WalletCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both getters return the text of their field through Helpers.textOf, and each call reads the
     * current contents again.
     */
    public String getBetAmount() {
        return Helpers.textOf(amountEditText);
    }

    public String getBidDigit() {
        return Helpers.textOf(edt_left);
    }

    /**
     * A "Code" of exactly "200" puts "data" into the wallet view; any other code shows the
     * server's "message". Malformed JSON is only printed.
     */
    public static void handleWalletResponse(ActivityGroupJodi activity, String response) {
        try {
            JSONObject commissionResponse = new JSONObject(response);
            if (commissionResponse.optString("Code").equals("200")) {
                activity.showWallet(commissionResponse.optString("data"));

            } else {
                Toast.makeText(activity, "" + commissionResponse.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The balance is shown even when empty, but it is stored under "sp_wallet" only when it is
     * non-empty.
     */
    public final void showWallet(String wallet) {
        txt_wallet.setText(wallet);
        if (s8.AppUtils.isNotEmpty(wallet)) {
            r1.a.a_2 edit = (r1.a.a_2) ((r1.a) s8.AppUtils.getPrefs(this)).edit();
            Helpers.putString(edit, "sp_wallet", wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success the loading dialog is closed by showThankYouDialog. On failure it is closed here,
     * and the amount, lept_digit and the txt_total view are reset while digitBasedList is kept.
     */
    public static void handleBidResponse(ActivityGroupJodi activity, String response) {
        try {
            JSONObject commissionResponse = new JSONObject(response);
            if (commissionResponse.optString("Code").equals("200")) {
                activity.showThankYouDialog(commissionResponse.optString("message"));

            } else {
                activity.loadingDialog.dismiss();
                activity.amountEditText.setText("");
                activity.lept_digit.clear();
                activity.txt_total.setText("");

                Toast.makeText(activity, "" + commissionResponse.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from the dialog's OK button with a null view; it only reloads the wallet.
     */
    public void update(View view) {
        fetchWallet(empId);
    }

    /**
     * Shows the loading dialog before sending; if building the call throws, the dialog stays open.
     */
    public final void submitBid(UserBid bid) {
        try {
            loadingDialog.dialog.show();
           apiService.placeBid(bid)
                    .D(new BidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the loading dialog, then shows a non-cancelable dialog with the server message. OK
     * reloads the wallet, clears every input and the bid list, then closes the dialog.
     */
    public final void showThankYouDialog(String message) {
        loadingDialog.dismiss();
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);
        u.e_2 dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);
        TextView txt_msg = dialogView.findViewById(R.id.txt_message);
        TextView okBtn = dialogView.findViewById(R.id.buttonOk);
        txt_msg.setText(message);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update(null);
                clear_triple(null);
                dialog.dismiss();

            }
        });
    }

    /**
     * The checks run in order and stop at the first failure: empty digit, length not 2, then
     * amount; for example "7" fails the length check and "07" passes.
     */
    public void getDigitBasedJodiValidation(View view) {
        if (getBidDigit().isEmpty()) {
            Toast.makeText(this, "Please Enter Bid Digit!!!", Toast.LENGTH_SHORT).show();
        } else if (getBidDigit().length() != 2) {
            Toast.makeText(this, "Please Enter valid Jodi", Toast.LENGTH_SHORT).show();
        } else {
            // The message refers to a minimum of 5; the actual rule is whatever isValidAmount
            // checks.
            if (s8.AppUtils.isValidAmount(getBetAmount())) {
                String jodi = getBidDigit();
                try {
                    loadingDialog.dialog.show();
                 apiService.getJodiDigits(jodi)
                            .D(new JodiCallback(this));
                } catch (Exception e) {
                    // Only a failure while starting the call reaches here, so only then is the
                    // loading dialog closed in this method.
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads each string in "data" as a jodi and gives it the amount currently in amountEditText.
     * Entries already in digitBasedList, as judged by DigitBasedJodi equality, are skipped. A
     * missing "data" array, or any other exception, is only printed.
     */
    public static void handleJodiResponse(ActivityGroupJodi activity, String jsonRsponse) {
        try {
            ArrayList<DigitBasedJodi> jodiArrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(jsonRsponse);
            JSONArray dataArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                DigitBasedJodi digitBasedJodi = new DigitBasedJodi();
                digitBasedJodi.setJodi(dataArray.getString(i));
                digitBasedJodi.setMoney(activity.getBetAmount());
                if (!activity.digitBasedList.contains(digitBasedJodi)) {
                    jodiArrayList.add(digitBasedJodi);
                }

            }
            // If no new entries remain, for example when every returned jodi was already added,
            // the user sees an error and nothing changes.
            if (jodiArrayList.isEmpty()) {
                Toast.makeText(activity, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            } else {
                activity.digitBasedList.addAll(jodiArrayList);
                // The adapter is created with this batch list, so later batches go into
                // jodiAdapter.items separately; both lists receive the same entries so they stay
                // in step.
                if (activity.jodiAdapter == null) {
                    activity.jodiAdapter = new JodiAdapter(activity, jodiArrayList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                    activity.rvDigitBasedJodi.setLayoutManager(layoutManager);
                    activity.rvDigitBasedJodi.setAdapter(activity.jodiAdapter);
                } else {
                    activity.jodiAdapter.items.addAll(jodiArrayList);
                    activity.jodiAdapter.notifyDataSetChanged();
                }
                // Passing a null jodi makes updateTotals only recount digitBasedList.
                activity.updateTotals(activity.digitBasedList, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the bid count to the size of jodis and the total to the sum of their money values. For
     * example, money "10" and "20" give total 30 and bids 2. A non-numeric money value throws
     * NumberFormatException.
     */
    public void updateTotals(ArrayList<DigitBasedJodi> jodis, String jodi, String money) {
        int total = 0;

        // With a jodi given, digitBasedList is replaced by the contents of jodis before counting;
        // jodi1 itself is not added anywhere.
        if (jodi != null) {
            DigitBasedJodi jodi1 = new DigitBasedJodi();
            jodi1.setJodi(jodi);
            jodi1.setMoney(money);
            digitBasedList.clear();
            digitBasedList.addAll(jodis);
        }
        int bids = jodis.size();
        for (int i = 0; i < jodis.size(); i++) {
            int amount = Integer.parseInt(jodis.get(i).getMoney());
            total = total + amount;
        }
        total_tv_jodi.setText(String.valueOf(total));
        txt_bids.setText(String.valueOf(bids));
    }

    /**
     * Only a "Code" of "200" is read; each element of "data" must be an object with a "date"
     * string, or parsing stops at the first bad element. The spinner adapter is rebuilt over the
     * whole dates list each time.
     */
    public static void handleDatesResponse(ActivityGroupJodi activity, String jsonRsponse) {
        try {

            JSONObject jsonObject = new JSONObject(jsonRsponse);
            if (jsonObject.optString("Code").equals("200")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    new DatesResponse();
                    String date = dataArray.getJSONObject(i).getString("date");
                    activity.dates.add(date);

                }
                activity.aa = new ArrayAdapter(activity, R.layout.simple_spinner_dropdown_item, activity.dates);
                activity.aa.setDropDownViewResource(R.layout.drop_down_layout);
                activity.date_architecture.setAdapter(activity.aa);
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the inputs, the bid list, the adapter's items and both total views; an adapter that
     * was never created is skipped.
     */
    public void clear_triple(View view) {
        edt_left.setText("");
        amountEditText.setText("");
        digitBasedList.clear();
        if (jodiAdapter != null) {
            jodiAdapter.clearItems();
        }
        total_tv_jodi.setText("0");
        txt_bids.setText("0");
    }

    /**
     * Checks run in order: wallet versus shown total, amount present, amount valid, digit present,
     * list non-empty, then a selected date; only the first failure is reported.
     */
    public void place_bet_jodi(View view) {

        String go;
        Double totalWallet = Helpers.boxedAmountOf(txt_wallet);
        Double amountPlace = Helpers.amountOf(total_tv_jodi);
        // Only a total above the wallet balance shown in txt_wallet is refused; an equal total
        // is allowed.
        if (amountPlace > totalWallet) {
            go = "You don't have sufficient wallet amount Please Deposite your account !";
            Toast.makeText(this, go, Toast.LENGTH_SHORT).show();

        } else if (getBetAmount().equals("")) {
            go = "Please Enter Amount !";
            Toast.makeText(this, go, Toast.LENGTH_SHORT).show();

        } else if (!s8.AppUtils.isValidAmount(getBetAmount())) {

            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
        } else if (getBidDigit().isEmpty()) {
            Toast.makeText(this, "Please Enter Bid Digit!!!", Toast.LENGTH_SHORT).show();
        } else if (digitBasedList.isEmpty()) {
            Toast.makeText(this, "Please add Jodi with + Add More button", Toast.LENGTH_SHORT).show();
        } else {
            Object selectedItem = date_architecture.getSelectedItem();
            if (selectedItem == null) {
                Toast.makeText(this, "Date not Found!", Toast.LENGTH_SHORT).show();
                return;
            }
            String selectedDate = selectedItem.toString();
            // The dp id is read from preferences at submit time, not from empId.
            String dpId = ((r1.a) s8.AppUtils.getPrefs(this)).getString("sp_emp_id", null);
            String gid = this.gid;
            String sName = name;
            ArrayList<Game> games = new ArrayList<>();
            // Each list entry becomes one Game whose DataF carries the jodi and its own money
            // value.
            for (int i = 0; i < digitBasedList.size(); i++) {
                DigitBasedJodi jodi = digitBasedList.get(i);
                Game game = new Game();
                DataF dataF = new DataF();
                dataF.setGame(jodi.getJodi());
                dataF.setMoney(jodi.getMoney());
                game.setDataF(dataF);
                games.add(game);
            }
            // The total is recomputed from digitBasedList rather than read from total_tv_jodi. For
            // example, three jodis at "10" each give 30.
            int total = 0;
            for (int i = 0; i < digitBasedList.size(); i++) {
                int amount = Integer.parseInt(digitBasedList.get(i).getMoney());
                total = total + amount;
            }
            UserBid bid = new UserBid();
            bid.setList_game(games);
            bid.setDp_id(dpId);
            bid.setApp("onlinematka");
            bid.setGame_name(sName);
            // Helpers.fillBid receives the total, game id, selected date and the type "Jodi".
            Helpers.fillBid(total, bid, gid, selectedDate, "Jodi");
            submitBid(bid);

        }


    }
}
