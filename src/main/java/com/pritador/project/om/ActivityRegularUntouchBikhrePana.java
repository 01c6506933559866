/*
 * Runs a betting screen where the user picks three-digit numbers as chips, enters one stake,
 * chooses a date and an Open or Close session, and submits everything as one bid. onCreate builds
 * the HTTP client and ApiService, binds the views, and requests the wallet balance and the
 * available dates. The dates response fills the spinner, and each date's game types enable or
 * disable the two radio buttons. Checking a chip moves it between unselectedChips and
 * selectedChips, and the total is the stake times the number of selected chips. place_bet_single
 * validates the input, appends one Game per selected chip to games and submits a UserBid, using
 * placeState to block a second submit.
 */
package com.pritador.project.om;

import android.content.SharedPreferences;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import t8.ApiService;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import s8.Utils;

import ia.GsonConverterFactory;

import k8.ActivityHelper;

import a8.FieldNamingPolicy;
import a8.Gson;
import a8.LongSerializationPolicy;

import c8.Excluder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import aa.HttpLoggingInterceptor;

import m9.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ha.Retrofit;

import ja.ScalarsConverterFactory;

import h8.BidCallback4;
import h8.ChipGroupEightListener;
import h8.ChipGroupFiveListener;
import h8.ChipGroupFourListener;
import h8.ChipGroupNineListener;
import h8.ChipGroupOneListener;
import h8.ChipGroupSevenListener;
import h8.ChipGroupSixListener;
import h8.ChipGroupThreeListener;
import h8.ChipGroupTwoListener;
import h8.DatesCallback3;
import h8.LoadingDialog;
import h8.WalletCallback3;

import util.AppUtils;

/**
 * Also registered as a click listener; its onClick only detaches a Chip from unselectedChips.
 */
public class ActivityRegularUntouchBikhrePana extends AppCompatActivity implements View.OnClickListener {
    public Spinner dateSpinner;
    public LoadingDialog loadingDialog;
    public ApiService apiService;
    public ArrayAdapter dateAdapter;
    public RadioButton openRadio;
    public RadioButton closeRadio;
    public EditText amountInput;
    /**
     * Digit buttons that load each chip group; each handler disables its button after loading, so
     * a group's chips are added at most once.
     */
    public TextView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton, zeroButton;

    // placeState is "yes" while a bet request is in flight
    public String bid,gameName,placeState = "no";

    public TextView gameNameText;
    public View pageView;
    public TextView walletText;
    /**
     * Fifty three-digit entries that zero_tv loads as-is. Every digit handler from one_tv to
     * nine_tv replaces this list with the helper's result before using it, so zero_tv uses the
     * copy kept in zeroNumbers.
     */
    public List<String> panaNumbers = Arrays.asList("135", "136", "137", "138", "139", "146",
            "147", "148", "149", "157", "158", "159",
            "168", "169", "179", "240", "246", "247",
            "248", "249", "250", "257", "258", "259",
            "260", "268", "269", "270", "279", "280",
            "350", "357", "358", "359", "360", "368",
            "369", "370", "379", "380", "460", "468",
            "469", "470", "479", "480", "570", "579",
            "580", "680");
    private final List<String> zeroNumbers = panaNumbers;
    /**
     * Gets one Game per selected chip on each place attempt. It is cleared before each attempt
     * fills it and in the non-200 branch of onBetResponse.
     */
    public ArrayList<Game> games = new ArrayList<>();
    /**
     * One chip group per digit, filled by the matching addXChips method.
     */
    public ChipGroup oneChips,twoChips,threeChips,fourChips,fiveChips,sixChips,sevenChips,eightChips,nineChips;

    public TextView totalText;

    /**
     * Chips built by addChip live in one of these two groups. A checked chip sits in
     * selectedChips, whose child count drives every total and the number of Game entries.
     */
    public ChipGroup unselectedChips,selectedChips;

    /**
     * Each digit handler increments its count once it loads a non-empty list.
     */
    public int zeroCount = 0;
    public ActivityHelper dataHelper;

    public int oneCount = 0;
    public int twoCount = 0;
    public int threeCount = 0;
    public int fourCount = 0;
    public int fiveCount = 0;
    public int sixCount = 0;
    public int sevenCount = 0;
    public int eightCount = 0;
    public int nineCount = 0;
    public LinearLayout totalLayout,zeroLayout,oneLayout,twoLayout,threeLayout,fourLayout,fiveLayout,sixLayout,sevenLayout,eightLayout,nineLayout;

    // Ignores chip check changes until the zero chips have been added
    public boolean restoring = true;


    /**
     * Replaced on every dates response and read by the spinner listener to match the selected date
     * text to its game types.
     */
    public ArrayList<DatesResponse> dates = AppUtils.newList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_untouch_bikhre_pana);
        getSupportActionBar().hide();
        SharedPreferences sharedPreferences = Utils.getPreferences(this);
        String emp_id_login = sharedPreferences.getString("sp_emp_id", null);
        sharedPreferences.getString("sp_emp_name", null);

        loadingDialog = new LoadingDialog(this);

        // Builds an OkHttp client with a body-level logging interceptor, then a Gson instance and
        // a Retrofit builder that the API service is created from.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = AppUtils.clientBuilder(interceptor, HttpLoggingInterceptor.Level.BODY, interceptor);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = AppUtils.factoryList(new ArrayList<>(), new ArrayList<>());
        // HTML-safe, lenient Gson
        Gson gson = new Gson(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, factories);
        Retrofit.Builder retrofitBuilder = AppUtils.retrofitBuilder("https://api.example/");
        ScalarsConverterFactory scalarsFactory = new ScalarsConverterFactory();
        GsonConverterFactory gsonFactory = AppUtils.gsonConverterFactory(retrofitBuilder.d, scalarsFactory, gson);

        // Every network call in this screen goes through this service, so it must be assigned
        // before initViews requests the dates.
        apiService = (ApiService) AppUtils.createService(retrofitBuilder.d, gsonFactory, retrofitBuilder, client, ApiService.class);

        // initViews runs twice, with the wallet request in between. Each run re-binds the views,
        // re-reads the intent extras, clears amountInput and, when name and bid are present, asks
        // for the dates again.
        initViews();
        fetchWallet(emp_id_login);
        initViews();
        // Kept hidden until the first chip check change, which makes pageView visible, and until a
        // total is computed, which shows totalText.
        pageView.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String currentDate = adapterView.getItemAtPosition(i).toString();
                for (DatesResponse date : dates) {
                    if (date.getDate1().equals(currentDate)) {
                        if (date.getGameType1().equals("NULL")) {
                            openRadio.setTextColor(getResources().getColor(R.color.errorColor));
                            openRadio.setEnabled(false);
                            openRadio.setChecked(false);
                        } else {
                            openRadio.setTextColor(getResources().getColor(R.color.green));
                            openRadio.setEnabled(true);
                        }
                        if (date.getGameType2().equals("NULL")) {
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
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field resets the display to 0.0 and skips the parsing below.
                if (isAmountEmpty(amountInput)) {
                    totalText.setText("0.0");
                    return; // Exit the method if the amount is empty
                }

                String numberStr = AppUtils.textOf(amountInput);
                if (Utils.isNotEmpty(numberStr)) { // Ensure the input is not empty
                    // When Utils.isValidAmount rejects the text, a toast shows the minimum-amount
                    // message and updateTotal recomputes from the current field.
                    if (Utils.isValidAmount(numberStr)) {
                        // Calculate the total for the selected amount
                        int selectedAmount = AppUtils.amountOf(amountInput);
                        int totalCount = 0;

                        for (int i = 0; i < selectedChips.getChildCount(); i++) {
                            totalCount += selectedAmount; // Increment the count for each selected chip

                            // Check if the current selected amount is greater than or equal to 5
                            if (Utils.isValidAmount(String.valueOf(selectedAmount))) {
                                totalLayout.setVisibility(View.VISIBLE);
                                totalText.setVisibility(View.VISIBLE);
                                totalText.setText(String.valueOf(totalCount));
                            } else {
                                Toast.makeText(ActivityRegularUntouchBikhrePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                updateTotal(ActivityRegularUntouchBikhrePana.this);
                            }
                        }
                    } else {
                        // Handle the case where the amount is below the minimum
                        Toast.makeText(ActivityRegularUntouchBikhrePana.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        updateTotal(ActivityRegularUntouchBikhrePana.this);
                    }
                } else {
                    // Handle the case where the input text is empty
                    totalText.setText("0.0"); // Reset total text if Not valid
                }

            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Checks run in this order: wallet balance, a non-empty amount, the re-entry guard, amount
     * validity, session choice, then date and total. Every rejection after the guard resets
     * placeState to "no" and dismisses the loading dialog, so the button works again. On a
     * successful submit, placeState stays "yes" until a failure response resets it.
     */
    public void place_bet_single(View v) {
        Double wallet_price = AppUtils.doubleOf(walletText), total_price = AppUtils.doubleValueOf(totalText);
        // Only a total above the wallet balance is rejected. With a wallet of 100, a total of 100
        // passes.
        if (total_price > wallet_price) {
            Toast.makeText(this,"You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
        } else {
            if (AppUtils.textEquals(amountInput, "")) {
                Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            } else {
                // placeState is set to "yes" before any further work, so repeated taps during a
                // pending request fall through without doing anything.
                if (placeState == "no") {
                    placeState = "yes";
                    loadingDialog.dialog.show();
                    if (isAmountEmpty(amountInput)) {
                        placeState = "no";
                        loadingDialog.dismiss();
                        Snackbar.make(v, "Please select atleast one number!", Snackbar.LENGTH_LONG)
                                .show();
                    } else {
                        // This single stake is applied to every selected chip.
                        int a = AppUtils.amountValueOf(amountInput);
                        if (Utils.isValidAmount(String.valueOf(a))) {
                            Object selectedDate = dateSpinner.getSelectedItem();
                            String date = selectedDate != null ? selectedDate.toString() : null;
                            SharedPreferences sharedPreferences = Utils.getPreferences(this);
                            String empId = sharedPreferences.getString("sp_emp_id", null);
                            String gameType = null;
                            String bidId = bid;
                            String gameNameS = gameName;
                            // The session comes only from whichever radio is checked. With neither
                            // checked, gameType stays null and the request is refused below.
                            if (openRadio.isChecked()) {
                                gameType = "Open";
                            } else if (closeRadio.isChecked()) {
                                gameType = "Close";
                            }
                            if (!Utils.isNotEmpty(gameType) || gameType.equals("NULL")) {
                                placeState = "no";
                                loadingDialog.dismiss();
                                Snackbar.make(v, "Please Select Open Or Close!", Snackbar.LENGTH_LONG)
                                        .show();
                            } else {
                                // totalAmount grows by a for every selected chip, even one with
                                // empty text. So 4 chips at a stake of 5 give 20. A Game is
                                // appended only for chips whose text is non-empty.
                                int totalAmount = 0;
                                games.clear();
                                for (int i = 0; i < selectedChips.getChildCount(); i++) {
                                    Game game = new Game();
                                    DataF dataF = new DataF();
                                    Chip chip = (Chip) selectedChips.getChildAt(i);
                                    String number = AppUtils.chipText(chip);
                                    totalAmount += a;
                                    if (Utils.isNotEmpty(number)) {
                                        if (Utils.isValidAmount(String.valueOf(a))) {
                                            AppUtils.fillGame(dataF, number, a, game, dataF);
                                            games.add(game);
                                        } else {
                                            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        games.remove(game);
                                    }
                                }
                                // By this point the loop has filled games with this attempt's
                                // Game entries; a failed date check leaves them until the next
                                // attempt clears them.
                                if (!Utils.isNotEmpty(date)) {
                                    placeState = "no";
                                    loadingDialog.dismiss();
                                    Snackbar.make(v, "Fields Should be not empty!", Snackbar.LENGTH_LONG)
                                            .show();
                                } else {
                                    // With no selected chips totalAmount is 0, which goes to the
                                    // minimum-amount branch instead of submitting.
                                    if (Utils.isValidAmount(String.valueOf(totalAmount))) {
                                        UserBid userBid = new UserBid();
                                        // Builds the request from the whole games list plus the
                                        // employee id, game name, bid id, date, session and total,
                                        // then sends it.
                                        AppUtils.fillBid(userBid, games, empId, "onlinematka", gameNameS);
                                        AppUtils.fillBidDetails(totalAmount, userBid, bidId, date, gameType);
                                        submitBid(userBid);
                                    } else {
                                        placeState = "no";
                                        loadingDialog.dismiss();
                                        Snackbar.make(v, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG)
                                                .show();
                                    }
                                }
                            }
                        } else {
                            placeState = "no";
                            loadingDialog.dismiss();
                            Snackbar.make(v, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG)
                                    .show();
                        }
                    }

                }

            }
        }


    }

    /**
     * Creates one checkable chip for number and places it in either unselectedChips or
     * selectedChips. Its check listener moves it between the two groups, and its close icon
     * replaces it with a fresh unchecked chip.
     */
    public final void addChip(String number, boolean toUnselected) {

        Chip chip = new Chip(this);
        chip.setText(number);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChipBackgroundColor(ActivityRegularUntouchBikhrePana.this.getColorStateList(R.color.colorWhite));
        chip.setChipCornerRadius(15f);
        // Chip click handling
        unselectedChips.setVisibility(View.VISIBLE);
        unselectedChips.removeView(chip);
        chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While restoring is true the listener does nothing, so chips made checked during
                // initial loading are not moved.
                if(restoring){
                    return;
                }
                // Remove chip from its current parent before adding it to a new one
                if (chip.getParent() != null) {
                    ((ViewGroup) chip.getParent()).removeView(chip);
                }
                // The close icon is shown only while the chip is in selectedChips.
                if (isChecked) {
                    chip.setCloseIconVisible(true);
                    selectedChips.addView(chip);         // Move to selectedChips if selected
                } else {
                    chip.setCloseIconVisible(false);
                    unselectedChips.addView(chip);       // Move to unselectedChips if deselected
                }
                // The first chip check change reveals the lower section hidden in onCreate.
                pageView.setVisibility(View.VISIBLE);


                updateTotal(ActivityRegularUntouchBikhrePana.this);
            }

        });
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old instance is dropped, and an unchecked chip with the same text is built
                // in unselectedChips. This resets its listeners and checked state instead of
                // reusing the removed view.
                selectedChips.removeView(chip);
                addChip(chip.getText().toString(), true);
                updateTotal(ActivityRegularUntouchBikhrePana.this);
            }
        });


        if (toUnselected) {
            unselectedChips.addView(chip);
        } else {
            // setChecked runs after the listener is attached, so without the restoring flag the
            // listener would add the chip to selectedChips and the addView below would then add it
            // a second time.
            chip.setChecked(true);
            chip.setCloseIconVisible(true);
            selectedChips.addView(chip);
        }
    }



    /**
     * Static helper that takes the activity explicitly. It writes stake times selected-chip count,
     * setting the same text on each pass so the final value is count × stake. An empty amount or
     * zero selected chips leaves the display unchanged.
     */
    public static void updateTotal(ActivityRegularUntouchBikhrePana main2Activity) {
        if (!main2Activity.isAmountEmpty(main2Activity.amountInput)) {
            int selectedAmount = AppUtils.amountOf(main2Activity.amountInput);

            // Calculate the total for the selected amount
            int totalCount = 0;
            for (int i = 0; i < main2Activity.selectedChips.getChildCount(); i++) {
                totalCount += selectedAmount; // Increment the count for each selected chip
                main2Activity.totalLayout.setVisibility(View.VISIBLE);
                main2Activity.totalText.setVisibility(View.VISIBLE);
                main2Activity.totalText.setText(String.valueOf(totalCount));
            }
        }
    }

    /**
     * True when the field has no characters. The text is not trimmed or parsed here.
     */
    public final boolean isAmountEmpty(EditText amount) {
        return AppUtils.lengthOf(amount) <= 0;
    }


    /**
     * Does nothing for a null or empty id. Otherwise it shows the loading dialog and sends the
     * wallet request, and exceptions thrown while sending are only printed.
     */
    public final void fetchWallet(String emp_id) {
        if(Utils.isNotEmpty(emp_id)){
            try {
                loadingDialog.dialog.show();
                try {
                    apiService.getWallet(emp_id).D(new WalletCallback3(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Binds every view and reads the intent extras. The dates request it sends at the end needs
     * apiService to be assigned already.
     */
    public final void initViews() {
        gameNameText =findViewById(R.id.text_v_game_app_single);
        walletText =findViewById(R.id.text_v_wallet_single_game);
        amountInput =findViewById(R.id.amount_edt_single);
        openRadio =findViewById(R.id.open_rd);
        totalLayout = findViewById(R.id.linear_total);
        closeRadio =findViewById(R.id.close_rd);
        dateSpinner =findViewById(R.id.date_architectureS);
        // bid serves both as the id for the dates request and as the text shown in the game-name
        // view below.
        bid = getIntent().getStringExtra("bid");
        getIntent().getStringExtra("open");
        getIntent().getStringExtra("close");
        gameName = getIntent().getStringExtra("name");

        selectedChips = findViewById(R.id.group_top_chips);
        unselectedChips = findViewById(R.id.group_chips_single_zero);
        oneChips = findViewById(R.id.group_chips_single_one);
        twoChips = findViewById(R.id.group_chips_single_two);
        threeChips = findViewById(R.id.group_chips_single_three);
        fourChips = findViewById(R.id.group_chips_single_four);
        fiveChips = findViewById(R.id.group_chips_single_five);
        sixChips = findViewById(R.id.group_chips_single_six);
        sevenChips = findViewById(R.id.group_chips_single_seven);
        eightChips = findViewById(R.id.group_chips_single_eight);
        nineChips = findViewById(R.id.group_chips_single_nine);
        pageView = findViewById(R.id.view_p);
        totalText = findViewById(R.id.total_tv_single);
        // Clearing the amount fires the text watcher once it is attached, which resets the total
        // to 0.0.
        amountInput.setText("");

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
        // Both the name and bid extras must be non-empty; otherwise no dates are requested and the
        // spinner stays empty.
        if(Utils.isNotEmpty(gameName,bid)){
            gameNameText.setText(bid);
            try {
                apiService.getDates(bid).D(new DatesCallback3(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else{
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the date strings in response order. Setting the adapter selects the first entry, which
     * lets the spinner listener in onCreate set the radio states. An empty list only shows a toast
     * and leaves any earlier adapter in place.
     */
    public final void populateDates(ArrayList<DatesResponse> dates) {
        ArrayList<String> dateValues = new ArrayList<>();
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                // Collect the date strings for the spinner
                dateValues.add(dates.get(i).getDate1());
            }
            dateAdapter = new ArrayAdapter<>(
                    this,
                    R.layout.simple_spinner_dropdown_item,
                    dateValues
            );
            dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
            dateSpinner.setAdapter(dateAdapter);
        } else {
            Toast.makeText(this, "Date Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the bid; an exception thrown while sending is only printed, leaving placeState at
     * "yes" and the loading dialog open.
     */
    public final void submitBid(UserBid user) {
        try {
            apiService.placeBid(user).D(new BidCallback4(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Reads "Code" as a string, so a missing key yields "" and takes the failure branch. Success
     * hands the message to the thank-you dialog. Failure resets the guard, stake, games and total
     * so the user can try again. An unparsable body is only printed, leaving placeState at "yes".
     */
    public static void onBetResponse(ActivityRegularUntouchBikhrePana main2Activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String sccessMessage = jsonObject.optString("message");
            String code = jsonObject.optString("Code");
            if (code.equals("200")) {
                main2Activity.showThankYou(sccessMessage);
            } else {
                main2Activity.placeState = "no";
                main2Activity.loadingDialog.dismiss();
                main2Activity.amountInput.setText("");
                main2Activity.games.clear();
                main2Activity.totalText.setText("0.0");
                Toast.makeText(main2Activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable dialog with the server message. Its OK button closes the dialog and
     * finishes the activity, so after a success the user cannot return to this filled-in form.
     */
    public final void showThankYou(String sccessMessage) {
        loadingDialog.dismiss();
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.thank_you_dialog, parent, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.b(view);
        final AlertDialog dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);
        TextView text = view.findViewById(R.id.txt_message);
        text.setText(sccessMessage);
        TextView buttonOk = view.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

    }

    /**
     * Shows the "data" field as the balance on code "200"; otherwise it toasts the server message.
     */
    public static void onWalletResponse(ActivityRegularUntouchBikhrePana main2Activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");

            if (code.equals("200")) {
                main2Activity.saveWalletBalance(jsonObject.optString("data"));
            } else {
                Toast.makeText(main2Activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The balance text is always shown, but it is stored under "sp_wallet" only when non-empty.
     * place_bet_single reads the balance back from walletText, not from preferences.
     */
    public final void saveWalletBalance(String walletBalance) {
        walletText.setText(walletBalance);
        if (Utils.isNotEmpty(walletBalance)) {
            SharedPreferences sharedPreferences = Utils.getPreferences(this);
            AppUtils.putString((r1.a.a_2) sharedPreferences.edit(), "sp_wallet", walletBalance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Clears dates before parsing, so repeated responses (initViews runs twice) do not stack
     * entries. getString throws when a key is missing, so one malformed entry skips populateDates
     * for the whole response while earlier entries stay in dates.
     */
    public static void onDatesResponse(ActivityRegularUntouchBikhrePana main2Activity, String response) {
        try {
            main2Activity.dates.clear();
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");
            String message = jsonObject.optString("message");

            if (code.equals("200")) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    DatesResponse dates1 = new DatesResponse();
                    JSONObject jsonObjectParams = jsonArray.getJSONObject(i);
                    dates1.setDate1(jsonObjectParams.getString("date"));
                    dates1.setGameType1(jsonObjectParams.getString("game_type1"));
                    dates1.setGameType2(jsonObjectParams.getString("game_type2"));
                    main2Activity.dates.add(dates1);
                }

                // Only a complete, successful parse refreshes the spinner.
                main2Activity.populateDates(main2Activity.dates);
            } else {
                Toast.makeText(main2Activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each number as an already-checked chip in selectedChips, then clears restoring. From
     * then on, check changes on any addChip chip move it between the groups.
     */
    public final void addZeroChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            addChip(number, false);
        }
        restoring = false;
    }

    /**
     * These chips go straight into oneChips and are not managed by addChip, so checking them does
     * not touch selectedChips here. Their behaviour comes from ChipGroupOneListener.
     */
    public final void addOneChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            oneChips.addView(chip);
            oneChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupOneListener(this, chip));
        }
    }

    /**
     * Same pattern as addOneChips for twoChips, with ChipGroupTwoListener handling check changes.
     */
    public final void addTwoChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            twoChips.addView(chip);
            twoChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupTwoListener(this, chip));
        }
    }

    public final void addThreeChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            threeChips.addView(chip);
            threeChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupThreeListener(this, chip));
        }
    }

    /**
     * Same pattern for fourChips; the group's visibility is set on every pass, so an empty list
     * leaves the group as it was.
     */
    public final void addFourChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            fourChips.addView(chip);
            fourChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupFourListener(this, chip));
        }
    }

    public final void addFiveChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            fiveChips.addView(chip);
            fiveChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupFiveListener(this, chip));
        }
    }

    public final void addSixChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            sixChips.addView(chip);
            sixChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupSixListener(this, chip));
        }
    }

    public final void addSevenChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            sevenChips.addView(chip);
            sevenChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupSevenListener(this, chip));
        }
    }

    /**
     * Same pattern for nineChips with ChipGroupNineListener; addEightChips below follows it for
     * eightChips.
     */
    public final void addNineChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            nineChips.addView(chip);
            nineChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupNineListener(this, chip));
        }
    }

    public final void addEightChips(List<String> el) {
        for (int i = 0; i < el.size(); i++) {
            String number = el.get(i);
            Chip chip = new Chip(this);
            chip.setText(number);
            chip.setClickable(true);
            chip.setCheckable(true);
            eightChips.addView(chip);
            eightChips.setVisibility(View.VISIBLE);
            chip.setOnCheckedChangeListener(new ChipGroupEightListener(this, chip));
        }
    }


    @Override
    public void onClick(View view_temp) {
        Chip chip = (Chip) view_temp;
        unselectedChips.removeView(chip);
    }


    /**
     * Refreshes the balance using the id stored in preferences, not a field.
     */
    public void update(View v) {
        SharedPreferences sharedPreferences = Utils.getPreferences(this);
        String emp_id_login = sharedPreferences.getString("sp_emp_id",null);
        fetchWallet(emp_id_login);
    }

    public void back(View v) {
        finish();
    }



    /**
     * Emptying the field triggers the text watcher, which resets the total to 0.0.
     */
    public void clear_text_single(View v){
        amountInput.setText("");
    }

    /**
     * Loads the built-in list kept in zeroNumbers as pre-selected chips and then disables the
     * button, so this runs at most once per screen.
     */
    public void zero_tv(View view) {
        if(zeroNumbers.size()>0){
            zeroCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            addZeroChips(zeroNumbers);// Add zero chips
            zeroButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces panaNumbers with the helper's numbers for "1" and, if there are any, shows and
     * fills oneChips. An empty result shows a toast and leaves the button enabled for another try.
     */
    public void one_tv(View view) {
        panaNumbers = dataHelper.getNumbers("1");
        if(panaNumbers.size()>0){
            oneCount++;
            oneLayout.setVisibility(View.VISIBLE);
            addOneChips(panaNumbers);
            oneButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow as one_tv with key "2"; panaNumbers keeps this list afterwards.
     */
    public void two_tv(View view) {
        panaNumbers = dataHelper.getNumbers("2");
        if(panaNumbers.size()>0){
            twoCount++;
            twoLayout.setVisibility(View.VISIBLE);
            addTwoChips(panaNumbers);
            twoButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    public void three_tv(View view) {
        panaNumbers = dataHelper.getNumbers("3");
        if(panaNumbers.size()>0){
            threeCount++;
            threeLayout.setVisibility(View.VISIBLE);
            addThreeChips(panaNumbers);
            threeButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    public void four_tv(View view) {
        panaNumbers = dataHelper.getNumbers("4");
        if(panaNumbers.size()>0){
            fourCount++;
            fourLayout.setVisibility(View.VISIBLE);
            addFourChips(panaNumbers);
            fourButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow with key "5", filling fiveChips.
     */
    public void five_tv(View view) {
        panaNumbers = dataHelper.getNumbers("5");
        if(panaNumbers.size()>0){
            fiveCount++;
            fiveLayout.setVisibility(View.VISIBLE);
            addFiveChips(panaNumbers);
            fiveButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    public void six_tv(View view) {
        panaNumbers = dataHelper.getNumbers("6");
        if(panaNumbers.size()>0){
            sixCount++;
            sixLayout.setVisibility(View.VISIBLE);
            addSixChips(panaNumbers);
            sixButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow with key "7", filling sevenChips.
     */
    public void seven_tv(View view) {
        panaNumbers = dataHelper.getNumbers("7");
        if(panaNumbers.size()>0){
            sevenCount++;
            sevenLayout.setVisibility(View.VISIBLE);
            addSevenChips(panaNumbers);
            sevenButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void eight_tv(View view) {
        panaNumbers = dataHelper.getNumbers("8");
        if(panaNumbers.size()>0){
            eightCount++;
            eightLayout.setVisibility(View.VISIBLE);
            addEightChips(panaNumbers);
            eightButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow with key "9". This is the last handler, and like the others it leaves panaNumbers
     * holding its own list.
     */
    public void nine_tv(View view) {
        panaNumbers = dataHelper.getNumbers("9");
        if(panaNumbers.size()>0){
            nineCount++;
            nineLayout.setVisibility(View.VISIBLE);
            addNineChips(panaNumbers);
            nineButton.setEnabled(false);
        }else{
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }
}
