/*
 * Presents four fixed sets of two-digit numbers, grouped by whether the tens and units digits are
 * even or odd, and keeps a total of one stake per selected number. A group button fills its chip
 * group with every number preselected. Checking, unchecking or closing a chip moves it between its
 * home group and the shared selectedChips group, and each move recomputes the total through
 * updateTotal. onCreate builds the API service and then requests the game's dates and the wallet
 * balance. place_bet_jodi checks the wallet and the amount, builds one Game per selected chip and
 * submits a UserBid, and betStatus holds back repeat submissions until a failure path resets it.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import c8.o_2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.pritador.game.six.R;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.DatesResponse;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.UserBid;

import k8.ActivityHelper;

import ja.k_2;

import m9.e0_2;

import t8.ApiService;

import shared.Helpers;

import support.BidCallback5;
import support.DatesCallback2;
import h8.LoadingDialog;
import support.WalletCallback4;

import u.f_2;

import util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is kept in public fields so the static handlers and updateTotal can read and change it
 * through the activity reference they receive.
 */
public class ActivityJodiEvenOdd extends f_2 {
    public final List<String> zeroNumbers;
    public final List<String> oneNumbers;
    public final List<String> twoNumbers;
    public final List<String> threeNumbers;
    public EditText amountEdt;
    public Spinner dateSpinner;
    public ChipGroup zeroChips;
    public ChipGroup oneChips;
    public ChipGroup twoChips;
    public ChipGroup threeChips;
    public ChipGroup selectedChips;
    /**
     * Filled by handleDatesResponse, which appends to it and then hands it to the spinner adapter.
     */
    public ArrayList<String> dateList = new ArrayList<>();
    public ArrayAdapter dateAdapter;
    public String bidValue;
    public String gameName;
    public TextView gameTitle;
    public TextView totalText;
    public LinearLayout totalLayout,zeroLayout,oneLayout,twoLayout,threeLayout;
    public TextView zeroButton,oneButton,twoButton,threeButton,walletText;
    /**
     * place_bet_jodi appends one entry per selected chip to this list, and handleBidResponse
     * clears it when the server rejects a bid.
     */
    public ArrayList<Game> gameList = new ArrayList<>();
    public LoadingDialog loadingDialog;
    public String empId;
    public int clickCount=0;
    /**
     * Holds "no" while a bet may be placed and "yes" from a press of the bet button until a
     * failure path or a rejected response sets it back.
     */
    public String betStatus="no";
    public ApiService apiService;

    public ActivityJodiEvenOdd() {
        // Tens and units digits both even: five choices for each digit give 25 numbers, ordered by
        // units digit and then by tens digit.
        this.zeroNumbers = Arrays.asList("00", "20", "40", "60", "80", "02", "22", "42", "62", "82", "04", "24", "44", "64", "84", "06", "26", "46", "66", "86", "08", "28", "48", "68", "88");
        // Even tens digit with odd units digit, 25 numbers.
        this.oneNumbers = Arrays.asList("01", "21", "41", "61", "81", "03", "23", "43", "63", "83", "05", "25", "45", "65", "85", "07", "27", "47", "67", "87", "09", "29", "49", "69", "89");
        // Odd tens digit with odd units digit, 25 numbers.
        this.twoNumbers = Arrays.asList("11", "31", "51", "71", "91", "13", "33", "53", "73", "93", "15", "35", "55", "75", "95", "17", "37", "57", "77", "97", "19", "39", "59", "79", "99");
        // Odd tens digit with even units digit, 25 numbers. Together the four lists cover 00 to
        // 99, each number exactly once.
        this.threeNumbers = Arrays.asList("10", "30", "50", "70", "90", "12", "32", "52", "72", "92", "14", "34", "54", "74", "94", "16", "36", "56", "76", "96", "18", "38", "58", "78", "98");
    }

    /**
     * Starts true so the setChecked(true) calls made while populateZeroChips preselects chips do
     * not run the move logic in the check listener.
     */
    public boolean zeroListenerMuted = true;

    /**
     * Adds every option with available=false, so each chip is created checked and placed in
     * selectedChips. For example, the zero list puts 25 chips into the selection. Only after the
     * loop does it unmute the listeners, so later user toggles do move chips.
     */
    public final void populateZeroChips(List<String> options) {
        for (int i = 0; i < options.size(); i++) {
            addZeroChip(options.get(i), false);
        }
        zeroListenerMuted = false;
    }

    /**
     * Same role as zeroListenerMuted, for chips whose home group is oneChips.
     */
    public boolean oneListenerMuted = true;

    /**
     * Preselects every number of the second list, then unmutes that group's listeners.
     */
    public final void populateOneChips(List<String> options1) {
        for (int i = 0; i < options1.size(); i++) {
            addOneChip(options1.get(i), false);
        }
        oneListenerMuted = false;
    }

    /**
     * Same role as zeroListenerMuted, for chips whose home group is twoChips.
     */
    public boolean twoListenerMuted = true;

    /**
     * Preselects every number of the third list, then unmutes that group's listeners.
     */
    public final void populateTwoChips(List<String> options2) {
        for (int i = 0; i < options2.size(); i++) {
            addTwoChip(options2.get(i), false);
        }
        twoListenerMuted = false;
    }

    /**
     * Same role as zeroListenerMuted, for chips whose home group is threeChips.
     */
    public boolean threeListenerMuted = true;

    /**
     * Preselects every number of the fourth list, then unmutes that group's listeners.
     */
    public final void populateThreeChips(List<String> options3) {
        for (int i = 0; i < options3.size(); i++) {
            addThreeChip(options3.get(i), false);
        }
        threeListenerMuted = false;
    }

    /**
     * Creates one checkable chip for a number. When available is true the chip goes unchecked into
     * zeroChips; otherwise it goes checked into selectedChips. The check listener moves the chip
     * between the two groups. The close icon discards the chip and recreates it unchecked in
     * zeroChips through a recursive call with available=true.
     */
    public final void addZeroChip(String text, boolean available) {
        final Chip newChip = new Chip(this);

        newChip.setText(text);
        newChip.setClickable(true);
        newChip.setCheckable(true);
        newChip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        newChip.setChipCornerRadius(15);
        zeroChips.setVisibility(View.VISIBLE);

            zeroChips.removeView(newChip);

        newChip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While population is still running, the chip is placed by the code at the end of
                // addZeroChip, not by this listener.
                if (zeroListenerMuted) return;
                // A View may have only one parent, so the chip is detached from its current group
                // before it is added to the other one. Otherwise addView throws
                // IllegalStateException.
                if (newChip.getParent() != null) {
                    ((ViewGroup) newChip.getParent()).removeView(newChip);
                }
                if (isChecked) {
                    newChip.setCloseIconVisible(true);
                    selectedChips.addView(newChip);
                } else {
                    newChip.setCloseIconVisible(false);
                    zeroChips.addView(newChip);
                }
                // The number of chips in selectedChips has just changed, so the total is
                // recomputed.
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        newChip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The closed chip is dropped and a new chip with the same text is built, so this
                // chip's listeners are never reattached.
                selectedChips.removeView(newChip);
                addZeroChip(newChip.getText().toString(), true);
                // Runs after the new chip is placed, so the count reflects one fewer selected
                // number.
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        // Available chips go back to their group, the others are preselected
        if (available) {
            zeroChips.addView(newChip);
        } else {
            // Preselected chips are checked and show the close icon, the same state the listener
            // gives a chip moved into the selection.
            newChip.setChecked(true);
            newChip.setCloseIconVisible(true);
            selectedChips.addView(newChip);
        }
    }

    /**
     * Same placement and move logic as addZeroChip, with oneChips as the home group and
     * oneListenerMuted as the guard.
     */
    public final void addOneChip(String text, boolean available) {
        final Chip newChip = new Chip(this);

        newChip.setText(text);
        newChip.setClickable(true);
        newChip.setCheckable(true);
        newChip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        newChip.setChipCornerRadius(15);
        oneChips.setVisibility(View.VISIBLE);

            oneChips.removeView(newChip);

        newChip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the move while populateOneChips is still preselecting chips.
                if (oneListenerMuted) return;
                // Detaches first because a View can have only one parent.
                if (newChip.getParent() != null) {
                    ((ViewGroup) newChip.getParent()).removeView(newChip);
                }
                if (isChecked) {
                    newChip.setCloseIconVisible(true);
                    selectedChips.addView(newChip);
                } else {
                    newChip.setCloseIconVisible(false);
                    oneChips.addView(newChip);
                }
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        newChip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the closed chip with a fresh unchecked copy in oneChips.
                selectedChips.removeView(newChip);
                addOneChip(newChip.getText().toString(), true);
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        if (available) {
            oneChips.addView(newChip);
        } else {
            newChip.setChecked(true);
            newChip.setCloseIconVisible(true);
            selectedChips.addView(newChip);
        }
    }

    /**
     * Same placement and move logic as addZeroChip, with twoChips as the home group and
     * twoListenerMuted as the guard.
     */
    public final void addTwoChip(String text, boolean available) {
        final Chip newChip = new Chip(this);

        newChip.setText(text);
        newChip.setClickable(true);
        newChip.setCheckable(true);
        newChip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        newChip.setChipCornerRadius(15);
        twoChips.setVisibility(View.VISIBLE);
            twoChips.removeView(newChip);

        newChip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the move while populateTwoChips is still preselecting chips.
                if (twoListenerMuted) return;
                if (newChip.getParent() != null) {
                    ((ViewGroup) newChip.getParent()).removeView(newChip);
                }
                if (isChecked) {
                    newChip.setCloseIconVisible(true);
                    selectedChips.addView(newChip);
                } else {
                    newChip.setCloseIconVisible(false);
                    twoChips.addView(newChip);
                }
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        newChip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the closed chip with a fresh unchecked copy in twoChips.
                selectedChips.removeView(newChip);
                addTwoChip(newChip.getText().toString(), true);
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        if (available) {
            twoChips.addView(newChip);
        } else {
            newChip.setChecked(true);
            newChip.setCloseIconVisible(true);
            selectedChips.addView(newChip);
        }
    }
    /**
     * Same placement and move logic as addZeroChip, with threeChips as the home group and
     * threeListenerMuted as the guard.
     */
    public final void addThreeChip(String text, boolean available) {
        final Chip newChip = new Chip(this);

        newChip.setText(text);
        newChip.setClickable(true);
        newChip.setCheckable(true);
        newChip.setChipBackgroundColor(getColorStateList(R.color.colorWhite));
        newChip.setChipCornerRadius(15);
        threeChips.setVisibility(View.VISIBLE);
            threeChips.removeView(newChip);

        newChip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the move while populateThreeChips is still preselecting chips.
                if (threeListenerMuted) return;
                if (newChip.getParent() != null) {
                    ((ViewGroup) newChip.getParent()).removeView(newChip);
                }
                if (isChecked) {
                    newChip.setCloseIconVisible(true);
                    selectedChips.addView(newChip);
                } else {
                    newChip.setCloseIconVisible(false);
                    threeChips.addView(newChip);
                }
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        newChip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the closed chip with a fresh unchecked copy in threeChips.
                selectedChips.removeView(newChip);
                addThreeChip(newChip.getText().toString(), true);
                updateTotal(ActivityJodiEvenOdd.this);
            }
        });

        if (available) {
            threeChips.addView(newChip);
        } else {
            newChip.setChecked(true);
            newChip.setCloseIconVisible(true);
            selectedChips.addView(newChip);
        }
    }

    /**
     * The order of steps matters. apiService must be built before getDates and fetchWallet use it.
     * The views must be bound before the intent values are shown. The amount is cleared before its
     * watcher is attached, so that reset does not trigger a total update.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_even_odd);
        getSupportActionBar().hide();

        r1.a preferences = (r1.a) AppUtils.getPreferences(this);
        // May be null. fetchWallet sends a request only when AppUtils.isNotEmpty accepts this
        // value.
        empId = preferences.getString("sp_emp_id", null);
        String empName = preferences.getString("sp_emp_name", null);

        loadingDialog = new LoadingDialog(this);

        // Build the HTTP client with body logging
        aa.a loggingInterceptor = new aa.a();
        e0_2.a clientBuilder = Helpers.loggingClientBuilder(loggingInterceptor, aa.a.a_2.BODY, loggingInterceptor);
        e0_2 httpClient = new e0_2(clientBuilder);

        // Build the JSON converter
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap typeAdapters = new HashMap<>();
        ArrayList adapterFactories = Helpers.combineLists(new ArrayList<>(), new ArrayList<>());
        e_2 gson = new e_2(excluder, namingPolicy, typeAdapters, false, false, false, true, false, true, false, longPolicy, adapterFactories);

        // Build the API service
        String baseUrl = "https://backend.example/";
        ha.o_2.b retrofitBuilder = Helpers.retrofitBuilder(baseUrl);
        k_2 factory = new k_2();
        ia.a converterFactory = Helpers.addConverters(retrofitBuilder.d, factory, gson);
        // Every network call in this class goes through this apiService instance.
        apiService = (ApiService) Helpers.createService(retrofitBuilder.d, converterFactory, retrofitBuilder, httpClient, ApiService.class);
        gameTitle = (TextView) findViewById(R.id.text_v_game_app_jodi);
        dateSpinner = findViewById(R.id.date_architecture);
        walletText = findViewById(R.id.text_v_wallet_jodi_game);
        amountEdt = findViewById(R.id.amount_edt_jodi_game);
        zeroChips = findViewById(R.id.group_chips_single_zero);
        oneChips = findViewById(R.id.group_chips_single_one);
        twoChips = findViewById(R.id.group_chips_single_two);
        threeChips = findViewById(R.id.group_chips_single_three);
        selectedChips=findViewById(R.id.chip_group);
        zeroLayout=findViewById(R.id.linear0);
        oneLayout=findViewById(R.id.linear1);
        twoLayout=findViewById(R.id.linear2);
        threeLayout=findViewById(R.id.linear3);
        totalText = findViewById(R.id.total_tv_jodi);
        zeroButton = findViewById(R.id.zero_button);
        oneButton = findViewById(R.id.one_button);
        twoButton = findViewById(R.id.two_button);
        threeButton = findViewById(R.id.three_button);

        // Get the game details from the intent
        bidValue = getIntent().getStringExtra("bid");

        // Get the open and close values from the intent
        String open = getIntent().getStringExtra("open");
        String close = getIntent().getStringExtra("close");

        // Get the game name from the intent
        gameName = getIntent().getStringExtra("name");

        totalLayout = findViewById(R.id.linear_total);
        // Set before the TextWatcher below is attached, so this reset does not fire onTextChanged.
        amountEdt.setText("");
        new ActivityHelper(this);

        // Show a Toast if the gameName is not found
        if (AppUtils.isNotEmpty(gameName, bidValue)) {
            // The dates request is only made when both gameName and bidValue pass the check.
            // Without it the spinner has no adapter.
            gameTitle.setText(bidValue);
            try {
                // Make an API call to get the dates for the game
                apiService.getDates(bidValue).D(new DatesCallback2( this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "GameName not Found!", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the game was found, so the balance is shown in both cases.
        fetchWallet(empId);
        // Recomputes the total on every edit as the stake times the number of selected chips. For
        // example, typing 10 with 3 chips selected shows 30. An empty field shows "0.0".
        amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isAmountEmpty is true only when the field has no characters.
                if (!isAmountEmpty(amountEdt)) {
                    String amountText = Helpers.readText(amountEdt);

                    // Validate if the amount is not empty
                    if (AppUtils.isNotEmpty(amountText)) {
                        // Validate if the amount is a valid bet
                        if (AppUtils.isValidAmount(amountText)) {
                            // Get the selected bid values and calculate the total
                            int bidAmount = Helpers.readInt(amountEdt);

                            // Adds bidAmount once per chip in selectedChips, so after the loop the
                            // total is bidAmount times the chip count. For example, 10 with 25
                            // chips gives 250. With no chips selected, the loop body never runs
                            // and the total text is not rewritten here.
                            int total = 0;
                            for (int j = 0; j < selectedChips.getChildCount(); j++) {
                                total += bidAmount;

                                if(AppUtils.isValidAmount(String.valueOf(bidAmount))){
                                    // Update the total text view
                                    totalLayout.setVisibility(View.VISIBLE);
                                    totalText.setVisibility(View.VISIBLE);
                                    totalText.setText(String.valueOf(total));
                                }else{
                                    updateTotal(ActivityJodiEvenOdd.this);
                                    Toast.makeText(ActivityJodiEvenOdd.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(ActivityJodiEvenOdd.this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                            updateTotal(ActivityJodiEvenOdd.this);
                        }
                    } else {
                        // "0.0" is the placeholder shown whenever there is no usable amount.
                        // place_bet_jodi reads totalText back through Helpers.readAmount.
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
        // getChildAt(0) is the view the spinner is currently showing, so each new selection is
        // recolored white.
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?>parent, View view, int position, long id) {
                // Change the text color of the selected item
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }



    /**
     * Clearing the field fires the TextWatcher, which resets the total text to "0.0".
     */
    public void clear_text_jodi(View view) {
        // Clear the amount field
        amountEdt.setText("");
    }

    public void back(View view) {
        // Close the activity
        finish();
    }

    /**
     * Compares the text length with zero, so a field holding only spaces does not count as empty.
     */
    public final boolean isAmountEmpty(EditText editText) {
        // Check if the text of the EditText is empty
        return Helpers.textLength(editText) <= 0;
    }

    /**
     * Shows the group and preselects all of its numbers. The button is then disabled, so the chips
     * are created only once and a second press cannot add duplicates.
     */
    public void zero_tv(View view) {
        if(zeroNumbers.size()>0){
            clickCount++;
            zeroLayout.setVisibility(View.VISIBLE);
            populateZeroChips(zeroNumbers); // Populate predefined chips
            zeroButton.setEnabled(false);
        }else{
            // Show a Toast if the number list is empty
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv, for the even-tens, odd-units numbers.
     */
    public void one_tv(View view) {
        if(oneNumbers.size()>0){
            clickCount++;
            oneLayout.setVisibility(View.VISIBLE);
            populateOneChips(oneNumbers); // Populate predefined chips
            oneButton.setEnabled(false);
        }else{
            // Show a Toast if the number list is empty
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv, for the odd-tens, odd-units numbers.
     */
    public void two_tv(View view) {
        if(twoNumbers.size()>0){
            clickCount++;
            twoLayout.setVisibility(View.VISIBLE);
            populateTwoChips(twoNumbers); // Populate predefined chips
            twoButton.setEnabled(false);
        }else{
            // Show a Toast if the number list is empty
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as zero_tv, for the odd-tens, even-units numbers.
     */
    public void three_tv(View view) {
        if(threeNumbers.size()>0){
            clickCount++;
            threeLayout.setVisibility(View.VISIBLE);
            populateThreeChips(threeNumbers); // Populate predefined chips
            threeButton.setEnabled(false);
        }else{
            // Show a Toast if the number list is empty
            Toast.makeText(this, "Data Not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The checks run in order: wallet balance, empty amount, then the betStatus gate, and only
     * after that is the loading dialog shown. Every later failure branch sets betStatus back to
     * "no" and dismisses the dialog. On success both are left for the bid response to handle.
     */
    public void place_bet_jodi(View view) {
        // Check if the wallet covers the total
        Double walletBalance= Helpers.readDouble(walletText);
        // Uses >, so a total equal to the balance is allowed. For example, a total of 250 against
        // a wallet of 250 is accepted.
        if (Helpers.readAmount(totalText)>walletBalance) {
            Toast.makeText(this, "You don't have sufficient wallet amount Please Deposite your account !", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Helpers.textEquals(amountEdt, "")) {
            Toast.makeText(this, "Please Enter Amount !", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sets betStatus to "yes" before any request is made, so a second press during submission
        // does nothing.
        if (betStatus=="no") {
        betStatus="yes";
        loadingDialog.dialog.show();
        // Check if an amount was entered
        if (!isAmountEmpty(amountEdt) && selectedChips.getChildCount() > 0) {
            int amount = Helpers.readInt(amountEdt);
            // Check if the amount is a valid bet
            if (AppUtils.isValidAmount(String.valueOf(amount))) {
                // The spinner's items are the dates loaded by handleDatesResponse.
                String selectedDate = dateSpinner.getSelectedItem() != null ? dateSpinner.getSelectedItem().toString() : "";
                r1.a preferences = (r1.a) AppUtils.getPreferences(this);
                String empId = preferences.getString("sp_emp_id", null);
                String gName = bidValue;
                String game_time = gameName;
                int total = 0;
                // Builds one Game per selected chip, each carrying the same stake, and adds that
                // stake to the total. For example, 3 chips at 10 give three entries and a total of
                // 30.
                for (int j = 0; j < selectedChips.getChildCount(); j++) {
                    Game userGame = new Game();
                    DataF data = new DataF();
                    total += amount;
                    Chip chip = (Chip) selectedChips.getChildAt(j);
                    // The chip text is the two-digit number itself.
                    String jodi = Helpers.chipText(chip);

                    // Check if the jodi is not empty
                    if (AppUtils.isNotEmpty(jodi)) {
                        // Check if the amount is a valid bet
                        if (AppUtils.isValidAmount(String.valueOf(amount))) {
                            // Fill the game entry
                            Helpers.fillGame(data, jodi, amount, userGame, data);
                            // The entries are appended to the existing gameList, which is
                            // cleared when the date is empty or the server rejects the bid.
                            gameList.add(userGame);
                        } else {
                            Toast.makeText(this, "Bet amount should greater or equal to 5!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        gameList.remove(userGame);
                    }
                }

                // Check if the selected date is not empty
                if (AppUtils.isNotEmpty(selectedDate)) {
                    // Check if the total is not empty
                    if (AppUtils.isNotEmpty(String.valueOf(total))) {
                        // Create a new bid
                        UserBid bid = new UserBid();
                        // The bid carries every accumulated entry, the employee id from
                        // preferences and gameName as the game time.
                        Helpers.fillBid(bid, gameList, empId, "onlinematka", game_time);
                        // The bid is labelled "Jodi" and given the summed total, bidValue as the
                        // game and the chosen date.
                        Helpers.fillBidDetails(total, bid, gName, selectedDate, "Jodi");

                        // Submit the bid
                        submitBid(bid);
                    } else {
                        betStatus="no";
                        loadingDialog.dismiss();
                        Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    betStatus="no";
                    loadingDialog.dismiss();
                    gameList.clear();
                    Snackbar.make(view, "Fields Should be not empty!", Snackbar.LENGTH_LONG).show();
                }
            } else {
                betStatus="no";
                loadingDialog.dismiss();
                Snackbar.make(view, "Bet amount should greater or equal to 5!", Snackbar.LENGTH_LONG).show();
            }
        } else {
            betStatus="no";
            loadingDialog.dismiss();
            Snackbar.make(view, "Please select at least one number!", Snackbar.LENGTH_LONG).show();
        }
        }
    }

    /**
     * Sends the request asynchronously. betStatus stays "yes" and the dialog stays open until the
     * response arrives.
     */
    public final void submitBid(UserBid bid) {
        try {
            apiService.placeBid(bid).D(new BidCallback5( this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the balance shown in walletText. place_bet_jodi compares the total with that
     * balance.
     */
    public void update(View view) {
        // Fetch the wallet amount
        fetchWallet(empId);
    }

    /**
     * Shows the loading dialog only when a request is actually sent.
     */
    public final void fetchWallet(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            loadingDialog.dialog.show();
            try {
                apiService.getWallet(empId).D(new WalletCallback4( this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the string "200" in "Code" counts as success. optString returns an empty string when
     * the key is absent, so a reply with no code falls through to the message toast. Each entry's
     * "date" is appended to dateList, and a new adapter is then set on the spinner. A missing
     * "date" throws JSONException, which stops the loop before the adapter is set.
     */
    public static void handleDatesResponse(ActivityJodiEvenOdd activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");

            if (code.equals("200")) {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {
                    DatesResponse datesResponse = new DatesResponse();
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    String date = dataObject.getString("date");
                    activity.dateList.add(date);
                }

                // Set the adapter on the spinner
                activity.dateAdapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item, activity.dateList);
                activity.dateAdapter.setDropDownViewResource(R.layout.drop_down_layout);
                activity.dateSpinner.setAdapter(activity.dateAdapter);
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A "200" reply shows the thank-you dialog, which ends the activity. Any other code resets
     * betStatus, the dialog, the amount, gameList and the total so the user can try again.
     * Clearing gameList matters because place_bet_jodi appends to it, and a retry would otherwise
     * resend the earlier entries.
     */
    public static void handleBidResponse(ActivityJodiEvenOdd activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");

            if (code.equals("200")) {
                String message = jsonObject.optString("message");
                activity.showThankYouDialog(message);
            } else {
                activity.betStatus="no";
                activity.loadingDialog.dismiss();
                activity.amountEdt.setText("");
                activity.gameList.clear();
                activity.totalText.setText("0.0");
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.betStatus="no";
            activity.loadingDialog.dismiss();
            activity.gameList.clear();
        }
    }

    /**
     * The dialog is not cancelable, so its OK button is the only way out, and that button closes
     * the activity. For this reason betStatus is never reset after a successful bid.
     */
    public final void showThankYouDialog(String message) {
        loadingDialog.dismiss();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.thank_you_dialog, viewGroup, false);
        final u.e_2.a builder = new u.e_2.a(this);
        builder.b(view);
        final u.e_2 dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);
        TextView text = (TextView) view.findViewById(R.id.txt_message);
        text.setText(message);
        TextView buttonOk = (TextView) view.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * The "data" value is passed on as text. optString gives an empty string when it is missing,
     * and showWallet then reports that the balance was not found.
     */
    public static void handleWalletResponse(ActivityJodiEvenOdd activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("Code");

            if (code.equals("200")) {
                // Get the wallet amount
                String walletAmount = jsonObject.optString("data");
                activity.showWallet(walletAmount);
            } else {
                Toast.makeText(activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces the same value as the TextWatcher: the stake times the number of chips in
     * selectedChips. The loop index is advanced by the value that Helpers.showTotalAndNext
     * returns. If the amount field is empty, nothing is changed.
     */
    public static void updateTotal(ActivityJodiEvenOdd activity) {
        if (!activity.isAmountEmpty(activity.amountEdt)) {
            int bidAmount = Helpers.readInt(activity.amountEdt);
            int total = 0;
            activity.totalText.setText("0.0");
            // Each step shows the running total and moves to the next chip
            for (int i = 0; i < activity.selectedChips.getChildCount(); i = Helpers.showTotalAndNext(total, activity.totalText, i, 1)) {
                total += bidAmount;
                activity.totalLayout.setVisibility(View.VISIBLE);
                activity.totalText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes the balance into walletText, which place_bet_jodi reads before every bet. A non-empty
     * value is also stored in preferences under "sp_wallet".
     */
    public final void showWallet(String walletAmount) {
        walletText.setText(walletAmount);

        if (AppUtils.isNotEmpty(walletAmount)) {
            r1.a preferences = (r1.a) AppUtils.getPreferences(this);
            Helpers.saveString((r1.a.a_2) preferences.edit(), "sp_wallet", walletAmount);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }
}
