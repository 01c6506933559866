/*
 * Lets a user pick three-digit numbers as chips, type one stake per number, and submit them
 * together as a single bid for a chosen date and Open or Close session. onCreate builds the
 * Retrofit service and binds the views, then requests the dates and the wallet balance
 * asynchronously. The callbacks are handed the activity, and the static onDatesResponse,
 * onBalanceResponse and onBetResponse handlers take the activity and the raw response text and
 * update its fields and views. Selected numbers are the children of chipGroupTop, and both the
 * displayed total and the submitted games come from the stake multiplied over that child count.
 * betStatus stops a second submission from starting while one is still waiting for its response.
 */
package com.pritador.project.om;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import a8.FieldNamingPolicy;
import a8.Gson;
import a8.LongSerializationPolicy;
import c8.Excluder;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.ChipCheckEight;
import h8.ChipCheckFive;
import h8.ChipCheckFour;
import h8.ChipCheckNine;
import h8.ChipCheckOne;
import h8.ChipCheckSeven;
import h8.ChipCheckSix;
import h8.ChipCheckThree;
import h8.ChipCheckTwo;
import h8.BidCallback;
import h8.GameCallback;
import h8.WalletCallback;
import h8.LoadingDialog;

import k8.ActivityHelper;

import m2.AppUtils;

import s8.Utils;

import m9.OkHttpClient;
import aa.HttpLoggingInterceptor;

import prefs.PrefsStore;

import t8.ApiService;

import ha.Retrofit;
import ia.GsonConverterFactory;
import ja.ScalarsConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity wired to layout click handlers by method name (place_bet_single, update, back,
 * clear_text_single and the per-digit *_tv methods), each taking the clicked View.
 */
public class ABRCutGamesEX extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each digit's container stays hidden until that digit's *_tv handler loads a non-empty list,
     * and totalLayout holds the total shown under the stake.
     */
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout, eightLayout, nineLayout, totalLayout;
    /**
     * bidId comes from the "bid" extra and is used for the title, the dates request and the bid
     * details; gameName comes from the "name" extra and is sent as the bid's market.
     */
    public String bidId, gameName;
    public LoadingDialog progress;
    public ChipGroup chipGroupTop, chipGroupZero, chipGroupOne, chipGroupTwo, chipGroupThree, chipGroupFour, chipGroupFive, chipGroupSix,
            chipGroupSeven, chipGroupEight, chipGroupNine;
    public TextView titleText, walletText, totalText;
    public EditText amountEdit;
    public Spinner dateSpinner;
    public RadioButton openRadio, closeRadio;
    public View panelView;
    /**
     * Filled by place_bet_single with one Game per selected chip; it is cleared there before the
     * chips are added, and onBetResponse also clears it on a non-200 reply.
     */
    public ArrayList<Game> games=new ArrayList<>();
    /**
     * Rebuilt by onDatesResponse, and searched by the spinner listener to find the game types for
     * the selected date string.
     */
    public ArrayList<DatesResponse> dates= AppUtils.newList();
    /**
     * "no" lets a submission start, and place_bet_single sets "yes" before validating; every
     * rejection path and a non-200 bet reply set it back to "no", while a 200 reply leaves it
     * "yes" until the activity finishes.
     */
    public String  betStatus = "no";
    public ApiService apiService;
    public ActivityHelper gameDataLoader;
    public TextView fiveText, fourText, zeroButton, oneText, twoText, threeText, sixText, sevenText, eightText, nineText;
    /**
     * zero_tv sets this field back to the zero numbers before reading it, and each other digit
     * handler replaces it with the list from gameDataLoader for its digit.
     */
    public List<String> numberList=ZERO_NUMBERS;
    private static final List<String> ZERO_NUMBERS = Arrays.asList("135", "137", "139", "157", "159", "179", "240", "246", "248", "260",
            "268", "280", "357", "359", "379", "460", "468", "480", "579", "680");

    /**
     * Each counter is incremented by its digit's handler only when that handler finds a non-empty
     * list.
     */
    public int oneCount = 0, twoCount = 0, threeCount = 0, fourCount = 0, zeroCount = 0, fiveCount = 0, sixCount = 0,
        sevenCount = 0, eightCount = 0, nineCount = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abr_cut_games_ex);
        getSupportActionBar().hide();
        // Holds the stored employee id, which is used for the wallet request.
        PrefsStore prefs = (PrefsStore) Utils.preferences(this);

        String empId = prefs.getString("sp_emp_id", null);
        prefs.getString("sp_emp_name", null);

        progress = new LoadingDialog(this);

        // The OkHttp client logs full request and response bodies through the interceptor.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = AppUtils.loggingClient(interceptor, HttpLoggingInterceptor.Level.BODY, interceptor);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList typeAdapterFactories = AppUtils.joinLists(new ArrayList<>(), new ArrayList<>());
        // lenient Gson with HTML escaping on
        Gson gson = new Gson(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false,
                longPolicy, typeAdapterFactories);
        // Both converter factories are attached to the builder's converter list, and the service
        // is then built from that list together with the client and the ApiService interface.
        Retrofit.Builder retrofitBuilder = AppUtils.retrofitBuilder("https://api.example/");
        ScalarsConverterFactory scalarsFactory = new ScalarsConverterFactory();
        GsonConverterFactory gsonFactory = AppUtils.addConverters(retrofitBuilder.converterFactories, scalarsFactory, gson);
        apiService = (ApiService) AppUtils.buildService(retrofitBuilder.converterFactories, gsonFactory, retrofitBuilder,
                client, ApiService.class);

        titleText = findViewById(R.id.text_v_game_app_single);
        LinearLayout mainLayout = findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletText = findViewById(R.id.text_v_wallet_single_game);
        amountEdit = findViewById(R.id.amount_edt_single);

        RadioGroup mRadioGroup = findViewById(R.id.radio_group_r);
        openRadio = findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio = findViewById(R.id.close_rd);

        bidId = getIntent().getStringExtra("bid");

        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");

        chipGroupTop = findViewById(R.id.group_top_chips);
        chipGroupZero = findViewById(R.id.group_chips_single_zero);
        chipGroupOne = findViewById(R.id.group_chips_single_one);
        chipGroupTwo = findViewById(R.id.group_chips_single_two);
        chipGroupThree = findViewById(R.id.group_chips_single_three);
        chipGroupFour = findViewById(R.id.group_chips_single_four);
        chipGroupFive = findViewById(R.id.group_chips_single_five);
        chipGroupSix = findViewById(R.id.group_chips_single_six);
        chipGroupSeven = findViewById(R.id.group_chips_single_seven);
        chipGroupEight = findViewById(R.id.group_chips_single_eight);
        chipGroupNine = findViewById(R.id.group_chips_single_nine);
        panelView = findViewById(R.id.view_p);
        totalText = findViewById(R.id.total_tv_single);
        // Runs before the TextWatcher is attached, so it clears the field without triggering any
        // total update.
        amountEdit.setText("");

        zeroButton = findViewById(R.id.zero_button);
        oneText = findViewById(R.id.one_t);
        twoText = findViewById(R.id.two_t);
        threeText = findViewById(R.id.three_t);
        fourText = findViewById(R.id.four_t);
        fiveText = findViewById(R.id.five_t);
        sixText = findViewById(R.id.six_t);
        sevenText = findViewById(R.id.seven_t);
        eightText = findViewById(R.id.eight_t);
        nineText = findViewById(R.id.nine_t);

        zeroLayout = findViewById(R.id.linear0);
        oneLayout = findViewById(R.id.linear1);
        twoLayout = findViewById(R.id.linear2);
        threeLayout = findViewById(R.id.linear3);
        fourLayout = findViewById(R.id.linear4);
        fiveLayout = findViewById(R.id.linear5);
        sixLayout = findViewById(R.id.linear6);
        sevenLayout = findViewById(R.id.linear7);
        eightLayout = findViewById(R.id.linear8);
        nineLayout = findViewById(R.id.linear9);

        gameDataLoader = new ActivityHelper(this);

        // Dates are requested only when both the "name" and "bid" extras are present; otherwise
        // the spinner keeps no adapter and stays empty.
        if (Utils.notEmpty(gameName, bidId)) {

            // The title shows the bid id, not the game name.
            titleText.setText(bidId);
           String s = bidId;
            try {
                // Asynchronous: GameCallback gets this activity, and parsing is done in
                // onDatesResponse.
                apiService.getDates(s).enqueue(new GameCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the extras check passed, so the balance is always requested when an
        // employee id is stored.
        loadWallet(empId);


        // Both views stay hidden until a chip changes group or a valid stake is typed.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);


        // Enables or disables the Open and Close choices for the selected date. A literal "NULL"
        // game type disables its radio and colours it with the error colour. For example,
        // game_type1 "NULL" and game_type2 "x" leave Open red and disabled and Close green and
        // enabled. Disabling a radio does not uncheck it.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ((TextView) parentView.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorWhite));
                String selectItem = parentView.getItemAtPosition(position).toString();
                // Every entry is compared with no break, so if a date appears twice the last
                // matching entry decides the radio states.
                for (DatesResponse list : dates) {
                    if (list.getDate1().equals(selectItem)) {
                        if (list.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));

                            openRadio.setEnabled(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (list.getGameType2().equals("NULL")) {
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                        } else {
                            closeRadio.setTextColor(getResources().getColor(R.color.green));
                            closeRadio.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        amountEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recomputes the total on every keystroke. With a non-empty stake that passes
                // isValidBet, the total is the stake added once per chip in chipGroupTop; for a
                // stake of 10 and 3 chips it shows 10, 20 and then 30. An empty field falls
                // through and shows "0.0".
                if (!isAmountInvalid(amountEdit)) {
                    String amt = AppUtils.readText(amountEdit);
                    if (Utils.notEmpty(amt)) {
                        if (Utils.isValidBet(amt)) {
                            int total = 0;
                            int edtTxt = AppUtils.readInt(amountEdit);
                            // When chipGroupTop is empty the loop body never runs, so the total
                            // view keeps its previous text and the method returns.
                            for (int i = 0; i < chipGroupTop.getChildCount(); i++) {
                                total += edtTxt;
                                // Repeats the validity check on the parsed integer rather than on
                                // the raw text.
                                if (Utils.isValidBet(String.valueOf(edtTxt))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(total));
                                } else {
                                    Toast.makeText(ABRCutGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    refreshTotal(ABRCutGamesEX.this);
                                }
                            }
                            // Returning here skips the "0.0" reset at the end of the method.
                            return;
                        }
                        // Reached when the text is non-empty but fails isValidBet; refreshTotal
                        // then recomputes the total from the current field.
                        Toast.makeText(ABRCutGamesEX.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        refreshTotal(ABRCutGamesEX.this);
                        return;
                    }
                }
                totalText.setText("0.0");
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    // while true, check changes on number chips are ignored
    public boolean restoring = true;

    /**
     * Adds every label as an already-selected chip in chipGroupTop, and only then lets check
     * changes take effect.
     */
    public final void addChipsZeroNumbers(List<String> labels) {
        for (String label : labels) {
            addNumberChip(label, false);
        }
        restoring = false;
    }

    /**
     * Builds one chip for number. When inLeft is false the chip starts checked and goes into
     * chipGroupTop as a selection; when inLeft is true it goes unchecked into chipGroupZero.
     * Checking and unchecking later move it between the two groups.
     */
    public final void addNumberChip(final String number, boolean inLeft) {
        final Chip chip = new Chip(ABRCutGamesEX.this, null);
        chip.setText(number);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15f);
        chipGroupZero.setVisibility(View.VISIBLE);
        chipGroupZero.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returns early while restoring is true, so the placement made at the end of this
                // method is the only one during the initial load.
                if (restoring) return;
                // A View can have only one parent, and addView throws IllegalStateException if it
                // already has one, so the chip is detached before it is re-added.
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }
                if (isChecked) {
                    chip.setCloseIconVisible(true);
                    chipGroupTop.addView(chip);
                } else {
                    chip.setCloseIconVisible(false);
                    chipGroupZero.addView(chip);
                }
                // Any move shows the panel, and refreshTotal recomputes the total because the
                // number of chips in chipGroupTop has changed.
                panelView.setVisibility(View.VISIBLE);
                refreshTotal(ABRCutGamesEX.this);
            }
        });
        // The close icon discards this chip and builds a fresh unchecked one with the same text in
        // chipGroupZero, so the new chip has its own listeners.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chipGroupTop.removeView(chip);
                addNumberChip(chip.getText().toString(), true);
                refreshTotal(ABRCutGamesEX.this);
            }
        });
        if (inLeft) {
            chipGroupZero.addView(chip);
        } else {
            // The check listener is already attached, so this call fires it; during
            // addChipsZeroNumbers restoring is true, so it returns at once and the next two lines
            // place the chip.
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            chipGroupTop.addView(chip);
        }
    }

    /**
     * Each label becomes a checkable chip in chipGroupOne, and what a check does is left to the
     * ChipCheckOne listener, which gets the activity and the chip.
     */
    public final void addChipsOne(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupOne.addView(chip);
            chipGroupOne.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckOne(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupTwo with ChipCheckTwo.
     */
    public final void addChipsTwo(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupTwo.addView(chip);
            chipGroupTwo.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckTwo(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupThree with ChipCheckThree.
     */
    public final void addChipsThree(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupThree.addView(chip);
            chipGroupThree.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckThree(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupFour with ChipCheckFour.
     */
    public final void addChipsFour(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFour.addView(chip);
            chipGroupFour.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckFour(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupFive with ChipCheckFive.
     */
    public final void addChipsFive(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFive.addView(chip);
            chipGroupFive.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckFive(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupSix with ChipCheckSix.
     */
    public final void addChipsSix(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSix.addView(chip);
            chipGroupSix.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckSix(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupSeven with ChipCheckSeven.
     */
    public final void addChipsSeven(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSeven.addView(chip);
            chipGroupSeven.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckSeven(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupEight with ChipCheckEight.
     */
    public final void addChipsEight(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupEight.addView(chip);
            chipGroupEight.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckEight(this, chip));
        }
    }

    /**
     * Same construction as addChipsOne, into chipGroupNine with ChipCheckNine.
     */
    public final void addChipsNine(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            String itemC4 = labels.get(i);
            final Chip chip = new Chip(ABRCutGamesEX.this, null);

            chip.setText(itemC4);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupNine.addView(chip);
            chipGroupNine.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipCheckNine(this, chip));
        }
    }


    /**
     * With a null or empty id nothing happens, not even the dialog; otherwise the progress dialog
     * is shown before the asynchronous request, and WalletCallback receives this activity.
     */
    public final void loadWallet(String empId) {
        if (Utils.notEmpty(empId)) {
            try {
               progress.dialog.show();
                try {
                    apiService.getWallet(empId).enqueue(new WalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses a dates reply of the form {"Code","data":[{"date","game_type1","game_type2"}]}. Code
     * is compared as a string, and optString gives "" when Code is missing, so a reply without it
     * takes the toast branch. A missing field inside an entry makes getString throw; the exception
     * is caught, the entries parsed so far stay in dates, and the spinner is not updated.
     */
    public static void onDatesResponse(ABRCutGamesEX activity, String response) {
        try {
            // Cleared first so that entries from an earlier reply never mix with this one.
            activity.dates.clear();
            JSONObject resObj = new JSONObject(response);
            String Code= resObj.optString("Code");

            if (Code.equals("200")) {
                JSONArray datesArray = resObj.getJSONArray("data");
                for (int i = 0; i < datesArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject dateInfo = datesArray.getJSONObject(i);
                    datesResponse.setDate1(dateInfo.getString("date"));
                    datesResponse.setGameType1(dateInfo.getString("game_type1"));
                    datesResponse.setGameType2(dateInfo.getString("game_type2"));
                    activity.dates.add(datesResponse);
                }
                activity.populateDates(activity.dates);
            } else {
                Toast.makeText(activity, "" + resObj.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the spinner with the date strings in the same order as dates. On an empty list only a
     * toast is shown and the old adapter is kept. Setting the adapter makes the spinner report its
     * first item, which runs the listener that sets the radio states.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        List<String> dateList = new ArrayList<>();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                dateList.add(dates.get(i).getDate1());
            }
            ArrayAdapter dateAdapter = new ArrayAdapter(this, R.layout.simple_spinner_dropdown_item, dateList);
            this.dateAdapter = dateAdapter;
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
            return;
        }
        Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Assigned only in populateDates.
     */
    public ArrayAdapter dateAdapter;

    /**
     * The text is set even when balance is empty; only a non-empty balance is saved under
     * "sp_wallet".
     */
    public final void setWallet(String balance) {
        walletText.setText(balance);
        if (Utils.notEmpty(balance)) {
            AppUtils.saveString((PrefsStore.PrefsEditor) ((PrefsStore) Utils.preferences(this)).edit(), "sp_wallet", balance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only when the field has no characters; it does not check that the text is a number.
     */
    public final boolean isAmountInvalid(EditText editText) {
        return AppUtils.textLength(editText) <= 0;
    }

    /**
     * Checks run in order: balance, empty stake, the betStatus gate, stake validity, session, then
     * date and total. The balance test blocks only when the total exceeds the wallet, so wallet 100
     * with total 100 is allowed. Every later rejection resets betStatus and dismisses the dialog
     * before it returns.
     */
    public void place_bet_single(View view) {
        double walletAmt = AppUtils.toDouble(walletText);
        double totalBetAmt = AppUtils.toDoubleValue(totalText);
        if (totalBetAmt > walletAmt) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else if (AppUtils.textEquals(amountEdit, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
        } else if (betStatus.equals("no")) {
            // Set before the asynchronous work so that repeated taps reach the final else and are
            // ignored.
            betStatus = "yes";
            progress.dialog.show();
            if (!isAmountInvalid(amountEdit)) {
                int singleBetAmt = AppUtils.readBetAmount(amountEdit);
                if (!Utils.isValidBet(String.valueOf(singleBetAmt))) {
                    betStatus = "no";
                    progress.dismiss();
                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                Object selectedDate = dateSpinner.getSelectedItem();
                String date = selectedDate != null ? selectedDate.toString() : null;
                String empId = ((PrefsStore) Utils.preferences(this)).getString("sp_emp_id", null);
                String bidId = this.bidId;
                String mGameName = this.gameName;
                // Open wins if both radios report checked and enabled, and with neither checked and
                // enabled the session is null and the bid is refused.
                String mGameType = openRadio.isChecked() && openRadio.isEnabled() ? "Open" : closeRadio.isChecked() && closeRadio.isEnabled() ? "Close" : null;
                if (!Utils.notEmpty(mGameType) || mGameType.equals("NULL")) {
                    betStatus = "no";
                    progress.dismiss();
                    Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Adds one stake per chip in chipGroupTop, whatever the chip's text. With a stake
                // of 10 and chips "135", "137" and "139", totalBets is 30 and three Game entries
                // are appended to games.
                games.clear();
                int totalBets = 0;
                for (int i = 0; i < chipGroupTop.getChildCount(); i++) {
                    Game game = new Game();
                    DataF dataF = new DataF();
                    String chipNumber = AppUtils.chipText((Chip) chipGroupTop.getChildAt(i));
                    totalBets += singleBetAmt;
                    if (Utils.notEmpty(chipNumber)) {
                        if (Utils.isValidBet(String.valueOf(singleBetAmt))) {
                            AppUtils.fillGame(dataF, chipNumber, singleBetAmt, game, dataF);
                            games.add(game);
                        } else {
                            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        games.remove(game);
                    }
                }
                // With no chips selected, totalBets stays 0 and is the value passed to isValidBet.
                if (!Utils.notEmpty(date)) {
                    betStatus = "no";
                    progress.dismiss();
                    Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                    return;
                } else if (!Utils.isValidBet(String.valueOf(totalBets))) {
                    betStatus = "no";
                    progress.dismiss();
                    Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                    return;
                } else {
                    UserBid userBid = new UserBid();
                    List<Game> result = games;
                    String agentId = empId;
                    String market = mGameName;
                    // The bid carries the accumulated games, the employee id as agent, a fixed
                    // source string and gameName as market; setBidDetails then adds the total, bid
                    // id, date and session.
                    AppUtils.fillBid(userBid, result, agentId, "onlinematka", market);
                  String Name = mGameType;
                    AppUtils.setBidDetails(totalBets, userBid, bidId, date, Name);
                    submitBid(userBid);
                    return;
                }
            } else {
                // Reached when the stake field has no text.
                betStatus = "no";
                progress.dismiss();
                Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                return;
            }
        } else {
            // A submission is already waiting for its response, so the tap is ignored without a
            // message.
            return;
        }
    }

    /**
     * Asynchronous; BidCallback gets this activity, and the reply is handled by onBetResponse.
     */
    public final void submitBid(UserBid userBid) {
        try {
            apiService.placeBid(userBid).enqueue(new BidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a 200 Code betStatus stays "yes", so no second bid can start before the dialog's OK
     * finishes the activity. Any other Code resets the stake, the games, the total and the gate so
     * the user can try again, and the server message is shown.
     */
    public static void onBetResponse(ABRCutGamesEX activity, String response) {
        try {
            JSONObject resObj = new JSONObject(response);
            String Code= resObj.optString("Code");
            String message= resObj.optString("message");

            if (Code.equals("200")) {
               activity.showThankYou(message);
            } else {
                activity.betStatus = "no";
                activity.progress.dismiss();
                activity.amountEdit.setText("");
                activity.games.clear();
                activity.totalText.setText("0.0");
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.betStatus = "no";
            activity.progress.dismiss();
        }
    }
    /**
     * Dismisses the progress dialog and shows the server message in a non-cancelable dialog, so
     * only its OK button closes it, and that also finishes the activity.
     */
    public final void showThankYou(String message){
        progress.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The content view is passed only for layout parameters; attachToRoot is false, so the
        // AlertDialog hosts the view.
        View dialogView = inflater.inflate(R.layout.thank_you_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(ABRCutGamesEX.this);
        builder.setView(dialogView);
        final AlertDialog dialog1 = builder.create();
        dialog1.show();
        dialog1.setCancelable(false);

        TextView mTVMessage = dialogView.findViewById(R.id.txt_message);
        mTVMessage.setText(message);
        TextView mTVOK = dialogView.findViewById(R.id.buttonOk);
        mTVOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                ABRCutGamesEX.this.finish();
            }
        });
    }

    /**
     * data is read with optString, so a 200 reply without it yields "" and setWallet shows its
     * not-found toast.
     */
    public static void onBalanceResponse(ABRCutGamesEX activity, String response) {
        try {
            JSONObject resObj = new JSONObject(response);
            String Code= resObj.optString("Code");
            String message= resObj.optString("message");
            String data =resObj.optString("data");
            if (Code.equals("200")) {
                activity.setWallet(data);
            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the stake field is empty. Otherwise each chip in chipGroupTop adds the
     * stake once, so a stake of 10 with 2 chips reaches 20. With no chips the loop never runs and
     * the total view is reset to "0.0".
     */
    public static void refreshTotal(ABRCutGamesEX activity) {
        if (!activity.isAmountInvalid(activity.amountEdit)) {
            int total = 0;
            int edtTxt = AppUtils.readInt(activity.amountEdit);
            // each step also hands the running total to the total view
            for (int i = 0; i < activity.chipGroupTop.getChildCount(); i = AppUtils.nextIndex(total, activity.totalText, i, 1)) {
                total += edtTxt;
                activity.totalLayout.setVisibility(View.VISIBLE);
                activity.totalText.setVisibility(View.VISIBLE);
            }
            if (activity.chipGroupTop.getChildCount() == 0) {
                activity.totalText.setText("0.0");
            }
        }
    }

    /**
     * Reloads the balance with the stored employee id; an absent id makes loadWallet do nothing.
     */
    public void update(View view) {
        loadWallet(((PrefsStore) Utils.preferences(this)).getString("sp_emp_id", null));
    }

    public void back(View view) {
        finish();
    }

    /**
     * Clearing the field fires the TextWatcher, which resets the total text to "0.0".
     */
    public void clear_text_single(View view) {
        amountEdit.setText("");
    }

    /**
     * Casts without checking, so a click from any view that is not a Chip throws
     * ClassCastException.
     */
    public void onClick(View v) {
        Chip chip = (Chip) v;

        chipGroupZero.removeView(chip);
    }

    /**
     * Shows the zero numbers as selected chips and disables the button after adding them, so
     * the list is not added twice.
     */
    public void zero_tv(View view) {
        numberList = ZERO_NUMBERS;
        if (numberList.size() > 0) {
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            addChipsZeroNumbers(numberList);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces numberList with the numbers for "1" and shows them as chips; on an empty list only
     * a toast is shown and the button stays enabled for another try.
     */
    public void one_tv(View view) {
        numberList = gameDataLoader.getNumbers("1");
        if (numberList.size() > 0) {
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addChipsOne(numberList);
            oneText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "2".
     */
    public void two_tv(View view) {
        numberList = gameDataLoader.getNumbers("2");
        if (numberList.size() > 0) {
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addChipsTwo(numberList);
            twoText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "3".
     */
    public void three_tv(View view) {
        numberList = gameDataLoader.getNumbers("3");
        if (numberList.size() > 0) {
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addChipsThree(numberList);
            threeText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "4".
     */
    public void four_tv(View view) {
        numberList = gameDataLoader.getNumbers("4");
        if (numberList.size() > 0) {
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addChipsFour(numberList);
            fourText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "5".
     */
    public void five_tv(View view) {
        numberList = gameDataLoader.getNumbers("5");
        if (numberList.size() > 0) {
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addChipsFive(numberList);
            fiveText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "6".
     */
    public void six_tv(View view) {
        numberList = gameDataLoader.getNumbers("6");
        if (numberList.size() > 0) {
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addChipsSix(numberList);
            sixText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "7".
     */
    public void seven_tv(View view) {
        numberList = gameDataLoader.getNumbers("7");
        if (numberList.size() > 0) {
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addChipsSeven(numberList);
            sevenText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "8".
     */
    public void eight_tv(View view) {
        numberList = gameDataLoader.getNumbers("8");
        if (numberList.size() > 0) {
            eightCount++;
            eightLayout.setVisibility(View.VISIBLE);
            addChipsEight(numberList);
            eightText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as one_tv for "9".
     */
    public void nine_tv(View view) {
        numberList = gameDataLoader.getNumbers("9");
        if (numberList.size() > 0) {
            nineCount++;
            nineLayout.setVisibility(View.VISIBLE);
            addChipsNine(numberList);
            nineText.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
}
