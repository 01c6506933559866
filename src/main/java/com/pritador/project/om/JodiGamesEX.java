package com.pritador.project.om;

import a8.CallAdapterMode;
import a8.ClientConfig;
import a8.NameMapping;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import aa.HttpLogInterceptor;
import aa.HttpLogInterceptor.LogLevel;

import c8.ExclusionPolicy;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.JodiResponseJ;
import com.pritador.project.om.pojo.UserBid;

import h8.FetchDataCallback;
import h8.GameNameCallback2;
import h8.JodiDetailCallback;
import h8.LoadingDialog;
import h8.PlaceBidCallback2;

import ha.RetrofitBuilder.BaseUrlConfig;

import ia.ApiCallAdapter;

import ja.ConverterFactory;

import k8.ActivityHelper;

import m9.HttpClient;
import m9.HttpClient.ClientBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r1.PrefsStore;

import s8.CommonUtils;

import t8.ApiService;

import u.AlertDialog;
import u.AlertDialog.DialogBuilder;
import u.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class JodiGamesEX extends BaseActivity {
    public EditText amountEdit;
    public LinearLayout resultLayout, totalLayout;
    public LoadingDialog loadingDialog;
    public ApiService apiService;
    public String empId;
    public int zeroCount = 0;
    public Spinner dateSpinner;
    public TextView titleText, walletText, totalText, zeroButton;
    public ChipGroup bidChips, singleZeroChips;
    public ActivityHelper bidHelper;
    public String gameName, bidNumber;
    public String betInProgress = "no";
    public ArrayList<JodiResponseJ> bidResponses = new ArrayList<>();
    public ArrayList<String> selectedNumbers, dateList = new ArrayList<>();
    public ArrayList<Game> gameList = new ArrayList<>();
    public ArrayAdapter dateAdapter;
    public static final int ZERO = '\u0000';

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_games_ex);
        this.getDelegate().setup();
        PrefsStore prefsStore = (PrefsStore) CommonUtils.getPrefs(this);
        this.empId = prefsStore.getString("sp_emp_id", null);
        prefsStore.getString("sp_emp_name", null);
        this.loadingDialog = new LoadingDialog(this);

        // HTTP client with body logging and the API service for the game server
        HttpLogInterceptor logInterceptor = new HttpLogInterceptor();
        ClientBuilderFactory clientBuilderFactory = m2.AppUtils.createClientBuilder(logInterceptor, LogLevel.BODY, logInterceptor);
        HttpClient httpClient = new HttpClient(clientBuilderFactory);
        ExclusionPolicy exclusionPolicy = ExclusionPolicy.DEFAULT;
        CallAdapterMode callAdapterMode = CallAdapterMode.DEFAULT;
        NameMapping nameMapping = NameMapping.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = m2.AppUtils.combineLists(new ArrayList<>(), new ArrayList<>());
        ClientConfig clientConfig = new ClientConfig(exclusionPolicy, nameMapping, map, false, false, false, true, false, true, false, callAdapterMode, factories);
        BaseUrlConfig baseUrlConfig = m2.AppUtils.createBaseUrl("https://game-server.example/");
        ConverterFactory converterFactory = new ConverterFactory();
        ApiCallAdapter apiCallAdapter = m2.AppUtils.createCallAdapter(baseUrlConfig.baseUrl, converterFactory, clientConfig);
        this.apiService = (ApiService) m2.AppUtils.createService(baseUrlConfig.baseUrl, apiCallAdapter, baseUrlConfig, httpClient, ApiService.class);

        this.titleText = (TextView)this.findViewById(R.id.text_v_game_app_jodi);
        RelativeLayout linearLayout = (RelativeLayout)this.findViewById(R.id.linear_one);
        this.dateSpinner = (Spinner)this.findViewById(R.id.date_architecture);
        this.walletText = (TextView)this.findViewById(R.id.text_v_wallet_jodi_game);
        this.amountEdit = (EditText)this.findViewById(R.id.amount_edt_jodi_game);
        this.singleZeroChips = (ChipGroup)this.findViewById(R.id.group_chips_single_zero);
        this.bidChips = (ChipGroup)this.findViewById(R.id.chip_group);
        this.resultLayout = (LinearLayout)this.findViewById(R.id.linear0);
        this.totalText = (TextView)this.findViewById(R.id.total_tv_jodi);
        this.zeroButton = (TextView)this.findViewById(R.id.zero_button);
        this.bidNumber = this.getIntent().getStringExtra("bid");
        this.getIntent().getStringExtra("open");
        this.getIntent().getStringExtra("close");
        this.gameName = this.getIntent().getStringExtra("name");
        this.totalLayout = (LinearLayout)this.findViewById(R.id.linear_total);
        this.amountEdit.setText("");
        this.bidHelper = new ActivityHelper(this);
        if (CommonUtils.isNotEmpty(gameName, bidNumber)) {
            this.titleText.setText(this.bidNumber);
            String bidNum = this.bidNumber;
            try {
                this.apiService.fetchJodiDetails(bidNum).enqueue(new JodiDetailCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String gName = this.gameName;
            try {
                this.apiService.fetchGameName(gName).enqueue(new GameNameCallback2(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
        this.fetchEmpData(empId);
        this.amountEdit.addTextChangedListener(new TextWatcher() {


            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (JodiGamesEX.this.isAmountEmpty(JodiGamesEX.this.amountEdit) || !CommonUtils.isNotEmpty(m2.AppUtils.getText(JodiGamesEX.this.amountEdit))) {
                    JodiGamesEX.this.totalText.setText("0.0");
                } else if (CommonUtils.isValidAmount(m2.AppUtils.getText(JodiGamesEX.this.amountEdit))) {
                    int amt = m2.AppUtils.parseAmountInt(JodiGamesEX.this.amountEdit);
                    int totalSum = 0;

                    for(int i = 0; i < JodiGamesEX.this.bidChips.getChildCount(); ++i) {
                        totalSum += amt;
                        if (CommonUtils.isValidAmount(String.valueOf(amt))) {
                            JodiGamesEX.this.totalLayout.setVisibility(View.VISIBLE);
                            JodiGamesEX.this.totalText.setVisibility(View.VISIBLE);
                            JodiGamesEX.this.totalText.setText(String.valueOf(totalSum));
                        } else {
                            JodiGamesEX.refreshTotal(JodiGamesEX.this);
                            Toast.makeText(JodiGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    JodiGamesEX.refreshTotal(JodiGamesEX.this);
                    Toast.makeText(JodiGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void place_bet_jodi(View view) {
        Double wallet = m2.AppUtils.parseWallet(this.walletText);
        double totalBet = m2.AppUtils.parseTotal(this.totalText);
        if (totalBet > wallet) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else if (m2.AppUtils.isTextEqual(this.amountEdit, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        } else {
            if (this.betInProgress == "no") {
                this.betInProgress = "yes";
                this.loadingDialog.dialog.show();
                if (this.isAmountEmpty(this.amountEdit)) {
                    this.betInProgress = "no";
                    this.loadingDialog.dismiss();
                    Snackbar.make(view, "Please select at least one number!", Snackbar.LENGTH_LONG).show();
                    return;
                }

                int betAmount = m2.AppUtils.parseAmountInt(this.amountEdit);
                if (CommonUtils.isValidAmount(String.valueOf(betAmount))) {

                    Object selectedDate = this.dateSpinner.getSelectedItem();
                    String date = selectedDate == null ? "" : selectedDate.toString();
                    PrefsStore prefsStore = (PrefsStore) CommonUtils.getPrefs(this);
                    String empId = prefsStore.getString("sp_emp_id", null);
                    String fGameName = this.gameName;
                    String fBidNumber = this.bidNumber;
                    int d = 0;

                    for(int i = 0; i < this.bidChips.getChildCount(); ++i) {
                        Game game = new Game();
                        DataF f = new DataF();
                        d += betAmount;
                        System.out.println("jodi" + d);
                        Chip chip = (Chip)this.bidChips.getChildAt(i);
                        String patti = m2.AppUtils.getChipText(chip);
                        m2.AppUtils.logValue("jodi", patti, System.out);
                        if (CommonUtils.isNotEmpty(patti)) {
                            if (CommonUtils.isValidAmount(String.valueOf(betAmount))) {
                                m2.AppUtils.fillBid(f, patti, betAmount, game, f);
                                this.gameList.add(game);
                            } else {
                                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            this.gameList.remove(game);
                        }
                    }

                    if (!CommonUtils.isNotEmpty(date)) {
                        this.gameList.clear();
                        this.betInProgress = "no";
                        this.loadingDialog.dismiss();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                        return;
                    }

                    System.out.println("amt" + d);
                    if (d > 0) {
                        UserBid bid = new UserBid();
                        m2.AppUtils.buildBid(bid, gameList, empId, "onlinematka", fGameName);
                        m2.AppUtils.setBidDetails(d, bid, fBidNumber, date, "Jodi");
                        this.placeBid(bid);
                        return;
                    }
                    this.betInProgress = "no";
                    this.loadingDialog.dismiss();
                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                } else {
                    this.betInProgress = "no";
                    this.loadingDialog.dismiss();
                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                }

            }

        }
    }

    public final void fetchEmpData(String empId) {
        if (CommonUtils.isNotEmpty(empId)) {
            this.loadingDialog.dialog.show();

            try {
                this.apiService.fetchByEmpId(empId).enqueue(new FetchDataCallback(this));
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

    }

    public final void addChip(String text) {
        Chip chip1 = new Chip(this, null);
        chip1.setText(text);
        chip1.setClickable(true);
        chip1.setCheckable(true);
        float radius = 15.0F;
        chip1.setChipBackgroundColor(this.getColorStateList(R.color.colorWhite));
        chip1.setChipCornerRadius((float)radius);
        this.singleZeroChips.setVisibility(View.VISIBLE);
        this.singleZeroChips.removeView(chip1);
        chip1.setOnCheckedChangeListener(new ChipCheckedListener(this, chip1, text));
        this.singleZeroChips.addView(chip1);
    }

    public void zero_tv(View view) {
        this.selectedNumbers = this.bidHelper.getNumbers("0");
        if (this.selectedNumbers.size() > 0) {
            ++this.zeroCount;
            this.resultLayout.setVisibility(View.VISIBLE);
            this.addChips(this.selectedNumbers);
            this.zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }


    public final void addChips(ArrayList<String> numbers) {
        for(int i = 0; i < numbers.size(); ++i) {
            String number = (String)numbers.get(i);
            this.addChip(number);
        }

    }

    public static void refreshTotal(JodiGamesEX activity) {
        int amt = m2.AppUtils.parseAmountInt(activity.amountEdit);
        int totalSum = 0;

        for(int i = 0; i < activity.bidChips.getChildCount(); i = m2.AppUtils.showTotalAndNext(totalSum, activity.totalText, i, 1)) {
            totalSum += amt;
            activity.totalLayout.setVisibility(View.VISIBLE);
            activity.totalText.setVisibility(View.VISIBLE);
        }

    }

    public void clear_text_jodi(View view) {
        this.amountEdit.setText("");
    }

    public void update(View view) {
        this.fetchEmpData(this.empId);
    }


    public final boolean isAmountEmpty(EditText amt) {
        return m2.AppUtils.parseAmountOrZero(amt) <= 0;
    }

    // network requests
    public final void placeBid(UserBid bid) {
        try {
            this.apiService.placeBid(bid).enqueue(new PlaceBidCallback2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setWalletBalance(String newBalance) {
        System.out.println(newBalance);
        this.walletText.setText(newBalance);
        if (CommonUtils.isNotEmpty(newBalance)) {
            PrefsStore prefsStore = (PrefsStore) CommonUtils.getPrefs(this);
            PrefsStore.PrefsEditor editor = (PrefsStore.PrefsEditor) prefsStore.edit();
            m2.AppUtils.saveString(editor, "sp_wallet", newBalance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    public final void showThankYouDialog(String message) {
        this.loadingDialog.dismiss();
        ViewGroup viewGroup = (ViewGroup)this.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        DialogBuilder builder = new DialogBuilder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView messageTextView = (TextView)dialogView.findViewById(R.id.txt_message);
        // set text/handlers
        messageTextView.setText(message);
        TextView buttonOk = (TextView)dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(v -> {
            dialog.dismiss();
            this.finish();
        });
    }

    public void back(View view) {
        this.finish();
    }

    // Stores the akda/patti pairs of the response in the local helper
    public static void loadBids(JodiGamesEX activity, String data) {
        try {
            activity.bidHelper.hide();
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.optString("Code");
            if (code.equals("200")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                activity.bidResponses.clear();

                for(int i = 0; i < dataArray.length(); ++i) {
                    JodiResponseJ bidResponse = new JodiResponseJ();
                    JSONObject bidObject = dataArray.getJSONObject(i);
                    bidResponse.setAkda(String.valueOf(bidObject.getInt("akda")));
                    bidResponse.setPatti(bidObject.getString("patti"));
                    activity.bidResponses.add(bidResponse);
                    activity.bidHelper.addResponse(bidObject.getString("akda"), bidObject.getString("patti"));
                    System.out.println(activity.bidResponses.size());
                }
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void loadDates(JodiGamesEX activity, String data) {
        try {
            System.out.println("any");
            JSONObject dateObject = new JSONObject(data);
            String code = dateObject.optString("Code");
            if (code.equals("200")) {
                JSONArray dataArray = dateObject.getJSONArray("data");

                for(int i = 0; i < dataArray.length(); ++i) {
                    new DatesResponse();
                    JSONObject dateObj = dataArray.getJSONObject(i);
                    String dateData = dateObj.getString("date");
                    activity.dateList.add(dateData);
                }

                activity.dateAdapter = new ArrayAdapter(activity, R.layout.simple_spinner_dropdown_item, activity.dateList);
                activity.dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
                activity.dateSpinner.setAdapter(activity.dateAdapter);
            } else {
                Toast.makeText(activity, "" + dateObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void loadWallet(JodiGamesEX activity, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.optString("Code");
            if (code.equals("200")) {
                String walletBalance = jsonObject.optString("data");
                System.out.println(walletBalance);
                activity.setWalletBalance(walletBalance);
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void onBidResult(JodiGamesEX activity, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.optString("Code");
            if (code.equals("200")) {
                String message = jsonObject.optString("message");
                activity.showThankYouDialog(message);
            } else {
                activity.betInProgress = "no";
                activity.loadingDialog.dismiss();
                activity.amountEdit.setText("");
                activity.gameList.clear();
                activity.totalText.setText("0.0");
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.betInProgress = "no";
            activity.loadingDialog.dismiss();
            activity.gameList.clear();
        }

    }
}
