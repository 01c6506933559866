/*
 * Lets a signed-in user pick pana numbers from eight groups, enter one amount for every pick, and
 * place even-odd pana bids for a chosen date and for the open or close session. onCreate builds
 * the API service, binds the views through initViews, requests the wallet balance and the date
 * list, then sends eight pana-list requests. Each reply fills one per-group list and also the
 * shared singlePanas, doublePanas and triplePanas lists. A group button turns its list into
 * checkable chips, and the amount watcher shows the amount times the child count of selectedChips
 * as the total. place_bet_single sorts the chips in selectedChips into single, double and triple
 * picks, builds up to three UserBid fields and hands the first to submitBid, whose success
 * callback sends the rest one at a time.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import c8.o_2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.DatesCallback;
import h8.FiveChipListener;
import h8.FourChipListener;
import h8.LoadingDialog;
import h8.OneChipListener;
import h8.SevenChipListener;
import h8.SixChipListener;
import h8.ThreeChipListener;
import h8.TwoChipListener;
import h8.WalletCallback;
import h8.ZeroChipListener;

import ha.d_2;
import ha.n_2;

import ja.k_2;

import m9.e0_2;

import t8.ApiService;
import outline.OutlineSupport;
import utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import k8.ActivityHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import u.f_2;

public class ActivityRegularEvenOddPana extends f_2 implements View.OnClickListener{

    public ChipGroup zeroChips;
    public Spinner dateSpinner;
    public EditText amountEdit;
    /**
     * Holds the picks from the "EEO" reply, and zero_tv turns them into chips. The next seven
     * lists are filled the same way, each from its own code as mapped in onCreate.
     */
    public ArrayList<String> zeroChoices;
    public ArrayList<String> oneChoices;
    public ArrayList<String> twoChoices;
    public ArrayList<String> threeChoices;
    public ArrayList<String> fourChoices;
    public ArrayList<String> fiveChoices;
    public ArrayList<String> sixChoices;
    public ArrayList<String> sevenChoices;
    /**
     * Union of the SP arrays from all eight pana replies, in whatever order the replies arrive.
     * place_bet_single only calls contains on it, so order and repeats within this list do not
     * change where a pick is placed.
     */
    public ArrayList<String> singlePanas;
    /**
     * doublePanas collects every DP array and triplePanas every TP array, filled the same way as
     * singlePanas.
     */
    public ArrayList<String> doublePanas;
    public ArrayList<String> triplePanas;
    public String gameName;
    public String bazarName;
    public ApiService apiService;
    public TextView gameNameText;
    public TextView walletText;
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout,fourLayout,fiveLayout,sixLayout,sevenLayout;
    /**
     * Each *_tv handler disables its own button after the group is first shown, so that group's
     * chips are only built once.
     */
    public TextView zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton;
    public ChipGroup oneChips, twoChips, threeChips,fourChips,fiveChips,sixChips,sevenChips;
    /**
     * Holds the chosen picks. Its child count drives the shown total, and place_bet_single reads
     * every child as a Chip.
     */
    public ChipGroup selectedChips;
    public TextView totalText;
    public LinearLayout totalLayout;
    public RadioButton openRadio;
    public RadioButton closeRadio;
    public ArrayAdapter dateAdapter;
    public View separatorView;
    /**
     * Shown before the wallet request and before the first bid request. The bid paths in submitBid
     * and handleBidResponse hide it.
     */
    public LoadingDialog loadingHelper;
    /**
     * Cleared when a bid reply is rejected in handleBidResponse.
     */
    public ArrayList<Game> gameList = new ArrayList<>();
    /**
     * Bids built by the latest place_bet_single tap; null means that kind of pana has no picks.
     * They are fields so the submitBid callback can reach the next bid in the chain.
     */
    public UserBid singleBid, doubleBid, tripleBid;
    /**
     * Each flag turns true just before its bid is sent, so the submitBid chain sends each bid at
     * most once per tap.
     */
    public boolean singleSent = false, doubleSent = false, tripleSent = false;
    /**
     * Date rows from the last handled dates reply. The spinner listener looks up the chosen date
     * here to set the open and close radios.
     */
    public ArrayList<DatesResponse> dateBids = OutlineSupport.newList();

    public int zeroCount = 0;
    public int oneCount = 0;
    public int twoCount = 0;
    public int threeCount = 0;
    public int fourCount = 0;
    public int fiveCount = 0;
    public int sixCount = 0;
    public int sevenCount = 0;

    /**
     * Order matters here. The lists and apiService must exist before the requests start, and
     * initViews must run before the listeners below use dateSpinner and amountEdit.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_even_odd_pana);
        getSupportActionBar().hide();

        // The employee id stored under "sp_emp_id", or null when absent. fetchWallet only sends a
        // request when AppUtils.isNotEmpty accepts it.
        r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        final String empId = prefs.getString("sp_emp_id", null);
        prefs.getString("sp_emp_name", null);

        // Created before fetchWallet, which shows its dialog.
        loadingHelper = new LoadingDialog(this);
        GridView gridView = findViewById(R.id.gridview);
        GridView gridView1 = findViewById(R.id.gridview1);

        // These lists must exist before the pana requests below, because their callbacks append to
        // them.
        zeroChoices = new ArrayList<>();
        oneChoices = new ArrayList<>();
        twoChoices = new ArrayList<>();
        threeChoices = new ArrayList<>();
        fourChoices = new ArrayList<>();
        fiveChoices = new ArrayList<>();
        sixChoices = new ArrayList<>();
        sevenChoices = new ArrayList<>();

        singlePanas = new ArrayList<>();
        doublePanas = new ArrayList<>();
        triplePanas = new ArrayList<>();


        aa.a interceptor =new aa.a();
        e0_2.a clientBuilder=OutlineSupport.loggingClientBuilder(interceptor, aa.a.a_2.BODY, interceptor);
        e0_2 okHttpClient= new e0_2(clientBuilder);

        o_2 converterFactory= o_2.l;
        x_2 adapterMode= x_2.DEFAULT;
        c_2 nameMapping= c_2.IDENTITY;
        String baseUrl="https://app.example/";
        HashMap headers =new HashMap<>();
        ArrayList interceptors = OutlineSupport.joinLists(new ArrayList<>(), new ArrayList<>());

        e_2 adapter= new e_2(converterFactory,nameMapping,headers,false,false,false,true,false,true,false,adapterMode,interceptors);
        ha.o_2.b urlBuilder= OutlineSupport.retrofitBuilder(baseUrl);

        k_2 apipieConverter = new k_2();
        ia.a callAdapter = OutlineSupport.addConverters(urlBuilder.d,apipieConverter,adapter);
        // apiService must be built before initViews and fetchWallet, since both send requests
        // through it.
        apiService = (ApiService) OutlineSupport.createService(urlBuilder.d, callAdapter, urlBuilder, okHttpClient, ApiService.class);

        // initViews binds the views used next and sends the first dates request.
        initViews();
        fetchWallet(empId);
        // The second call rebinds the same views and sends another dates request.
        // handleDatesResponse clears dateBids before filling it, so whichever reply is handled
        // last sets the list.
        initViews();
        // The separator and total stay hidden until the amount watcher shows a total.
        separatorView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is a date string placed by populateDates, so it is matched with equals
                // against getDate1 of each stored row.
                String choice = parent.getItemAtPosition(position).toString();
                OutlineSupport.printJoined("selected categaries ", choice, System.out);
                // Every row is checked, so when two rows share a date, the last one decides the
                // radios.
                for (DatesResponse datesResponse : dateBids) {
                    if (datesResponse.getDate1().equals(choice)) {
                        // The open option is turned off, unchecked and shown in the error colour
                        // when this date's open game type is the string "NULL". The close option
                        // below follows the same rule using getGameType2.
                        if (OutlineSupport.logOpenTypeEquals(datesResponse, OutlineSupport.newBuilder("dff"), System.out, "NULL")) {
                            // The disabled option is also unchecked, so getGameType cannot return
                            // a session that this date does not offer.
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        }else {
                            // Here the option is only re-enabled and recoloured. Its checked state
                            // is left as it was.
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (datesResponse.getGameType2().equals("NULL")) {
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);
                        } else {
                            closeRadio.setTextColor(getResources().getColor(R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Eight requests go out together, one per three-letter code, and may finish in any order.
        // Each callback fills one group list and appends the same values to the shared single,
        // double and triple lists. Until a group's reply arrives, its list is empty and its button
        // only shows a toast.
        apiService.getPanaList("EEO").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                // Only a reply with apiResponse.b() true and a non-null body is parsed. Any other
                // reply leaves the lists unchanged.
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            // A missing "data" object throws JSONException, which is caught below.
                            // optJSONArray gives null for a missing or non-array key, so SP, DP
                            // and TP may each be absent independently.
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            // The group list holds SP first, then DP, then TP. For example, 3 SP
                            // and 2 DP values give zeroChoices five entries, the first three
                            // single and the last two double, and add 3 values to singlePanas and
                            // 2 to doublePanas.
                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    zeroChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    zeroChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    zeroChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                // On failure only the trace is printed. The lists stay empty and the group button
                // keeps showing its toast.
                t.printStackTrace();
            }
        });


        // Same parsing as the "EEO" callback; this reply fills oneChoices.
        apiService.getPanaList("EOO").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    oneChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    oneChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    oneChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                t.printStackTrace();
            }
        });

        // Same parsing; the "OOE" reply fills twoChoices.
        apiService.getPanaList("OOE").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    twoChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    twoChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    twoChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                t.printStackTrace();
            }
        });
        // Same parsing; the "EOE" reply fills threeChoices.
        apiService.getPanaList("EOE").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    threeChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    threeChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    threeChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                t.printStackTrace();
            }
        });

        // Same parsing; the "EEE" reply fills fourChoices.
        apiService.getPanaList("EEE").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    fourChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    fourChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    fourChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                t.printStackTrace();
            }
        });

        // Same parsing; the "OEE" reply fills fiveChoices.
        apiService.getPanaList("OEE").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    fiveChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    fiveChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    fiveChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                t.printStackTrace();
            }
        });

        // Same parsing; the "OEO" reply fills sixChoices.
        apiService.getPanaList("OEO").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    sixChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    sixChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    sixChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                t.printStackTrace();
            }
        });


        // Same parsing; the "OOO" reply fills sevenChoices.
        apiService.getPanaList("OOO").D(new d_2<String>() {
            @Override
            public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                if (apiResponse.b()) {
                    if (apiResponse.b != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.b).getJSONObject("data");
                            JSONArray spArray = jsonObject.optJSONArray("SP");
                            JSONArray dpArray = jsonObject.optJSONArray("DP");
                            JSONArray tpArray = jsonObject.optJSONArray("TP");

                            if (spArray != null) {
                                for (int i = 0; i < spArray.length(); i++) {
                                    sevenChoices.add(spArray.getString(i));
                                    singlePanas.add(spArray.getString(i));
                                }
                            }

                            if (dpArray != null) {
                                for (int i = 0; i < dpArray.length(); i++) {
                                    sevenChoices.add(dpArray.getString(i));
                                    doublePanas.add(dpArray.getString(i));
                                }
                            }

                            if (tpArray != null) {
                                for (int i = 0; i < tpArray.length(); i++) {
                                    sevenChoices.add(tpArray.getString(i));
                                    triplePanas.add(tpArray.getString(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void a(ha.b<String> apiCall, Throwable t) {
                t.printStackTrace();
            }
        });


        // Recomputes the shown total on every edit of the amount.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field resets the total text to "0.0" and skips parsing.
                if (!isAmountEmpty(amountEdit)) {

                    String amount = getAmount();
                    if (AppUtils.isNotEmpty(amount)) {
                        if (AppUtils.isValidAmount(amount)) {
                            // The text must parse as an int here, or Integer.parseInt throws
                            // NumberFormatException out of the watcher.
                            int value = Integer.parseInt(getAmount());
                            int total = 0;
                            // The total is the amount times the number of chips in selectedChips,
                            // written after each step. For example, amount 10 with 3 chips writes
                            // 10, then 20, then 30, and 30 stays shown. With no chips the loop
                            // does not run, and the total text keeps its old value.
                            for (int i = 0; i < selectedChips.getChildCount(); i++) {
                                total += value;
                                if (AppUtils.isValidAmount(String.valueOf(value))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(total));
                                } else {
                                    Toast.makeText(ActivityRegularEvenOddPana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    showChipTotals(ActivityRegularEvenOddPana.this);
                                }

                            }
                        } else {
                            // For a rejected amount, a toast appears and showChipTotals still
                            // writes a total from the current text.
                            Toast.makeText(ActivityRegularEvenOddPana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            showChipTotals(ActivityRegularEvenOddPana.this);

                        }
                    } else {
                        totalText.setText("0.0");
                    }
                } else {
                    totalText.setText("0.0");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Does the same multiplication as the watcher but skips the amount check, so amount 20 with 4
     * chips ends at 80. The text must parse as an int. With no chips nothing is shown or changed.
     */
    public static void showChipTotals(ActivityRegularEvenOddPana pana) {
        if (!pana.isAmountEmpty(pana.amountEdit)) {

            int value = Integer.parseInt(pana.getAmount());
            int total = 0;
            for (int i = 0; i < pana.selectedChips.getChildCount(); i++) {
                total += value;
                pana.totalLayout.setVisibility(View.VISIBLE);
                pana.totalText.setVisibility(View.VISIBLE);
                pana.totalText.setText(String.valueOf(total));
            }
        }
    }

    /**
     * Builds one checkable chip per entry, each with a ZeroChipListener that holds this activity
     * and that chip. The group becomes visible only when the list has at least one entry. A second
     * call adds a second set of chips, which zero_tv prevents by disabling its button.
     */
    public final void addZeroChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i).toString();
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            zeroChips.setVisibility(View.VISIBLE);
            zeroChips.addView(chip);
            chip.setOnCheckedChangeListener(new ZeroChipListener(this, chip));
        }
    }

    /**
     * Builds chips the same way as addZeroChips, for oneChips with OneChipListener.
     */
    public final void addOneChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i);
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            oneChips.addView(chip);
            oneChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new OneChipListener(this, chip));
        }
    }

    /**
     * Builds chips the same way as addZeroChips, for twoChips with TwoChipListener.
     */
    public final void addTwoChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i);
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            twoChips.addView(chip);
            twoChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new TwoChipListener(this, chip));
        }
    }

    /**
     * Builds chips the same way as addZeroChips, for threeChips with ThreeChipListener.
     */
    public final void addThreeChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i);
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            threeChips.addView(chip);
            threeChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ThreeChipListener(this, chip));
        }
    }

    /**
     * Builds chips the same way as addZeroChips, for fourChips with FourChipListener.
     */
    public final void addFourChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i);
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            fourChips.addView(chip);
            fourChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FourChipListener(this, chip));
        }
    }

    /**
     * Builds chips the same way as addZeroChips, for fiveChips with FiveChipListener.
     */
    public final void addFiveChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i);
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            fiveChips.addView(chip);
            fiveChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new FiveChipListener(this, chip));
        }
    }

    /**
     * Builds chips the same way as addZeroChips, for sixChips with SixChipListener.
     */
    public final void addSixChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i);
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            sixChips.addView(chip);
            sixChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SixChipListener(this, chip));
        }
    }

    /**
     * Builds chips the same way as addZeroChips, for sevenChips with SevenChipListener.
     */
    public final void addSevenChips(ArrayList<String> chipTextList) {
        for (int i = 0; i < chipTextList.size(); i++) {
            String chipText = chipTextList.get(i);
            Chip chip = new Chip(this);
            chip.setText(chipText);
            chip.setClickable(true);
            chip.setCheckable(true);
            chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
            chip.setChipCornerRadius(15);
            sevenChips.addView(chip);
            sevenChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new SevenChipListener(this, chip));
        }
    }

    /**
     * The clicked view must be a Chip, or the cast throws ClassCastException. Removing a view that
     * is not a child of zeroChips changes nothing.
     */
    @Override
    public void onClick(View v) {
        // Handle Zero chip click
        Chip chip = (Chip) v;
        zeroChips.removeView(chip);
    }

    /**
     * Sends the wallet request only when AppUtils.isNotEmpty accepts empId. The loading dialog is
     * shown first, and WalletCallback receives this activity.
     */
    public final void fetchWallet(final String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                loadingHelper.dialog.show();
                try {
                    apiService.getWallet(empId).D(new WalletCallback(ActivityRegularEvenOddPana.this));
                } catch (Exception e) {
                    // Handle error
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds every view the activity keeps in fields and reads the intent extras. It then asks for
     * dates only when both the game name and the bazar name are present.
     */
    public final void initViews() {

        LinearLayout linearOneS;
        gameNameText = findViewById(R.id.text_v_game_app_single);
        linearOneS = findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletText = findViewById(R.id.text_v_wallet_single_game);
        amountEdit = findViewById(R.id.amount_edt_single);
        RadioGroup radio_r = findViewById(R.id.radio_group_r);
        openRadio = findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio = findViewById(R.id.close_rd);
        // bazarName, read from the extra "bid", is used as the title text, as the key of the dates
        // request and as the bazar name of every bid.
        bazarName = getIntent().getStringExtra("bid");
        String openTime = getIntent().getStringExtra("open");
        String closeTime = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");
        selectedChips = findViewById(R.id.group_top_chips);
        zeroChips = findViewById(R.id.group_chips_single_zero);
        oneChips = findViewById(R.id.group_chips_single_one);
        twoChips = findViewById(R.id.group_chips_single_two);
        threeChips = findViewById(R.id.group_chips_single_three);
        fourChips = findViewById(R.id.group_chips_single_four);
        fiveChips = findViewById(R.id.group_chips_single_five);
        sixChips = findViewById(R.id.group_chips_single_six);
        sevenChips = findViewById(R.id.group_chips_single_seven);
        separatorView = findViewById(R.id.view_p);
        totalText = findViewById(R.id.total_tv_single);

        amountEdit.setText("");
        zeroButton = findViewById(R.id.zero_button);
        oneButton = findViewById(R.id.one_t);
        twoButton = findViewById(R.id.two_t);
        threeButton = findViewById(R.id.three_t);
        fourButton = findViewById(R.id.four_t);
        fiveButton = findViewById(R.id.five_t);
        sixButton = findViewById(R.id.six_t);
        sevenButton = findViewById(R.id.seven_t);
        TextView eightButton = findViewById(R.id.eight_t);
        TextView nineButton = findViewById(R.id.nine_t);

        zeroLayout = findViewById(R.id.linear0);
        oneLayout = findViewById(R.id.linear1);
        twoLayout = findViewById(R.id.linear2);
        threeLayout = findViewById(R.id.linear3);
        fourLayout = findViewById(R.id.linear4);
        fiveLayout = findViewById(R.id.linear5);
        sixLayout = findViewById(R.id.linear6);
        sevenLayout = findViewById(R.id.linear7);

        ActivityHelper activityHelper = new ActivityHelper(this);
        // Without both extras no dates request is made. The spinner then stays empty, and
        // place_bet_single cannot get past its date check.
        if (AppUtils.areNotEmpty(gameName, bazarName)) {
            gameNameText.setText(bazarName);
            try {


                apiService.getDates(bazarName).D(new DatesCallback(ActivityRegularEvenOddPana.this));


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the spinner with the getDate1 values in list order. An empty list keeps any previous
     * adapter and shows a toast instead.
     */
    public final void populateDates(ArrayList<DatesResponse> dateBids) {
        ArrayList<String> dates = new ArrayList<>();
        if (dateBids.size() > 0) {
            for (int i = 0; i < dateBids.size(); i++) {
                dates.add(dateBids.get(i).getDate1());
                System.out.println(dates.size());
            }
            dateAdapter = new ArrayAdapter(this, R.layout.simple_spinner_dropdown_item, dates);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);

            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(ActivityRegularEvenOddPana.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the amount text as OutlineSupport.readText gives it. Callers parse it with
     * Integer.parseInt.
     */
    public String getAmount() {
        return OutlineSupport.readText(amountEdit);
    }

    public void update(View view) {
        // Reads the employee id from prefs again, then refreshes the wallet through fetchWallet.
        final String empId = ((r1.a) AppUtils.getPrefs(ActivityRegularEvenOddPana.this)).getString("sp_emp_id", null);
        fetchWallet(empId);
    }

    /**
     * True when the field's text length is zero or less.
     */
    public final boolean isAmountEmpty(EditText amount) {
        return OutlineSupport.textLength(amount) <= 0;
    }

    /**
     * Open wins when both are checked. null means neither is checked, which place_bet_single
     * rejects before any other check.
     */
    public final String getGameType() {
        if (openRadio.isChecked()) {
            return "Open"; // open selected
        } else if (closeRadio.isChecked()) {
            return "Close"; // close selected
        } else {
            return null; // neither open nor close selected
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Runs its checks in a fixed order, and the first failure shows a toast and stops. A session
     * must be chosen, there must be at least one pick, the amount must be non-empty and pass
     * AppUtils.isValidAmount, and the total must not exceed the wallet. After that a date must be
     * selected, and then the picks are grouped and sent.
     */
    public void place_bet_single(View view) {
        String message;
        // Both numbers are read from the displayed texts, so the wallet check uses the total the
        // watcher last wrote. For example, wallet 100 and total 120 stop at the deposit toast,
        // while a total of exactly 100 passes, since only a strictly larger total is refused.
        Double wallet = OutlineSupport.readDouble(walletText);
        Double userBid = OutlineSupport.readDouble(totalText);
        String gameType = getGameType();
        if (gameType == null) {
            message = "Please Select Open Or Close!";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else if (selectedChips.getChildCount() == 0) {
            message = "Please Select Pana";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else if (getAmount().equals("")) {
            message = "Please Enter Amount !";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isValidAmount(getAmount())) {
            message = "Bet amount should greater or equal to 5!";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else if (userBid > wallet) {
            message = "You don't have sufficient wallet amount Please Deposite your account !";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            // Uses whatever date the spinner shows. With no date to show, a toast is shown and
            // nothing is sent.
            Object selectedDate = dateSpinner.getSelectedItem();
            if (selectedDate == null) {
                Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
                return;
            }
            String date = selectedDate.toString();
            String empId = ((r1.a) AppUtils.getPrefs(ActivityRegularEvenOddPana.this)).getString("sp_emp_id", null);
            String bazarName = this.bazarName;
            // Every pick in every bid gets this same amount.
            int amount = Integer.parseInt(getAmount());

            ArrayList<String> singlePana = new ArrayList<>();
            ArrayList<String> doublePana = new ArrayList<>();
            ArrayList<String> triplePana = new ArrayList<>();

            // Each chip's text is looked up in singlePanas, then doublePanas, then triplePanas,
            // and goes to the first list that contains it. Text found in none of them is left out
            // of every bid.
            for (int i = 0; i < selectedChips.getChildCount(); i++) {
                Chip chip = (Chip) selectedChips.getChildAt(i);
                String user = OutlineSupport.chipText(chip);
                if (singlePanas.contains(user)) {
                    singlePana.add(user);
                } else if (doublePanas.contains(user)) {
                    doublePana.add(user);
                } else if (triplePanas.contains(user)) {
                    triplePana.add(user);
                }
            }

            singleBid = null;
            doubleBid = null;
            tripleBid = null;
            singleSent = false;
            doubleSent = false;
            tripleSent = false;

            if (!singlePana.isEmpty()) {
                ArrayList<Game> games = new ArrayList<>();
                int value = 0;

                // Builds one Game per pick with OutlineSupport.fillGame from the pick text and the
                // amount. value adds the amount once per pick, so 4 picks at 10 give a total of
                // "40".
                for (int i = 0; i < singlePana.size(); i++) {
                    Game game = new Game();
                    DataF dataF = new DataF();
                    OutlineSupport.fillGame(dataF, singlePana.get(i), amount, game, dataF);

                    games.add(game);
                    value = value + amount;
                }

                // singleBid, doubleBid and tripleBid are fields, not locals. Each tap clears the
                // earlier bids and flags first, and the send chain treats any
                // non-null bid with a false flag as still to send.
                singleBid = new UserBid();
                singleBid.setList_game(games);
                singleBid.setDp_id(empId);
                singleBid.setApp("onlinematka");
                singleBid.setGame_name("EVEN ODD PANA-SP");
                singleBid.setTotal(String.valueOf(value));
                singleBid.setBazar_name(bazarName);
                singleBid.setDate(date);
                singleBid.setGame_type(getGameType());

            }

            // The DP bid is built the same way, with its own game name.
            if (!doublePana.isEmpty()) {
                ArrayList<Game> games = new ArrayList<>();
                int value = 0;

                for (int i = 0; i < doublePana.size(); i++) {
                    Game game = new Game();
                    DataF dataF = new DataF();
                    OutlineSupport.fillGame(dataF, doublePana.get(i), amount, game, dataF);

                    games.add(game);
                    value = value + amount;
                }

                doubleBid = new UserBid();
                doubleBid.setList_game(games);
                doubleBid.setDp_id(empId);
                doubleBid.setApp("onlinematka");
                doubleBid.setGame_name("EVEN ODD PANA-DP");
                doubleBid.setTotal(String.valueOf(value));
                doubleBid.setBazar_name(bazarName);
                doubleBid.setDate(date);
                doubleBid.setGame_type(getGameType());

            }

            // The TP bid is built the same way, with its own game name.
            if (!triplePana.isEmpty()) {
                ArrayList<Game> games = new ArrayList<>();
                int value = 0;

                for (int i = 0; i < triplePana.size(); i++) {
                    Game game = new Game();
                    DataF dataF = new DataF();
                    OutlineSupport.fillGame(dataF, triplePana.get(i), amount, game, dataF);

                    games.add(game);
                    value = value + amount;
                }

                tripleBid = new UserBid();
                tripleBid.setList_game(games);
                tripleBid.setDp_id(empId);
                tripleBid.setApp("onlinematka");
                tripleBid.setGame_name("EVEN ODD PANA-TP");
                tripleBid.setTotal(String.valueOf(value));
                tripleBid.setBazar_name(bazarName);
                tripleBid.setDate(date);
                tripleBid.setGame_type(getGameType());
            }

            // Only one request starts here, chosen in single, double, triple order; submitBid's
            // success callback sends the rest. If every pick fell outside the three lists, all
            // bids are null and nothing is sent or shown.
            if (singleBid != null) { // check if singleBid is not null
                singleSent = true;
                loadingHelper.dialog.show();
                submitBid(singleBid, view);
            } else if (doubleBid != null) { // check if doubleBid is not null
                doubleSent = true;
                loadingHelper.dialog.show();
                submitBid(doubleBid, view);
            } else if (tripleBid != null) { // check if tripleBid is not null
                tripleSent = true;
                loadingHelper.dialog.show();
                submitBid(tripleBid, view);
            }
        }
    }


    /**
     * Emptying the field fires the amount watcher, which sets the total text to "0.0".
     */
    public void clear_text_single(View view) {
        amountEdit.setText("");
    }

    /**
     * Shows the zero group at most once per activity. If the "EEO" reply has not yet filled
     * zeroChoices, only a toast appears, and the button stays enabled so a later tap can try
     * again.
     */
    public void zero_tv(View view) {
        if (zeroChoices.size() > 0) {
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(zeroChoices);
            // Disabling the button stops a second tap from adding the same chips again.
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as zero_tv, applied to oneChoices and oneButton.
     */
    public void one_tv(View view) {
        if (oneChoices.size() > 0) {
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(oneChoices);
            oneButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as zero_tv, applied to twoChoices and twoButton.
     */
    public void two_tv(View view) {
        if (twoChoices.size() > 0) {
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(twoChoices);
            twoButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as zero_tv, applied to threeChoices and threeButton.
     */
    public void three_tv(View view) {
        if (threeChoices.size() > 0) {
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(threeChoices);
            threeButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as zero_tv, applied to fiveChoices and fiveButton.
     */
    public void five_tv(View view) {
        if (fiveChoices.size() > 0) {
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(fiveChoices);
            fiveButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as zero_tv, applied to fourChoices and fourButton.
     */
    public void four_tv(View view) {
        if (fourChoices.size() > 0) {
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(fourChoices);
            fourButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as zero_tv, applied to sixChoices and sixButton.
     */
    public void six_tv(View view) {
        if (sixChoices.size() > 0) {
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(sixChoices);
            sixButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data NOt FOund!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as zero_tv, applied to sevenChoices and sevenButton.
     */
    public void seven_tv(View view) {
        if (sevenChoices.size() > 0) {
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(sevenChoices);
            sevenButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one bid. On success it either sends the next pending bid or ends the chain. The bids
     * are separate requests, so when a later one fails, the earlier ones have already been sent.
     */
    public final void submitBid(final UserBid bid, final View view) {
        try {

            apiService.placeBid(bid).D(new d_2<String>() {
                @Override
                public void b(ha.b<String> apiCall, n_2<String> apiResponse) {
                    // There are three outcomes. When apiResponse.b() is true and there is a body,
                    // the chain continues. When it is true with no body, or false, the loader is
                    // hidden and a "message" from apiResponse.c is shown if it can be read.
                    if (apiResponse.b()) {
                        if (apiResponse.b != null) {
                            try {
                                // Bids go out one at a time. place_bet_single sends the first
                                // non-null bid and sets its flag. Each success here sends the next
                                // bid that is not null and not yet sent, in single, double, triple
                                // order. A rejected response, or the response to the last request,
                                // reaches handleBidResponse, so the thank-you dialog or error toast
                                // reflects that call.
                                if (!new JSONObject(apiResponse.b).optString("Code").equals("200")) {
                                    handleBidResponse(ActivityRegularEvenOddPana.this, apiResponse.b);
                                } else if (singleBid != null && !singleSent) {
                                    // Mark single bid as sent
                                    singleSent = true;
                                    submitBid(singleBid, view);
                                } else if (doubleBid != null && !doubleSent) {
                                    // Mark double bid as sent
                                    doubleSent = true;
                                    submitBid(doubleBid, view);
                                } else if (tripleBid != null && !tripleSent) {
                                    // Mark triple bid as sent
                                    tripleSent = true;
                                    submitBid(tripleBid, view);
                                } else {
                                    // All bids have been sent
                                    handleBidResponse(ActivityRegularEvenOddPana.this, apiResponse.b);
                                }
                            } catch (Exception e) {
                                // A body that is not JSON hides the loader and ends the chain with
                                // no toast.
                                e.printStackTrace();
                                loadingHelper.hide();
                            }
                            // The return keeps the body path away from the error handling and the
                            // log line below.
                            return;
                        }
                        loadingHelper.hide();
                        System.out.println("dsegfff");
                        JSONObject jObjError = null;
                        try {
                            // apiResponse.c may be null here, and then no toast is shown.
                            jObjError = apiResponse.c != null ? new JSONObject(apiResponse.c.z()) : null;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (jObjError != null) {
                                Toast.makeText(ActivityRegularEvenOddPana.this, jObjError.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        loadingHelper.hide();
                        try {
                            loadingHelper.hide();
                            // Any failure here, including a null apiResponse.c, is caught and only
                            // printed.
                            JSONObject jObjError = new JSONObject(apiResponse.c.z());
                            Toast.makeText(ActivityRegularEvenOddPana.this, jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached after either error branch, and never after a parsed body.
                    Log.i("onEmptyResponse", "Returned empty response");
                }

                @Override
                public void a(ha.b<String> apiCall, Throwable t) {
                    t.printStackTrace();
                    loadingHelper.hide();
                    AppUtils.showFailure(ActivityRegularEvenOddPana.this);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is shown even when it is empty. Only a non-empty amount is saved under "sp_wallet"
     * in the prefs; an empty one brings a toast instead.
     */
    public final void updateWallet(String amount) {
        System.out.println(amount);
        walletText.setText(amount);
        if (AppUtils.isNotEmpty(amount)) {
            r1.a.a_2 editWallet = (r1.a.a_2) ((r1.a) AppUtils.getPrefs(ActivityRegularEvenOddPana.this)).edit();
            OutlineSupport.putString(editWallet, "sp_wallet", amount);

        } else {

            Toast.makeText(ActivityRegularEvenOddPana.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects an object with "Code". "200" passes "data" to updateWallet. Any other code,
     * including a missing one that optString reads as "", shows "message". Text that is not JSON
     * is only printed.
     */
    public static void handleWalletResponse(ActivityRegularEvenOddPana pana, String response) {
        // Handle successful response
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("Code");

            if (status.equals("200")) {
                // optString turns a non-string value into its text form, so a numeric data value
                // of 250.5 arrives as "250.5".
                String amount = jsonObject.optString("data");
                System.out.println(amount);
                pana.updateWallet(amount);

            } else {
                Toast.makeText(pana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * dateBids is cleared before parsing, so a failed or rejected reply leaves it empty while the
     * spinner keeps its old adapter. Each row needs "date", "game_type1" and "game_type2". A
     * missing one throws, which keeps the rows added before it and skips populateDates. For
     * example, three rows where the second lacks "date" leave one row in dateBids and the spinner
     * unchanged.
     */
    public static void handleDatesResponse(ActivityRegularEvenOddPana pana, String response) {
        // Handle successful response
        try {
            System.out.println("any");
            pana.dateBids.clear();
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("Code");

            if (status.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse date = new DatesResponse();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    date.setDate1(jsonObject1.getString("date"));
                    date.setGameType1(jsonObject1.getString("game_type1"));
                    date.setGameType2(jsonObject1.getString("game_type2"));
                    pana.dateBids.add(date);
                    System.out.println(pana.dateBids.size());

                }
                pana.populateDates(pana.dateBids);


            } else {
                Toast.makeText(pana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Code "200" shows the thank-you dialog with the reply's message, and that dialog's OK closes
     * the activity. Any other code hides the loader, clears the amount, gameList and total, and
     * toasts the message, while the picks in selectedChips stay.
     */
    public static void handleBidResponse(ActivityRegularEvenOddPana pana, String response) {
        // Handle successful response
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("Code");

            if (status.equals("200")) {
                String msg = jsonObject.optString("message");
                pana.showThankYouDialog(msg);

            } else {
                pana.loadingHelper.hide();
                // Emptying amountEdit fires the amount watcher, which also writes "0.0" to the
                // total.
                pana.amountEdit.setText("");
                pana.gameList.clear();
                pana.totalText.setText("0.0");

                Toast.makeText(pana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is built from the thank_you_dialog layout and cannot be cancelled, so OK is the
     * only way out, and OK also finishes the activity.
     */
    public final void showThankYouDialog(String message) {
        loadingHelper.hide();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);

        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);
        u.e_2 dialog = builder.a();

        dialog.show();
        dialog.setCancelable(false);
        TextView textViewMessage = dialogView.findViewById(R.id.txt_message);
        textViewMessage.setText(message);

        TextView buttonOK = dialogView.findViewById(R.id.buttonOk);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityRegularEvenOddPana.this.finish();
            }
        });
    }


}
