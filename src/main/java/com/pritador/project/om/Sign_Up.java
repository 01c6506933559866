/*
 * Runs the registration screen. onCreate finds the form views and builds an ApiService, then
 * requests the state list. It also checks the GPS and network location providers. With neither
 * enabled it requests location cities; otherwise it registers this activity for location updates
 * and reads a last known fix. It then prefills the email from a matching Google account.
 * populateStates and populateCities are static and take the activity; they parse a JSON string
 * into the shared lists and spinner adapters. sign_up validates the form in a fixed order and,
 * only when every check passes, requests an OTP with a SignUpCallback that carries the entered
 * values. registerUser sends the full registration, reading the activity's selected state,
 * selected city and coordinates at call time.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import t8.ApiService;

import c8.o_2;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pritador.game.six.R;

import common.Helpers;

import device.DeviceInfo;

import handlers.CaptchaRefreshTask;
import handlers.CitySelectedListener;
import h8.LoadingDialog;
import handlers.LocationCitiesCallback;
import handlers.RegisterCallback;
import handlers.SignUpCallback;
import handlers.StateSelectedListener;
import handlers.StatesCallback;
import handlers.TermsCallback;

import ja.k_2;

import m9.e0_2;

import models.City;
import models.State;

import u.f_2;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign_Up class handles the user registration functionality.
 * It implements the LocationListener interface to handle location updates.
 */
public class Sign_Up extends f_2 implements LocationListener {

    // Constants
    public static final int DEFAULT_INDEX = 0;

    // UI Components
    public TextInputEditText nameEt, lastNameEt, mobileEt, emailEt, passwordEt, confirmPasswordEt;
    public TextInputEditText referralCodeEt, pincodeEt, addressEt;
    public TextInputLayout referralCodeLayout; // Layout for referral code input
    public LoadingDialog progressHelper; // Loading dialog to show progress
    public Spinner stateSpinner, citySpinner; // Spinners for state and city selection
    public MaterialCheckBox termsCheckBox; // Checkbox for terms and conditions
    public TextView termsLabel; // Label for displaying terms and conditions
    public ImageView regenButton; // Button to refresh captcha image
    public CaptchaImageView captchaImage; // Image view for captcha
    public RadioButton maleRadio, femaleRadio; // Radio buttons for gender selection

    // Data for state and city selection
    public String selectedCity = "", selectedState = "";
    public List<State> states = new ArrayList<>(); // List of states
    public List<String> stateNames = new ArrayList<>(); // List of state names
    public List<City> cities = new ArrayList<>(); // List of cities
    public List<String> cityNames = new ArrayList<>(); // List of city names

    // State variables
    public boolean termsAccepted;
    /**
     * Holds only 0 or 1: looking_around sets it to 1 when it shows the referral layout and resets
     * it to 0 when it hides it.
     */
    public int referralToggle; // Toggle for referral code visibility

    // Location-related variables
    public boolean gpsEnabled = false; // Flag for GPS status
    public boolean networkEnabled = false; // Flag for network status
    public LocationManager locationManager; // Manager to handle location updates
    /**
     * Stays 0.0 unless onCreate finds a last known fix, because onLocationChanged does not update
     * it; registerUser sends whatever value is here.
     */
    public double latitude; // Latitude of the user's location
    public double longitude; // Longitude of the user's location
    public Location lastLocation; // Last known location

    // API Service for network requests
    public ApiService apiService;

    /**
     * Populates the states spinner with data from the provided JSON string.
     *
     * @param signUp  The Sign_Up instance.
     * @param jsonRes The JSON response containing state data.
     */
    public static void populateStates(Sign_Up signUp, String jsonRes) {

        // The placeholder occupies index 0. For one call on empty lists, stateNames position i+1
        // therefore names the same state as states position i.
        signUp.stateNames.add("Select State"); // Default option
        try {
            JSONObject jsonResponse = new JSONObject(jsonRes);
            List<String> payPeriod = new ArrayList<>();
            // Any Code other than the exact string "200", including a missing Code, shows the
            // server message as a toast and leaves the spinner adapter as it was.
            if (jsonResponse.optString("Code").equals("200")) {
                JSONArray jsonArray = jsonResponse.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each data entry needs both "id" and "state". getString throws JSONException
                    // on a missing key, which ends the loop with the earlier entries already
                    // appended and no adapter set.
                    State state = new State(jsonObject.getString("id"), jsonObject.getString("state"));
                    signUp.states.add(state);
                    signUp.stateNames.add(jsonObject.getString("state"));
                }
                // The adapter wraps the stateNames list itself, so the spinner shows the
                // placeholder followed by every name appended so far.
                ArrayAdapter<String> mClientListAdapter = new ArrayAdapter<>(signUp.getApplicationContext(), R.layout.simple_list_item_1, signUp.stateNames);
                mClientListAdapter.setDropDownViewResource(R.layout.simple_list_item_1);
                signUp.stateSpinner.setAdapter(mClientListAdapter);

            } else {
                Toast.makeText(signUp, "" + jsonResponse.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the user gets no message and the spinner keeps its
            // previous adapter.
            e.printStackTrace();
        }
    }

    /**
     * Populates the cities spinner with data from the provided JSON string.
     *
     * @param signUp      The Sign_Up instance.
     * @param citiesdata The JSON response containing city data.
     */
    public static void populateCities(Sign_Up signUp, String citiesdata) {
		// Clearing first means each successful call rebuilds the city names from the latest
		// response, headed by a fresh placeholder.
		signUp.cityNames.clear();
        signUp.cityNames.add("Select City"); // Default option
        try {
            JSONObject jsonResponse = new JSONObject(citiesdata);
            List<String> payPeriod = new ArrayList<>();
            if (jsonResponse.optString("Code").equals("200")) {
                JSONArray jsonArray = jsonResponse.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A city entry needs only a "city" key; its name is used both for the City
                    // object and for the spinner text.
                    City city = new City(jsonObject.getString("city"));
                    signUp.cities.add(city);
                    signUp.cityNames.add(jsonObject.getString("city"));
                }
                // The city spinner gets a new adapter over cityNames on every successful response,
                // replacing the one from any earlier call.
                ArrayAdapter<String> mClientListAdapter = new ArrayAdapter<>(signUp.getApplicationContext(), R.layout.simple_list_item_1, signUp.cityNames);
                mClientListAdapter.setDropDownViewResource(R.layout.simple_list_item_1);
                signUp.citySpinner.setAdapter(mClientListAdapter);

            } else {
                // A non-200 reply keeps the previous city adapter, so cities from an earlier
                // response stay selectable.
                Toast.makeText(signUp, "" + jsonResponse.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Parse failures are only logged, with no toast, in the same way as in populateStates.
            e.printStackTrace();
        }
    }

    /**
     * Initializes the activity and sets up UI components.
     *
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        getSupportActionBar().hide();

        // Initialize spinners
        stateSpinner = findViewById(R.id.spinner_state);
        citySpinner = findViewById(R.id.spinner_city);

        // Initialize checkbox for terms and conditions
        termsCheckBox = findViewById(R.id.checkBox);
        termsLabel = findViewById(R.id.lblTerms);
		
	    maleRadio = findViewById(R.id.rbMale);
        femaleRadio = findViewById(R.id.rbFemale);		
        
        // termsAccepted mirrors the checkbox; sign_up reads this field, not the checkbox.
        termsCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> termsAccepted = isChecked);
        termsLabel.setOnClickListener(v -> {
            // progressHelper is assigned later in onCreate. This lambda runs only on a later
            // click, so the dialog exists by the time it is shown.
            progressHelper.dialog.show(); // Show loading dialog
            // Call terms API with callback
            apiService.fetchTerms().D(new TermsCallback(Sign_Up.this));

        });
        
        // OR-ing with the current flags keeps the existing paint settings and adds only the
        // underline.
        termsLabel.setPaintFlags(termsLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // Underline terms label

        // Initialize captcha image and related UI components
        regenButton = findViewById(R.id.regen);
        final TextInputEditText captchaInput = findViewById(R.id.captchaInput); // Get captcha input field

        captchaImage = findViewById(R.id.image); // Get captcha image view
        captchaImage.setIsDotNeeded(true); // Set dot for captcha (if needed)
        // The refresh is posted to the captcha view's message queue as a CaptchaRefreshTask
        // instead of running inside the click handler.
        regenButton.setOnClickListener(view -> captchaImage.post(new CaptchaRefreshTask(captchaImage)));

        // Initialize email
        emailEt = findViewById(R.id.txtEmail);

        // Initialize UI components
        passwordEt = findViewById(R.id.create_password_et);
        confirmPasswordEt = findViewById(R.id.conform_password_et);
        mobileEt = findViewById(R.id.user_mobile_et);
        nameEt = findViewById(R.id.name_edt);
        lastNameEt = findViewById(R.id.last_name_edt);
        referralCodeEt = findViewById(R.id.create_Referal_code_et);
        referralCodeLayout = findViewById(R.id.referral_code_text);
        pincodeEt = findViewById(R.id.txtPincode);
        addressEt = findViewById(R.id.txtAddress);

        // Initialize loading dialog
        progressHelper = new LoadingDialog(this);

        // Create HTTP client and API service
        final aa.a loggingInterceptor = new aa.a();
        final e0_2 httpClient = new e0_2(Helpers.createClientBuilderFactory(
                loggingInterceptor, aa.a.a_2.NONE, loggingInterceptor));
        final e_2 clientConfig = new e_2(
                o_2.l,
                c_2.IDENTITY,
                new HashMap<>(),
                false, false, false,
                true, false, true, false,
                x_2.DEFAULT,
                Helpers.createInterceptorList(new ArrayList<>(), new ArrayList<>())
        );

        // Create base URL configuration with the given URL
        final ha.o_2.b baseUrlConfig = Helpers.createBaseUrlConfig("https://backend.example/");

        // Create the API service
        apiService = (ApiService) Helpers.createService(baseUrlConfig.d, Helpers.createCallAdapter(baseUrlConfig.d, new k_2(), clientConfig), baseUrlConfig, httpClient, ApiService.class);


        // Fetch states from API with callback
        try {
            // StatesCallback receives this activity. The request is made before the spinner
            // listeners are attached below, and any exception thrown while issuing it is only
            // logged.
            apiService.fetchStates().D(new StatesCallback(Sign_Up.this));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set listeners for state and city spinners
        stateSpinner.setOnItemSelectedListener(new StateSelectedListener(this));
        // Both listeners receive this activity; selectedState and selectedCity stay empty strings
        // until they are set.
        citySpinner.setOnItemSelectedListener(new CitySelectedListener(this));

        // Initialize location manager for location updates
        try {
            this.locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            this.networkEnabled = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With neither provider enabled, the location cities request replaces position
            // tracking and the loading dialog is shown. With at least one provider enabled, that
            // request is never made.
            if (!this.gpsEnabled && !this.networkEnabled) {
                progressHelper.dialog.show(); // Show loading dialog
                // Call location cities API with callback
                apiService.fetchLocationCities().D(new LocationCitiesCallback(Sign_Up.this));

            } else {

                if (this.networkEnabled) {
                    try {
                        // Requests updates no more often than every 60000 ms (one minute) or 10
                        // metres of movement. This activity is the listener, and onDestroy removes
                        // it.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, this);
                        if (this.locationManager != null) {
                            // The last known fix sets the coordinates immediately, because the
                            // location callbacks below do nothing. A null fix leaves them at 0.0.
                            this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (lastLocation != null) {
                                this.latitude = lastLocation.getLatitude();
                                this.longitude = lastLocation.getLongitude();
                            }
                        }

                    } catch (SecurityException e) {
                        // Thrown by the location calls when location permission is missing; the
                        // coordinates then stay as they were.
                        e.printStackTrace();
                    }
                }
                if (this.gpsEnabled) {
                    // GPS is tried only when the network provider gave no last known fix, so a
                    // network fix takes precedence. For example, network enabled with a fix plus
                    // GPS enabled registers only the network provider.
                    if (this.lastLocation == null) {
                        try {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
                            if (this.locationManager != null) {
                                this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (lastLocation != null) {
                                    this.latitude = lastLocation.getLatitude();
                                    this.longitude = lastLocation.getLongitude();
                                }
                            }

                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure in the location setup is only logged, and the email prefill below
            // still runs.
            e.printStackTrace();
        }

        // Pattern to validate emails
        final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

        // Get accounts from Google account manager
        final Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        // The first Google account whose name is a valid address containing @gmail.com fills and
        // locks the email field. When no account matches, the field stays empty and editable.
        for (final Account account : accounts) {
            // Check if account matches email pattern and is a gmail account
            if (emailPattern.matcher(account.name).matches() && account.name.contains("@gmail.com")) {
                emailEt.setText(account.name); // Set email
                emailEt.setEnabled(false); // Disable email editing
                break;
            }
        }
    }

    // Sign-up button click handler
    public void sign_up(View view) {

        final String inputName = Helpers.getText(this.nameEt);
        String inputLastName = Helpers.getText(this.lastNameEt);
        String inputEmail = Helpers.getText(this.emailEt);
        String inputPincode = Helpers.getText(this.pincodeEt);
        String inputAddress = Helpers.getText(this.addressEt);
        String inputRefCode = Helpers.getText(this.referralCodeEt);
        String inputConformPassword = Helpers.getText(this.confirmPasswordEt);
        String inputPassword = Helpers.getText(this.passwordEt);
        String inputMobile = Helpers.getText(this.mobileEt);
        // The device id is read before validation and passed on to SignUpCallback.
        final String deviceToken = DeviceInfo.get(this).getId();

        String message;

        // The checks below are nested and stop at the first failure, whose message goes into a
        // single snackbar. For example, a first name of "Al" matches this letters-and-spaces
        // pattern but fails the length check.
        final Pattern firstNamePattern = Pattern.compile("^[a-zA-Z ]+$");
        boolean firstNamecheck = firstNamePattern.matcher(inputName).matches();
        if (!inputName.isEmpty()) {
            if (firstNamecheck) {
                // Greater than 3 means at least four characters: "John" passes, while "Jon" gives
                // the min. 4 character message.
                if (inputName.length() > 3) {
                    if (!inputLastName.isEmpty()) {
                        if (!inputEmail.isEmpty()) {
                            Pattern emailPattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
                            boolean emailchek = emailPattern.matcher(inputEmail).matches();
                            if (emailchek) {
                                if (AppUtils.validateFields(inputName, inputLastName,inputConformPassword, inputPassword, inputMobile, "onlinematka",inputPincode,inputAddress)) {
                                    if (selectedState != "Select State" && selectedState != "") {
                                        if (selectedCity != "Select City" && selectedCity != "") {
                                            // Compares the text contents of the two password
                                            // fields; the first failing check decides the message,
                                            // so a mismatch is reported only after state and city
                                            // pass.
                                            if (inputPassword.equals(inputConformPassword)) {
                                                if (AppUtils.isValidMobile(inputMobile)) {
                                                    if (termsAccepted) {
                                                        progressHelper.dialog.show(); // Show loading dialog

                                                        // Gender stays null when neither radio button is
                                                        // checked, and no check blocks sign-up in that case.
                                                        String selectedGender = null;
                                                        if (maleRadio.isChecked()) {
                                                            selectedGender = "Male";
                                                        } else if (femaleRadio.isChecked()) {
                                                            selectedGender = "Female";
                                                        }

                                                        // Send OTP to the entered mobile number
                                                        String finalSelectedGender = selectedGender;
                                                        try {
                                                            // Only the OTP request is sent here. The form
                                                            // values, the fixed app tag, the device token and
                                                            // the gender travel inside SignUpCallback for later
                                                            // use.
                                                            apiService.sendOtp(inputMobile)
                                                                    .D(new SignUpCallback(Sign_Up.this, inputName, inputLastName, inputEmail, inputPassword, inputMobile, "onlinematka", deviceToken, inputRefCode, finalSelectedGender,inputPincode,inputAddress));
                                                            							
                                                        } catch (Exception e) {
                                                         
                                                            e.printStackTrace();
                                                        }
                                                 
                                                        // Returning skips the snackbar, so success shows
                                                        // only the loading dialog.
                                                        return;
                                                    } else {
                                                        message = "Please Accept terms & conditions!";
                                                    }
                                                } else {
                                                    message = "PLEASE ENTER VALID MOBILE NUMBER!";
                                                }
                                            } else {
                                                message = "PASSWORD MISMATCH!";
                                            }
                                        } else {
                                            message = " SELECT CITY !!!";
                                        }
                                    } else {
                                        message = " SELECT STATE !!!";
                                    }
                                } else {
                                    message = "FIELDS CAN'T BE EMPTY!";
                                }
                            } else {
                                message = "Please enter valid email id";
                            }
                        } else {
                            message = "Please enter email id";
                        }
                    } else {
                        message = "Please enter last name";
                    }
                } else {
                    message = "First name field accept min. 4 character";
                }
            } else {
                message = "First name field accept only alphabet character";
            }
        } else {
            message = "Please enter first name";
        }
        // Every failed check ends here with the message chosen by the first condition that failed.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }


    // Register user with API call
    public final void registerUser(String inputName, String inputLastName, String inputEmail,String inputPincode,String inputAddress, String inputRefCode, String inputPassword, String inputConformPassword, String inputMobile, String selectedGender) {
        // Both the value from AppUtils.getDeviceId and the system ANDROID_ID are sent, in separate
        // parameters.
        String appversion = AppUtils.getDeviceId(this);
        String androidID =
                Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
        // A fixed version string is sent with every registration; Sign_in sends the same value
        // when logging in.
        String version = "25.1";
        // selectedState, selectedCity, latitude and longitude are read from the activity at call
        // time, so they must be set before this call. inputRefCode is also passed to
        // RegisterCallback.
        apiService.registerUser(inputName, inputLastName, inputEmail, inputPincode, inputAddress, inputRefCode, inputPassword, version, selectedState, selectedCity, inputConformPassword, appversion, androidID, latitude, longitude, selectedGender, inputMobile).D(new RegisterCallback(Sign_Up.this, inputRefCode));
    }

    // Open sign-in activity
    public void Log_in(View view) {
        startActivity(new Intent(this, Sign_in.class));
        // Finishing removes the sign-up screen, so pressing back from sign-in does not return
        // here.
        finish();
    }

    // Toggle referral code visibility
    public void looking_around(View view) {
        // The first click shows the referral field and the next one hides it, alternating on each
        // click.
        if (referralToggle == 0) {
            referralToggle++;
            referralCodeLayout.setVisibility(View.VISIBLE);
        } else {
            referralCodeLayout.setVisibility(View.GONE);
            referralToggle = 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers the case where onCreate never assigned the manager. removeUpdates stops
        // the one-minute updates registered in onCreate.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    // Location listener callbacks
    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * The location callbacks are empty, so the coordinates come only from the last known fixes
     * read in onCreate.
     */
    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String str) {
    }

    @Override
    public void onProviderDisabled(String str) {
    }
}
