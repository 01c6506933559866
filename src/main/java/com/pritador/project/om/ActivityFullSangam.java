/*
 * Collects sangam bids, each an open pana and a close pana with points, and submits them together
 * as one bid for the game named by the intent extras. onCreate builds the HTTP client and
 * ApiService, requests the wallet balance and the game info, and wires two text watchers that
 * check each typed digit and fill a ListView with suggestions from getPanaSuggestions. The
 * add-more button moves a checked pair into bids and updates the count and total text views, and
 * the adapter's remove listener reverses that. placebet reads the total back from its view, turns
 * each BidItem into a Game and calls submitBid. The static handle*Response methods parse JSON
 * strings to update the wallet or the date spinner or to end a submission, and betState blocks a
 * second submission until one of them or a failed check resets it.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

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
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c8.o_2;

import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.BidCallback;
import h8.GameInfoCallback;
import h8.LoadingDialog;
import h8.WalletCallback;

import ha.d_2;
import ha.n_2;

import i8.BidAdapter;

import ja.k_2;

import java.util.ArrayList;
import java.util.HashMap;

import k8.ActivityHelper;

import m2.AppUtils;

import m8.BidItem;

import m9.e0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s8.AppHelper;

import t8.ApiService;

import u.f_2;

public class ActivityFullSangam extends f_2 implements View.OnClickListener {


    /**
     * Running total of the bid amounts, written into totalAmountView; the add, remove and placebet
     * code read the total back from the view's text, so the view holds the value that counts.
     */
    public int totalAmount = 0;
    /**
     * Shown while the wallet is fetched and while a bid is being submitted; each failed placebet
     * check and each failed bid response hides it again.
     */
    public LoadingDialog progressDialog;
    public ApiService apiService;
    /**
     * totalAmountView and totalBidsView are read back with Integer.parseInt, so they must only
     * ever hold plain integer text such as "0" or "35".
     */
    public TextView totalAmountView, totalBidsView, addMoreButton;
    /**
     * The same list object is handed to BidAdapter, so each add or remove here has to be followed
     * by a notify call for the RecyclerView to show it.
     */
    public ArrayList<BidItem> bids;
    public RecyclerView bidRecyclerView;
    public BidAdapter bidAdapter;
    /**
     * Filled from bids in placebet and cleared on each failed path, so that a retry does not send
     * the same games twice.
     */
    public ArrayList<Game> games = new ArrayList<>();
    public TextView gameTitleView, walletView;
    /**
     * Refilled by handleDatesResponse and turned into date strings for dateSpinner by
     * populateDateSpinner.
     */
    public ArrayList<DatesResponse> dates = AppUtils.newDateList();
    public EditText openPanaInput, closePanaInput, pointsInput;
    public String gameName;
    public ArrayAdapter openPanaAdapter, closePanaAdapter, dateAdapter;
    public ListView openPanaList, closePanaList;
    /**
     * Each watcher reuses its own list: it is cleared on every edit and refilled from the
     * suggestion response before being shown in its ListView.
     */
    public ArrayList<String> openPanaSuggestions, closePanaSuggestions;
    public Spinner dateSpinner;
    /**
     * "no" while no submission is running; placebet sets it to "yes" before its checks, and it
     * only goes back to "no" on a failed check or a failed bid response.
     */
    public String betState = "no";
    /**
     * The "bid" intent extra; it is shown as the title, passed to getGame and used as the game id
     * in the submitted bid.
     */
    public String bidExtra;

    /**
     * Takes a View parameter, the signature android:onClick handlers need. Resets both counters to
     * "0", empties bids and puts a new adapter on the same list.
     */
    public void clearall(View v){
        totalBidsView.setText("0");
        totalAmountView.setText("0");
        bids.clear();
        // The listener from onCreate is copied onto the new adapter; without this, removing a row
        // after clearing would no longer subtract from the total or update the count.
        BidAdapter.OnRemoveListener removeListener = bidAdapter.removeListener;
        bidAdapter = new BidAdapter(ActivityFullSangam.this, bids);
        bidAdapter.removeListener = removeListener;
        bidRecyclerView.setLayoutManager(new LinearLayoutManager(ActivityFullSangam.this, LinearLayoutManager.VERTICAL, false));
        bidRecyclerView.setAdapter(bidAdapter);
        bidAdapter.notifyDataSetChanged();

    }
    /**
     * Order matters here: apiService is built before fetchWallet uses it, progressDialog exists
     * before fetchWallet shows it, and the adapter and remove listener are set after the add-more
     * listener is registered. That listener only reads bidAdapter when clicked, by which time the
     * adapter exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_sangam);
        getSupportActionBar().hide();
        bids = new ArrayList<>();
        openPanaSuggestions = new ArrayList<>();
        closePanaSuggestions = new ArrayList<>();

        //Recycler view
        bidRecyclerView = findViewById(R.id.recycler_sangam);

        // Created before fetchWallet below, which shows this dialog as soon as it sends the wallet
        // request.
        progressDialog = new LoadingDialog(this);

        addMoreButton = findViewById(R.id.addmore);//add more

        ScrollView scroll = findViewById(R.id.scrollviewfullsangam);

        // Employee id stored under "sp_emp_id"; null when missing, and fetchWallet then sends no
        // request unless AppHelper.isNotEmpty accepts it.
        r1.a ps = (r1.a) AppHelper.prefs(this);
        String id = ps.getString("sp_emp_id", null);

        // Logging
        aa.a httpLogInterceptor = new aa.a();
        // Logging at BODY level; the same interceptor object is passed into the client builder
        // twice.
        aa.a.a_2 logLevel = aa.a.a_2.BODY;
        e0_2.a clientBuilder = AppUtils.createClientBuilder(httpLogInterceptor, logLevel, httpLogInterceptor);
        e0_2 okHttpClient = new e0_2(clientBuilder);

        o_2 converterFactory = o_2.l;
        x_2 callAdapterMode = x_2.DEFAULT;
        c_2 nameTransferMode = c_2.IDENTITY;
        HashMap globalParams = new HashMap<>();
        ArrayList globalInterceptors = AppUtils.mergeLists(new ArrayList<>(), new ArrayList<>());

        // The converter factory, name mode, boolean flags, call adapter mode and interceptor list
        // are bundled here and combined with the base URL below to build the call adapter and the
        // ApiService.
        e_2 clientConfig = new e_2(
                converterFactory,
                nameTransferMode,
                globalParams,
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                callAdapterMode,
                globalInterceptors
        );

        // The d field of this config is used both for the call adapter and for the service
        // factory, so both are built on the same base URL.
        ha.o_2.b baseUrlConfig = AppUtils.createBaseUrlConfig("https://api.example/");

        k_2 dcConverterFactory = new k_2();

        ia.a apiCallAdapter = AppUtils.createCallAdapter(baseUrlConfig.d, dcConverterFactory, clientConfig);

        // Every network request in this screen goes through this ApiService: wallet, game info,
        // pana suggestions and bid placement.
        apiService = (ApiService) AppUtils.createApiService(
                baseUrlConfig.d,
                apiCallAdapter,
                baseUrlConfig,
                okHttpClient,
                ApiService.class
        );

        // Requests the wallet balance for the stored employee id; the response string reaches
        // handleWalletResponse.
        fetchWallet(id);

        gameTitleView = findViewById(R.id.text_v_game_app);
        dateSpinner = findViewById(R.id.date);
        openPanaInput = findViewById(R.id.enter_open_pana);
        closePanaInput = findViewById(R.id.enter_close_pana);
        pointsInput = findViewById(R.id.enter_points);
        totalAmountView = findViewById(R.id.totalamount);
        totalBidsView = findViewById(R.id.totalbids);
        openPanaList = findViewById(R.id.listview_open_pana);
        closePanaList = findViewById(R.id.listview_close_pana);

        walletView = findViewById(R.id.text_v_wallet_gameAppC);

        Intent intent = getIntent();
        // "bid" carries the game id and "name" the market name; both are read again later by
        // placebet as gameid and marketName.
        bidExtra = intent.getStringExtra("bid");
        gameName = intent.getStringExtra("name");

        new ActivityHelper(this);

        // Game info is requested only when both extras are present; otherwise only a toast is
        // shown, and placebet later stops at the market name check.
        if (AppHelper.isNotEmpty(gameName, bidExtra)) {
            gameTitleView.setText(bidExtra);
            try {
                apiService.getGame(bidExtra).D(new GameInfoCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(ActivityFullSangam.this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // Open pana watcher. Editing the first character, deleting or replacing text fetches
        // suggestions without checks; typing a later character checks digit order first. The
        // second digit must be at least the first; the third must be at least the second, or be 0
        // after two rising digits.
        openPanaInput.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                openPanaSuggestions.clear();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clickable is reset on every edit and set false only in the error branches, so
                // the last keystroke decides whether add-more responds.
                addMoreButton.setClickable(true);
                openPanaSuggestions.clear();
                openPanaList.setNestedScrollingEnabled(true);

                // An empty field skips everything below and reaches the final line that hides the
                // list.
                if (!AppUtils.isFieldEmpty(openPanaInput)) {
                    openPanaList.setVisibility(View.GONE);
                    // start is where the edit begins and before is how many characters it
                    // replaced; start 0 or any replacement or deletion skips the digit checks.
                    if (start < 1 || before != 0) {
                        openPanaList.setVisibility(View.GONE);
                        openPanaSuggestions.clear();
                        String input = AppUtils.getFieldText(openPanaInput);

                        // b handles the answer: only when response.b() holds and the body b is
                        // non-null is the list cleared, refilled from the JSON "data" array and
                        // shown. a only prints the failure.
                        apiService.getPanaSuggestions(input).D(new d_2<String>() {
                            @Override
                            public void b(ha.b<String> call, n_2<String> response) {
                                if (response.b() && response.b != null) {
                                    try {
                                        String jsonData = (String) response.b;
                                        openPanaSuggestions.clear();

                                        JSONObject jsonObject = new JSONObject(jsonData);
                                        // Each element of "data" is stored with toString, so
                                        // numbers and strings both become suggestion text.
                                        JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                        for (int i = 0; i < dataArray.length(); i++) {
                                            openPanaSuggestions.add(dataArray.get(i).toString());
                                        }
                                        showOpenPanaSuggestions(ActivityFullSangam.this, openPanaSuggestions);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void a(ha.b<String> call, Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                        // The list is made visible right after the request is sent; add-more
                        // refuses while it is visible, and picking an item hides it again.
                        openPanaList.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Reaching here needs start of at least 1 and no replaced characters, so s
                    // holds at least two characters.
                    int digit1 = Integer.parseInt(String.valueOf(s.charAt(0)));
                    int digit2 = Integer.parseInt(String.valueOf(s.charAt(1)));
                    // Third digit typed. For "12" followed by 3, 3 >= 2 is accepted; for "12"
                    // followed by 0, 1 < 2 with a 0 is accepted; "21" followed by 0 fails both
                    // tests.
                    if (start == 2) {
                        int digit3 = Integer.parseInt(String.valueOf(s.charAt(2)));
                        if (digit3 >= digit2) {
                            openPanaList.setVisibility(View.GONE);
                            openPanaSuggestions.clear();
                            String input = AppUtils.getFieldText(openPanaInput);

                            apiService.getPanaSuggestions(input).D(new d_2<String>() {
                                @Override
                                public void b(ha.b<String> call, n_2<String> response) {
                                    if (response.b() && response.b != null) {
                                        try {
                                            String jsonData = (String) response.b;
                                            openPanaSuggestions.clear();

                                            JSONObject jsonObject = new JSONObject(jsonData);
                                            JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                            for (int i = 0; i < dataArray.length(); i++) {
                                                openPanaSuggestions.add(dataArray.get(i).toString());
                                            }
                                            showOpenPanaSuggestions(ActivityFullSangam.this, openPanaSuggestions);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void a(ha.b<String> call, Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                            openPanaList.setVisibility(View.VISIBLE);
                            return;
                        } else if (digit1 < digit2 && digit3 == 0) {
                            openPanaList.setVisibility(View.GONE);
                            openPanaSuggestions.clear();
                            String input = AppUtils.getFieldText(openPanaInput);

                            apiService.getPanaSuggestions(input).D(new d_2<String>() {
                                @Override
                                public void b(ha.b<String> call, n_2<String> response) {
                                    if (response.b() && response.b != null) {
                                        try {
                                            String jsonData = (String) response.b;
                                            openPanaSuggestions.clear();

                                            JSONObject jsonObject = new JSONObject(jsonData);
                                            JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                            for (int i = 0; i < dataArray.length(); i++) {
                                                openPanaSuggestions.add(dataArray.get(i).toString());
                                            }
                                            showOpenPanaSuggestions(ActivityFullSangam.this, openPanaSuggestions);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void a(ha.b<String> call, Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                            openPanaList.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // No request is sent and add-more stays unclickable until a later edit
                            // turns it clickable again.
                            openPanaInput.setError("Please enter a valid pana");
                            addMoreButton.setClickable(false);
                            return;
                        }
                    } else if (digit2 >= digit1) {
                        openPanaList.setVisibility(View.GONE);
                        openPanaSuggestions.clear();
                        String input = AppUtils.getFieldText(openPanaInput);

                        apiService.getPanaSuggestions(input).D(new d_2<String>() {
                            @Override
                            public void b(ha.b<String> call, n_2<String> response) {
                                if (response.b() && response.b != null) {
                                    try {
                                        String jsonData = (String) response.b;
                                        openPanaSuggestions.clear();

                                        JSONObject jsonObject = new JSONObject(jsonData);
                                        JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                        for (int i = 0; i < dataArray.length(); i++) {
                                            openPanaSuggestions.add(dataArray.get(i).toString());
                                        }
                                        showOpenPanaSuggestions(ActivityFullSangam.this, openPanaSuggestions);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void a(ha.b<String> call, Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                        openPanaList.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // Same rejection as for a bad third digit: error on the field and add-more
                        // unclickable.
                        openPanaInput.setError("Please enter a valid pana");
                        addMoreButton.setClickable(false);
                        return;
                    }
                }
                // Reached only for an empty field; the list is hidden so add-more's visibility
                // check passes.
                openPanaList.setVisibility(View.GONE);
            }
        });

        // Same digit rules and suggestion requests as the open pana watcher, but the empty check
        // comes first and the error branches do not return.
        closePanaInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                closePanaSuggestions.clear();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                addMoreButton.setClickable(true);
                closePanaSuggestions.clear();
                closePanaList.setNestedScrollingEnabled(true);
                if (AppUtils.isFieldEmpty(closePanaInput)) {
                    closePanaList.setVisibility(View.GONE);
                    return;
                }
                // start 0, deletion or replacement: fetch suggestions without checking the digits.
                if (start < 1 || before != 0) {
                    closePanaList.setVisibility(View.GONE);
                    closePanaSuggestions.clear();
                    String input = AppUtils.getFieldText(closePanaInput);

                    apiService.getPanaSuggestions(input).D(new d_2<String>() {
                        @Override
                        public void b(ha.b<String> call, n_2<String> response) {
                            if (response.b() && response.b != null) {
                                try {
                                    String jsonData = (String) response.b;
                                    closePanaSuggestions.clear();

                                    JSONObject jsonObject = new JSONObject(jsonData);
                                    JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                    for (int i = 0; i < dataArray.length(); i++) {
                                        closePanaSuggestions.add(dataArray.get(i).toString());
                                    }
                                    showClosePanaSuggestions(ActivityFullSangam.this, closePanaSuggestions);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void a(ha.b<String> call, Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
                    closePanaList.setVisibility(View.VISIBLE);
                    return;
                }
                int digit1 = Integer.parseInt(String.valueOf(s.charAt(0)));
                int digit2 = Integer.parseInt(String.valueOf(s.charAt(1)));
                // For "45" followed by 6: 6 >= 5 is accepted; "45" followed by 0 is accepted
                // because 4 < 5; "54" followed by 0 is rejected.
                if (start == 2) {
                    int digit3 = Integer.parseInt(String.valueOf(s.charAt(2)));
                    if (digit3 >= digit2) {
                        closePanaList.setVisibility(View.GONE);
                        closePanaSuggestions.clear();
                        String input = AppUtils.getFieldText(closePanaInput);

                        apiService.getPanaSuggestions(input).D(new d_2<String>() {
                            @Override
                            public void b(ha.b<String> call, n_2<String> response) {
                                if (response.b() && response.b != null) {
                                    try {
                                        String jsonData = (String) response.b;
                                        closePanaSuggestions.clear();

                                        JSONObject jsonObject = new JSONObject(jsonData);
                                        JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                        for (int i = 0; i < dataArray.length(); i++) {
                                            closePanaSuggestions.add(dataArray.get(i).toString());
                                        }
                                        showClosePanaSuggestions(ActivityFullSangam.this, closePanaSuggestions);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void a(ha.b<String> call, Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                        closePanaList.setVisibility(View.VISIBLE);
                        return;
                    } else if (digit1 < digit2 && digit3 == 0) {
                        closePanaList.setVisibility(View.GONE);
                        closePanaSuggestions.clear();
                        String input = AppUtils.getFieldText(closePanaInput);

                        apiService.getPanaSuggestions(input).D(new d_2<String>() {
                            @Override
                            public void b(ha.b<String> call, n_2<String> response) {
                                if (response.b() && response.b != null) {
                                    try {
                                        String jsonData = (String) response.b;
                                        closePanaSuggestions.clear();

                                        JSONObject jsonObject = new JSONObject(jsonData);
                                        JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                        for (int i = 0; i < dataArray.length(); i++) {
                                            closePanaSuggestions.add(dataArray.get(i).toString());
                                        }
                                        showClosePanaSuggestions(ActivityFullSangam.this, closePanaSuggestions);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void a(ha.b<String> call, Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                        closePanaList.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // Without a return here, control falls to the last line, which hides the
                        // close list.
                        closePanaInput.setError("Please enter a valid pana");
                        addMoreButton.setClickable(false);
                    }
                } else if (digit2 >= digit1) {
                    closePanaList.setVisibility(View.GONE);
                    closePanaSuggestions.clear();
                    String input = AppUtils.getFieldText(closePanaInput);

                    apiService.getPanaSuggestions(input).D(new d_2<String>() {
                        @Override
                        public void b(ha.b<String> call, n_2<String> response) {
                            if (response.b() && response.b != null) {
                                try {
                                    String jsonData = (String) response.b;
                                    closePanaSuggestions.clear();

                                    JSONObject jsonObject = new JSONObject(jsonData);
                                    JSONArray dataArray = new JSONObject(jsonObject.toString()).getJSONArray("data");

                                    for (int i = 0; i < dataArray.length(); i++) {
                                        closePanaSuggestions.add(dataArray.get(i).toString());
                                    }
                                    showClosePanaSuggestions(ActivityFullSangam.this, closePanaSuggestions);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void a(ha.b<String> call, Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
                    closePanaList.setVisibility(View.VISIBLE);
                    return;
                } else {
                    closePanaInput.setError("Please enter a valid pana");
                    addMoreButton.setClickable(false);
                }
                // Reached for rejected digits, so a rejected close pana never leaves its
                // suggestion list visible.
                closePanaList.setVisibility(View.GONE);
            }
        });
        // setText runs the watcher again; with start 0 it requests suggestions and makes the list
        // visible, so the list is hidden only after the text is set.
        openPanaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openPanaInput.setText(parent.getItemAtPosition(position).toString());
                openPanaList.setVisibility(View.GONE);
            }
        });

        // Same order as for the open list: set the text first, then hide the list that the watcher
        // just showed.
        closePanaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closePanaInput.setText(parent.getItemAtPosition(position).toString());
                closePanaList.setVisibility(View.GONE);
            }
        });

        // Add More | Add to recycler
        addMoreButton.setOnClickListener(new View.OnClickListener() {
            // Checks run in this order: open pana, close pana, points, then both suggestion lists
            // hidden; the first failing check shows its toast and nothing is added.
            @Override
            public void onClick(View v) {
                if (AppUtils.isFieldEmpty(openPanaInput))
                {
                    Toast.makeText(ActivityFullSangam.this, "Open pana can't be empty", Toast.LENGTH_SHORT).show();
                }
                else if (AppUtils.isFieldBlank(closePanaInput, "")) {
                    Toast.makeText(ActivityFullSangam.this, "Close pana can't be empty", Toast.LENGTH_SHORT).show();
                }
                else if (AppUtils.isFieldBlank(pointsInput, "")) {
                    Toast.makeText(ActivityFullSangam.this, "Points can't be empty", Toast.LENGTH_SHORT).show();
                }
                else if (openPanaList.getVisibility() == View.VISIBLE) {
                    Toast.makeText(ActivityFullSangam.this, "Please select open pana", Toast.LENGTH_SHORT).show();
                }
                else if (closePanaList.getVisibility() == View.VISIBLE) {
                    Toast.makeText(ActivityFullSangam.this, "Please select close pana", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Points must pass AppHelper.isValidBet; on failure the toast states the
                    // minimum and the fields keep their text.
                    boolean isValidBet = AppHelper.isValidBet(String.valueOf(pointsInput.getText().toString()));
                    if (isValidBet) {
                        // The label joins both panas with a dash, for example "123" and "456" give
                        // "123-456"; placebet later sends this label as the session name.
                        bids.add(new BidItem(openPanaInput.getText().toString() + "-" + closePanaInput.getText().toString(), AppUtils.parseAmount(pointsInput)));
                        bidAdapter.notifyDataSetChanged();
                        // 清除现有文本：
                        openPanaInput.setText("");
                        closePanaInput.setText("");
                        pointsInput.setText("");
                        // Scrolls to the row just added, at index size minus 1.
                        bidRecyclerView.scrollToPosition(bids.size() - 1);
                        openPanaList.setVisibility(View.GONE);
                        closePanaList.setVisibility(View.GONE);
                        // The count view is set from the list size, so it always matches the
                        // number of rows.
                        totalBidsView.setText("" + bids.size());
                        for (int i = 0; i < bids.size(); i++) {
                            totalAmount = Integer.parseInt(totalAmountView.getText().toString()) + bids.get(i).amount;
                        }
                        totalAmountView.setText("" + totalAmount);
                    } else {
                        Toast.makeText(ActivityFullSangam.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        //Recycler
        bidAdapter = new BidAdapter(ActivityFullSangam.this, bids);
        bidRecyclerView.setLayoutManager(new LinearLayoutManager(ActivityFullSangam.this, LinearLayoutManager.VERTICAL, false));
        bidRecyclerView.setAdapter(bidAdapter);
        bidAdapter.notifyDataSetChanged();
        // The amount is read and subtracted before bids.remove, because after the removal that
        // index holds a different item; for example, a total of "30" and removing a 10-point bid
        // gives "20".
        bidAdapter.removeListener = new BidAdapter.OnRemoveListener() {
            @Override
            public void onRemove(View view, int position) {
                totalAmount = Integer.parseInt(totalAmountView.getText().toString()) - bids.get(position).amount;
                totalAmountView.setText("" + totalAmount);
                bids.remove(position);
                totalBidsView.setText("" + bids.size());
                // The range notify is followed by a full notifyDataSetChanged, so every row is
                // bound again with its new position.
                bidAdapter.notifyItemRangeRemoved(position, 1);
                bidAdapter.notifyDataSetChanged();
            }
        };
        //Spinner View
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Takes a View parameter, the signature android:onClick handlers need. Checks run in order: a
     * zero total, a total above the wallet, then betState. For example, a total of "150" against a
     * wallet of 100.0 shows the deposit toast.
     */
    public void placebet(View view) {
        Double walletAmount = AppUtils.parseWallet(walletView);
        // The integer total text gets ".0" appended before parsing, so "150" becomes 150.0 for
        // comparison with the wallet amount.
        Double totalBidAmount = Double.parseDouble(totalAmountView.getText().toString() + ".0");
        if (Integer.parseInt(totalAmountView.getText().toString()) == 0) {
            Toast.makeText(ActivityFullSangam.this, "Please add atleast one pana", Toast.LENGTH_SHORT).show();
        } else if (totalBidAmount > walletAmount) {
            Toast.makeText(ActivityFullSangam.this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else if (betState == "no") {
            // Marked busy and the dialog shown before the checks below; each failing branch resets
            // betState and hides the dialog, so the user can tap again.
            betState = "yes";
            progressDialog.dialog.show();
            Snackbar snackbar;
            if (Integer.parseInt(totalAmountView.getText().toString()) >= 1) {
                // The check below is made on the whole total, not on single bids, and the loop
                // reuses that same total for each bid.
                final int amount = Integer.parseInt(totalAmountView.getText().toString().trim());
                boolean isValidBet = AppHelper.isValidBet(String.valueOf(amount));
                if (isValidBet) {
                    // Empty if the spinner has no items, e.g. when the dates response was empty.
                    Object selectedDate = dateSpinner.getSelectedItem();
                    String type = selectedDate == null ? "" : selectedDate.toString();
                    String marketName = gameName;
                    r1.a prefs = (r1.a) AppHelper.prefs(this);
                    String empid = prefs.getString("sp_emp_id", null);
                    String gameid = bidExtra;

                    // An empty market name, from a missing "name" extra, stops here before any
                    // Game is built.
                    if (!AppHelper.isNotEmpty(marketName)) {
                        betState = "no";
                        progressDialog.hide();
                        snackbar = Snackbar.make(view, "Please Select Open Or Close!",
                                Snackbar.LENGTH_LONG);
                    } else {
                        // One Game per BidItem, filled by AppUtils.fillGame from the label such as
                        // "123-456" and that bid's amount.
                        for (int i = 0; i < bids.size(); i++) {
                            Game game = new Game();
                            DataF dataF = new DataF();
                            System.out.println("jodi" + amount);

                            String sessionname = bids.get(i).label;
                            int Dailybid = bids.get(i).amount;
                            System.out.println("jodi" + Dailybid);

                            if (AppHelper.isNotEmpty(String.valueOf(Dailybid))) {
                                if (AppHelper.isValidBet(String.valueOf(amount))) {
                                    AppUtils.fillGame(dataF, sessionname, Dailybid, game, dataF);
                                    games.add(game);
                                } else {
                                    Toast.makeText(ActivityFullSangam.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();

                                }

                            } else {
                                games.remove(game);
                            }
                        }
                        // type is "" when the spinner has no selection; games is cleared so the
                        // next attempt does not add duplicates to the list built above.
                        if (!AppHelper.isNotEmpty(type)) {
                            betState = "no";
                            progressDialog.hide();
                            games.clear();
                            snackbar = Snackbar.make(view, "Fields Should be not empty!",
                                    Snackbar.LENGTH_LONG);
                        } else {

                            boolean isValidBids = AppHelper.isValidBet(String.valueOf(amount));
                            if (isValidBids) {
                                UserBid bid = new UserBid();
                                // fillBid puts the games, employee id, a fixed source name and the
                                // market into the bid; fillBidDetails adds the total, game id,
                                // chosen date and market.
                                AppUtils.fillBid(bid, games, empid, "onlinematka", marketName);
                                AppUtils.fillBidDetails(amount, bid, gameid, type, marketName);
                                submitBid(bid);
                                // Returns without a snackbar: betState stays "yes" and the dialog
                                // stays up until handleBidResponse decides the outcome.
                                return;
                            } else {
                                betState = "no";
                                progressDialog.hide();
                                snackbar = Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG);

                            }
                        }
                    }
                } else {
                    betState = "no";
                    progressDialog.hide();
                    snackbar = Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG);

                }

            } else {
                betState = "no";
                progressDialog.hide();
                snackbar = Snackbar.make(view, "Please select atleast one number!",
                        Snackbar.LENGTH_LONG);
            }
            // Every branch that reaches here has assigned snackbar, as the compiler's definite
            // assignment check requires.
            snackbar.show();

        }

    }

    /**
     * Shows the loading dialog and sends the wallet request with WalletCallback; an empty employee
     * id sends nothing and leaves the dialog hidden.
     */
    public final void fetchWallet(String empid) {
        if (AppHelper.isNotEmpty(empid)) {
            try {
                progressDialog.dialog.show();
                try {
                    apiService.getWallet(empid).D(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The adapter wraps the given list itself, so later clear and add calls on openPanaSuggestions
     * change what the ListView holds.
     */
    public static void showOpenPanaSuggestions(ActivityFullSangam sangam, ArrayList plist) {
        sangam.openPanaAdapter = new ArrayAdapter<>(sangam, R.layout.support_simple_spinner_dropdown_item, plist);
        sangam.openPanaAdapter.notifyDataSetChanged();
        sangam.openPanaList.setAdapter(sangam.openPanaAdapter);
    }

    /**
     * Same as the open list version, but for the close pana list and its adapter.
     */
    public static void showClosePanaSuggestions(ActivityFullSangam sangam, ArrayList plist) {
        sangam.closePanaAdapter = new ArrayAdapter<>(sangam, R.layout.support_simple_spinner_dropdown_item, plist);
        sangam.closePanaAdapter.notifyDataSetChanged();
        sangam.closePanaList.setAdapter(sangam.closePanaAdapter);
    }
    @Override
    public void onClick(View v) {
        Chip chip = (Chip) v;

    }

    /**
     * Sends the filled bid; BidCallback receives the outcome, and exceptions thrown while sending
     * are only printed.
     */
    public final void submitBid(UserBid bid) {
        try {
            apiService.placeBid(bid).D(new BidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code is compared as a string; optString turns a numeric 200 into "200" and a missing key
     * into "", which goes to the else branch. For {"Code":"200","data":"150"}, the wallet becomes
     * "150".
     */
    public static void handleWalletResponse(ActivityFullSangam view, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");

            if (code.equals("200")) {
                String walletAmount = jsonObject.optString("data");
                System.out.println(walletAmount);
                view.updateWalletBalance(walletAmount);
            } else {
                String message = jsonObject.optString("message");
                Toast.makeText(view, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text view is always updated, even with an empty value; the value is saved under
     * "sp_wallet" only when it is not empty.
     */
    public final void updateWalletBalance(String walletAmount) {
        System.out.println(walletAmount);
        walletView.setText(walletAmount);
        if (AppHelper.isNotEmpty(walletAmount)) {
            r1.a prefs = (r1.a) AppHelper.prefs(this);
            AppUtils.saveString((r1.a.a_2) prefs.edit(), "sp_wallet", walletAmount);

        } else {
            Toast.makeText(ActivityFullSangam.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    // Bid Response
    public static void handleBidResponse(ActivityFullSangam view, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");
            if (code.equals("200")) {
                String message = jsonObject.optString("message");
                view.showThankYouDialog(message);

            } else {
                view.betState = "no";
                view.progressDialog.hide();
                view.games.clear();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            view.betState = "no";
            view.progressDialog.hide();
            view.games.clear();
        }
    }
    /**
     * dates is cleared before parsing so each response replaces the old list. A missing "date",
     * "game_type1" or "game_type2" key throws JSONException, which leaves dates partly filled and
     * the spinner unchanged.
     */
    public static void handleDatesResponse(ActivityFullSangam view, String response) {
        try {
            System.out.println("any");
            view.dates.clear();
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");
            if (code.equals("200")) {
                JSONArray dateArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dateArray.length(); i++) {
                    DatesResponse dateItem = new DatesResponse();
                    JSONObject json = dateArray.getJSONObject(i);
                    dateItem.setDate1(json.getString("date"));
                    dateItem.setGameType1(json.getString("game_type1"));
                    dateItem.setGameType2(json.getString("game_type2"));
                    view.dates.add(dateItem);
                    System.out.println(view.dates.size());
                }
                view.populateDateSpinner(view.dates);
            } else {
                String message = jsonObject.optString("message");

                Toast.makeText(view, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout is inflated against the content root without attaching it, so its layout
     * parameters resolve; the dialog cannot be cancelled, and its OK button dismisses it and
     * finishes the screen.
     */
    public final void showThankYouDialog(String message) {
        progressDialog.hide();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(ActivityFullSangam.this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a builder = new u.e_2.a(this);
        builder.b(dialogView);
        final u.e_2 alertDialog = builder.a();
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView txtMsg = (TextView) dialogView.findViewById(R.id.txt_message);
        txtMsg.setText(message);
        dialogView.findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
    }
    /**
     * View-taking handler that reads the stored employee id again and refetches the wallet
     * balance.
     */
    public void update(View view) {
        r1.a prefs = (r1.a) AppHelper.prefs(this);
        String empid = prefs.getString("sp_emp_id", null);
        fetchWallet(empid);
    }
    public void back(View view) {
        finish();
    }
    /**
     * Turns each entry's getDate1 into spinner text. When the list is empty, only a toast is shown
     * and the spinner keeps its old items; if it has none, placebet gets type "" and stops with
     * the empty fields snackbar.
     */
    public final void populateDateSpinner(ArrayList<DatesResponse> datesList) {
        // 检查日期数组是否为空
        ArrayList<String> dates = new ArrayList<>();
        if (datesList.size() > 0) {
            for (int i = 0; i < datesList.size(); i++) {
                dates.add(datesList.get(i).getDate1());
                System.out.println(dates.size());
            }
            dateAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, dates);
            dateSpinner.setAdapter(dateAdapter);

        } else {
            Toast.makeText(ActivityFullSangam.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

}
