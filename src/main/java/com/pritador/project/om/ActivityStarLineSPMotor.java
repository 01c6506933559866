/*
 * Runs a star-line SP motor betting screen. The user types motor digits and an amount, asks the
 * server for the pannas that match those digits, and places one bid that covers all of them.
 * onCreate reads the game details from the intent, builds an ApiService, loads the wallet and
 * fills the date spinner. getSPMotarPattiValidation requests the pannas, and addPannas appends the
 * new ones to selectedPannas and the list adapter and refreshes the totals. place_bet_triple
 * validates the inputs against the labels and builds a UserBidStarLine for submitBid.
 * showThankYouDialog's OK button reloads the wallet and resets the screen; selectedPannas is the
 * shared state that addPannas, updateTotals, clear_triple and place_bet_triple all read or change.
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
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.StarLineChoicePanna;
import com.pritador.project.om.pojo.UserBidStarLine;

import common.BidCallback;
import h8.LoadingDialog;
import support.PannaAdapter;
import common.PattiCallback;
import h8.WalletCallback;

import ja.k_2;

import m9.e0_2;

import shared.Helpers;

import u.f_2;

import utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStarLineSPMotor extends f_2 {
    public EditText amountEdit;
    /**
     * Holds the "bid" intent extra. It is shown in the game label and sent as the bid's
     * bazar_name.
     */
    public String bidAmount;
    public TextView bidsText;
    public ApiService apiService;
    /**
     * Backing list for the date spinner, built once in onCreate. Today comes first when it is
     * included, followed by tomorrow.
     */
    public ArrayList<String> dates = new ArrayList<>();
    public TextView gameAppText;
    public EditText pannaEdit;
    public LoadingDialog loadingDialog;
    public PannaAdapter pannaAdapter;
    public RecyclerView pannaList;
    public Spinner dateSpinner;
    /**
     * Replaced by the "status" extra in onCreate. The intent must supply it, because contains is
     * called on it directly.
     */
    public String status = "";
    public String time;
    public TextView timeText;
    public TextView totalText;
    public String gameName;
    public TextView walletText;
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * Pannas chosen for the bid, each carrying its money. The list only grows through addPannas
     * and is emptied by clear_triple.
     */
    public ArrayList<StarLineChoicePanna> selectedPannas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_sp_motor);
        getSupportActionBar().hide();

        this.loadingDialog = new LoadingDialog(this);
        this.amountEdit = (EditText) findViewById(R.id.amountEditText);
        this.pannaEdit = (EditText) findViewById(R.id.edtSPMotor);
        this.totalText = (TextView) findViewById(R.id.txt_total);
        this.bidsText = (TextView) findViewById(R.id.txt_bids);
        this.pannaList = (RecyclerView) findViewById(R.id.rvSPMotor);
        this.timeText = (TextView) findViewById(R.id.txt_time);
        r1.a sharedPref = (r1.a) AppUtils.getPreferences(this);
        // Kept local; update re-reads the id from preferences rather than storing it in a field.
        String empId = sharedPref.getString("sp_emp_id", null);
        this.bidAmount = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        this.gameName = getIntent().getStringExtra("name");
        this.time = getIntent().getStringExtra("time");
        this.status = getIntent().getStringExtra("status");
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_r_triple);
        RadioButton openRadioButton = (RadioButton) findViewById(R.id.open_rd_triple);
        RadioButton closeRadioButton = (RadioButton) findViewById(R.id.close_rd_triple);
        TextView zero = (TextView) findViewById(R.id.zero_tv_triple);
        TextView one = (TextView) findViewById(R.id.one_tv_triple);
        CoordinatorLayout triple_cl = (CoordinatorLayout) findViewById(R.id.coordinate_l_triple);
        TextView two = (TextView) findViewById(R.id.two_tv_triple);
        TextView three = (TextView) findViewById(R.id.three_tv_triple);
        TextView four = (TextView) findViewById(R.id.four_tv_triple);
        TextView five = (TextView) findViewById(R.id.five_tv_triple);
        TextView six = (TextView) findViewById(R.id.six_tv_triple);
        TextView seven = (TextView) findViewById(R.id.seven_tv_triple);
        TextView eight = (TextView) findViewById(R.id.eight_tv_triple);
        TextView nine = (TextView) findViewById(R.id.nine_tv_triple);
        this.gameAppText = (TextView) findViewById(R.id.text_v_game_app_triple);
        // Shows the bidAmount extra, which is the same value place_bet_triple later sends as the
        // bazar name.
        this.gameAppText.setText(this.bidAmount);
        Spinner spinner = (Spinner) findViewById(R.id.spinner_date);
        this.dateSpinner = spinner;
        this.walletText = (TextView) findViewById(R.id.text_v_wallet_triple);
        // Build the API client
        aa.a httpLoggingInterceptor = new aa.a();
        e0_2.a builder = Helpers.newClientBuilder(httpLoggingInterceptor, aa.a.a_2.BODY, httpLoggingInterceptor);
        e0_2 httpClient = new e0_2(builder);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = Helpers.mergeLists(new ArrayList<>(), new ArrayList<>());
        e_2 gson = new e_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, factories);
        ha.o_2.b retrofitBuilder = Helpers.newRetrofitBuilder("https://api.example/");
        k_2 converter = new k_2();
        ia.a factory = Helpers.createFactory(retrofitBuilder.d, converter, gson);
        this.apiService = (ApiService) Helpers.createService(retrofitBuilder.d, factory, retrofitBuilder, httpClient, ApiService.class);
        // Shows the loading dialog and asks for the balance before the date list is built.
        loadWallet(empId);
        this.timeText.setText(this.time);
        Date currentDate = Calendar.getInstance().getTime();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date currentDatePlusOne = c.getTime();
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        c.add(Calendar.DAY_OF_YEAR, 2);
        String str = f.format(currentDate);
        String str_date = f.format(currentDatePlusOne);
        // Today is offered only while the status text contains "Running For Today"; otherwise the
        // spinner holds just tomorrow's date.
        if (this.status.contains("Running For Today")) {
            this.dates.add(str);
        }
        // Tomorrow is always added, so the spinner is never empty and getSelectedItem in
        // place_bet_triple has a value.
        this.dates.add(str_date);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, this.dates);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.drop_down_layout);
        this.dateSpinner.setAdapter(spinnerArrayAdapter);
        // Undo a keystroke that repeats a digit already in the motor
        this.pannaEdit.addTextChangedListener(new TextWatcher() {
            // Text as it stood before the current edit, used to detect a digit that is already
            // present.
            public String previousText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                this.previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The check runs only when characters were inserted and remain from the edit
                // position onward; a deletion does nothing.
                if (count > 0 && charSequence.length() != start) {
                    String newlyAdded = charSequence.subSequence(start, start + 1).toString();
                    // A repeated digit is undone by dropping the character inserted at start,
                    // wherever it was typed.
                    if (this.previousText.contains(newlyAdded)) {
                        // The watcher is removed while the text is rewritten, because setText
                        // would otherwise call this watcher again on its own change. Example: with
                        // "123" shown, typing "2" at the end gives "1232" with start 3. "2" is
                        // already in "123", so the text is set back to "123" and the cursor moves
                        // to the end. A paste is checked only on its first character.
                        ActivityStarLineSPMotor.this.pannaEdit.removeTextChangedListener(this);
                        CharSequence newText = charSequence.subSequence(0, start).toString() + charSequence.subSequence(start + 1, charSequence.length());
                        ActivityStarLineSPMotor.this.pannaEdit.setText(newText);
                        // Puts the cursor at the end, since setText would otherwise leave it at
                        // the start.
                        ActivityStarLineSPMotor.this.pannaEdit.setSelection(ActivityStarLineSPMotor.this.pannaEdit.getText().length());
                        ActivityStarLineSPMotor.this.pannaEdit.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public String getMotorDigits() {
        return Helpers.textOf(this.pannaEdit);
    }

    public String getAmount() {
        return Helpers.textOf(this.amountEdit);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Unlike the results screen's version, a reply that cannot be parsed also shows the "not
     * found" toast.
     */
    public static void onWalletResponse(ActivityStarLineSPMotor motor, String response) {
        try {
            JSONObject respnse = new JSONObject(response);
            if (respnse.optString("Code").equals("200")) {
                motor.showWalletBalance(respnse.optString("data"));
            } else {
                Toast.makeText(motor, "" + respnse.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(motor, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the balance under "sp_wallet" only when it is non-empty; an empty value shows a toast
     * instead.
     */
    public final void showWalletBalance(String wallet_amount) {
        this.walletText.setText(wallet_amount);
        if (AppUtils.isNotEmpty(wallet_amount)) {
            r1.a.a_2 editor = (r1.a.a_2) ((r1.a) AppUtils.getPreferences(this)).edit();
            Helpers.putString(editor, "sp_wallet", wallet_amount);
            return;
        }
        Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * A non-null el_new replaces selectedPannas with the contents of tp. A caller that passes
     * selectedPannas itself must therefore pass null, as addPannas does, or the clear would empty
     * the list before the copy. Each money value is parsed as an int, so a non-integer amount
     * throws. Example: three pannas at "10" give a total of 30 and 3 bids.
     */
    public void updateTotals(ArrayList<StarLineChoicePanna> tp, String el_new, String money) {
        if (el_new != null) {
            StarLineChoicePanna el = new StarLineChoicePanna();
            el.setPanna(el_new);
            el.setMoney(money);
            this.selectedPannas.clear();
            this.selectedPannas.addAll(tp);
        }
        // The bid count is the number of entries in tp, not in selectedPannas.
        int total = tp.size();
        int sum = 0;
        for (int i = 0; i < tp.size(); i++) {
            sum += Integer.parseInt(tp.get(i).getMoney());
        }
        this.totalText.setText(String.valueOf(sum));
        this.bidsText.setText(String.valueOf(total));
    }

    /**
     * Resets the inputs, the selection and both labels to "0". The adapter is touched only if
     * addPannas has already created it.
     */
    public void clear_triple(View view) {
        this.pannaEdit.setText("");
        this.amountEdit.setText("");
        this.selectedPannas.clear();
        PannaAdapter adapter = this.pannaAdapter;
        if (adapter != null) {
            adapter.f();
        }
        this.totalText.setText("0");
        this.bidsText.setText("0");
    }

    /**
     * The loading dialog is dismissed first, because a bid reply arrives while it is still
     * showing. setCancelable(false) leaves OK as the only way to close the dialog.
     */
    public final void showThankYouDialog(String message) {
        this.loadingDialog.dismiss();
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View layout = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, content, false);
        u.e_2.a builder = new u.e_2.a(this);
        builder.b(layout);
        final u.e_2 dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);
        ((TextView) layout.findViewById(R.id.txt_message)).setText(message);
        ((TextView) layout.findViewById(R.id.buttonOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null is fine because neither update nor clear_triple reads its View
                // argument.
                ActivityStarLineSPMotor.this.update(null);
                ActivityStarLineSPMotor.this.clear_triple(null);
                dialog.dismiss();
            }
        });
    }

    /**
     * A null or empty id skips the request, and the loading dialog is not shown.
     */
    public final void loadWallet(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                this.loadingDialog.dialog.show();
                try {
                    this.apiService.getWallet(empId).D(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Checks run in order and only the first failure is shown. The balance and total are read from
     * their labels, so the total must not exceed the shown balance.
     */
    public void place_bet_triple(View view) {
        // Both amounts are parsed from the text of the labels, not from selectedPannas or a stored
        // balance.
        double wallet_amount = Double.valueOf(Helpers.parseDouble(this.walletText)).doubleValue();
        double bet_amount = Double.valueOf(Helpers.parseDouble(this.totalText)).doubleValue();
        // A motor needs at least four characters; for example "123" is rejected here.
        if (getMotorDigits().length() < 4) {
            Toast.makeText(this, "Minimum 4 Digit Motor is Required!!!", Toast.LENGTH_SHORT).show();
        } else if (getAmount().equals("")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isValidAmount(getAmount())) {
            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
        } else if (this.selectedPannas.isEmpty()) {
            Toast.makeText(this, "Please add Panna with + Add More button", Toast.LENGTH_SHORT).show();
        } else if (bet_amount > wallet_amount) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else {
            String gameType = this.gameName;
            String bazar_name = this.bidAmount;
            // The date is whatever the spinner shows, either today or tomorrow as built in
            // onCreate.
            String selected_date = this.dateSpinner.getSelectedItem().toString();
            r1.a sharedPref = (r1.a) AppUtils.getPreferences(this);
            String app = "onlinematka";
            // The employee id is re-read from preferences at submit time.
            String dp_id = sharedPref.getString("sp_emp_id", null);
            ArrayList<DataF> list_game = new ArrayList<>();
            // Each selected panna becomes one DataF entry, with the panna as the game and its own
            // money, so one request carries every panna.
            for (int i = 0; i < this.selectedPannas.size(); i++) {
                StarLineChoicePanna choicePanna = this.selectedPannas.get(i);
                DataF tripleBullSingleTo = new DataF();
                tripleBullSingleTo.setGame(choicePanna.getPanna());
                tripleBullSingleTo.setMoney(choicePanna.getMoney());
                list_game.add(tripleBullSingleTo);
            }
            UserBidStarLine tripleDouketoCopy = new UserBidStarLine();
            tripleDouketoCopy.setApp(app);
            tripleDouketoCopy.setTime(this.time);
            tripleDouketoCopy.setBazar_name(bazar_name);
            tripleDouketoCopy.setDate(selected_date);
            tripleDouketoCopy.setDp_id(dp_id);
            tripleDouketoCopy.setGame_name(gameType);
            tripleDouketoCopy.setList_game(list_game);
            submitBid(tripleDouketoCopy);
        }
    }

    /**
     * Shows the loading dialog before the request. There is no catch here, so a failure while
     * building the call reaches the caller.
     */
    public final void submitBid(UserBidStarLine userBid) {
        this.loadingDialog.dialog.show();
        this.apiService.placeStarLineBid(userBid).D(new BidCallback(this));
    }

    /**
     * Re-reads the employee id each time, so it also works when the OK button calls it with null.
     */
    public void update(View v) {
        loadWallet(((r1.a) AppUtils.getPreferences(this)).getString("sp_emp_id", null));
    }

    /**
     * The amount is checked here as well as the motor, because addPannas copies the current amount
     * into every panna it adds. The request asks for the "SP" pannas of the typed digits.
     */
    public void getSPMotarPattiValidation(View v) {
        if (getMotorDigits().length() < 4) {
            Toast.makeText(this, "Minimum 4 Digit Motor is Required!!!", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isValidAmount(getAmount())) {
            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
        } else {
            try {
                this.loadingDialog.dialog.show();
                this.apiService.getMotorPatti("SP", getMotorDigits()).D(new PattiCallback(this));
            } catch (Exception e) {
                this.loadingDialog.dismiss();
                e.printStackTrace();
            }
        }
    }

    /**
     * Each string in the reply's "data" array becomes a panna carrying the current amount. Entries
     * that selectedPannas already contains are skipped. If nothing new is left, a toast asks for
     * valid digits and nothing changes. Any parse failure is only logged.
     */
    public static void addPannas(ActivityStarLineSPMotor pt, String str) {
        try
        {
            ArrayList<StarLineChoicePanna> choice = new ArrayList<>();
            JSONArray result = new JSONObject(str).getJSONArray("data");
            for (int i = 0; i < result.length(); i++)
            {
                StarLineChoicePanna choicePanna = new StarLineChoicePanna();
                String resultStr = result.getString(i);
                choicePanna.setPanna(resultStr);
                String amount = pt.getAmount();
                choicePanna.setMoney(amount);
                if (!pt.selectedPannas.contains(choicePanna))
                {
                    choice.add(choicePanna);
                }
            }
            if (choice.isEmpty())
            {
                Toast.makeText(pt, "Please enter valid digits", Toast.LENGTH_SHORT).show();
            }
            else
            {
                pt.selectedPannas.addAll(choice);
                PannaAdapter adapter = pt.pannaAdapter;
                if (adapter == null)
                {
                    // The first batch creates the adapter and the vertical layout; later batches
                    // are appended to the existing adapter's items.
                    pt.pannaAdapter = new PannaAdapter(pt, choice);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(pt, 1, false);
                    pt.pannaList.setLayoutManager(layoutManager);
                    pt.pannaList.setAdapter(pt.pannaAdapter);
                }
                else
                {
                    adapter.items.addAll(choice);
                    adapter.notifyDataSetChanged();
                }
                // el_new is null, so updateTotals only recomputes the labels from selectedPannas
                // and does not replace it.
                pt.updateTotals(pt.selectedPannas, null, null);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
