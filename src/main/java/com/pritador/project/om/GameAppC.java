package com.pritador.project.om;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.BetCallback;
import h8.DatesCallback;
import h8.LoadingDialog;
import h8.WalletCallback;

import m2.AppUtils;

import t8.ApiService;

import u.AlertDialog;
import u.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The single digits game of a bazar, as the game list opens it: the bazar's dates and sessions,
 * the wallet, the digits 0-9 to pick and one amount for each picked digit, placed as one bid.
 */
public class GameAppC extends BaseActivity {
    public String bazarName, gameName;
    public TextView walletText;
    public Spinner dateSpinner;
    public RadioButton openRadio, closeRadio;
    public ChipGroup digitChips;
    public EditText amountField;
    public ArrayList<DatesResponse> dateResponses = new ArrayList<>();
    public LoadingDialog loadingDialog;
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_app_c);
        loadingDialog = new LoadingDialog(this);
        apiService = AppUtils.defaultApiService();
        bazarName = getIntent().getStringExtra("bid");
        gameName = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.game_app_c_title)).setText(gameName);
        ((TextView) findViewById(R.id.game_app_c_bazar)).setText(bazarName);
        walletText = findViewById(R.id.text_v_wallet_single_game);
        dateSpinner = findViewById(R.id.date_architectureS);
        openRadio = findViewById(R.id.open_rd);
        closeRadio = findViewById(R.id.close_rd);
        digitChips = findViewById(R.id.group_top_chips);
        amountField = findViewById(R.id.amount_edt_single);
        for (int digit = 0; digit < 10; digit++) {
            Chip chip = new Chip(this, null);
            chip.setText(String.valueOf(digit));
            chip.setCheckable(true);
            digitChips.addView(chip);
        }

        apiService.getDates(bazarName).enqueue(new DatesCallback(this));
        update(null);

        // A session the date's reply marks "NULL" can't be chosen.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DatesResponse dates = dateResponses.get(position);
                openRadio.setEnabled(!dates.getGameType1().equals("NULL"));
                closeRadio.setEnabled(!dates.getGameType2().equals("NULL"));
                if (!openRadio.isEnabled()) openRadio.setChecked(false);
                if (!closeRadio.isEnabled()) closeRadio.setChecked(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Loads the wallet balance of the signed-in user. */
    public void update(View view) {
        String empId = AppUtils.getPrefs(this).getString("sp_emp_id", null);
        if (AppUtils.isNotEmpty(empId)) {
            loadingDialog.dialog.show();
            apiService.getWallet(empId).enqueue(new WalletCallback(this));
        }
    }

    public void back(View view) {
        finish();
    }

    /** Places one bid of the amount on each picked digit, for the chosen date and session. */
    public void place_bet_single(View view) {
        if (AppUtils.textEquals(amountField, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            return;
        }
        int amount = AppUtils.readAmount(amountField);
        if (!AppUtils.isValidAmount(String.valueOf(amount))) {
            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
            return;
        }
        String session = openRadio.isChecked() ? "Open" : closeRadio.isChecked() ? "Close" : null;
        if (session == null) {
            Toast.makeText(this, "Please Select Open Or Close!", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Game> games = new ArrayList<>();
        for (int i = 0; i < digitChips.getChildCount(); i++) {
            Chip chip = (Chip) digitChips.getChildAt(i);
            if (chip.isChecked()) {
                Game game = new Game();
                DataF dataF = new DataF();
                AppUtils.fillGame(dataF, chip.getText().toString(), amount, game, dataF);
                games.add(game);
            }
        }
        if (games.isEmpty()) {
            Toast.makeText(this, "Please Select Digit!", Toast.LENGTH_SHORT).show();
            return;
        }
        int total = amount * games.size();
        if (total > AppUtils.toDoubleValue(walletText)) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
            return;
        }
        UserBid bid = new UserBid();
        AppUtils.fillBid(bid, games, AppUtils.getPrefs(this).getString("sp_emp_id", null), "onlinematka", gameName);
        AppUtils.fillBidTotals(total, bid, bazarName, String.valueOf(dateSpinner.getSelectedItem()), session);
        loadingDialog.dialog.show();
        apiService.placeBid(bid).enqueue(new BetCallback(this));
    }

    /** A placed bid shows the backend's thanks; OK closes the game. A refusal shows its message. */
    public static void handleBetResponse(GameAppC activity, String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            if (!responseObject.optString("Code").equals("200")) {
                Toast.makeText(activity, responseObject.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.thank_you_dialog,
                    (ViewGroup) activity.findViewById(android.R.id.content), false);
            AlertDialog dialog = new AlertDialog.DialogBuilder(activity).setView(dialogView).create();
            dialog.setCancelable(false);
            dialog.show();
            ((TextView) dialogView.findViewById(R.id.txt_message)).setText(responseObject.optString("message"));
            dialogView.findViewById(R.id.buttonOk).setOnClickListener(v -> {
                dialog.dismiss();
                activity.finish();
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleWalletResponse(GameAppC activity, String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.optString("Code").equals("200")) {
                activity.walletText.setText(responseObject.optString("data"));
            } else {
                Toast.makeText(activity, responseObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Lists the bazar's dates; each says which of its sessions still take bids. */
    public static void handleDatesResponse(GameAppC activity, String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            if (!responseObject.optString("Code").equals("200")) {
                Toast.makeText(activity, responseObject.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray dataArray = responseObject.getJSONArray("data");
            ArrayList<String> dates = new ArrayList<>();
            activity.dateResponses.clear();
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObject = dataArray.getJSONObject(i);
                DatesResponse datesResponse = new DatesResponse();
                datesResponse.setDate1(dataObject.getString("date"));
                datesResponse.setGameType1(dataObject.getString("game_type1"));
                datesResponse.setGameType2(dataObject.getString("game_type2"));
                activity.dateResponses.add(datesResponse);
                dates.add(datesResponse.getDate1());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item, dates);
            adapter.setDropDownViewResource(R.layout.drop_down_layout);
            activity.dateSpinner.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
