/*
 * Collects a UPI id and an amount for an instant deposit, attaches the device's last known
 * location, and sends everything to one of five server endpoints chosen by depositMode.
 * onCreateView wires nine preset-amount listeners and a deposit button, prefills the UPI id saved
 * by the last successful deposit, and starts the account and deposit-config requests.
 * dispatchDeposit reads the location and then calls a submitDepositN method, which encrypts and
 * encodes every field and enqueues the call. onRequestPermissionsResult calls dispatchDeposit once
 * location permission is granted. A successful reply with a body stores the UPI id and opens
 * AppWebView on the returned URL.
 */
package com.pritador.project.om;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import t8.ApiService;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;

import common.AccountCallback;
import common.Amount10000Listener;
import common.Amount1000Listener;
import common.Amount15000Listener;
import common.Amount2000Listener;
import common.Amount20000Listener;
import common.Amount25000Listener;
import common.Amount300Listener;
import common.Amount5000Listener;
import common.Amount500Listener;
import h8.CryptoHelper;
import common.DepositClickListener;
import common.DepositConfigCallback;
import h8.LoadingDialog;
import common.LocationStatusCallback;
import common.PermissionDeniedListener;
import common.RationaleListener;

import compat.PermissionHelper;

import dialogs.AlertBuilder;

import helpers.InlineHelper;

import locator.ServiceLocator;

import net.ApiCall;
import net.ApiResponse;
import net.ResponseCallback;

import prefs.PrefsStore;

import utils.AppUtils;

public class InstantDepositFragment extends Fragment implements LocationListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Shown through its dialog field before each request here; the submit callbacks close it with
     * loadingDialog.dismiss().
     */
    public LoadingDialog loadingDialog;
    /**
     * Read once from prefs key "sp_emp_id" in onCreateView. It is null when the key is absent, and
     * that null is what gets passed to encrypt.
     */
    public String empId;

    public TextView upiIdView;
    /**
     * Source of getUpiId; prefilled from "sp_ins_upi", which each submit callback writes after a
     * successful deposit.
     */
    public TextInputEditText upiIdInput;
    public TextInputEditText amountInput;
    public MaterialButton depositButton;

    /**
     * playerName through accountHolder are encrypted into every deposit request; nothing in this
     * class assigns them, so each submit sends whatever is stored in them at that moment.
     */
    public String playerName;
    public String mobileNumber;
    public String email;
    public String city;
    public String address;
    public String ifscCode;
    public String accountHolder;
    public String remarks;
    /**
     * Passed unchanged to AppWebView as the "game_url_type" extra.
     */
    public String gameUrlType;

    /**
     * dispatchDeposit maps values 1 to 5 to submitDeposit1 through submitDeposit5. At its default
     * 0, or any other value, a dispatch reads the location and sends nothing.
     */
    public int depositMode;

    public ApiService service;

    public TextView amount300View;
    public TextView amount500View;
    public TextView amount1000View;
    public TextView amount2000View;
    public TextView amount5000View;
    public TextView amount10000View;
    public TextView amount15000View;
    public TextView amount20000View;
    public TextView amount25000View;

    /**
     * Filled only from getLastKnownLocation in dispatchDeposit. They start at 0.0 and keep the
     * last value found, so a dispatch with no known fix resends the previous coordinates, or 0.0
     * if none was ever found.
     */
    public double latitude;
    public double longitude;

    public LocationManager locationManager;
    /**
     * Kept across dispatches; once non-null, it makes later calls skip the GPS lookup.
     */
    public Location lastLocation;
    /**
     * Both flags are sampled afresh at the start of each dispatchDeposit.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.instant_deposit_fragment, container, false);
        upiIdView = view.findViewById(R.id.tvUpiId);
        upiIdInput = view.findViewById(R.id.etUpiId);
        amountInput = view.findViewById(R.id.etAmount);
        depositButton = view.findViewById(R.id.mbDeposit);
        amount300View = view.findViewById(R.id.tvAmount300);
        amount500View = view.findViewById(R.id.tvAmount500);
        amount1000View = view.findViewById(R.id.tvAmount1000);
        amount2000View = view.findViewById(R.id.tvAmount2000);
        amount5000View = view.findViewById(R.id.tvAmount5000);
        amount10000View = view.findViewById(R.id.tvAmount10000);
        amount15000View = view.findViewById(R.id.tvAmount15000);
        amount20000View = view.findViewById(R.id.tvAmount20000);
        amount25000View = view.findViewById(R.id.tvAmount25000);

        // Each preset amount has its own listener class, and each one receives this fragment.
        amount300View.setOnClickListener(new Amount300Listener(this));
        amount500View.setOnClickListener(new Amount500Listener(this));
        amount1000View.setOnClickListener(new Amount1000Listener(this));
        amount2000View.setOnClickListener(new Amount2000Listener(this));
        amount5000View.setOnClickListener(new Amount5000Listener(this));
        amount10000View.setOnClickListener(new Amount10000Listener(this));
        amount15000View.setOnClickListener(new Amount15000Listener(this));
        amount20000View.setOnClickListener(new Amount20000Listener(this));
        amount25000View.setOnClickListener(new Amount25000Listener(this));

        depositButton.setOnClickListener(new DepositClickListener(this));

        // The service comes from the shared ServiceLocator instead of being built here.
        service = ServiceLocator.getInstance().create(ApiService.class);
        loadingDialog = new LoadingDialog(requireActivity());
        PrefsStore mPrefs = (PrefsStore) AppUtils.getPreferences(requireActivity());
        empId = mPrefs.getString("sp_emp_id", null);
        String upiId = mPrefs.getString("sp_ins_upi", null);

        // Prefill only when an earlier successful deposit stored an id; otherwise the box keeps
        // its layout text.
        if (upiId != null) {
            upiIdInput.setText(upiId);
        }

        // The account lookup has its own try, so a failing encrypt skips only that request and the
        // deposit-config request below still goes out.
        try {
            loadingDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            String enEmpId = cryptoHelper.encrypt(empId);
            // empId is encrypted and then passed through CryptoHelper.encode before it becomes the
            // argument. Every submitDepositN applies the same two steps to each field.
            service.getAccount(CryptoHelper.encode(enEmpId)).enqueue(new AccountCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A second show for the config request, issued whether or not the account request was
        // queued.
        loadingDialog.dialog.show();
        service.getDepositConfig().enqueue(new DepositConfigCallback(this));

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1221 must match the request code used wherever the location permission is asked for;
        // results for other codes are ignored.
        if (requestCode == 1221) {
            // Checks the current permission state instead of grantResults, and goes straight on to
            // dispatchDeposit when fine location is granted.
            if (PermissionHelper.checkPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                dispatchDeposit();
            } else {
                // shouldShowRequestPermissionRationale is false after the user picks "don't ask
                // again", so that case gets PermissionDeniedListener and the true case gets
                // RationaleListener. Apart from the listener, the two dialogs are built
                // identically.
                if (requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AlertBuilder alertBuilder = new AlertBuilder(requireActivity());
                    alertBuilder.params.n = false;
                    alertBuilder.params.d = getResources().getDrawable(R.drawable.ic_warning_20);
                    alertBuilder.params.e = "Location Permission";
                    alertBuilder.params.g = "Allow location permission";
                    alertBuilder.params.h = "Ok";
                    alertBuilder.params.i = new RationaleListener(this);
                    alertBuilder.create().show();
                } else {
                    AlertBuilder alertBuilder = new AlertBuilder(requireActivity());
                    alertBuilder.params.n = false;
                    alertBuilder.params.d = getResources().getDrawable(R.drawable.ic_warning_20);
                    alertBuilder.params.e = "Location Permission";
                    alertBuilder.params.g = "Allow location permission";
                    alertBuilder.params.h = "Ok";
                    alertBuilder.params.i = new PermissionDeniedListener(this);
                    alertBuilder.create().show();
                }
            }
        }
    }

    /**
     * Checks which location providers are on, takes a last known fix, then calls the submit method
     * for depositMode. Any exception inside is printed and swallowed, so a failure here ends the
     * deposit with no message.
     */
    public void dispatchDeposit() {
        try {
            locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, no deposit is submitted; the getLocationStatus request goes
            // out instead, and its callback receives this fragment.
            if (!gpsEnabled && !networkEnabled) {
                loadingDialog.dialog.show();
                service.getLocationStatus().enqueue(new LocationStatusCallback(this));
            } else {
                if (networkEnabled) {
                    try {
                        // Registers for updates every 60000 ms (1000 * 60, one minute) or every 10
                        // m of movement. onLocationChanged is empty, so the coordinates come only
                        // from the getLastKnownLocation read that follows.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                1000 * 60, 10, this);
                        if (locationManager != null)
                        {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (lastLocation != null)
                            {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    } catch (SecurityException e) {
                        // requestLocationUpdates throws SecurityException when location permission
                        // is missing. The exception is printed, and the flow goes on to GPS and
                        // the submit with the coordinates unchanged.
                        e.printStackTrace();
                    }

                }

                //get the location by gps
                if (gpsEnabled)
                {
                    // GPS is asked only when no fix is held. With the network on and a known
                    // network fix, GPS is skipped; with the network on but no network fix, GPS is
                    // tried as well.
                    if (lastLocation == null)
                    {
                        try {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                    1000 * 60, 10, this);
                            if (locationManager != null)
                            {
                                lastLocation = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (lastLocation != null)
                                {
                                    latitude = lastLocation.getLatitude();
                                    longitude = lastLocation.getLongitude();
                                }

                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }

                    }
                }

                // The submit runs even when both lookups found nothing.
                if (depositMode == 1) {
                    submitDeposit1();
                } else if (depositMode == 2) {
                    submitDeposit2();
                } else if (depositMode == 3) {
                    submitDeposit3();
                } else if (depositMode == 4) {
                    submitDeposit4();
                } else if (depositMode == 5) {
                    submitDeposit5();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates registered in dispatchDeposit arrive here and are dropped, so latitude and longitude
     * do not follow the device.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onDestroy() {
        // locationManager stays null until a dispatch runs; otherwise this removes the listener
        // that dispatchDeposit registered.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Sends a deposit to instantDeposit4 and runs when depositMode is 4. It shows the dialog,
     * encrypts twelve values with one CryptoHelper, encodes each, and enqueues the call.
     * submitDeposit1, 2, 3 and 5 follow the same steps and differ only in the ApiService method
     * they call.
     */
    public final void submitDeposit4() {
        try {
            loadingDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            String enEmpId = cryptoHelper.encrypt(empId);
            // getAmount and getUpiId read the input boxes at the moment of the submit.
            String enAmount = cryptoHelper.encrypt(getAmount());
            String enPlayerName = cryptoHelper.encrypt(playerName);
            String enMobileNumber = cryptoHelper.encrypt(mobileNumber);
            String enEmailAddress = cryptoHelper.encrypt(email);
            String enCity = cryptoHelper.encrypt(city);
            String enAddress = cryptoHelper.encrypt(address);
            String enIfscCode = cryptoHelper.encrypt(ifscCode);
            String enAccountHolder = cryptoHelper.encrypt(accountHolder);
            String enUpi = cryptoHelper.encrypt(getUpiId());
            // Coordinates are turned into Java double text before encryption; 12.5 becomes "12.5",
            // and an unset value becomes "0.0".
            String enLat = cryptoHelper.encrypt(String.valueOf(latitude));
            String enLon = cryptoHelper.encrypt(String.valueOf(longitude));
            // Argument order is emp id, amount, player name, mobile, email, city, address, IFSC
            // code, account holder, UPI id, latitude, longitude.
            service.instantDeposit4(CryptoHelper.encode(enEmpId), CryptoHelper.encode(enAmount),
                    CryptoHelper.encode(enPlayerName), CryptoHelper.encode(enMobileNumber),
                    CryptoHelper.encode(enEmailAddress), CryptoHelper.encode(enCity),
                    CryptoHelper.encode(enAddress), CryptoHelper.encode(enIfscCode),
                    CryptoHelper.encode(enAccountHolder), CryptoHelper.encode(enUpi),
                    CryptoHelper.encode(enLat), CryptoHelper.encode(enLon))
                    .enqueue(new ResponseCallback<String>() {
                        @Override
                        public void onFailure(ApiCall<String> call, Throwable throwable) {
                            // A transport failure closes the dialog and shows the shared error.
                            loadingDialog.dismiss();
                            AppUtils.showError(requireActivity());
                        }

                        @Override
                        public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                            loadingDialog.dismiss();
                            // A non-successful response, or one with a null body, only closes the
                            // dialog; no message is shown.
                            if (response.isSuccessful()) {
                                String gameUrl = response.body;
                                if (gameUrl != null) {
                                    SharedPreferences.Editor editor =
                                            ((PrefsStore) AppUtils.getPreferences(requireActivity())).edit();
                                    // This is the value onCreateView prefills into the UPI box
                                    // next time.
                                    editor.putString("sp_ins_upi", getUpiId());
                                    editor.apply();

                                    Intent intent = new Intent(requireActivity(), AppWebView.class);
                                    intent.putExtra("type", "InstantDeposit");
                                    intent.putExtra("game_url", gameUrl);
                                    intent.putExtra("game_url_type", gameUrlType);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // An exception while encrypting or enqueuing lands here; no request is sent and
            // neither callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Sends a deposit to instantDeposit3 and runs when depositMode is 3; the payload and response
     * handling match submitDeposit4.
     */
    public final void submitDeposit3() {
        try {
            loadingDialog.dialog.show();
            // A new CryptoHelper is made for each submit; all twelve values of one request go
            // through the same instance.
            CryptoHelper cryptoHelper = new CryptoHelper();
            String enEmpId = cryptoHelper.encrypt(empId);
            String enAmount = cryptoHelper.encrypt(getAmount());
            String enPlayerName = cryptoHelper.encrypt(playerName);
            String enMobileNumber = cryptoHelper.encrypt(mobileNumber);
            String enEmailAddress = cryptoHelper.encrypt(email);
            String enCity = cryptoHelper.encrypt(city);
            String enAddress = cryptoHelper.encrypt(address);
            String enIfscCode = cryptoHelper.encrypt(ifscCode);
            String enAccountHolder = cryptoHelper.encrypt(accountHolder);
            String enUpi = cryptoHelper.encrypt(getUpiId());
            // latitude and longitude are read when the submit runs, so they carry whatever the
            // last dispatchDeposit left in them.
            String enLat = cryptoHelper.encrypt(String.valueOf(latitude));
            String enLon = cryptoHelper.encrypt(String.valueOf(longitude));
            service.instantDeposit3(CryptoHelper.encode(enEmpId), CryptoHelper.encode(enAmount),
                    CryptoHelper.encode(enPlayerName), CryptoHelper.encode(enMobileNumber),
                    CryptoHelper.encode(enEmailAddress), CryptoHelper.encode(enCity),
                    CryptoHelper.encode(enAddress), CryptoHelper.encode(enIfscCode),
                    CryptoHelper.encode(enAccountHolder), CryptoHelper.encode(enUpi),
                    CryptoHelper.encode(enLat), CryptoHelper.encode(enLon))
                    .enqueue(new ResponseCallback<String>() {
                        @Override
                        public void onFailure(ApiCall<String> call, Throwable throwable) {
                            loadingDialog.dismiss();
                            AppUtils.showError(requireActivity());
                        }

                        @Override
                        public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                            // The dialog is closed first, on every response, before the status is
                            // checked.
                            loadingDialog.dismiss();
                            if (response.isSuccessful()) {
                                String gameUrl = response.body;
                                if (gameUrl != null) {
                                    SharedPreferences.Editor editor =
                                            ((PrefsStore) AppUtils.getPreferences(requireActivity())).edit();
                                    // getUpiId runs when the response arrives, so the stored id is
                                    // the box's text at that time, which may differ from the id
                                    // that was sent.
                                    editor.putString("sp_ins_upi", getUpiId());
                                    editor.apply();

                                    // Extras: "type" is always "InstantDeposit", "game_url" is the
                                    // response body, and "game_url_type" is the field as it stands
                                    // now.
                                    Intent intent = new Intent(requireActivity(), AppWebView.class);
                                    intent.putExtra("type", "InstantDeposit");
                                    intent.putExtra("game_url", gameUrl);
                                    intent.putExtra("game_url_type", gameUrlType);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a deposit to instantDeposit2 and runs when depositMode is 2; it is otherwise identical
     * to submitDeposit4.
     */
    public final void submitDeposit2() {
        try {
            loadingDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            String enEmpId = cryptoHelper.encrypt(empId);
            // An empty amount box gives an empty string here, and that string is encrypted like
            // any other value.
            String enAmount = cryptoHelper.encrypt(getAmount());
            String enPlayerName = cryptoHelper.encrypt(playerName);
            String enMobileNumber = cryptoHelper.encrypt(mobileNumber);
            String enEmailAddress = cryptoHelper.encrypt(email);
            String enCity = cryptoHelper.encrypt(city);
            String enAddress = cryptoHelper.encrypt(address);
            String enIfscCode = cryptoHelper.encrypt(ifscCode);
            String enAccountHolder = cryptoHelper.encrypt(accountHolder);
            String enUpi = cryptoHelper.encrypt(getUpiId());
            String enLat = cryptoHelper.encrypt(String.valueOf(latitude));
            String enLon = cryptoHelper.encrypt(String.valueOf(longitude));
            service.instantDeposit2(CryptoHelper.encode(enEmpId), CryptoHelper.encode(enAmount),
                    CryptoHelper.encode(enPlayerName), CryptoHelper.encode(enMobileNumber),
                    CryptoHelper.encode(enEmailAddress), CryptoHelper.encode(enCity),
                    CryptoHelper.encode(enAddress), CryptoHelper.encode(enIfscCode),
                    CryptoHelper.encode(enAccountHolder), CryptoHelper.encode(enUpi),
                    CryptoHelper.encode(enLat), CryptoHelper.encode(enLon))
                    .enqueue(new ResponseCallback<String>() {
                        @Override
                        public void onFailure(ApiCall<String> call, Throwable throwable) {
                            // A transport failure ends with the dialog closed and the shared error
                            // shown; the UPI id is not saved.
                            loadingDialog.dismiss();
                            AppUtils.showError(requireActivity());
                        }

                        @Override
                        public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                            loadingDialog.dismiss();
                            // Only a successful status together with a non-null body stores the
                            // UPI id and opens the web view.
                            if (response.isSuccessful()) {
                                String gameUrl = response.body;
                                if (gameUrl != null) {
                                    SharedPreferences.Editor editor =
                                            ((PrefsStore) AppUtils.getPreferences(requireActivity())).edit();
                                    editor.putString("sp_ins_upi", getUpiId());
                                    editor.apply();

                                    Intent intent = new Intent(requireActivity(), AppWebView.class);
                                    intent.putExtra("type", "InstantDeposit");
                                    intent.putExtra("game_url", gameUrl);
                                    intent.putExtra("game_url_type", gameUrlType);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a deposit to instantDeposit5 and runs when depositMode is 5; it is otherwise identical
     * to submitDeposit4.
     */
    public final void submitDeposit5() {
        try {
            loadingDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            String enEmpId = cryptoHelper.encrypt(empId);
            String enAmount = cryptoHelper.encrypt(getAmount());
            String enPlayerName = cryptoHelper.encrypt(playerName);
            String enMobileNumber = cryptoHelper.encrypt(mobileNumber);
            String enEmailAddress = cryptoHelper.encrypt(email);
            String enCity = cryptoHelper.encrypt(city);
            String enAddress = cryptoHelper.encrypt(address);
            String enIfscCode = cryptoHelper.encrypt(ifscCode);
            String enAccountHolder = cryptoHelper.encrypt(accountHolder);
            // The UPI id is sent as typed, with no trimming or format check.
            String enUpi = cryptoHelper.encrypt(getUpiId());
            String enLat = cryptoHelper.encrypt(String.valueOf(latitude));
            String enLon = cryptoHelper.encrypt(String.valueOf(longitude));
            service.instantDeposit5(CryptoHelper.encode(enEmpId), CryptoHelper.encode(enAmount),
                    CryptoHelper.encode(enPlayerName), CryptoHelper.encode(enMobileNumber),
                    CryptoHelper.encode(enEmailAddress), CryptoHelper.encode(enCity),
                    CryptoHelper.encode(enAddress), CryptoHelper.encode(enIfscCode),
                    CryptoHelper.encode(enAccountHolder), CryptoHelper.encode(enUpi),
                    CryptoHelper.encode(enLat), CryptoHelper.encode(enLon))
                    .enqueue(new ResponseCallback<String>() {
                        @Override
                        public void onFailure(ApiCall<String> call, Throwable throwable) {
                            // A failure leaves "sp_ins_upi" holding whatever the last successful
                            // deposit saved.
                            loadingDialog.dismiss();
                            AppUtils.showError(requireActivity());
                        }

                        @Override
                        public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                            loadingDialog.dismiss();
                            if (response.isSuccessful()) {
                                String gameUrl = response.body;
                                if (gameUrl != null) {
                                    SharedPreferences.Editor editor =
                                            ((PrefsStore) AppUtils.getPreferences(requireActivity())).edit();
                                    editor.putString("sp_ins_upi", getUpiId());
                                    editor.apply();

                                    // AppWebView is started from the activity that hosts this
                                    // fragment.
                                    Intent intent = new Intent(requireActivity(), AppWebView.class);
                                    intent.putExtra("type", "InstantDeposit");
                                    intent.putExtra("game_url", gameUrl);
                                    intent.putExtra("game_url_type", gameUrlType);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a deposit to instantDeposit1 and runs when depositMode is 1; it is otherwise identical
     * to submitDeposit4.
     */
    public final void submitDeposit1() {
        try {
            loadingDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            // empId is the value read from "sp_emp_id" when the view was created, not re-read
            // here.
            String enEmpId = cryptoHelper.encrypt(empId);
            String enAmount = cryptoHelper.encrypt(getAmount());
            String enPlayerName = cryptoHelper.encrypt(playerName);
            String enMobileNumber = cryptoHelper.encrypt(mobileNumber);
            String enEmailAddress = cryptoHelper.encrypt(email);
            String enCity = cryptoHelper.encrypt(city);
            String enAddress = cryptoHelper.encrypt(address);
            String enIfscCode = cryptoHelper.encrypt(ifscCode);
            String enAccountHolder = cryptoHelper.encrypt(accountHolder);
            String enUpi = cryptoHelper.encrypt(getUpiId());
            String enLat = cryptoHelper.encrypt(String.valueOf(latitude));
            String enLon = cryptoHelper.encrypt(String.valueOf(longitude));
            service.instantDeposit1(CryptoHelper.encode(enEmpId), CryptoHelper.encode(enAmount),
                    CryptoHelper.encode(enPlayerName), CryptoHelper.encode(enMobileNumber),
                    CryptoHelper.encode(enEmailAddress), CryptoHelper.encode(enCity),
                    CryptoHelper.encode(enAddress), CryptoHelper.encode(enIfscCode),
                    CryptoHelper.encode(enAccountHolder), CryptoHelper.encode(enUpi),
                    CryptoHelper.encode(enLat), CryptoHelper.encode(enLon))
                    .enqueue(new ResponseCallback<String>() {
                        @Override
                        public void onFailure(ApiCall<String> call, Throwable throwable) {
                            // A transport failure closes the dialog and shows the shared error;
                            // the user stays on this screen.
                            loadingDialog.dismiss();
                            AppUtils.showError(requireActivity());
                        }

                        @Override
                        public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                            loadingDialog.dismiss();
                            // A successful reply with a body saves the UPI id and opens
                            // AppWebView; anything else only closes the dialog.
                            if (response.isSuccessful()) {
                                String gameUrl = response.body;
                                if (gameUrl != null) {
                                    SharedPreferences.Editor editor =
                                            ((PrefsStore) AppUtils.getPreferences(requireActivity())).edit();
                                    editor.putString("sp_ins_upi", getUpiId());
                                    editor.apply();

                                    Intent intent = new Intent(requireActivity(), AppWebView.class);
                                    intent.putExtra("type", "InstantDeposit");
                                    intent.putExtra("game_url", gameUrl);
                                    intent.putExtra("game_url_type", gameUrlType);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates; all view and request setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the box's current text as it stands; an empty box gives "".
     */
    public final String getUpiId() {
        return upiIdInput.getText().toString();
    }

    /**
     * The amount that each submit encrypts is read here, through InlineHelper.textOf on
     * amountInput.
     */
    public final String getAmount() {
        return InlineHelper.textOf(amountInput);
    }
}
