/*
 * Builds a bet on three-digit pana numbers. The screen loads the selectable dates and the wallet
 * balance from the API, lets the user pull each digit's panas into that digit's chip group, keeps
 * the selected panas in topChipGroup, and shows the entered amount multiplied by the number of
 * selected chips. onCreate must build apiService before initViews and fetchDates run, because both
 * send requests through it. The static handle*Response methods update this activity from a JSON
 * reply in which a Code of "200" means success. place_bet_single checks the wallet, amount, date
 * and Open/Close choice, turns each top chip into a Game and submits one UserBid, while betStatus
 * blocks a second submission until a failure resets it.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import t8.ApiService;

import c8.o_2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import common.CommonUtils;

import h8.BetSubmitCallback;
import h8.DatesCallback4;
import h8.IChipCheckListener;
import h8.JChipCheckListener;
import h8.KChipCheckListener;
import h8.LChipCheckListener;
import h8.LoadingDialog;
import h8.MChipCheckListener;
import h8.NChipCheckListener;
import h8.OChipCheckListener;
import h8.PChipCheckListener;
import h8.QChipCheckListener;
import h8.WalletCallback5;

import k8.ActivityHelper;

import ja.k_2;

import m9.e0_2;

import u.f_2;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRegular56PanaChart extends f_2 implements View.OnClickListener {

    /**
     * Supplies the pana list for each digit through getPanas. A new instance bound to this
     * activity is created on every initViews call.
     */
    public ActivityHelper dataHelper;
    /**
     * Starts as a fixed list of 56 three-digit strings. Each digit handler from one_tv to nine_tv
     * replaces it with dataHelper's list, while zero_tv uses the initial list kept in zeroPanas.
     */
    public List<String> panaNumbers = Arrays.asList("236","245","489","579","678","237","246","345","589","679","238","247","256",
            "346","689","239","248","257","347","356","789","249","258","267","348","456","357","259","268","349","358","367","457",
            "269","278","359","368","458","467","279","369","378","459","468","567","234","289","379","469","478","568","235","389",
            "479","569","578");
    private final List<String> zeroPanas = panaNumbers;
    /**
     * Filled in place_bet_single with one Game per top chip, emptied before each attempt fills it.
     * handleBidResponse empties it on a refused or unreadable reply.
     */
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * Parsed entries from the dates reply. The spinner listener looks up the selected date string
     * here to decide which of Open and Close is enabled.
     */
    public ArrayList<DatesResponse> dates = new ArrayList<>();
    public TextView gameNameText;
    public LinearLayout totalLayout;
    public TextView walletText;
    public EditText amountEdit;
    public TextView totalText;
    public RadioButton openRadio, closeRadio;
    /**
     * chipGroupZero through chipGroupNine hold each digit's unselected chips, and topChipGroup
     * holds the selected ones. The child count of topChipGroup is the multiplier for every total
     * on this screen.
     */
    public ChipGroup chipGroupZero, chipGroupOne, chipGroupTwo, chipGroupThree, chipGroupFour, chipGroupFive, chipGroupSix,
            chipGroupSeven, chipGroupEight, chipGroupNine, topChipGroup;
    public LinearLayout zeroLayout, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout,
            eightLayout, nineLayout;
    public ArrayAdapter dateAdapter;
    public Spinner dateSpinner;
    public TextView zeroButton,oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,
            nineButton;
    public View panelView;
    /**
     * "no" lets place_bet_single start a submission, and "yes" blocks it. Every validation failure
     * and the failure branch of handleBidResponse set it back to "no".
     */
    public String betStatus="no";
    /**
     * Each counter is incremented once per successful tap of its digit. Because the handler then
     * disables that digit's button, each counter stays at 0 or 1.
     */
    public int zeroCount=0;
    public int oneCount=0;
    public int twoCount=0;
    public int threeCount=0;
    public int fourCount=0;
    public int fiveCount=0;
    public int sixCount=0;
    public int sevenCount=0;
    public int eightCount=0;
    public int nineCount=0;
    public LoadingDialog loadingDialog;
    /**
     * Both values come from the intent extras "bid" and "name". Both must be non-empty for the
     * dates request. gameBid1 is also shown as the title, sent as the dates argument and put on
     * the UserBid.
     */
    public String  gameBid1 ,gameName1;

    public ApiService apiService;
    /**
     * Stays true until addZeroChips has finished. While it is true, the check listener set in
     * addChip returns at once, so the setChecked(true) done while building zero chips does not
     * move or re-add them.
     */
    public boolean initializing=true;

    /**
     * Casts without checking, so this listener may only be attached to Chip views. Removing a chip
     * that is not a child of chipGroupZero leaves every group unchanged.
     */
    @Override
    public void onClick(View v) {
        Chip chip = (Chip) v;
        chipGroupZero.removeView(chip); // Remove the chip
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_56_pana_chart);
        getSupportActionBar().hide();

        // sp_emp_id is the key used for the wallet request. The value read for sp_emp_name is
        // discarded.
        r1.a preferences = (r1.a) CommonUtils.getPreferences(ActivityRegular56PanaChart.this);
        String empId = preferences.getString("sp_emp_id", null);
        preferences.getString("sp_emp_name", null);

        // The dialog has to exist before fetchDates calls show on it.
        loadingDialog = new LoadingDialog(ActivityRegular56PanaChart.this);
        // Assembles the HTTP client, the converters and the call adapter through AppUtils helpers.
        // apiService has to be assigned before initViews and fetchDates, which both send requests
        // through it.
        final aa.a interceptor = new aa.a();
        e0_2.a httpClient = AppUtils.httpClientBuilder(interceptor, aa.a.a_2.BODY, interceptor);
        e0_2 client = new e0_2(httpClient);

        o_2 converterFactory = o_2.l;

        e_2 build = new e_2( converterFactory, c_2.IDENTITY, new HashMap<>(), false, false, false, true, false, true, false, x_2.DEFAULT, AppUtils.createList(new ArrayList<>(), new ArrayList<>()));
        ha.o_2.b initRetrofit = AppUtils.retrofitBuilder("https://api.example/");
        k_2 converterFactory1 = new k_2(  );
        ia.a build1 = AppUtils.apiCallAdapter(initRetrofit.d, converterFactory1, build);
        apiService = (ApiService) AppUtils.createService(initRetrofit.d, build1, initRetrofit, client, ApiService.class);


        // initViews runs both before and after fetchDates. The second run repeats the view
        // lookups, clears the amount field again and sends a second dates request.
        initViews();
        fetchDates(empId);
        initViews();

        // The panel stays hidden until a zero chip's check state changes, and the total stays
        // hidden until a total is computed.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // For the chosen date string, the listener finds the matching DatesResponse and enables
        // Open only when game_type1 is not the literal "NULL", and Close only when game_type2 is
        // not "NULL". A disabled radio is unchecked and drawn in errorColor. If several entries
        // share a date the last one wins, and if none matches the radios keep their previous
        // state.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = adapterView.getItemAtPosition(i).toString();
                for (DatesResponse gameListPojo:ActivityRegular56PanaChart.this.dates){
                    if (gameListPojo.getDate1().equals(item)){
                        if (gameListPojo.getGameType1().equals("NULL")){
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        }else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (gameListPojo.getGameType2().equals("NULL")){
                            closeRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            closeRadio.setEnabled(false);
                            closeRadio.setChecked(false);
                        }
                        else {
                            closeRadio.setTextColor(getResources().getColor(R.color.green));
                            closeRadio.setEnabled(true);

                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The watcher is attached after both initViews calls, so the setText("") calls in
        // initViews do not trigger it during onCreate.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field falls through and shows "0.0". An invalid amount shows a toast
                // and calls updateTotals. A valid amount writes the amount times the top chip
                // count, so 10 with 3 chips shows 30, and then returns before the reset. With no
                // top chips the total text is left unchanged.
                if (!isAmountEmpty(amountEdit)) {
                    String amount = AppUtils.getText(amountEdit);
                    if (CommonUtils.isNotEmpty(amount)) {
                        if (!CommonUtils.isValidAmount(amount)) {
                            Toast.makeText(ActivityRegular56PanaChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            updateTotals(ActivityRegular56PanaChart.this);
                        } else {
                            int parsedAmount = AppUtils.parseAmount(amountEdit);
                            int totalPoints = 0;
                            // Each pass writes the running sum, so the text left after the loop is
                            // parsedAmount multiplied by the child count.
                            for (int i = 0; i < topChipGroup.getChildCount(); i++) {
                                totalPoints += parsedAmount;
                                if (CommonUtils.isValidAmount(String.valueOf(parsedAmount))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(totalPoints));
                                } else {
                                    Toast.makeText(ActivityRegular56PanaChart.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    updateTotals(ActivityRegular56PanaChart.this);
                                }
                            }
                        }
                        return;
                    }
                }
                // Reached only when the field is empty or CommonUtils.isNotEmpty rejects its text.
                totalText.setText("0.0");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Does nothing when empId is empty. Otherwise it shows the loading dialog and asks for the
     * wallet balance with a DatesCallback4 bound to this activity. Exceptions are only printed.
     */
    public final void fetchDates(String empId) {
        if (CommonUtils.isNotEmpty(empId)) {
            try {
                loadingDialog.dialog.show();
                try {
                    apiService.getWallet(empId).D(new DatesCallback4(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds every view, reads the intent extras and requests the bazar's dates. The "open" and
     * "close" extras are read and discarded.
     */
    public final void initViews() {
        this.gameNameText = findViewById(R.id.text_v_game_app_single);
        LinearLayout linear_oneS = findViewById(R.id.linear_oneS);
        this.dateSpinner = findViewById(R.id.date_architectureS);
        this.walletText = (TextView) findViewById(R.id.text_v_wallet_single_game);
        this.amountEdit = (EditText) findViewById(R.id.amount_edt_single);
        RadioGroup radio_group_r = findViewById(R.id.radio_group_r);
        this.openRadio = findViewById(R.id.open_rd);
        this.totalLayout = findViewById(R.id.linear_total);
        this.closeRadio = findViewById(R.id.close_rd);
        this.gameBid1 = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        this.gameName1 = getIntent().getStringExtra("name");
        topChipGroup = findViewById(R.id.group_top_chips);
        this.chipGroupZero = findViewById(R.id.group_chips_single_zero);
        this.chipGroupOne = findViewById(R.id.group_chips_single_one);
        this.chipGroupTwo = findViewById(R.id.group_chips_single_two);
        this.chipGroupThree = findViewById(R.id.group_chips_single_three);
        this.chipGroupFour = findViewById(R.id.group_chips_single_four);
        this.chipGroupFive = findViewById(R.id.group_chips_single_five);
        this.chipGroupSix = findViewById(R.id.group_chips_single_six);
        this.chipGroupSeven = findViewById(R.id.group_chips_single_seven);
        this.chipGroupEight = findViewById(R.id.group_chips_single_eight);
        this.chipGroupNine = findViewById(R.id.group_chips_single_nine);
        this.panelView = findViewById(R.id.view_p);
        totalText = findViewById(R.id.total_tv_single);
        // Clears any amount typed before a repeated call, so the total starts again from an empty
        // field.
        amountEdit.setText("");

        zeroButton = findViewById(R.id.zero_button);
        oneButton = findViewById(R.id.one_t);
        twoButton = findViewById(R.id.two_t);
        threeButton = findViewById(R.id.three_t);
        fourButton = findViewById(R.id.four_t);
        fiveButton = findViewById(R.id.five_t);
        sixButton = findViewById(R.id.six_t);
        sevenButton = findViewById(R.id.seven_t);
        eightButton = findViewById(R.id.eight_t);
        nineButton = findViewById(R.id.nine_t);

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

        dataHelper = new ActivityHelper(this);

        // The dates request needs both the name and the bid. When either is empty the user gets a
        // toast and no request is sent.
        if (CommonUtils.isNotEmpty(gameName1, gameBid1)){
            gameNameText.setText(gameBid1);
            String mobile = gameBid1;
            try {
                apiService.getDates(mobile).D(new WalletCallback5(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Click handler for digit 1. It loads the panas for "1" into panaNumbers, shows that digit's
     * row and fills chipGroupOne. It then disables the button so a second tap cannot add the chips
     * again. An empty list leaves the button enabled so the user can retry.
     */
    public void one_tv(View view) {
        panaNumbers = (dataHelper.getPanas("1"));

        if (panaNumbers.size() > 0) {
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(panaNumbers);
            oneButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Works like one_tv for digit "2", filling chipGroupTwo and disabling twoButton only when
     * panas were found.
     */
    public void two_tv(View view) {
        panaNumbers = (dataHelper.getPanas("2"));

        if (panaNumbers.size() > 0) {
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(panaNumbers);
            twoButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like one_tv for digit "3", filling chipGroupThree.
     */
    public void three_tv(View view) {
        panaNumbers = (dataHelper.getPanas("3"));

        if (panaNumbers.size() > 0) {
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(panaNumbers);
            threeButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like one_tv for digit "4", filling chipGroupFour.
     */
    public void four_tv(View view) {
        panaNumbers = (dataHelper.getPanas(
                "4"
        ));

        if (panaNumbers.size() > 0) {
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(panaNumbers);
            fourButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like one_tv for digit "5", filling chipGroupFive.
     */
    public void five_tv(View view) {
        panaNumbers = (dataHelper.getPanas(
                "5"
        ));

        if (panaNumbers.size() > 0) {
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(panaNumbers);
            fiveButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like one_tv for digit "6", filling chipGroupSix.
     */
    public void six_tv(View view) {
        panaNumbers = (dataHelper.getPanas(
                "6"
        ));

        if (panaNumbers.size() > 0) {
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(panaNumbers);
            sixButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like one_tv for digit "7", filling chipGroupSeven.
     */
    public void seven_tv(View view) {
        panaNumbers = (dataHelper.getPanas(
                "7"
        ));

        if (panaNumbers.size() > 0) {
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(panaNumbers);
            sevenButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like one_tv for digit "8", filling chipGroupEight.
     */
    public void eight_tv(View view) {
        panaNumbers = (dataHelper.getPanas(
                "8"
        ));

        if (panaNumbers.size() > 0) {
            eightCount++;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(panaNumbers);
            eightButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like one_tv for digit "9", filling chipGroupNine.
     */
    public void nine_tv(View view) {
        panaNumbers = (dataHelper.getPanas(
                "9"
        ));

        if (panaNumbers.size() > 0) {
            nineCount++;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(panaNumbers);
            nineButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does not call dataHelper. It uses zeroPanas, the initial 56 entries, so the list of whichever
     * digit was tapped last does not change what it adds. The chips it adds arrive already
     * selected in topChipGroup.
     */
    public void zero_tv(View view) {
        if (zeroPanas.size() > 0) {
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(zeroPanas);
            zeroButton.setEnabled(false);
        } else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Each text becomes a chip that is checked with its close icon shown in topChipGroup. Clearing
     * initializing only after the loop lets later check changes move chips between groups.
     */
    public final void addZeroChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            addChip(text, false);
        }
        initializing = false;
    }

    /**
     * Chips enter chipGroupOne unchecked. What happens when one is checked is left to
     * IChipCheckListener, which receives this activity and the chip. Callers only pass a non-empty
     * list.
     */
    public final void addOneChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupOne.addView(chip);
            chipGroupOne.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new IChipCheckListener(this, chip));
        }
    }
    /**
     * Same as addOneChips, but for chipGroupTwo with a JChipCheckListener.
     */
    public final void addTwoChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupTwo.addView(chip);
            chipGroupTwo.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new JChipCheckListener(this, chip));
        }
    }
    /**
     * Same as addOneChips, but for chipGroupThree with a KChipCheckListener.
     */
    public final void addThreeChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupThree.addView(chip);
            chipGroupThree.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new KChipCheckListener(this, chip));
        }
    }
    /**
     * Same as addOneChips, but for chipGroupFour with an LChipCheckListener.
     */
    public final void addFourChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFour.addView(chip);
            chipGroupFour.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new LChipCheckListener(this, chip));
        }
    }
    /**
     * Same as addOneChips, but for chipGroupFive with an MChipCheckListener.
     */
    public final void addFiveChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupFive.addView(chip);
            chipGroupFive.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new MChipCheckListener(this, chip));
        }
    }
    /**
     * Same as addOneChips, but for chipGroupSix with an NChipCheckListener.
     */
    public final void addSixChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSix.addView(chip);
            chipGroupSix.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NChipCheckListener(this, chip));
        }
    }
    /**
     * Same as addOneChips, but for chipGroupSeven with an OChipCheckListener.
     */
    public final void addSevenChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupSeven.addView(chip);
            chipGroupSeven.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new OChipCheckListener(this, chip));
        }
    }
    /**
     * Same as addOneChips, but for chipGroupEight with a PChipCheckListener.
     */
    public final void addEightChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupEight.addView(chip);
            chipGroupEight.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new PChipCheckListener(this, chip));
        }
    }

    /**
     * Same as addOneChips, but for chipGroupNine with a QChipCheckListener.
     */
    public final void addNineChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            String text = (String) list.get(i);
            Chip chip = new Chip(this,null);
            chip.setText(text);
            chip.setClickable(true);
            chip.setCheckable(true);
            chipGroupNine.addView(chip);
            chipGroupNine.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new QChipCheckListener(this, chip));
        }
    }


    /**
     * Creates a white, rounded, checkable chip. With isZeroChip true it goes unchecked into
     * chipGroupZero, and with false it goes checked into topChipGroup with its close icon shown.
     */
    public final void addChip(String text, boolean isZeroChip) {
        Chip chip = new Chip(this,null);
        chip.setText(text);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15F);
        chipGroupZero.setVisibility(View.VISIBLE);
        chipGroupZero.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This guard is what lets the setChecked(true) further down run without moving the
                // chip, which has no parent yet at that point.
                if (initializing) {
                    // Do not perform the chip movement during initialization
                    return;
                }
                // A view may have only one parent, so the chip must be detached before either
                // addView below. Otherwise addView would throw IllegalStateException.
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }
                // Checking a chip moves it to the top group with a close icon, and unchecking it
                // sends it back to chipGroupZero. Either way the panel is shown and the total is
                // recomputed.
                if (isChecked) {
                    chip.setCloseIconVisible(true);
                    topChipGroup.addView(chip);
                } else {
                    chip.setCloseIconVisible(false);
                    chipGroupZero.addView(chip);
                }
                panelView.setVisibility(View.VISIBLE);
                updateTotals(ActivityRegular56PanaChart.this);
            }
        });


        // The close icon drops this chip instance and builds a new, unchecked chip with the same
        // text in chipGroupZero. The total is then recomputed from the smaller top group.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topChipGroup.removeView(chip);
                addChip(chip.getText().toString(),true);
                updateTotals(ActivityRegular56PanaChart.this);
            }
        });

        if (isZeroChip) {
            chipGroupZero.addView(chip);
        } else {
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            topChipGroup.addView(chip);
        }
    }

    /**
     * True when the field holds no characters. Whether the text is a valid number is not checked
     * here.
     */
    public final boolean isAmountEmpty(EditText amountEdit) {
        return AppUtils.textLength(amountEdit) <= 0;
    }

    /**
     * With an empty amount it returns and leaves the previous total visible. Otherwise it writes
     * the amount times the top chip count, so 20 with 4 chips shows 80. With no top chips it
     * writes 0, so an earlier total does not stay on screen.
     */
    public static void updateTotals(ActivityRegular56PanaChart activity) {
        if (activity.isAmountEmpty(activity.amountEdit)) {
            return;
        }

        int parsedAmount = AppUtils.parseAmount(activity.amountEdit);
        int totalPoints = 0;
        activity.totalText.setText(String.valueOf(totalPoints));
        for (int i = 0; i < activity.topChipGroup.getChildCount(); i++) {
            totalPoints += parsedAmount;
            activity.totalLayout.setVisibility(View.VISIBLE);
            activity.totalText.setVisibility(View.VISIBLE);
            activity.totalText.setText(String.valueOf(totalPoints));
        }
    }


    /**
     * The checks run in order: wallet, amount present, pending flag, amount valid, Open/Close,
     * date and total valid. The wallet check uses >, so a total equal to the balance is allowed;
     * for example, a balance of 100 and a total of 100 is accepted.
     */
    public void place_bet_single(View view) {
        double wallet = AppUtils.toDouble(walletText);
        double total = AppUtils.parseDouble(totalText);

        if (total > wallet) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
            return;
        }

        if (AppUtils.isEqualTo(amountEdit, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            return;
        }
        // Returns silently while an earlier submission is still pending.
        if (betStatus != "no" ){
            return;
        }
        betStatus="yes";
        loadingDialog.dialog.show();

        // From here on, every failing check must set betStatus back to "no" and dismiss the
        // dialog, or all later taps would be ignored.
        if (isAmountEmpty(amountEdit)) {
            betStatus="no";
            loadingDialog.dismiss();
            Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // The amount is parsed once and applied to every selected chip.
        int amountS = AppUtils.parseInt(amountEdit);

        if (!CommonUtils.isValidAmount(String.valueOf(amountS))) {
            betStatus="no";
            loadingDialog.dismiss();
            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
            return;
        }

        Object selectedDate = dateSpinner.getSelectedItem();
        // With no date to select, the bid is refused before any games are added.
        if (selectedDate == null) {
            betStatus="no";
            loadingDialog.dismiss();
            Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
            return;
        }
        String date = selectedDate.toString();
        r1.a preferences = (r1.a) CommonUtils.getPreferences(ActivityRegular56PanaChart.this);
        String empId1 = preferences.getString("sp_emp_id", null);

        String gameBid = gameBid1;
        String gameName = gameName1;
        String gameType = null;
        // When neither radio is checked, gameType stays null and the check below rejects it.
        if (openRadio.isChecked()) {
            gameType = "Open";
        } else if (closeRadio.isChecked()) {
            gameType = "Close";
        }

        if (!CommonUtils.isNotEmpty(gameType) || gameType.equals("NULL")) {
            betStatus="no";
            loadingDialog.dismiss();
            Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // The total sent is the amount times the top chip count; for example, 10 on 5 chips gives
        // 50.
        int total1 = 0;

        // Each top chip's text plus the shared amount fills a new Game through AppUtils.fillGame.
        // An invalid amount only produces a toast for that chip and does not stop the loop.
        this.games.clear();
        for (int i = 0; i < topChipGroup.getChildCount(); i++) {
            Game game = new Game();
            View childAt = topChipGroup.getChildAt(i);
            DataF dataF = new DataF();
            String pointS = AppUtils.getChipText((com.google.android.material.chip.Chip) (childAt));
            total1 += amountS;
            if (CommonUtils.isNotEmpty(pointS)) {
                if (CommonUtils.isValidAmount(String.valueOf(amountS))) {
                    AppUtils.fillGame(dataF, pointS, amountS, game, dataF);
                    this.games.add(game);
                }else {
                    Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                }
            } else {
                this.games.remove(game);
            }
        }
        // The date is checked only after games has been filled; a failure at this point leaves
        // those entries in the list until the next attempt clears them.
        String trim2 = date;
        if (!CommonUtils.isNotEmpty(trim2)) {
            betStatus="no";
            loadingDialog.dismiss();
            Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
            return;
        }

        // The total must pass the same amount rule. The UserBid is filled with the games, the
        // employee id, a fixed source string and the game name, then with the total, bid, date and
        // type, and is then sent.
        if (CommonUtils.isValidAmount(String.valueOf(total1))) {
            UserBid userBid = new UserBid();
            AppUtils.fillBid(userBid,games,empId1,"onlinematka", gameName);
            AppUtils.setBidDetails(total1, userBid, gameBid, date, gameType);
            submitBid(userBid);
        } else {
            betStatus="no";
            loadingDialog.dismiss();
            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
            return;
        }
    }


    /**
     * Closes the screen without further checks.
     */
    public void back(View v) {
        finish();
    }

    /**
     * Clearing the field makes the amount watcher set the total text to "0.0".
     */
    public void clear_text_single(View v) {
        amountEdit.setText("");
    }

    /**
     * Sends the bid with a BetSubmitCallback bound to this activity. An exception here is only
     * printed.
     */
    public final void submitBid(UserBid userBid) {
        try {
            apiService.placeBid(userBid).D(new BetSubmitCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the given text even when it is empty. Only a non-empty value is saved under sp_wallet.
     */
    public final void updateWallet(String notificationData) {
        this.walletText.setText(notificationData);
        if (CommonUtils.isNotEmpty(notificationData)) {
            AppUtils.putString((r1.a.a_2) ((r1.a) CommonUtils.getPreferences(ActivityRegular56PanaChart.this)).edit(), "sp_wallet", notificationData);
        } else {
            Toast.makeText(ActivityRegular56PanaChart.this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Click handler that reloads the wallet balance for the stored sp_emp_id.
     */
    public void update(View v) {
        r1.a preferences = (r1.a) CommonUtils.getPreferences(ActivityRegular56PanaChart.this);
        String empId = preferences.getString("sp_emp_id", null);
        fetchDates(empId);
    }

    /**
     * The spinner lists the dates in the order they were received. An empty list shows a toast and
     * leaves the previous adapter in place.
     */
    public final void fillDateSpinner(ArrayList<DatesResponse> list) {
        ArrayList dates1 = new ArrayList();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String gameListPojo = list.get(i).getDate1();
                dates1.add(gameListPojo);
            }
            dateAdapter = new ArrayAdapter(ActivityRegular56PanaChart.this, R.layout.simple_spinner_dropdown_item, dates1);
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(ActivityRegular56PanaChart.this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the loading dialog, then shows the server message in a dialog that cannot be
     * cancelled. OK closes the dialog and finishes the activity. betStatus stays "yes", so no
     * further bid can start before the screen closes.
     */
    public final void showThankYouDialog(String data) {
        loadingDialog.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View inflate =
                LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        u.e_2.a builder = new u.e_2.a(this);
        builder.b(inflate);


        u.e_2 dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);
        TextView textView = inflate.findViewById(R.id.txt_message);
        textView.setText(data);
        TextView ok = inflate.findViewById(R.id.buttonOk);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    /**
     * optString returns "" for a missing key, so a reply without a Code counts as a failure and
     * shows its message. Malformed JSON is only printed.
     */
    public static void handleWalletResponse(ActivityRegular56PanaChart activity, String jsonData) {
        try {
            JSONObject object = new JSONObject(jsonData);
            String Code = object.optString("Code");
            boolean equals = Code.equals("200");
            if (equals) {
                String data = object.optString("data");
                activity.updateWallet(data);
            } else {
                String msg = object.optString("message");
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears dates before parsing, so a failed or non-200 reply leaves the list empty.
     * getJSONArray and getString throw on a missing key; the exception is caught and printed,
     * dates may be left partly filled, and the spinner is not rebuilt.
     */
    public static void handleDatesResponse(ActivityRegular56PanaChart activity, String jsonData) {
        try {
            activity.dates.clear();
            JSONObject object = new JSONObject(jsonData);
            String Code = object.optString("Code");
            boolean equals = Code.equals("200");
            if (equals) {
                JSONArray data = object.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    DatesResponse gameListPojo = new DatesResponse();
                    JSONObject jsonObject = data.getJSONObject(i);
                    String date = jsonObject.getString("date");
                    String GameType1 = jsonObject.getString("game_type1");
                    String GameType2 = jsonObject.getString("game_type2");

                    gameListPojo.setDate1(date);
                    gameListPojo.setGameType1(GameType1);
                    gameListPojo.setGameType2(GameType2);
                    activity.dates.add(gameListPojo);
                }
                activity.fillDateSpinner(activity.dates);

            } else {
                String msg = object.optString("message");
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On "200" the server message goes to showThankYouDialog. On any other Code the method resets
     * betStatus, hides the loading dialog, empties games and clears the amount. The total then
     * reads "0.0" so the user can try again.
     */
    public static void handleBidResponse(ActivityRegular56PanaChart activity, String jsonData) {
        try {
            JSONObject object = new JSONObject(jsonData);
            String Code = object.optString("Code");
            boolean equals = Code.equals("200");

            if (equals) {
                String msg = object.optString("message");
                activity.showThankYouDialog(msg);
            } else {
                activity.betStatus="no";
                activity.loadingDialog.dismiss();
                activity.amountEdit.setText("");
                activity.games.clear();
                activity.totalText.setText("0.0");
                String msg = object.optString("message");
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            activity.betStatus="no";
            activity.loadingDialog.dismiss();
            activity.games.clear();
        }
    }
}
