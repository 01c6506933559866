/*
 * Runs a betting screen where the user collects three-digit numbers as chips, sets one amount per
 * number and submits them as a single bid. onCreate builds the ApiService, looks up views and
 * starts the dates and wallet requests, whose replies come back through the static
 * handleDatesResponse and handleWalletResponse methods, which take the activity as an argument.
 * The digit buttons fill ten chip groups; chips from the built-in pool move between chipsZero and
 * selectedChips, and the total shown is the amount times the number of chips in selectedChips.
 * place_bet_single checks the wallet, turns each selected chip into a Game, wraps them in a
 * UserBid and sends it, with betState blocking repeat submits until handleBetResponse reports a
 * failure or the success dialog closes the activity.
 */
package com.pritador.project.om;

import a8.CallAdapterMode;
import a8.ClientConfig;
import a8.NameMapping;

import aa.HttpLogInterceptor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import c8.ConverterFactory;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import h8.LoadingDialog;
import h8.NonFavoritePanaBidCallback;
import h8.NonFavoritePanaDatesCallback;
import h8.NonFavoritePanaEightChipListener;
import h8.NonFavoritePanaFiveChipListener;
import h8.NonFavoritePanaFourChipListener;
import h8.NonFavoritePanaNineChipListener;
import h8.NonFavoritePanaOneChipListener;
import h8.NonFavoritePanaSevenChipListener;
import h8.NonFavoritePanaSixChipListener;
import h8.NonFavoritePanaThreeChipListener;
import h8.NonFavoritePanaTwoChipListener;
import h8.NonFavoritePanaWalletCallback;

import ha.RetrofitBuilder;

import ia.ApiCallAdapter;

import k8.ActivityHelper;

import m2.AppUtils;

import m9.HttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r1.PrefsStore;

import t8.ApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import u.AlertDialog;
import u.BaseActivity;

/**
 * Also serves as a View.OnClickListener through onClick below, which removes the clicked Chip from
 * chipsZero.
 */
public class ActivityRegularNonFavoritePana  extends BaseActivity implements View.OnClickListener{
    public EditText amountEdit;
    public LoadingDialog loadingDialog;
    public TextView walletText,gameTitleText,totalText;
    public Spinner dateSpinner;
    public RadioButton openRadio, closeRadio;
    public String gameBid, gameName;
    public ApiService apiService;
    public LinearLayout totalLayout;
    List<String> openAllNumbers = new ArrayList<>();
    List<String> closeAllNumbers = new ArrayList<>();
    /**
     * Rebuilt from the selected chips on each submit in place_bet_single, and cleared again when
     * the server rejects a bid or its reply cannot be parsed.
     */
    public ArrayList<Game> bets = new ArrayList<>();
    /**
     * Filled by handleDatesResponse from the server reply, and searched by the date spinner
     * listener to find the entry that matches the picked date string.
     */
    public ArrayList<DatesResponse> dates = AppUtils.newArrayList();
    public ArrayAdapter dateAdapter;
    /**
     * Holds the literal "no" or "yes", and place_bet_single compares it with ==; that comparison
     * holds because every assignment shown here uses one of these two literals, which share one
     * interned instance. "yes" marks a bid in flight and blocks further submits until a failure
     * path sets it back to "no".
     */
    public String betState="no";
    public View panelView;
    public ActivityHelper comboHelper;
    public ChipGroup chipsZero, chipsOne, chipsTwo, chipsThree, chipsFour, chipsFive,
            chipsSix, chipsSeven, chipsEight, chipsNine;
    /**
     * Parent of the chips picked for the bid; its child count times the amount gives the total,
     * and place_bet_single reads each child's text as a bid number.
     */
    public ChipGroup selectedChips;
    public TextView zeroButton,oneText,twoText,threeText,fourText,fiveText,sixText,
            sevenText,eightText,nineText; // UI Button & Selected Number
    public int zeroCount =0, oneCount =0, twoCount =0, threeCount =0, fourCount =0, fiveCount =0,
            sixCount =0, sevenCount =0, eightCount =0, nineCount =0;
    public LinearLayout zeroLayout,oneLayout,twoLayout,threeLayout,fourLayout,fiveLayout,
            sixLayout,sevenLayout,eightLayout,nineLayout;

    /**
     * Starts true so that check events fired while addZeroNumbers builds the initial pool are
     * ignored; addZeroNumbers sets it to false when it finishes, and nothing shown sets it back.
     */
    public boolean suppressChecks = true;
    /**
     * Sixty three-digit strings. one_tv through nine_tv overwrite this field with lists from
     * comboHelper, so after any of them runs the field no longer points at this list.
     */
    public List<String> numbers=Arrays.asList("128","146","290","380","470","489","129","138","147",
    "156","237","390","148","238","247","256","346","490","149","167","239","257","347","356",
    "140","168","249","258","267","348","169","259","349","358","367","457","269","278","340",
    "368","458","467","189","279","369","378","459","567","126","270","289","450","469","478",
    "136","190","370","389","479","578");
    /**
     * Keeps a reference to the initial list object, so zero_tv still sees it after numbers has
     * been reassigned.
     */
    private final List<String> zeroNumbers = numbers;

    /**
     * Looks up every view and reads the "bid", "open", "close" and "name" extras from the
     * launching intent. The title shows the bid extra, not the name, and the dates request starts
     * only when s8.AppUtils.isNotEmpty accepts both name and bid. onCreate calls this twice, so
     * the lookups and the dates request happen once per call.
     */
    public final void initViews() {
        gameTitleText =findViewById(R.id.text_v_game_app_single);
        LinearLayout layout = (LinearLayout)findViewById(R.id.linear_oneS);
        dateSpinner = findViewById(R.id.date_architectureS);
        walletText = findViewById(R.id.text_v_wallet_single_game);
        amountEdit = findViewById(R.id.amount_edt_single);
        RadioGroup radioGroup = findViewById(R.id.radio_group_r);
        openRadio = findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio = findViewById(R.id.close_rd);

        gameBid = getIntent().getStringExtra("bid");
        String lOpen = getIntent().getStringExtra("open");
        String lClose = getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");

        selectedChips = findViewById(R.id.group_top_chips);
        chipsZero = findViewById(R.id.group_chips_single_zero);
        chipsOne = findViewById(R.id.group_chips_single_one);
        chipsTwo = findViewById(R.id.group_chips_single_two);
        chipsThree = findViewById(R.id.group_chips_single_three);
        chipsFour = findViewById(R.id.group_chips_single_four);
        chipsFive = findViewById(R.id.group_chips_single_five);
        chipsSix = findViewById(R.id.group_chips_single_six);
        chipsSeven = findViewById(R.id.group_chips_single_seven);
        chipsEight = findViewById(R.id.group_chips_single_eight);
        chipsNine = findViewById(R.id.group_chips_single_nine);
        panelView = findViewById(R.id.view_p);

        totalText = findViewById(R.id.total_tv_single);

        // Runs before onCreate attaches the TextWatcher, so this clear does not trigger a total
        // recomputation.
        amountEdit.setText("");

        zeroButton = findViewById(R.id.zero_button);
        oneText= findViewById(R.id.one_t);
        twoText= findViewById(R.id.two_t);
        threeText= findViewById(R.id.three_t);
        fourText= findViewById(R.id.four_t);
        fiveText= findViewById(R.id.five_t);
        sixText= findViewById(R.id.six_t);
        sevenText= findViewById(R.id.seven_t);
        eightText= findViewById(R.id.eight_t);
        nineText= findViewById(R.id.nine_t);

        zeroLayout=findViewById(R.id.linear0);
        oneLayout=findViewById(R.id.linear1);
        twoLayout=findViewById(R.id.linear2);
        threeLayout=findViewById(R.id.linear3);
        fourLayout=findViewById(R.id.linear4);
        fiveLayout=findViewById(R.id.linear5);
        sixLayout=findViewById(R.id.linear6);
        sevenLayout=findViewById(R.id.linear7);
        eightLayout=findViewById(R.id.linear8);
        nineLayout=findViewById(R.id.linear9);

        // Supplies the per-digit number lists used by one_tv through nine_tv through panasFor.
        comboHelper=new ActivityHelper(this);


        if(s8.AppUtils.isNotEmpty(gameName,gameBid)){
            gameTitleText.setText(gameBid);
            showState(gameBid);



        }else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the asynchronous dates request, with the reply handed to a
     * NonFavoritePanaDatesCallback built with this activity. An exception thrown while building or
     * enqueuing the call is printed and otherwise ignored, and the spinner stays as it was.
     */
    private void showState(String bid){

        try {
            apiService.getGameDates(bid).enqueue(new NonFavoritePanaDatesCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a dates reply into dates and refills the spinner. It is static and takes the activity
     * so callback objects can call it; it must run on the main thread because it touches views and
     * shows toasts.
     */
    public static void handleDatesResponse(ActivityRegularNonFavoritePana pana, String response) {
        // The list is cleared before parsing, so a reply that fails to parse or lacks Code "200"
        // leaves it empty while the spinner keeps its old adapter; the spinner listener then finds
        // no match and leaves the radios alone.
        pana.dates.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Code is compared as the string "200". optString returns an empty string for a
            // missing key, so a reply without Code goes to the message toast.
            if (jsonObject.optString("Code").equals("200")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    // Each entry needs date, game_type1 and game_type2. A missing key throws
                    // JSONException, which stops the loop and skips fillDateSpinner, leaving only
                    // the entries read so far in dates.
                    datesResponse.setDate1(dataObject.getString("date"));
                    datesResponse.setGameType1(dataObject.getString("game_type1"));
                    datesResponse.setGameType2(dataObject.getString("game_type2"));

                    pana.dates.add(datesResponse);
                }
                pana.fillDateSpinner(pana.dates);

            } else {
                Toast.makeText(pana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter of date strings, in list order, for the spinner; an empty list only
     * shows a toast and keeps the previous adapter. The spinner items are the same strings the
     * spinner listener later matches against getDate1.
     */
    public final void fillDateSpinner(ArrayList<DatesResponse> data) {
        List<String> catIdList = new ArrayList<>();

        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                catIdList.add(data.get(i).getDate1());
            }
            //creating adapter for spinner
            dateAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, catIdList);
            //dropdown layout style
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            //attaching adapter to spinner
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Creates one pre-checked chip in selectedChips for each number, then enables check handling.
     * Because suppressChecks is still true during the loop, the setChecked(true) inside addBetChip
     * does not trigger the move logic.
     */
    public final void addZeroNumbers(List<String> numbers){

            for (int i = 0; i < numbers.size(); i++) {
                addBetChip(numbers.get(i),false);
            }
        suppressChecks = false;
    }
    /**
     * Adds each number as an unchecked, checkable chip to chipsOne, and leaves check handling to a
     * NonFavoritePanaOneChipListener built with this activity and the chip. addTwoNumbers through
     * addNineNumbers repeat this with their own group and listener class.
     */
    public final void addOneNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsOne.addView(chip);
            // Set inside the loop, so an empty list leaves the group's visibility unchanged.
            chipsOne.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaOneChipListener(this, chip));
        }

    }
    public final void addTwoNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsTwo.addView(chip);
            chipsTwo.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaTwoChipListener(this, chip));
        }

    }
    public final void addThreeNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsThree.addView(chip);
            chipsThree.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaThreeChipListener(this, chip));
        }

    }
    public final void addFourNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsFour.addView(chip);
            chipsFour.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaFourChipListener(this, chip));
        }

    }
    public final void addFiveNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsFive.addView(chip);
            chipsFive.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaFiveChipListener(this, chip));
        }

    }
    public final void addSixNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsSix.addView(chip);
            chipsSix.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaSixChipListener(this, chip));
        }

    }
    public final void addSevenNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsSeven.addView(chip);
            chipsSeven.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaSevenChipListener(this, chip));
        }

    }
    public final void addEightNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsEight.addView(chip);
            chipsEight.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaEightChipListener(this, chip));
        }

    }
    public final void addNineNumbers(List<String> numbers){
        for (int i = 0; i < numbers.size(); i++) {

            String number= numbers.get(i);

            Chip chip=new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);

            chipsNine.addView(chip);
            chipsNine.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new NonFavoritePanaNineChipListener(this, chip));
        }

    }

    /**
     * Returns true when AppUtils.lengthOf reports zero or less for the field; callers use it to
     * decide whether an amount has been typed.
     */
    public final boolean isAmountZero(EditText amountEdt) {
        return AppUtils.lengthOf(amountEdt) <= 0;
    }

    /**
     * Recomputes the total from the current amount and selected chip count. It is static so the
     * chip listeners can call it, and it does nothing when isAmountZero reports true, which leaves
     * the previous total text on screen.
     */
    public static void updateTotal(ActivityRegularNonFavoritePana pana) {
        if (!pana.isAmountZero(pana.amountEdit)) {

            int points = AppUtils.intFrom(pana.amountEdit);
            int total = 0;
            // showTotalAndNext returns the next child index
            for (int i = 0; i < pana.selectedChips.getChildCount(); i = AppUtils.showTotalAndNext(total, pana.totalText, i, 1)) {
                // Worked example: an amount of 10 with three selected chips gives running totals
                // of 10, 20 and 30, each passed to showTotalAndNext as the index steps. With no
                // selected chips the body never runs and neither visibility nor text changes.
                total += points;
                pana.totalLayout.setVisibility(View.VISIBLE);
                pana.totalText.setVisibility(View.VISIBLE);
            }
        }
    }
    public void zero_tv(View v){
        // Always uses the built-in list kept in zeroNumbers, even if one_tv..nine_tv replaced the
        // numbers field earlier. The button is disabled afterwards, so the pool is filled only
        // once.
        if (zeroNumbers.size()>0){
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            // On this first fill suppressChecks is still true, so the chips created here start
            // checked in selectedChips and are not moved by their own listener.
            addZeroNumbers(zeroNumbers);
            zeroButton.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void one_tv(View v){
        // Replaces the shared numbers field; zero_tv reads zeroNumbers.
        numbers = comboHelper.panasFor("1");
        // An empty list from panasFor only shows a toast and leaves the button enabled, so the
        // digit can be tried again.
        if (numbers.size()>0){
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneNumbers(numbers);
            // Disabling the label stops a second tap from adding the same chips to the group
            // again.
            oneText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as one_tv, for digit 2; three_tv through nine_tv differ only in digit, counter,
     * layout, chip group and label.
     */
    public void two_tv(View v){
        numbers = comboHelper.panasFor("2");
        if (numbers.size()>0){
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoNumbers(numbers);
            twoText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void three_tv(View v){
        numbers = comboHelper.panasFor("3");
        if (numbers.size()>0){
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeNumbers(numbers);
            threeText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void four_tv(View v){
        numbers = comboHelper.panasFor("4");
        if (numbers.size()>0){
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourNumbers(numbers);
            fourText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void five_tv(View v){
        numbers = comboHelper.panasFor("5");
        if (numbers.size()>0){
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveNumbers(numbers);
            fiveText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void six_tv(View v){
        numbers = comboHelper.panasFor("6");
        if (numbers.size()>0){
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixNumbers(numbers);
            sixText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void seven_tv(View v){
        numbers = comboHelper.panasFor("7");
        if (numbers.size()>0){
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenNumbers(numbers);
            sevenText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void eight_tv(View v){
        numbers = comboHelper.panasFor("8");
        if (numbers.size()>0){
            eightCount++;
            eightLayout.setVisibility(View.VISIBLE);
            addEightNumbers(numbers);
            eightText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    public void nine_tv(View v){
        numbers = comboHelper.panasFor("9");
        if (numbers.size()>0){
            nineCount++;
            nineLayout.setVisibility(View.VISIBLE);
            addNineNumbers(numbers);
            nineText.setEnabled(false);
        }
        else {
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates one pool chip for number. fromOutSource true places it unchecked in chipsZero, as
     * when a chip's close icon is tapped; false places it checked with its close icon in
     * selectedChips, as during the initial fill.
     */
    public final void addBetChip(String number, final boolean fromOutSource) {
        Chip chip = new Chip(this);
        chip.setText(number);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15);
        chipsZero.setVisibility(View.VISIBLE);
        chipsZero.removeView(chip);
        chip.setOnCheckedChangeListener((button, isChecked) -> {
            // Ignores check changes while the initial pool is being built, so setChecked(true)
            // below does not try to move a chip that has no parent yet.
            if (suppressChecks) {
                return;
            }
            // Detaches the chip from whichever group holds it, because a View can have only one
            // parent and the addView calls below would otherwise throw.
            if (chip.getParent() != null) {
                ((ViewGroup) chip.getParent()).removeView(chip);
            }
            if (isChecked) {
                chip.setCloseIconVisible(true);
                selectedChips.addView(chip);
            } else {
                chip.setCloseIconVisible(false);
                chipsZero.addView(chip);
            }
            // The first real move shows the panel that onCreate hid, then the total is recomputed
            // for the new selectedChips count.
            panelView.setVisibility(View.VISIBLE);
            updateTotal(this);
        });

        // Removing the chip and creating a fresh unchecked copy in chipsZero puts the number back
        // in the pool; the old chip object, still checked, is dropped, and the total is recomputed
        // for the smaller selection.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedChips.removeView(chip);
                addBetChip(chip.getText().toString(), true);
                updateTotal(ActivityRegularNonFavoritePana.this);
            }
        });

        if (fromOutSource) {
            chipsZero.addView(chip);
        } else {
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            selectedChips.addView(chip);
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_favorite_pana);
        getSupportActionBar().hide();

        // The stored employee id is passed to loadWallet and is read from the same preferences
        // again in update and place_bet_single.
        PrefsStore sp = (PrefsStore) s8.AppUtils.getPrefs(this);
        String empId = sp.getString("sp_emp_id", null);
        String empName = sp.getString("sp_emp_name", null);

        loadingDialog = new LoadingDialog(this);
        HttpLogInterceptor loggingInt = new HttpLogInterceptor();
        // Builds the HTTP client with a logging interceptor set to LogLevel.BODY, then combines it
        // with ClientConfig, the converter factory, the call adapter and the base URL into the
        // ApiService that serves the dates, wallet and bid requests here.
        HttpClient.ClientBuilderFactory client = AppUtils.loggingClientBuilder(loggingInt,HttpLogInterceptor.LogLevel.BODY,loggingInt);
        HttpClient httpClient = new HttpClient(client);
        ClientConfig config = new ClientConfig(ConverterFactory.INSTANCE, NameMapping.IDENTITY, new HashMap<>(), false,false,false,true,
                false,true,false, CallAdapterMode.DEFAULT, AppUtils.mergeLists(new ArrayList<>(),new ArrayList<>()));
        RetrofitBuilder.BaseUrlConfig root = AppUtils.retrofitBuilder("https://api.example/");
        ja.ConverterFactory converterFactory = new ja.ConverterFactory();
        ApiCallAdapter apiCallAdapter = AppUtils.callAdapter(root.settings, converterFactory, config);
        apiService = (ApiService) AppUtils.createService(root.settings, apiCallAdapter, root, httpClient, ApiService.class);

        // initViews runs twice around loadWallet; each run looks up the views again and sends
        // another dates request, while loadWallet sends one wallet request when the stored
        // employee id is non-empty.
        initViews();
        loadWallet(empId);
        initViews();
        // Hidden at start; a real chip move shows panelView, and updateTotal or the amount watcher
        // makes totalText visible again.
        panelView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // Enables or disables the Open and Close radios for the picked date, based on the game
        // types stored with that date in dates.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                for (DatesResponse date : dates) {

                    String state1= date.getGameType1();
                    String state2= date.getGameType2();
                    // Only an entry whose date string equals the picked item changes the radios.
                    // The loop does not stop at a match, so when several entries share a date the
                    // last one decides.
                    if (date.getDate1().equals(item)) {
                        // A game type equal to the literal "NULL" disables and unchecks the
                        // matching radio and colours it with errorColor; any other value enables
                        // it in green but leaves its checked state alone.
                        if (state1.equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (state2.equals("NULL")) {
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

        // Keeps the total text in step with the typed amount; only onTextChanged does any work.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isAmountZero(amountEdit)) {

                    String amount = AppUtils.textOf(amountEdit);
                    if (!s8.AppUtils.isNotEmpty(amount)) {
                        totalText.setText("0.0");
                    } else {
                        if (s8.AppUtils.isValidAmount(amount)){
                            int points = AppUtils.intFrom(amountEdit);
                            int total = 0;
                            // Writes the running total on each pass, so the final text is the
                            // amount times the selected chips; for example 25 with four chips ends
                            // at 100. With no selected chips the loop is skipped and the old text
                            // stays.
                            for (int i = 0; i < selectedChips.getChildCount(); i++) {
                                total += points;
                                if (s8.AppUtils.isValidAmount(String.valueOf(points))) {
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(total));
                                } else {
                                    Toast.makeText(ActivityRegularNonFavoritePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                    updateTotal(ActivityRegularNonFavoritePana.this);
                                }
                            }
                        }else {
                            // An amount rejected by isValidAmount shows the minimum-amount message
                            // and falls back to updateTotal for the total display.
                            Toast.makeText(ActivityRegularNonFavoritePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            updateTotal(ActivityRegularNonFavoritePana.this);
                        }
                    }
                }else {
                    // An amount that isAmountZero treats as empty resets the displayed total to
                    // "0.0".
                    totalText.setText("0.0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // The cast requires the clicked view to be a Chip; any other view throws
        // ClassCastException.
        final Chip chip = (Chip) v;
        chipsZero.removeView(chip);
    }

    /**
     * Button handler that reloads the wallet balance using the employee id stored in preferences.
     */
    public void update(View v){
        PrefsStore sp = (PrefsStore) s8.AppUtils.getPrefs(this);
        String empId = sp.getString("sp_emp_id", null);
        loadWallet(empId);
    }
    /**
     * Shows the loading dialog and requests the wallet balance for empId, with the reply handed to
     * a NonFavoritePanaWalletCallback built with this activity. An empty id skips both the dialog
     * and the request.
     */
    public final void loadWallet(String empId){
        if (s8.AppUtils.isNotEmpty(empId)) {
            try {
                loadingDialog.dialog.show();
                try {
                    apiService.getWallet(empId).enqueue(new NonFavoritePanaWalletCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static so the wallet callback can pass the reply in. Code "200" sends the data field to
     * showWallet; any other code shows the server message, and a parse failure is only printed.
     */
    public static void handleWalletResponse(ActivityRegularNonFavoritePana pana, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response); // convert String to JSONObject
            if (jsonObject.optString("Code").equals("200")) {
                pana.showWallet(jsonObject.optString("data"));
            } else {
                Toast.makeText(pana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text view is updated even with an empty balance, but only a non-empty balance is saved
     * under "sp_wallet" in preferences.
     */
    public final void showWallet(String response) {
        walletText.setText(response);
        if (s8.AppUtils.isNotEmpty(response)) {

            PrefsStore sp = (PrefsStore) s8.AppUtils.getPrefs(this);
            AppUtils.saveString((PrefsStore.StoreEditor) sp.edit(), "sp_wallet", response);

        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clearing the field fires the amount watcher's onTextChanged, which updates the total text.
     */
    public void clear_text_single(View v){
        amountEdit.setText("");
    }
    /**
     * Button handler that closes this screen.
     */
    public void back(View v){
        finish();
    }
    /**
     * A bet is rejected only when the total is greater than the wallet. For example, a wallet of
     * 100 and a total of 100 is allowed.
     */
    public void place_bet_single(View view){
        // The wallet check uses the figures shown in walletText and totalText, while the total
        // sent to the server is recomputed further down from the chip count.
        Double wallet = AppUtils.boxedDoubleOf(walletText);
        double totalAmount= AppUtils.doubleOf(totalText);
        if (wallet < totalAmount){
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        }
        else {
            // An empty amount only shows a toast; betState and the loading dialog are not touched
            // on this path.
            if (!AppUtils.textEquals(amountEdit,"")) {

                // A second tap while betState is "yes" falls through without any message, which
                // keeps one bid in flight at a time.
                if (betState == "no") {
                    // Set before any validation; each rejection path below sets it back to "no"
                    // and hides the loading dialog so the user can retry.
                    betState = "yes";
                    loadingDialog.dialog.show();
                    if (!isAmountZero(amountEdit)) {
                        int points = AppUtils.integerFrom(amountEdit);
                        if (s8.AppUtils.isValidAmount(String.valueOf(points))) {
                            Object selectedDate = dateSpinner.getSelectedItem();
                            String date = selectedDate == null ? "" : selectedDate.toString();

                            PrefsStore sp = (PrefsStore) s8.AppUtils.getPrefs(this);
                            String empId = sp.getString("sp_emp_id", null);

                            String bid = gameBid;
                            String name = gameName;
                            // Stays null when neither radio is checked, which
                            // s8.AppUtils.isNotEmpty rejects just below.
                            String type = null;

                            if (openRadio.isChecked()) {
                                type = "Open";
                            } else if (closeRadio.isChecked()) {
                                type = "Close";
                            }

                            if (!s8.AppUtils.isNotEmpty(type) || type.equals("NULL")) {
                                betState = "no";
                                loadingDialog.hide();
                                Snackbar.make(view, "Please Select Open Or Close!", Snackbar.LENGTH_LONG).show();
                            } else {
                                int total = 0;
                                // Cleared so bets holds only the chips of this attempt, even after
                                // an earlier attempt failed validation.
                                bets.clear();
                                for (int i = 0; i < selectedChips.getChildCount(); i++) {
                                    Game game=new Game();
                                    DataF dataF=new DataF();

                                    Chip chip = (Chip) selectedChips.getChildAt(i);
                                    String number = AppUtils.chipText(chip);
                                    // The total grows for every selected chip, even one whose text
                                    // is empty and so not added to bets; for example an amount of
                                    // 10 with four chips gives 40.
                                    total += points;
                                    if (s8.AppUtils.isNotEmpty(number)) {
                                        if (s8.AppUtils.isValidAmount(String.valueOf(points))) {
                                            AppUtils.fillGame(dataF, number, points, game, dataF);
                                            bets.add(game);
                                        } else {
                                            Toast.makeText(ActivityRegularNonFavoritePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        bets.remove(game);
                                    }
                                }
                                // A missing spinner selection becomes an empty date, which is
                                // rejected here after the chip loop has already run.
                                if (!s8.AppUtils.isNotEmpty(date)) {
                                    betState = "no";
                                    loadingDialog.hide();
                                    Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                                } else {
                                    // The rejection messages state a minimum of 5, and the total
                                    // is checked here, the same way as the per-number amount was
                                    // checked above.
                                    if (s8.AppUtils.isValidAmount(String.valueOf(total))) {
                                        UserBid userBid = new UserBid();
                                        AppUtils.fillUserBid(userBid, bets, empId, "onlinematka", name);
                                        AppUtils.fillBidDetails(total, userBid, bid, date, type);
                                        // betState stays "yes" and the loading dialog stays open;
                                        // handleBetResponse resets them on a failure reply, and a
                                        // success reply ends the activity through the thank-you
                                        // dialog.
                                        placeBid(userBid);
                                        return;
                                    } else {
                                        betState = "no";
                                        loadingDialog.hide();
                                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                            }
                        } else {
                            betState = "no";
                            loadingDialog.hide();
                            Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        // Reached when isAmountZero reports true after the field passed the
                        // non-empty check; the state is reset so the user can try again.
                        betState = "no";
                        loadingDialog.hide();
                        Snackbar.make(view, "Please select atleast one number!", Snackbar.LENGTH_LONG).show();
                        return;
                    }

                }
            } else {
                Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Static so the bid callback can pass the reply in. A Code of "200" shows the thank-you
     * dialog; any other code clears the amount, bets and total and shows the server message.
     */
    public static void handleBetResponse(ActivityRegularNonFavoritePana pana, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response); // convert String to JSONObject
            if (jsonObject.optString("Code").equals("200")) {
                pana.showThankYouDialog(jsonObject.optString("message"));

            } else {
                // Resetting betState re-enables place_bet_single, and clearing the amount fires
                // the watcher before the total text is set to "0.0".
                pana.betState="no";
                pana.loadingDialog.hide();
                pana.amountEdit.setText("");
                pana.bets.clear();
                pana.totalText.setText("0.0");
                Toast.makeText(pana, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // On a parse failure the amount and total text stay as typed, so the user can resubmit
            // the same selection.
            e.printStackTrace();
            pana.betState="no";
            pana.loadingDialog.hide();
            pana.bets.clear();
        }
    }

    /**
     * Hides the loading dialog and shows a non-cancelable dialog with the server message; its OK
     * button closes the dialog and then the activity, which is how a successful bid ends this
     * screen.
     */
    public final void showThankYouDialog(String message) {
        loadingDialog.hide();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content view is passed only so the inflated layout gets matching layout params;
        // attachToRoot is false, so the dialog view is not added to the screen.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setView(dialogView);
        final AlertDialog dialog = builder1.create();
        dialog.show();
        // Calling setCancelable after show still blocks back-press and outside-touch dismissal,
        // leaving OK as the only way out.
        dialog.setCancelable(false);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        TextView buttonOk = dialogView.findViewById(R.id.buttonOk);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Sends the assembled UserBid, with the reply handed to a NonFavoritePanaBidCallback built
     * with this activity.
     */
    public final void placeBid(UserBid userBid) {
        try {
            apiService.placeBid(userBid).enqueue(new NonFavoritePanaBidCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
