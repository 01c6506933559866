/*
 * Runs a betting screen where the user types a motor of distinct digits, an amount and an open or
 * close session, asks the server for the DP pannas of that motor, collects them in a list and
 * submits them as one bid. onCreate builds apiService and then starts the wallet and dates
 * requests, so apiService exists before any other request method runs. The static handle methods
 * parse JSON replies into the activity's shared state. modelDates feeds the date spinner,
 * listPannas and pannaAdapter hold the collected pannas, and the total and bid-count labels are
 * recomputed from listPannas. place_bet_triple reads those labels and that list to build the
 * UserBid.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.RegularChoicePanna;
import com.pritador.project.om.pojo.UserBid;

import h8.BidCallback;
import ui.ChoicePannaAdapter;
import h8.DatesCallback;
import h8.LoadingDialog;
import h8.PannaCallback;
import h8.WalletCallback;

import ja.k_2;

import m2.AppUtils;

import m9.e0_2;

import s8.CommonUtils;

import t8.ApiService;

import u.f_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRegularDPMotor extends f_2 {
    /**
     * Both come from the intent extras "bid" and "name"; gameId is also shown as the screen title
     * and sent with each bid.
     */
    public String gameId, gameName;

    /**
     * mAmount holds the money given to every panna added next; mAnat holds the motor digits, which
     * the watcher in onCreate checks for repeats.
     */
    public EditText mAmount, mAnat;
    public RadioButton open, close;
    public TextView motgameTitle, motwallet, totalText, bidsText;
    public Spinner dateSpinner;
    public ArrayAdapter<String> dateAdapter;

    /**
     * In this file it is only cleared, on a failed bid; the bid list is built from listPannas
     * instead.
     */
    public ArrayList<Game> modelGames = AppUtils.newArrayList();
    /**
     * Grows with each dates response and is never cleared here, so the spinner shows every date
     * received so far.
     */
    public ArrayList<DatesResponse> modelDates = new ArrayList<>();
    /**
     * The pannas to be bid on; it backs the totals and place_bet_triple, while the adapter keeps
     * its own item list in step with it.
     */
    public ArrayList<RegularChoicePanna> listPannas = new ArrayList<>();

    public LoadingDialog progressDialog;

    /**
     * Stays null until the first panna response that adds something; clear_triple empties it
     * rather than dropping it.
     */
    public ChoicePannaAdapter pannaAdapter;
    public RecyclerView pannaList;
    public ApiService apiService;

    // Parses the available dates and fills the date spinner.
    public static void handleDatesResponse(ActivityRegularDPMotor activity, String response) {
        try {
            JSONObject object = new JSONObject(response);
            // optString yields an empty string when "Code" is absent, so a missing code takes the
            // error branch and shows the server message.
            if (object.optString("Code").equals("200")) {
                JSONArray data = object.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    DatesResponse dates = new DatesResponse();
                    JSONObject item = data.getJSONObject(i);
                    // getString throws when a key is missing; items parsed before the bad one stay
                    // in modelDates, but the spinner is then not refreshed.
                    dates.setDate1(item.getString("date"));
                    dates.setGameType1(item.getString("game_type1"));
                    dates.setGameType2(item.getString("game_type2"));
                    activity.modelDates.add(dates);
                }
                // Passes the whole accumulated list, not only the dates from this response.
                activity.populateDateSpinner(activity.modelDates);
            } else {
                Toast.makeText(activity, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Parses the wallet balance and shows it.
    public static void handleWalletResponse(ActivityRegularDPMotor activity, String response) {
        try {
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

    // Handles the result of placing a bid.
    public static void handleBidResponse(ActivityRegularDPMotor activity, String response) {
        try {
            JSONObject object = new JSONObject(response);
            // On success the thank-you dialog takes over dismissing the loading dialog and, from
            // its OK button, clearing the screen.
            if (object.optString("Code").equals("200")) {
                activity.showThankYouDialog(object.optString("message"));
            } else {
                // On failure the amount field is emptied but listPannas and the motor digits are
                // kept, so the user can enter an amount and submit again.
                activity.progressDialog.dismiss();
                activity.modelGames.clear();
                activity.mAmount.setText("");
                Toast.makeText(activity, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Adds the returned pannas that are not yet in the list and refreshes the totals.
    public static void handlePannaResponse(ActivityRegularDPMotor activity, String response) {
        try {
            ArrayList<RegularChoicePanna> newPannas = new ArrayList<>();
            // Reads "data" without checking "Code"; a reply without that array throws and lands in
            // the catch, leaving the list unchanged.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                RegularChoicePanna panna = new RegularChoicePanna();
                panna.setPanna(data.getString(i));
                // Amount and session are read when the reply arrives, so changes made while the
                // request was out apply to these pannas.
                panna.setMoney(activity.getAmount());
                panna.setGameType(activity.getSelectedType());
                // The check uses RegularChoicePanna's equals against listPannas as it stood before
                // this reply; pannas collected in this loop are not compared with each other.
                if (!activity.listPannas.contains(panna)) {
                    newPannas.add(panna);
                }
            }
            // Also reached when the reply holds an empty array, since nothing new was found either
            // way.
            if (newPannas.isEmpty()) {
                Toast.makeText(activity, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            } else {
                activity.listPannas.addAll(newPannas);
                ChoicePannaAdapter adapter = activity.pannaAdapter;
                if (adapter == null) {
                    // The adapter is created with newPannas as its own list, so later replies add
                    // to adapter.items as well as to listPannas to keep both in step.
                    activity.pannaAdapter = new ChoicePannaAdapter(activity, newPannas);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not
                    // reversed.
                    LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
                    activity.pannaList.setLayoutManager(manager);
                    activity.pannaList.setAdapter(activity.pannaAdapter);
                } else {
                    adapter.items.addAll(newPannas);
                    adapter.notifyDataSetChanged();
                }
                // A null panna makes updateTotals only recount the labels from listPannas without
                // replacing it.
                activity.updateTotals(activity.listPannas, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_dp_motor);
        getSupportActionBar().hide();

        progressDialog = new LoadingDialog(ActivityRegularDPMotor.this);
        mAmount = findViewById(R.id.amountEditText);
        mAnat = findViewById(R.id.edtSPMotor);
        totalText = findViewById(R.id.txt_total);
        bidsText = findViewById(R.id.txt_bids);
        pannaList = findViewById(R.id.rvDPMotor);

        // The stored user id may be null; fetchWallet then sends no request.
        r1.a prefsStore = (r1.a) CommonUtils.getPreferences(this);
        String userId = prefsStore.getString("sp_emp_id", null);

        gameId = getIntent().getStringExtra("bid");
        String open = getIntent().getStringExtra("open");
        String close = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");

        RadioGroup gametype = findViewById(R.id.radio_group_r_triple);
        // The local strings open and close hide these fields, hence the this. prefix.
        this.open = findViewById(R.id.open_rd_triple);
        this.close = findViewById(R.id.close_rd_triple);

        TextView zero = findViewById(R.id.zero_tv_triple);
        TextView one = findViewById(R.id.one_tv_triple);
        CoordinatorLayout mainLayOut = findViewById(R.id.coordinate_l_triple);
        TextView two = findViewById(R.id.two_tv_triple);
        TextView three = findViewById(R.id.three_tv_triple);
        TextView four = findViewById(R.id.four_tv_triple);
        TextView five = findViewById(R.id.five_tv_triple);
        TextView six = findViewById(R.id.six_tv_triple);
        TextView seven = findViewById(R.id.seven_tv_triple);
        TextView eight = findViewById(R.id.eight_tv_triple);
        TextView nine = findViewById(R.id.nine_tv_triple);
        motgameTitle = findViewById(R.id.text_v_game_app_triple);
        dateSpinner = findViewById(R.id.city_spinner_architech_triple);
        motwallet = findViewById(R.id.text_v_wallet_triple);
        motgameTitle.setText(gameId);

        // Initialize ApiService
        aa.a loggingInterceptor = new aa.a();
        e0_2.a clientBuilder = AppUtils.newLoggingClientBuilder(loggingInterceptor, aa.a.a_2.BODY, loggingInterceptor);
        e0_2 client = new e0_2(clientBuilder);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = AppUtils.combineLists(new ArrayList<>(), new ArrayList<>());
        e_2 gson = new e_2(excluder, namingPolicy, map, false, false, false, true, false, true, false, longPolicy, factories);
        ha.o_2.b retrofitBuilder = AppUtils.newRetrofitBuilder("https://api.matka-service.example/");
        k_2 scalars = new k_2();
        ia.a converter = AppUtils.newConverterFactory(retrofitBuilder.d, scalars, gson);
        apiService = (ApiService) AppUtils.createService(retrofitBuilder.d, converter, retrofitBuilder, client, ApiService.class);

        fetchWallet(userId);

        String game_id = gameId;
        try {
            // The callback holds this activity so that the reply can reach modelDates and the
            // spinner.
            apiService.getDates(game_id).D(new DatesCallback(ActivityRegularDPMotor.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner entries are the getDate1 strings, so the chosen date is matched back to
                // modelDates by string equality; if a date appears more than once, each match is
                // applied in turn and the last one decides.
                String choiceDate = parent.getItemAtPosition(position).toString();
                ArrayList<DatesResponse> model = modelDates;
                for (DatesResponse m : model) {
                    if (m.getDate1().equals(choiceDate)) {
                        // The server marks an unavailable session with the literal string "NULL".
                        // That session's radio button is then disabled, unchecked and shown in the
                        // error colour.
                        if (m.getGameType1().equals("NULL")) {
                            ActivityRegularDPMotor.this.open.setTextColor(getResources().getColor(R.color.errorColor));
                            ActivityRegularDPMotor.this.open.setEnabled(false);
                            ActivityRegularDPMotor.this.open.setChecked(false);
                        } else {
                            // Re-enabling leaves the button unchecked, so the user has to pick
                            // that session again.
                            ActivityRegularDPMotor.this.open.setTextColor(getResources().getColor(R.color.green));
                            ActivityRegularDPMotor.this.open.setEnabled(true);
                        }
                        if (m.getGameType2().equals("NULL")) {
                            ActivityRegularDPMotor.this.close.setTextColor(getResources().getColor(R.color.errorColor));
                            ActivityRegularDPMotor.this.close.setEnabled(false);
                            ActivityRegularDPMotor.this.close.setChecked(false);
                        } else {
                            ActivityRegularDPMotor.this.close.setTextColor(getResources().getColor(R.color.green));
                            ActivityRegularDPMotor.this.close.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Drops a newly typed digit that is already in the motor.
        mAnat.addTextChangedListener(new TextWatcher() {
            public String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 limits the check to edits that inserted text.
                if (count > 0 && s.length() != start) {
                    // Reads the single character at the insertion point. Deletions insert
                    // nothing, so they never reach this check.
                    String addedChar = s.subSequence(start, start + 1).toString();
                    // A digit may appear only once in the motor. previousText holds the content
                    // from before the edit, so the comparison is against what was already there,
                    // without any characters the edit replaced.
                    if ((previousText.substring(0, start) + previousText.substring(start + before)).contains(addedChar)) {
                        // Detaching first stops the setText below from firing this watcher again
                        // on its own change.
                        mAnat.removeTextChangedListener(this);
                        // Drops the character just added.
                        CharSequence replacement = s.toString().substring(0, start) + s.toString().substring(start + 1);
                        mAnat.setText(replacement);
                        // The cursor goes to the end, wherever the edit was made.
                        mAnat.setSelection(mAnat.getText().length());
                        mAnat.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void fetchWallet(String userId) {
        final String empId = userId;
        // An empty or null id does nothing: no dialog and no request.
        if (CommonUtils.isNotEmpty(empId)) {
            try {
                progressDialog.dialog.show();
                try {
                    apiService.getWallet(empId).D(new WalletCallback(ActivityRegularDPMotor.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void populateDateSpinner(ArrayList<DatesResponse> model) {
        ArrayList<String> list = new ArrayList<>();
        int imoConvCount = model.size();
        // With no dates the spinner keeps whatever adapter it had, so place_bet_triple may find no
        // selected item.
        if (imoConvCount > 0) {
            for (int index = 0; index < model.size(); index++) {
                list.add(model.get(index).getDate1());
            }
            dateAdapter = new ArrayAdapter<String>(ActivityRegularDPMotor.this, R.layout.simple_spinner_dropdown_item, list);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(ActivityRegularDPMotor.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public String getAmount() {
        return AppUtils.getText(mAmount);
    }

    public final String getSelectedType() {
        // Open is checked before close; with neither checked, the null result is what both
        // validators test for.
        if (open.isChecked()) return "Open";
        else if (close.isChecked()) return "Close";
        return null;
    }

    public String getDigits() {
        return AppUtils.getText(mAnat);
    }

    public void getDPMotarPattiValidation(View view) {
        String message = null;

        if (getSelectedType() == null) {
            message = "Please Select Open Or Close!";
        } else if (getDigits().length()  < 4) {
            message = "Minimum 4 Digit Motor is Required!!!";
        } else {
            if (CommonUtils.isValidAmount(getAmount())) {
                try {
                    progressDialog.dialog.show();
                    // Sends the digits with the fixed type "DP"; the reply goes to a PannaCallback
                    // bound to this activity.
                    apiService.getPannas("DP", getDigits()).D(new PannaCallback(ActivityRegularDPMotor.this));
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                }
                // Returning here skips the toast, which only the failing branches reach.
                return;
            }
            message = "Bet amount should greater or equal to 5!";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * No loading dialog is shown here, though handleBidResponse dismisses it on either outcome.
     */
    public final void submitBid(UserBid model) {
        try {
            apiService.placeBid(model).D(new BidCallback(ActivityRegularDPMotor.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateWallet(String walletAmt) {
        // The label is set even to an empty value, and place_bet_triple later parses this label as
        // the balance.
        motwallet.setText(walletAmt);
        if (CommonUtils.isNotEmpty(walletAmt)) {
            // Only a non-empty balance is saved under "sp_wallet".
            AppUtils.putString((r1.a.a_2) ((r1.a) CommonUtils.getPreferences(ActivityRegularDPMotor.this)).edit(), "sp_wallet", walletAmt);
        } else {
            Toast.makeText(ActivityRegularDPMotor.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Re-reads the user id from preferences each time and refetches the balance.
     */
    public void update(View view) {
        r1.a prefsStore = (r1.a) CommonUtils.getPreferences(this);
        String userId = prefsStore.getString("sp_emp_id", null);
        fetchWallet(userId);
    }

    /**
     * Resets both inputs, the list, the adapter and both labels to "0"; the session buttons and
     * the chosen date stay as they are.
     */
    public void clear_triple(View view) {
        mAnat.setText("");
        mAmount.setText("");
        listPannas.clear();
        if (pannaAdapter != null) pannaAdapter.clearAll();
        totalText.setText("0");
        bidsText.setText("0");
    }

    public final void showThankYouDialog(String msg) {
        progressDialog.dismiss();

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);

        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);

        u.e_2 alertDialog = builder.a();
        alertDialog.show();
        // Not cancelable, so only the OK button below closes it.
        alertDialog.setCancelable(false);

        TextView successMessage = dialogView.findViewById(R.id.txt_message);
        successMessage.setText(msg);

        TextView dismissButton = dialogView.findViewById(R.id.buttonOk);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK refreshes the wallet after the bid, then clears the screen for the next one.
                update(null);
                clear_triple(null);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * When panna is non-null, listPannas is replaced by the given list before counting; with null
     * it only counts the given list.
     */
    public void updateTotals(ArrayList<RegularChoicePanna> pannas, String panna, String money, String gameType) {
        if (panna != null) {
            RegularChoicePanna alc = new RegularChoicePanna();
            alc.setPanna(panna);
            alc.setMoney(money);
            alc.setGameType(gameType);
            listPannas.clear();
            listPannas.addAll(pannas);
        }

        // bids is the number of pannas and total the running sum from AppUtils.addMoney; for
        // example, three collected pannas show "3" bids.
        int bids = pannas.size();
        int total = 0;
        for (int x = 0; x < pannas.size(); x++)
            total = AppUtils.addMoney(pannas.get(x), total);
        totalText.setText(String.valueOf(total));
        bidsText.setText(String.valueOf(bids));
    }

    public void place_bet_triple(View view) {
        // Both values are parsed from the displayed labels, so the total compared is the one
        // updateTotals last showed.
        Double wallet = AppUtils.parseDouble(motwallet);
        Double bidPoints = AppUtils.parseDouble(totalText);
        String message = null;
        String gameType = getSelectedType();

        // Checks run in this order and the first failing one becomes the toast; the amount checks
        // use the current field, not the amounts stored on the pannas.
        if (gameType == null)
            message = "Please Select Open Or Close!";
        else if (getDigits().length()  < 4)
            message = "Minimum 4 Digit Motor is Required!!!";
        else if (getAmount().equals(""))
            message = "Please Enter Amount !";
        else if (!CommonUtils.isValidAmount(getAmount()))
            message = "Bet amount should greater or equal to 5!";
        else if (listPannas.isEmpty())
            message = "Please add Panna with + Add More button";
        else {
            // The bid goes ahead only when the total does not exceed the wallet balance. With a
            // wallet of 100, a total of 100 passes and a total of 105 is rejected.
            if (!(bidPoints > wallet)) {
                // Null when no dates have loaded into the spinner.
                Object selectedDate = dateSpinner.getSelectedItem();
                if (selectedDate == null) {
                    Toast.makeText(ActivityRegularDPMotor.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String choiceDates = selectedDate.toString();
                r1.a prefsStore = (r1.a) CommonUtils.getPreferences(ActivityRegularDPMotor.this);
                String userId = prefsStore.getString("sp_emp_id", null);
                String gameId = ActivityRegularDPMotor.this.gameId;
                String gameName = ActivityRegularDPMotor.this.gameName;

                // Read again for the bid; it gives the same value as gameType above.
                String selectedType = getSelectedType();
                ArrayList<Game> list = new ArrayList<>();
                // Each collected panna becomes a Game wrapping a DataF with that panna and its own
                // stored money.
                for (int index = 0; index < listPannas.size(); index++) {
                    RegularChoicePanna bean = listPannas.get(index);
                    Game model = new Game();
                    DataF dataF = new DataF();
                    dataF.setGame(bean.getPanna());
                    dataF.setMoney(bean.getMoney());
                    model.setDataF(dataF);
                    list.add(model);
                }
                // Recomputed from listPannas with the same summing as updateTotals rather than
                // read back from the label.
                int total = 0;
                for (int x = 0; x < listPannas.size(); x++)
                    total = AppUtils.addMoney(listPannas.get(x), total);

                UserBid bid = new UserBid();
                bid.setList_game(list);
                bid.setDp_id(userId);
                bid.setApp("onlinematka");
                bid.setGame_name(gameName);
                // The total, game id, chosen date and session go to AppUtils.fillBid together with
                // the bid.
                AppUtils.fillBid(total, bid, gameId, choiceDates, selectedType);
                submitBid(bid);
                return;
            } else {
                message = "You don't have sufficient wallet amount Please Deposite your account !";
            }
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
