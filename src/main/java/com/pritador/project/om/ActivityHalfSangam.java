/*
 * Lets a user build a list of two-part bets (a single digit paired with a three-character pana)
 * and submit them with the chosen date. onCreate builds the Retrofit service, starts the wallet
 * and date requests, and wires text watchers. Depending on isOpenMode, each watcher either offers
 * the typed text as the only choice or fetches pana suggestions from the server into a list the
 * user must pick from. The add-more click checks the inputs, appends a BetItem and updates the bid
 * count and total views. placebet checks the wallet, locks bidStatus, turns bets into Game entries
 * and sends a UserBid. The static handle...Response methods parse raw JSON strings into the
 * spinner, wallet view or thank-you dialog. The total amount TextView holds the running total:
 * adding, removing and submitting all read its text back.
 */
package com.pritador.project.om;

import gson.FieldNamingPolicy;
import gson.Gson;
import gson.LongSerializationPolicy;

import logging.HttpLoggingInterceptor;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gsoninternal.Excluder;

import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import support.GameDatesCallback;
import support.BidCallback;
import h8.LoadingDialog;
import h8.WalletCallback;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import adapters.BetAdapter;

import gsonconverter.GsonConverterFactory;

import scalars.ScalarsConverterFactory;

import k8.ActivityHelper;

import util.AppUtils;

import common.CommonUtils;

import model.BetItem;

import okhttp.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsStore;

import t8.ApiService;

import appcompat.AlertDialog;
import appcompat.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields are public because the static helpers below take the activity as a parameter and read and
 * write them directly.
 */
public class ActivityHalfSangam extends AppCompatActivity {

    public TextView gameTitleView, walletView, addMoreView, totalAmountView, totalBidView;

    public Spinner dateSpinner;

    public RadioGroup radioGroup;

    public RadioButton openRadio;

    public TextView openPanaLabel,digitLabel;

    /**
     * openDigitList shows openDigitOptions and fills openHalfPanaInput; openPanaList shows
     * closePanaOptions and fills closeHalfPanaInput.
     */
    public ListView openDigitList, openPanaList;
    public ArrayList<String> openDigitOptions, closePanaOptions;
    /**
     * Shared by both suggestion lists and the date spinner; it holds whichever adapter was built
     * last, while each view keeps its own adapter reference.
     */
    public ArrayAdapter suggestionAdapter;
    public LinearLayout openDigitLayout, closePanaLayout;
    public RecyclerView betsRecycler;
    public BetAdapter betAdapter;
    public ArrayList<BetItem> bets;
    /**
     * Mirrors totalAmountView, but every calculation starts from the view's text rather than from
     * this field.
     */
    public int totalAmount = 0;
    public EditText closeHalfPanaInput, openHalfPanaInput, enterPointsInput;

    /**
     * bidStatus works as a submit lock: placebet sets it to "yes" before sending, and the failure
     * paths set it back to "no".
     */
    public String gameName, gameBid, bidStatus = "no";

    public ArrayList<Game> games = new ArrayList<>();
    public ArrayList<DatesResponse> dates = AppUtils.emptyDatesList();

    public LoadingDialog progressHelper;
    public ApiService apiService;
    /**
     * true: the first input takes a single digit and the second a pana that gets server
     * suggestions; false: the roles swap. openDigit flips it.
     */
    public boolean isOpenMode = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_sangam);
        getSupportActionBar().hide();

        bets = new ArrayList<>();
        openDigitOptions = new ArrayList<>();
        closePanaOptions = new ArrayList<>();
        betsRecycler = findViewById(R.id.recycler_sangam);


        progressHelper = new LoadingDialog(this);
        addMoreView = findViewById(R.id.addmorehalf);

        // empId may be null when nothing is stored; loadWallet then sends no request.
        PrefsStore prefs = (PrefsStore) CommonUtils.getPrefs(this);
        String empId = prefs.getString("sp_emp_id", null);


        // BODY level logs full request and response bodies for every call made through this
        // client.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;

        // Create client builder
        OkHttpClient.Builder clientBuilder = AppUtils.createClientBuilder(logInterceptor, logLevel, logInterceptor);

        // Create HTTP client
        OkHttpClient httpClient = new OkHttpClient(clientBuilder);

        // Retrofit setup
        String baseUrl = "https://api.example/";
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy defaultPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy identityNaming = FieldNamingPolicy.IDENTITY;

        // Gson configuration
        HashMap convertersMap = new HashMap();
        ArrayList combinedList = AppUtils.combineLists(new ArrayList(), new ArrayList());
        // Gson with identity field naming and the default long policy; the service methods used
        // here return Call<String>, so bodies are handled as raw strings and parsed with org.json
        // in the handlers below.
        Gson gson =  new Gson(
                excluder,
                identityNaming,
                convertersMap,
                false, false,false,
                true,false,
                true,false,
                defaultPolicy, combinedList);
        Retrofit.Builder retrofitBuilder = AppUtils.createBaseUrlConfig(baseUrl);
        ScalarsConverterFactory scalarsConverter = new ScalarsConverterFactory();
        GsonConverterFactory gsonConverter = AppUtils.createCallAdapter(
                retrofitBuilder.converterFactories, scalarsConverter, gson);
        Class serviceInterface = ApiService.class;
        // apiService must exist before loadWallet and getDates run just below, since both build
        // their calls from it.
        apiService = (ApiService) AppUtils.createService(
                retrofitBuilder.converterFactories,
                gsonConverter,
                retrofitBuilder,
                httpClient,
                serviceInterface
        );

        loadWallet(empId);
        gameTitleView = findViewById(R.id.text_v_game_app_half);
        dateSpinner = findViewById(R.id.date_half);
        walletView = findViewById(R.id.text_v_wallet_gameAppC_half);
        gameBid = getIntent().getStringExtra("bid");
        gameName = getIntent().getStringExtra("name");
        openHalfPanaInput = (EditText) findViewById(R.id.openhalfpana);
        closeHalfPanaInput = (EditText) findViewById(R.id.closehalfpana);
        enterPointsInput = (EditText) findViewById(R.id.enter_points);

        totalAmountView = (TextView) findViewById(R.id.halftotalamount);
        totalBidView = (TextView)findViewById(R.id.halftotalbid);

        openDigitLayout = (LinearLayout) findViewById(R.id.ltopendigit);
        closePanaLayout = (LinearLayout) findViewById(R.id.ltopenclosepana);
        openDigitList = (ListView) findViewById(R.id.listview_open_digit);
        openPanaList = (ListView) findViewById(R.id.listviewopenclosepana);
        new ActivityHelper(this);
        // gameBid is used both as the on-screen title and as the game type sent to getDates.
        if (CommonUtils.isNotEmpty(gameName,gameBid)) {
            gameTitleView.setText(gameBid);
            String gameType = gameBid;
            // Load the available dates for this game
            try{
                Call<String> responseCall = apiService.getDates(gameType);
                // The request runs asynchronously; handleDatesResponse parses the body into dates
                // and fills dateSpinner.
                responseCall.enqueue(new GameDatesCallback(this));
            }catch (Exception e){

                e.printStackTrace();
            }

        } else {
            Toast.makeText(ActivityHalfSangam.this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
        openRadio = (RadioButton) findViewById(R.id.open_rd_half);
        RadioButton closeRadio = (RadioButton) findViewById(R.id.close_rd_half);
        openPanaLabel = (TextView)findViewById(R.id.txt_open_pana);
        digitLabel = (TextView)findViewById(R.id.txt_digit);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group_half);
        // getChildAt(0) is the view showing the current selection, so only the displayed date text
        // is turned white.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only relabels the two inputs; isOpenMode, input lengths and list heights are changed by
        // openDigit.
        radioGroup.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (openRadio.isChecked()) {
                    openPanaLabel.setText("CLOSE PANA");
                    digitLabel.setText("OPEN DIGIT");

                } else {
                    openPanaLabel.setText("OPEN PANA");
                    digitLabel.setText("CLOSE DIGIT");
                }
            }
        });
        this.openHalfPanaInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Open mode: the first input is a single digit, so the typed text itself is the
                // only option, shown in openDigitList for the user to confirm.
                if (ActivityHalfSangam.this.isOpenMode) {
                    if (AppUtils.isFieldEmpty(ActivityHalfSangam.this.openHalfPanaInput)) {
                        ActivityHalfSangam.this.openDigitLayout.setVisibility(View.GONE);
                        return;
                    }
                    ActivityHalfSangam.this.openDigitOptions.clear();
                    String openDigitInput = ActivityHalfSangam.this.openHalfPanaInput.getText().toString();
                    ActivityHalfSangam.this.openDigitOptions.add(openDigitInput);
                    updateOpenDigitList(ActivityHalfSangam.this, ActivityHalfSangam.this.openDigitOptions);
                } else {
                    ActivityHalfSangam.this.openDigitOptions.clear();
                    ActivityHalfSangam.this.addMoreView.setClickable(true);
                    ActivityHalfSangam.this.openDigitList.setNestedScrollingEnabled(true);

                    if (AppUtils.isFieldEmpty(ActivityHalfSangam.this.openHalfPanaInput)) {
                        ActivityHalfSangam.this.openDigitLayout.setVisibility(View.GONE);
                        return;
                    }
                    // True when a character is typed at index 1 or later without deleting.
                    // Example: the user types "53"; start is 1, the digits read are 5 and 3, and 3
                    // < 5 triggers the error below. "35" passes and asks for suggestions.
                    if (start >= 1 && before == 0) {
                        int inputValue = Integer.parseInt(String.valueOf(charSequence.charAt(0)));
                        int number2 = Integer.parseInt(String.valueOf(charSequence.charAt(1)));
                        if (start == 2) {
                            // parsed but unused; throws on a non-digit character
                            Integer.parseInt(String.valueOf(charSequence.charAt(2)));
                        }
                        // A second digit lower than the first marks the pana invalid; add-more
                        // stays unclickable and no request is sent.
                        if (number2 < inputValue) {
                            ActivityHalfSangam.this.openHalfPanaInput.setError("Please enter a valid pana");
                            ActivityHalfSangam.this.addMoreView.setClickable(false);
                            ActivityHalfSangam.this.openDigitLayout.setVisibility(View.GONE);
                            return;
                        }
                        ActivityHalfSangam.this.openDigitLayout.setVisibility(View.GONE);
                        ActivityHalfSangam.this.openDigitOptions.clear();
                        String value = AppUtils.getFieldText(ActivityHalfSangam.this.openHalfPanaInput);
                        // Suggestions arrive asynchronously; until then the list shows whatever
                        // adapter it already had.
                        Call<String> apiCall = apiService.getSuggestions(value);
                        Callback<String> callback = new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.isSuccessful()) {
                                    String responseBody = response.body;
                                    if(responseBody !=null){
                                        try {
                                            // Cleared again on arrival so that responses from
                                            // overlapping requests replace the list instead of
                                            // adding to it.
                                            ActivityHalfSangam.this.openDigitOptions.clear();
                                            JSONObject outer = new JSONObject(responseBody);
                                            // Reads the "data" array and adds each element's
                                            // string form as one option; a missing "data" key
                                            // throws JSONException, which is caught and the list
                                            // is left empty.
                                            JSONArray data = new JSONObject(outer.toString()).getJSONArray("data");
                                            for (int i = 0; i < data.length(); i++) {
                                                ActivityHalfSangam.this.openDigitOptions.add(data.get(i).toString());
                                            }
                                            updateOpenDigitList(ActivityHalfSangam.this, ActivityHalfSangam.this.openDigitOptions);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();
                            }
                        };
                        apiCall.enqueue(callback);
                    } else {
                        ActivityHalfSangam.this.openDigitLayout.setVisibility(View.GONE);
                        ActivityHalfSangam.this.openDigitOptions.clear();
                        // Request suggestions for the entered value
                        String value = AppUtils.getFieldText(ActivityHalfSangam.this.openHalfPanaInput);

                        Call<String> apiCall = apiService.getSuggestions(value);
                        Callback<String> callback = new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.isSuccessful()) {
                                    String responseBody = response.body;
                                    if(responseBody !=null){
                                        try {
                                            ActivityHalfSangam.this.openDigitOptions.clear();
                                            JSONObject outer = new JSONObject(responseBody);
                                            JSONArray data = new JSONObject(outer.toString()).getJSONArray("data");
                                            for (int i = 0; i < data.length(); i++) {
                                                ActivityHalfSangam.this.openDigitOptions.add(data.get(i).toString());
                                            }
                                            updateOpenDigitList(ActivityHalfSangam.this, ActivityHalfSangam.this.openDigitOptions);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();
                            }
                        };
                        apiCall.enqueue(callback);
                    }

                }
                // Reached whenever no early return fired, so the list becomes visible even while a
                // suggestion request is still pending.
                ActivityHalfSangam.this.openDigitLayout.setVisibility(View.VISIBLE);
            }
        });

        this.closeHalfPanaInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Open mode: the second input holds a pana and gets server suggestions, following
                // the same order check and request flow as the first input in pana mode.
                if (ActivityHalfSangam.this.isOpenMode) {
                    ActivityHalfSangam.this.closePanaOptions.clear();
                    ActivityHalfSangam.this.addMoreView.setClickable(true);
                    ActivityHalfSangam.this.openPanaList.setNestedScrollingEnabled(true);
                    if (AppUtils.isFieldEmpty(ActivityHalfSangam.this.closeHalfPanaInput)) {
                        ActivityHalfSangam.this.closePanaLayout.setVisibility(View.GONE);
                        return;
                    }
                    if (start >= 1 && before == 0) {
                        int inputValue = Integer.parseInt(String.valueOf(charSequence.charAt(0)));
                        int number2 = Integer.parseInt(String.valueOf(charSequence.charAt(1)));
                        if (start == 2) {
                            // parsed but unused; throws on a non-digit character
                            Integer.parseInt(String.valueOf(charSequence.charAt(2)));
                        }
                        if (number2 < inputValue) {
                            ActivityHalfSangam.this.closeHalfPanaInput.setError("Please enter a valid pana");
                            ActivityHalfSangam.this.addMoreView.setClickable(false);
                            ActivityHalfSangam.this.closePanaLayout.setVisibility(View.GONE);
                            return;
                        }
                        ActivityHalfSangam.this.closePanaLayout.setVisibility(View.GONE);
                        ActivityHalfSangam.this.closePanaOptions.clear();
                        String value = AppUtils.getFieldText(ActivityHalfSangam.this.closeHalfPanaInput);
                        Call<String> apiCall = apiService.getSuggestions(value);
                        Callback<String> callback = new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.isSuccessful()) {
                                    String responseBody = response.body;
                                    if(responseBody !=null){
                                        try {
                                            ActivityHalfSangam.this.closePanaOptions.clear();
                                            JSONObject outer = new JSONObject(responseBody);
                                            JSONArray data = new JSONObject(outer.toString()).getJSONArray("data");
                                            for (int i = 0; i < data.length(); i++) {
                                                ActivityHalfSangam.this.closePanaOptions.add(data.get(i).toString());
                                            }
                                            updateOpenPanaList(ActivityHalfSangam.this, ActivityHalfSangam.this.closePanaOptions);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();
                            }
                        };
                        apiCall.enqueue(callback);
                    } else {
                        ActivityHalfSangam.this.closePanaLayout.setVisibility(View.GONE);
                        ActivityHalfSangam.this.closePanaOptions.clear();
                        // Request suggestions for the entered value
                        String value = AppUtils.getFieldText(ActivityHalfSangam.this.closeHalfPanaInput);

                        Call<String> apiCall = apiService.getSuggestions(value);
                        Callback<String> callback = new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.isSuccessful()) {
                                    String responseBody = response.body;
                                    if(responseBody !=null){
                                        try {
                                            ActivityHalfSangam.this.closePanaOptions.clear();
                                            JSONObject outer = new JSONObject(responseBody);
                                            JSONArray data = new JSONObject(outer.toString()).getJSONArray("data");
                                            for (int i = 0; i < data.length(); i++) {
                                                ActivityHalfSangam.this.closePanaOptions.add(data.get(i).toString());
                                            }
                                            updateOpenPanaList(ActivityHalfSangam.this, ActivityHalfSangam.this.closePanaOptions);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();
                            }
                        };
                        apiCall.enqueue(callback);
                    }


                } else if (AppUtils.isFieldEmpty(ActivityHalfSangam.this.closeHalfPanaInput)) {
                    ActivityHalfSangam.this.closePanaLayout.setVisibility(View.GONE);
                    return;
                } else {
                    ActivityHalfSangam.this.closePanaOptions.clear();
                    String closePanaInput = ActivityHalfSangam.this.closeHalfPanaInput.getText().toString();
                    ActivityHalfSangam.this.closePanaOptions.add(closePanaInput);
                    updateOpenPanaList(ActivityHalfSangam.this, ActivityHalfSangam.this.closePanaOptions);
                }
                ActivityHalfSangam.this.closePanaLayout.setVisibility(View.VISIBLE);
            }
        });
        // setText fires the text watcher, which shows the list again (and in pana mode sends
        // another request); hiding the layout after setText undoes that.
        this.openDigitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ActivityHalfSangam.this.openHalfPanaInput.setText(adapterView.getItemAtPosition(position).toString());
                ActivityHalfSangam.this.openDigitLayout.setVisibility(View.GONE);
                ActivityHalfSangam.this.openHalfPanaInput.clearFocus();
                ActivityHalfSangam.this.openDigitOptions.clear();
            }
        });
        // Same order as the handler above: the layout is hidden after setText so the watcher's
        // VISIBLE does not stick; closePanaOptions is not cleared here.
        this.openPanaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ActivityHalfSangam.this.closeHalfPanaInput.setText(adapterView.getItemAtPosition(position).toString());
                ActivityHalfSangam.this.closePanaLayout.setVisibility(View.GONE);
                ActivityHalfSangam.this.closeHalfPanaInput.clearFocus();
            }
        });
        this.addMoreView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String toastMessage = "";

                // Checks run in order and the first failing one sets the toast; only a fully valid
                // entry adds a bet and returns early.
                if (AppUtils.isFieldEmpty(ActivityHalfSangam.this.openHalfPanaInput)) {
                    toastMessage = "Digit can't empty";
                } else if (AppUtils.isFieldEqual(ActivityHalfSangam.this.closeHalfPanaInput, "")) {
                    toastMessage = "Pana can't empty";
                } else if (AppUtils.isFieldEqual(ActivityHalfSangam.this.enterPointsInput, "")) {
                    toastMessage = "Points can't empty";
                } else if (ActivityHalfSangam.this.openDigitLayout.getVisibility() == 0) {
                    toastMessage = ActivityHalfSangam.this.isOpenMode ? "Please select open digit" : "Please select open pana";
                } else if (ActivityHalfSangam.this.closePanaLayout.getVisibility() == 0) {
                    toastMessage = ActivityHalfSangam.this.isOpenMode ? "Please select close pana" : "Please select close digit";
                } else if (CommonUtils.isValidBetAmount(String.valueOf(ActivityHalfSangam.this.enterPointsInput.getText().toString()))) {
                    BetItem betItem = new BetItem();
                    // The bet is stored as "first-second" in input order, e.g. "5" and "128" give
                    // "5-128"; in pana mode the pana comes first.
                    betItem.number = ActivityHalfSangam.this.openHalfPanaInput.getText().toString() + "-" + ActivityHalfSangam.this.closeHalfPanaInput.getText().toString();
                    betItem.amount = AppUtils.getFieldInt(ActivityHalfSangam.this.enterPointsInput);
                    ActivityHalfSangam.this.bets.add(betItem);
                    ActivityHalfSangam.this.betAdapter.notifyDataSetChanged();

                    // Clearing the inputs fires the watchers; empty fields make them hide their
                    // lists, and the calls below hide both layouts anyway.
                    ActivityHalfSangam.this.openHalfPanaInput.setText("");
                    ActivityHalfSangam.this.closeHalfPanaInput.setText("");
                    ActivityHalfSangam.this.enterPointsInput.setText("");

                    ActivityHalfSangam.this.openDigitLayout.setVisibility(View.GONE);
                    ActivityHalfSangam.this.closePanaLayout.setVisibility(View.GONE);
                    ActivityHalfSangam.this.openHalfPanaInput.requestFocus();

                    ActivityHalfSangam.this.betsRecycler.scrollToPosition(ActivityHalfSangam.this.bets.size() - 1);
                    ActivityHalfSangam.this.totalBidView.setText(ActivityHalfSangam.this.bets.size() + "");
                    // Each pass overwrites totalAmount with the view's unchanged text plus
                    // bets[i].amount, so only the last pass counts: old total plus the newest bet.
                    // Example: view shows 20, new bet 10, total becomes 30.
                    for (int i = 0; i < ActivityHalfSangam.this.bets.size(); i++) {
                        ActivityHalfSangam.this.totalAmount = Integer.parseInt(ActivityHalfSangam.this.totalAmountView.getText().toString()) + ((BetItem) ActivityHalfSangam.this.bets.get(i)).amount;
                    }
                    ActivityHalfSangam.this.totalAmountView.setText(ActivityHalfSangam.this.totalAmount + "");
                    return;
                } else {
                    toastMessage = "Bet amount should greater or equal to 5!";
                }
                // Show the toast message
                Toast.makeText(ActivityHalfSangam.this, toastMessage, Toast.LENGTH_SHORT).show();
            }
        });

        // betAdapter is created after the listeners above; they only use it on click, which
        // happens after onCreate returns.
        betAdapter = new BetAdapter(ActivityHalfSangam.this, bets);
        betsRecycler.setLayoutManager(new LinearLayoutManager(ActivityHalfSangam.this, LinearLayoutManager.VERTICAL, false));
        betsRecycler.setAdapter(betAdapter);
        betAdapter.notifyDataSetChanged();
        betAdapter.onRemoveListener = new BetAdapter.OnRemoveListener()  {
            @Override
            public void onRemove(View view, int position) {
                // The amount is read before bets.remove, because after removal the position points
                // at another bet. Example: total 30, removing a 10 bet shows 20.
                totalAmount = Integer.parseInt(totalAmountView.getText().toString()) - bets.get(position).amount;
                totalAmountView.setText(totalAmount + "");
                bets.remove(position);
                totalBidView.setText(bets.size() + "");
                betAdapter.notifyItemRangeRemoved(position, 1);
                betAdapter.notifyDataSetChanged();
            }
        };


    }


    /**
     * Wraps the given list directly in a new adapter, so later clear() and add() calls on that
     * list change what the adapter sees.
     */
    public static void updateOpenDigitList(ActivityHalfSangam sangam, ArrayList<String> list) {
        sangam.suggestionAdapter = new ArrayAdapter<>(sangam, R.layout.support_simple_spinner_dropdown_item, list);
        sangam.suggestionAdapter.notifyDataSetChanged();
        sangam.openDigitList.setAdapter(sangam.suggestionAdapter);
    }


    /**
     * Same as updateOpenDigitList, but binds to openPanaList, which the second input's watcher
     * fills from closePanaOptions.
     */
    public static void updateOpenPanaList(ActivityHalfSangam sangam, ArrayList<String> list) {
        sangam.suggestionAdapter = new ArrayAdapter<>(sangam, R.layout.support_simple_spinner_dropdown_item, list);
        sangam.suggestionAdapter.notifyDataSetChanged();
        sangam.openPanaList.setAdapter(sangam.suggestionAdapter);
    }

    /**
     * Does nothing for a null or empty id; otherwise shows the progress dialog and starts the
     * balance request, which WalletCallback handles.
     */
    public final void loadWallet(String empId) {
        if (CommonUtils.isNotEmpty(empId)){

            try {
                progressHelper.dialog.show();
                try{
                    Call<String> responseCall = apiService.getWalletBalance(empId);
                    responseCall.enqueue(new WalletCallback(this));
                }catch (Exception e){

                    e.printStackTrace();
                }

            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    /**
     * Parses a wallet JSON body: Code "200" passes "data" to showWallet, any other code shows
     * "message" as a toast, and malformed JSON is only printed.
     */
    public static void handleWalletResponse(ActivityHalfSangam sangam, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns "" for a missing key, so a body without Code goes to the error
            // branch rather than throwing.
            String code = jsonObject.optString("Code");

            if (code.equals("200")) {
                // Wallet data exists
                String walletBalance = jsonObject.optString("data");
                System.out.println(walletBalance);
                sangam.showWallet(walletBalance);

            } else {
                String message = jsonObject.optString("message");
                Toast.makeText(sangam, "" + message, Toast.LENGTH_SHORT).show();
                // Show error message to the user
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleDatesResponse(ActivityHalfSangam sangam, String response) {
        try {
            System.out.println("any");
            // Cleared first so that a repeated response replaces the dates; on a non-200 code the
            // list stays empty.
            sangam.dates.clear();
            JSONObject jsonObject = new JSONObject(response);

            // Get the status code
            String statusCode = jsonObject.optString("Code");

            if (statusCode.equals("200")) {
                // Status code is 200, process the "data" field
                JSONArray messageArray = jsonObject.getJSONArray("data");

                // Iterate through the JSONArray and extract the desired fields
                for (int i = 0; i < messageArray.length(); i++) {
                    DatesResponse dateResponse = new DatesResponse();
                    JSONObject messageObject = messageArray.getJSONObject(i);
                    // getString throws when a key is missing; the loop stops, earlier entries
                    // remain in dates and the spinner is not filled.
                    String date = messageObject.getString("date");
                    String gameType1 = messageObject.getString("game_type1");
                    String gameType2 = messageObject.getString("game_type2");
                    dateResponse.setDate1(date);
                    dateResponse.setGameType1(gameType1);
                    dateResponse.setGameType2(gameType2);
                    sangam.dates.add(dateResponse);
                    System.out.println(sangam.dates.size());
                }
                sangam.populateDateSpinner(sangam.dates);

            }else{
                // Status code is not 200, show the "message" field
                String message = jsonObject.optString("message");
                Toast.makeText(sangam,""+message,Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Handle any JSON parsing errors
        }
    }


    /**
     * Shows only each entry's date in the spinner; the game type fields stay in dates.
     */
    public final void populateDateSpinner(ArrayList<DatesResponse> data) {
        // create Arraylist for Spinner Entries
        ArrayList<String> dateSpinnerEntries = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                dateSpinnerEntries.add(data.get(i).getDate1());
                System.out.println(dateSpinnerEntries.size());
            }

            suggestionAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, dateSpinnerEntries);
            dateSpinner.setAdapter(suggestionAdapter);
        } else {
            Toast.makeText(ActivityHalfSangam.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets the views and the list; the next add starts again from the "0" written to
     * totalAmountView here.
     */
    public void clearall(View view) {
        totalBidView.setText("" + 0);
        totalAmountView.setText("" + 0);

        bets.clear();
        // The remove listener is carried over to the new adapter, which would otherwise have none
        // and removals would stop updating the totals.
        BetAdapter.OnRemoveListener removeListener = betAdapter.onRemoveListener;
        betAdapter = new BetAdapter(ActivityHalfSangam.this, bets);
        betAdapter.onRemoveListener = removeListener;
        betsRecycler.setLayoutManager(new LinearLayoutManager(ActivityHalfSangam.this, LinearLayoutManager.VERTICAL, false));
        betsRecycler.setAdapter(betAdapter);
        betAdapter.notifyDataSetChanged();
    }


    public void onClick(View v) {

        Chip selectedView = (Chip) v;
    }

    /**
     * Checks run in order: total zero, then wallet too low, then the submit lock. A tap while
     * bidStatus is "yes" does nothing and shows nothing.
     */
    public void placebet(View view) {
        // Get the available wallet amount
        TextView walletBalance = walletView;
        Double walletAmount = AppUtils.getWalletAmount(walletBalance);
        // Get the total bet amount
        Double totalBetAmount = Double.parseDouble(totalAmountView.getText() + ".0");
        // The zero check reads the total amount text, so an empty bet list (total "0") gives the
        // "add at least one" message.
        int totalSelectedNumberCount = Integer.parseInt(totalAmountView.getText().toString());
        // Check if any number is selected
        String message = "";
        if (totalSelectedNumberCount == 0) {
            message = "Please add atleast one pana";
        }
        // Check if the wallet amount is sufficient
        else if (totalBetAmount > walletAmount) {
            message = "You don't have sufficient wallet amount Please Deposite your account !";
        }
        // If all conditions are met, proceed with the bet placing process
        else {
            // Locks before the request so repeated taps cannot submit twice; each failure path
            // below sets it back to "no".
            if (bidStatus == "no") {
                bidStatus = "yes";
                progressHelper.dialog.show();
                // Get the total bet amount
                String stringAmount = totalAmountView.getText().toString().trim();
                int amount = Integer.parseInt(stringAmount);

                if (CommonUtils.isValidBetAmount(String.valueOf(amount))) {
                    // An empty spinner gives an empty string, which leads to the "Fields Should be
                    // not empty" branch below.
                    String gameTypeFull = dateSpinner.getSelectedItem() == null ? "" : dateSpinner.getSelectedItem().toString();
                    PrefsStore prefs = (PrefsStore) CommonUtils.getPrefs(this);
                    String employeeId = prefs.getString("sp_emp_id", null);

                    String gameBidName = gameBid;
                    String gameNameValue = gameName;

                    // games is rebuilt from bets on every submission, so entries from an earlier
                    // attempt are not sent again.
                    games.clear();
                    for (int i = 0; i < bets.size(); i++) {
                        Game game = new Game();
                        DataF dataF = new DataF();
                        System.out.println("jodi" + amount);
                        String gameAmount = AppUtils.formatAmount(new StringBuilder(), bets.get(i).amount, "");
                        AppUtils.printWithLabel("jodi", gameAmount, System.out);
                        if (CommonUtils.isNotEmpty(gameAmount)) {
                            if (CommonUtils.isValidBetAmount(String.valueOf(amount))) {
                                // Each bet's "first-second" number and amount go into a new Game,
                                // which is then added to games.
                                AppUtils.fillGame(dataF, bets.get(i).number, bets.get(i).amount, game, dataF);
                                // Add the filled game to the list
                                games.add(game);
                            } else {
                                Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                // Show error message for invalid bet amount
                            }
                        } else {
                            games.remove(game);
                            // Proceed to the next bet
                        }
                    }

                    if (CommonUtils.isNotEmpty(gameTypeFull)) {
                        UserBid userBid = new UserBid();
                        // The bid bundles all games with the employee id and game name;
                        // applyBidDetails then adds the total amount, gameBid and the selected
                        // date.
                        AppUtils.fillBid(userBid, games, employeeId, "onlinematka", gameNameValue);
                        AppUtils.applyBidDetails( amount,userBid, gameBidName, gameTypeFull, gameNameValue);

                        // bidStatus stays "yes" here; handlePlaceBetResponse unlocks it on a
                        // non-200 code or a parse error.
                        submitBid(userBid);
                    } else {
                        bidStatus = "no";
                        progressHelper.dismiss();
                        Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                        // Show error message for empty fields
                    }

                } else {
                    bidStatus = "no";
                    progressHelper.dismiss();
                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                    // Show error message for invalid bet amount
                }
            }

            // Returning keeps the toast below from firing once the wallet and count checks have
            // passed.
            return;
        }

        // Show a toast with the error message
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The request runs asynchronously; BidCallback handles the result.
     */
    public final void submitBid(UserBid userBid) {
        try{

            Call<String> responseCall = apiService.placeBet(userBid);
            responseCall.enqueue(new BidCallback(this));

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * On "200" the thank-you dialog dismisses the progress dialog and later closes the screen. Any
     * other code unlocks bidStatus for a retry. A parse error also unlocks bidStatus and dismisses
     * the dialog.
     */
    public static void handlePlaceBetResponse(ActivityHalfSangam sangam, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");

            if (code.equals("200")) {
                // Bid accepted
                String message = jsonObject.optString("message");
                sangam.showThankYouDialog(message);

            } else {
                // Bid rejected: allow another attempt
                sangam.bidStatus = "no";
                sangam.progressHelper.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sangam.bidStatus = "no";
            sangam.progressHelper.dismiss();
        }
    }

    /**
     * An empty balance is still written to the view, but only a non-empty one is saved under
     * "sp_wallet".
     */
    public final void showWallet(String wallet) {
        System.out.println(wallet);
        walletView.setText(wallet);
        if (CommonUtils.isNotEmpty(wallet)) {
            PrefsStore sharedPref = (PrefsStore) CommonUtils.getPrefs(this);
            PrefsStore.StoreEditor editor = (PrefsStore.StoreEditor) sharedPref.edit();
            AppUtils.saveString(editor, "sp_wallet", wallet);
        } else {
            Toast.makeText(ActivityHalfSangam.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the progress dialog first, then shows a non-cancelable dialog whose OK button
     * closes the dialog and finishes the activity.
     */
    public final void showThankYouDialog(String message) {
        progressHelper.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);

        // Inflate the dialog with custom view
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);

        // Create the AlertDialog builder object to create the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the custom view to be displayed in the dialog
        builder.setView(dialogView);

        // Create the dialog
        AlertDialog alertDialog = builder.create();

        // Show the dialog
        alertDialog.show();

        // Setting dialog Non cancelable
        alertDialog.setCancelable(false);

        // Set the message for the dialog
        TextView messageTextView = dialogView.findViewById(R.id.txt_message);
        messageTextView.setText(message);

        // Handle the OK button click event
        TextView okButton = dialogView.findViewById(R.id.buttonOk);
        // Finishing on OK takes the user away from this screen after a bet has been accepted.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the dialog
                alertDialog.dismiss();

                // Finish the current activity
                finish();
            }
        });
    }

    /**
     * Closes this screen.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Each call swaps the two inputs' roles. Open mode gives the first input 1 character and the
     * second 3; the other mode reverses that. The 50dp height suits the single-option list and
     * 500dp the suggestion list.
     */
    public void openDigit(View v) {
        isOpenMode = !isOpenMode;
        if (isOpenMode) {
            digitLabel.setText("OPEN DIGIT");
            openPanaLabel.setText("CLOSE PANA");
            // setFilters replaces the previous filters, so the new length limit applies from now
            // on; text already typed is not trimmed.
            this.openHalfPanaInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            this.closeHalfPanaInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});


            ViewGroup.LayoutParams linearLayoutParams = openDigitLayout.getLayoutParams();
            linearLayoutParams.height = CommonUtils.dpToPx(this,50.0F);
            openDigitLayout.setLayoutParams(linearLayoutParams);


            ViewGroup.LayoutParams closePannaParams = closePanaLayout.getLayoutParams();
            closePannaParams.height = CommonUtils.dpToPx(this,500.0F);
            closePanaLayout.setLayoutParams(closePannaParams);


        } else {
            digitLabel.setText("OPEN PANA");
            openPanaLabel.setText("CLOSE DIGIT");
            this.openHalfPanaInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            this.closeHalfPanaInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});


            ViewGroup.LayoutParams openPannaParams = closePanaLayout.getLayoutParams();
            openPannaParams.height = CommonUtils.dpToPx(this,50.0F);
            closePanaLayout.setLayoutParams(openPannaParams);

            ViewGroup.LayoutParams closePannaParams = openDigitLayout.getLayoutParams();
            closePannaParams.height = CommonUtils.dpToPx(this,500.0F);
            openDigitLayout.setLayoutParams(closePannaParams);

        }
    }

    /**
     * Re-reads the stored employee id and calls loadWallet again to refresh the balance.
     */
    public void update(View view) {

        PrefsStore prefs = (PrefsStore) CommonUtils.getPrefs(this);
        String empId = prefs.getString("sp_emp_id", null);
        loadWallet(empId);
    }


}
