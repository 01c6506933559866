/*
 * Lets the user build a list of bids from a typed string of distinct digits, validate it with the
 * server and place it against a game's open or close session. onCreate finds the views, builds the
 * ApiService and starts the fetchDates and getGames requests. The static handle methods each take
 * the activity and a response body string, and fill dates, the wallet text, the panna list or the
 * bid outcome. getSPMotarPattiValidation sends the digits for validation, handlePannaValidation
 * merges the returned pannas into pannas and the adapter, and updateTotals keeps the total and
 * bid-count texts in step. place_bet_triple reads those texts back, turns pannas into a UserBid
 * and submits it.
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

import t8.ApiService;

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.RegularChoicePanna;
import com.pritador.project.om.pojo.UserBid;

import common.CommonUtils;

import ja.k_2;

import java.util.ArrayList;
import java.util.HashMap;

import m9.e0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import h8.BidCallback;
import ui.ChoicePannaAdapter;
import h8.DatesCallback;
import h8.GamesCallback;
import h8.LoadingDialog;
import h8.PattiValidationCallback;

import u.f_2;

import util.AppUtils;

public class ActivityRegularSPMotor extends f_2 {
    /**
     * gameBid comes from the "bid" intent extra and is shown as the screen title. It is also the
     * id sent to getGames and into the bid. gameName comes from the "name" extra and is sent as
     * the bid's game name.
     */
    public String gameBid, gameName;
    public ApiService api;

    public RadioButton openRadio,closeRadio;
    public TextView totalText,walletText, bidsText,gameTitleText;
    public EditText amountEditText, mottoEditText;
    public Spinner dateSpinner;

    /**
     * games is cleared by handleBidResult when a bid fails; place_bet_triple builds its own list
     * of Game objects instead of using this one.
     */
    public ArrayList<Game> games = AppUtils.newList();

    /**
     * dates holds one entry per parsed date, with its two session values; the spinner listener
     * looks the selected date up here to enable or disable the radios.
     */
    public ArrayList<DatesResponse> dates = new ArrayList<>();
    /**
     * pannas holds the bids added so far and is what totals and the submitted bid are built from.
     * handlePannaValidation and clear_triple keep it parallel to the adapter's items.
     */
    public ArrayList<RegularChoicePanna> pannas =new ArrayList<>();

    public RecyclerView pannaRecyclerView;
    public ChoicePannaAdapter pannaAdapter;
    public LoadingDialog progressDialog;
    public ArrayAdapter<String> dateAdapter;

    /**
     * Only a "Code" of "200" counts as success. Each data element needs date, game_type1 and
     * game_type2, since getString throws otherwise. That exception is only printed, keeps the
     * entries parsed before it and skips populateDates. New entries are appended to the existing
     * dates list, and the whole list goes to populateDates.
     */
    public static void handleDates(ActivityRegularSPMotor motor, String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.optString("Code").equals("200")) {
                JSONArray jsonArray = object.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse response = new DatesResponse();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    response.setDate1(jsonObject.getString("date"));
                    response.setGameType1(jsonObject.getString("game_type1"));
                    response.setGameType2(jsonObject.getString("game_type2"));
                    motor.dates.add(response);
                }
                motor.populateDates(motor.dates);
            } else {
                Toast.makeText(motor, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the "data" string goes to showWallet; optString gives an empty string if it is
     * absent, which showWallet then checks.
     */
    public static void handleWallet(ActivityRegularSPMotor motor, String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.optString("Code").equals("200")) {
                motor.showWallet(object.optString("data"));
            } else {
                Toast.makeText(motor, "" + object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success showThankYou dismisses the progress dialog. On failure the dialog is dismissed
     * here, the amount field is cleared and the server message is shown, while pannas and the
     * totals are kept as they were.
     */
    public static void handleBidResult(ActivityRegularSPMotor motor, String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.optString("Code").equals("200")) {
                motor.showThankYou(object.optString("message"));
            } else {
                motor.progressDialog.dismiss();
                motor.games.clear();
                motor.amountEditText.setText("");
                Toast.makeText(motor, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a "data" array of strings. Each string gets the amount and session read when this
     * method runs, and is skipped if pannas already contains an equal entry by
     * RegularChoicePanna's equals.
     */
    public static void handlePannaValidation(ActivityRegularSPMotor motor, String s) {
        try {
            ArrayList<RegularChoicePanna> list = new ArrayList<>();
            JSONArray jsonArray = new JSONObject(s).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                RegularChoicePanna panna = new RegularChoicePanna();
                panna.setPanna(jsonArray.getString(i));
                panna.setMoney(motor.getAmount());
                panna.setGameType(motor.getSelectedType());
                // skip pannas that are already in the bid list
                if (!motor.pannas.contains(panna)) {
                    list.add(panna);
                }
            }
            // If every returned panna is already present, list stays empty, so only this toast
            // appears and nothing else changes.
            if (list.isEmpty()) {
                Toast.makeText(motor, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            } else {
                motor.pannas.addAll(list);
                ChoicePannaAdapter adapter = motor.pannaAdapter;
                // The first accepted batch creates the adapter on that batch and attaches a
                // vertical layout manager. Later batches are appended to adapter.items and every
                // row is redrawn.
                if (adapter == null) {
                    motor.pannaAdapter = new ChoicePannaAdapter(motor, list);
                    LinearLayoutManager manager = new LinearLayoutManager(motor, LinearLayoutManager.VERTICAL, false);
                    motor.pannaRecyclerView.setLayoutManager(manager);
                    motor.pannaRecyclerView.setAdapter(motor.pannaAdapter);
                } else {
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // With a null digit, updateTotals only recomputes the total and count texts from
                // pannas.
                motor.updateTotals(motor.pannas, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_sp_motor);
        // getSupportActionBar().hide() is called before any view lookups, right after the layout is set.
        getSupportActionBar().hide();
        // The loading dialog is created before any request, because fetchDates and
        // getSPMotarPattiValidation show it.
        progressDialog = new LoadingDialog(this);

        amountEditText = findViewById(R.id.amountEditText);
        mottoEditText = findViewById(R.id.edtSPMotor);
        totalText = findViewById(R.id.txt_total);
        bidsText = findViewById(R.id.txt_bids);
        pannaRecyclerView = findViewById(R.id.rvSPMotor);



        // dp_Id is null when no "sp_emp_id" is stored; fetchDates then skips its request.
        r1.a prefsStore = (r1.a) CommonUtils.getPrefs(this);
        String dp_Id = prefsStore.getString("sp_emp_id", null);


        gameBid = getIntent().getStringExtra("bid");


        getIntent().getStringExtra("open");

        getIntent().getStringExtra("close");

        gameName = getIntent().getStringExtra("name");

        RadioGroup radioGroup = findViewById(R.id.radio_group_r_triple);
        openRadio = findViewById(R.id.open_rd_triple);
        closeRadio = findViewById(R.id.close_rd_triple);

        TextView zeroTv = findViewById(R.id.zero_tv_triple);
        TextView oneTv = findViewById(R.id.one_tv_triple);
        CoordinatorLayout coordinateL =  findViewById(R.id.coordinate_l_triple);
        TextView twoTv = findViewById(R.id.two_tv_triple);
        TextView threeTv = findViewById(R.id.three_tv_triple);
        TextView fourTv = findViewById(R.id.four_tv_triple);
        TextView fiveTv = findViewById(R.id.five_tv_triple);
        TextView sixTv = findViewById(R.id.six_tv_triple);
        TextView sevenTv = findViewById(R.id.seven_tv_triple);
        TextView eightTv = findViewById(R.id.eight_tv_triple);
        TextView nineTv = findViewById(R.id.nine_tv_triple);
        gameTitleText = findViewById(R.id.text_v_game_app_triple);
        // The title shows the "bid" extra, not the "name" extra.
        gameTitleText.setText(gameBid);


        dateSpinner = findViewById(R.id.city_spinner_architech_triple);
        walletText = findViewById(R.id.text_v_wallet_triple);

        //api calling
        aa.a interceptor = new aa.a();
        e0_2.a clientFactory = AppUtils.createClientBuilder(interceptor, aa.a.a_2.BODY, interceptor);

        e0_2 httpClient = new e0_2(clientFactory);

        e_2 clientConfig = new e_2(
                o_2.l,
                c_2.IDENTITY,
                new HashMap<>(),
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                x_2.DEFAULT,
                AppUtils.combineLists(new ArrayList<>(), new ArrayList<>())
        );

        ha.o_2.b baseUrlConfig = AppUtils.createBuilder("https://backend.example/");

        ia.a apiCallAdapter = AppUtils.addConverters(baseUrlConfig.d, new k_2(), clientConfig);

        api = (ApiService) AppUtils.createService(baseUrlConfig.d, apiCallAdapter, baseUrlConfig, httpClient, ApiService.class);

        // fetchDates (the wallet, despite its name) does nothing when no sp_emp_id is stored, so
        // the wallet text stays empty.
        fetchDates(dp_Id);
        String bid = gameBid;
        try {
            // A failure creating or starting the call is only printed, so the screen stays up
            // without games.
            ha.b<String> call = api.getGames(bid);
            call.D(new GamesCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorWhite));
                // The session values are compared with the literal string "NULL", not Java null.
                // Example: an entry with game_type1 "NULL" and any other game_type2 disables,
                // unchecks and reddens Open, and enables Close in green. If no entry matches, the
                // radios stay as they were. If several entries match, the last one decides.
                String selectedDate =  parent.getItemAtPosition(pos).toString();
                for(DatesResponse item : dates)
                {
                    if(item.getDate1().equals(selectedDate))
                    {
                        if(item.getGameType1().equals("NULL"))
                        {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        }
                        else
                        {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if(item.getGameType2().equals("NULL"))
                        {
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);
                        }
                        else
                        {
                            closeRadio.setTextColor(getResources().getColor(R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // reject a typed digit that is already in the motor
        mottoEditText.addTextChangedListener(new TextWatcher() {
            public String previousText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text before each edit is kept so onTextChanged can compare the new character
                // with it.
                previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only an insertion (count > 0) is checked: the first character inserted at start
                // is compared with the text before the edit. A deletion is left alone.
                if (count > 0 && charSequence.length() != start) {
                    String sequence = charSequence.subSequence( start,  start + 1).toString();
                    if (previousText.contains( sequence)) {
                        // The watcher is detached during setText so the rewrite doesn't re-enter
                        // onTextChanged, then attached again.
                        mottoEditText.removeTextChangedListener(this);
                        // This drops the character inserted at start and keeps the rest.
                        String text = charSequence.toString();
                        mottoEditText.setText(text.substring(0, start) + text.substring(start + 1));
                        mottoEditText.setSelection(start);
                        mottoEditText.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        amountEditText.addTextChangedListener(new TextWatcher() {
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
    /**
     * Raw field text, which may be empty; validation is left to the callers.
     */
    public String getAmount() {
        return AppUtils.textOf(amountEditText);
    }
    /**
     * Open is checked first. null means no session is chosen, and both getSPMotarPattiValidation
     * and place_bet_triple reject it first.
     */
    public final String getSelectedType() {
        if(openRadio.isChecked()){
            return "Open";
        } else if (closeRadio.isChecked()) {
            return "Close";
        }else{
            return null;
        }
    }

    public String getDigits() {
        return AppUtils.textOf(mottoEditText);
    }

    /**
     * The dialog can't be cancelled, so OK is the only way out. OK re-requests through update and
     * then clears the inputs and totals with clear_triple.
     */
    public final void showThankYou(String message) {
        progressDialog.dismiss();

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);
        final u.e_2 alertDialog = builder.a();
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView textMessage = dialogView.findViewById(R.id.txt_message);
        textMessage.setText(message);
        TextView buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update(null);
                clear_triple(null);
                alertDialog.dismiss();
            }
        });
    }


    /**
     * No progress dialog is shown here. A failure creating the call is only printed, so the dialog
     * shown elsewhere may stay up.
     */
    public final void submitBid(UserBid userBid) {
        try {
            ha.b<String> call = api.placeBid(userBid);

                call.D(new BidCallback(this));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The text is set even when the value is invalid. place_bet_triple later parses walletText as
     * the balance. Only a valid value is stored under "sp_wallet".
     */
    public final void showWallet(String wallet) {
        walletText.setText(wallet);
        if (CommonUtils.isValid(wallet)) {
            r1.a prefsStore = (r1.a) CommonUtils.getPrefs(ActivityRegularSPMotor.this);
            r1.a.a_2 editor = (r1.a.a_2) prefsStore.edit();
            AppUtils.saveString(editor, "sp_wallet", wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs only when CommonUtils.isValid accepts the id. The progress dialog is shown before the
     * request and is not dismissed here.
     */
    public final void fetchDates(String sp_Id) {
        if (CommonUtils.isValid(sp_Id)) {
            try {
                progressDialog.dialog.show();
                try {
                    ha.b<String> call = api.getWallet(sp_Id);
                    call.D(new DatesCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The spinner lists the dates in list order. With an empty list only a toast appears, and any
     * earlier adapter stays on the spinner.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        ArrayList<String> date = new ArrayList<String>();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                date.add(dates.get(i).getDate1());
            }

            dateAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, date);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(ActivityRegularSPMotor.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * With a non-null digit, pannas is replaced by the contents of bottomPannaList. The count and
     * sum are always taken from bottomPannaList, with each entry folded into a running int through
     * AppUtils.addMoney starting from 0. Example: three entries give a bids text of "3".
     */
    public void updateTotals(ArrayList<RegularChoicePanna> bottomPannaList, String digit, String price, String gameType) {
        if(digit != null) {
            RegularChoicePanna bottomPanna = new RegularChoicePanna();
            bottomPanna.setPanna(digit);
            bottomPanna.setMoney(price);
            bottomPanna.setGameType(gameType);

            pannas.clear();
            pannas.addAll(bottomPannaList);
        }

        int totalBid = bottomPannaList.size();
        int amount = 0;

        for (int i = 0; i < bottomPannaList.size(); i++) {
            amount = AppUtils.addMoney(bottomPannaList.get(i), amount);
        }
        // totalText is parsed again in place_bet_triple as the amount to compare with the wallet.
        totalText.setText(String.valueOf( amount));

        bidsText.setText(String.valueOf(totalBid));

    }
    public void back(View view) {
        finish();
    }

    /**
     * The adapter is still null if no validation has succeeded yet, hence the check. Totals are
     * reset to "0" directly rather than through updateTotals.
     */
    public void clear_triple(View view) {
        mottoEditText.setText("");
        amountEditText.setText("");
        pannas.clear();
        if(pannaAdapter != null)
            pannaAdapter.clearItems();
        totalText.setText("0");
        bidsText.setText("0");
    }
    /**
     * The checks run in this order, and only the first failing message is shown: session chosen,
     * at least four digits, amount typed, amount accepted by isValidAmount, pannas non-empty,
     * total not above the wallet, and a date selected. Example: wallet text "100" and total text
     * "150" give the insufficient-wallet message.
     */
    public void place_bet_triple(View view) {
        Double balance = AppUtils.toDouble( walletText);
        Double amount = AppUtils.toDouble( totalText);
        String error = null;




        String gameType = getSelectedType();
        if (gameType == null)
            error = "Please Select Open Or Close!";
        else if (getDigits().length() < 4)
            error = "Minimum 4 Digit Motor is Required!!!";
        else if(getAmount().equals(""))
            error = "Please Enter Amount !";
        else{
            if(!CommonUtils.isValidAmount( getAmount()))
                error = "Bet amount should greater or equal to 5!";
            else if (pannas.isEmpty())
                error = "Please add Panna with + Add More button";
            else if(amount > balance)
                error = "You don't have sufficient wallet amount Please Deposite your account !";
            else if (dateSpinner.getSelectedItem() == null)
                error = "Date Not Found!";
            else {
                // The bid date is the spinner's selected string, as built by populateDates.
                String date = dateSpinner.getSelectedItem().toString();
                r1.a prefsStore = (r1.a) CommonUtils.getPrefs(ActivityRegularSPMotor.this);
                String dp_Id = prefsStore.getString("sp_emp_id", null);
                String gameBID = gameBid;
                String gameName = this.gameName;
                String gameType2 = getSelectedType();

                //convert bulk game to list
                ArrayList<Game> list_game = new ArrayList<>();
                for (int i = 0; i < pannas.size(); i++) {
                    RegularChoicePanna singlePana = pannas.get(i);
                    Game game = new Game();
                    DataF f = new DataF();
                    f.setGame(singlePana.getPanna());
                    f.setMoney(singlePana.getMoney());
                    game.setDataF(f);
                    list_game.add(game);
                }

                // points is recomputed from pannas in the same way updateTotals derives the total
                // text.
                int points = 0;

                for (int i = 0; i < pannas.size(); i++) {
                    points = AppUtils.addMoney( pannas.get(i), points);
                }

                //make bid object to send api
                UserBid registerBid = new UserBid();
                registerBid.setList_game(list_game);
                registerBid.setDp_id(dp_Id);
                registerBid.setApp("onlinematka");
                registerBid.setGame_name(gameName);
                AppUtils.fillBid(points, registerBid, gameBID, date, gameType2);
                //call api to save bids
                submitBid(registerBid);
                // Returning skips the error toast below, which runs only when a check failed.
                return;
            }
        }
        Toast.makeText(this, error,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-reads the stored id each time, so an id saved after onCreate is used; the thank-you OK
     * button calls this.
     */
    public void update(View view) {
        r1.a prefsStore = (r1.a) CommonUtils.getPrefs(this);
        String savedEmpId = prefsStore.getString("sp_emp_id", null);
        fetchDates(savedEmpId);
    }

    /**
     * Checks the session, at least four digits and the amount, in that order. It then shows the
     * progress dialog and sends "SP" with the digits. If the call can't be created or started, the
     * dialog is dismissed here. The return skips the error toast.
     */
    public void getSPMotarPattiValidation(View v) {
        String error = null;
        String gameType2 = getSelectedType();
        if (gameType2 == null)
            error = "Please Select Open Or Close!";
        else if (getDigits().length() < 4)
            error = "Minimum 4 Digit Motor is Required!!!";
        else if(!CommonUtils.isValidAmount( getAmount()))
            error = "Bet amount should greater or equal to 5!";
        else{
            try {
                progressDialog.dialog.show();
                ha.b<String> call = api.validatePatti("SP", getDigits());
                call.D(new PattiValidationCallback(this));
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
            }
            return;
        }

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
