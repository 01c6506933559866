package com.pritador.project.om;

import a8.x_2;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import c8.o_2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pritador.game.six.R;

import e1.r_2;

import h8.ContactDenyListener;
import h8.ContactRationaleListener;
import h8.CryptoHelper;
import h8.InstallRunnable;
import h8.LocationDenyListener;
import h8.LocationFallbackCallback;
import h8.LocationRationaleListener;
import h8.LoginRedirect;
import h8.OkClickListener;
import h8.ReadStorageDenyListener;
import h8.ReadStorageRationaleListener;
import h8.RootExitListener;
import h8.StorageDenyListener;
import h8.StorageRationaleListener;
import h8.UploadCallback;

import ha.d_2;
import ha.n_2;

import i4.l_2;

import ja.k_2;

import k8.TokenStore;

import m2.AppUtils;

import m9.e0_2;
import m9.g0_2;
import m9.k0_2;

import org.json.JSONException;
import org.json.JSONObject;

import p7.p_2;

import s8.PrefUtils;

import t8.ApiService;

import u.e_2;
import u.f_2;

import y4.h_2;
import y4.j_2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class SplashScreen extends f_2  implements LocationListener {
    public static final int DEFAULT_VALUE = 0;
    public Handler handler;
    public ApiService apiService;
    public ImageView splashImage;
    public String downloadLink ="";
    public String status ="";
    public ProgressDialog progressDialog;
    public double latitude2;
    public double longitude2;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public Location lastLocation;
    public LocationManager locationManager;
    public TextView idText;

    public final void exitApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void handleVersionResponse(SplashScreen screen, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            ArrayList<String> ListHashMap = new ArrayList<>();
            if (jsonObject.optString("Code").equals("200")) {

                screen.downloadLink = jsonObject.getString("link");
                screen.status = jsonObject.getString("status");
            } else {
                Toast.makeText(screen, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (screen.status.equals("Hide")) {
            SharedPreferences sp = PrefUtils.getPrefs(screen);
            String empId = sp.getString("sp_emp_id", null);
            String empName = sp.getString("sp_emp_name", null);
            String contact = sp.getString("sp_emp_contact", null);
            String status = sp.getString("sp_emp_contact_status", null);

            screen.handler.postDelayed(new LoginRedirect(screen, empId, empName, status, contact), 3000);
        } else if (screen.status.equals("Show")) {
            ViewGroup viewGroup = screen.findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(screen.getApplicationContext()).inflate(R.layout.my_dialog, viewGroup, false);
            e_2.a builder = new e_2.a(screen);
            builder.b(dialogView);
            final Dialog b = builder.a();
            b.show();
            b.setCancelable(false);
            TextView okButt = dialogView.findViewById(R.id.buttonOk);
            ProgressBar progressBar = dialogView.findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.GONE); // To Hide
            okButt.setOnClickListener(new OkClickListener(screen));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String strData = getFilesDir().getPath();
        if(!strData.contains("999")) {
            int count = 0;
            for (int i = 0; i < strData.length(); i++) {
                if (count > 3)
                    break;
                else
                if (strData.charAt(i) == '.')
                    count++;
            }
            if (count > 3) {
                exitApp();
            }
        }else{
            exitApp();
        }
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        progressDialog = new ProgressDialog(this);

        progressDialog.setTitle("Downloading...");
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        handler = new Handler();

        splashImage = findViewById(R.id.image_splash);
        idText = findViewById(R.id.txt_id);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(1000); //You can manage the time of the blink with this parameter
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.setRepeatCount(Animation.INFINITE);
        fadeOut.setRepeatMode(Animation.REVERSE);
        splashImage.startAnimation(fadeOut);

        idText.setText("App Version 25.1");


            aa.a logInterceptor = new aa.a();
            e0_2.a builderFactory =
                    AppUtils.loggingClientBuilder(logInterceptor, aa.a.a_2.BODY, logInterceptor);
            e0_2 httpClient = new e0_2(builderFactory);

            a8.e_2 config = new a8.e_2(
                    o_2.l, a8.c_2.IDENTITY, new HashMap<>(),
                    false, false, false, true, false, true, false,
                    x_2.DEFAULT, AppUtils.combineFactories(new ArrayList<>(), new ArrayList<>()));
            ha.o_2.b baseUrlConfig = AppUtils.retrofitBuilder("https://server.example/");
            k_2 converterFactory = new k_2();
            ia.a callAdapter = AppUtils.buildConverterFactory(
                    baseUrlConfig.d, converterFactory, config);
            apiService = (ApiService) AppUtils.createService(
                    baseUrlConfig.d, callAdapter, baseUrlConfig, httpClient, ApiService.class);


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Fetch the Firebase token and store it; the listener is bound to this activity's lifecycle
        FirebaseInstanceId instanceId = FirebaseInstanceId.a();
        h_2<p7.a> tokenTask = instanceId.d(p_2.a(instanceId.b), "*");
        y4.e_2 successListener = new y4.e_2() {
            @Override
            public void d(Object instanceIdResult) {
                String newToken1 = ((p7.a) instanceIdResult).a();
                TokenStore.getInstance(SplashScreen.this.getApplicationContext()).saveToken(newToken1);
            }
        };
        y4.e0_2 taskImpl = (y4.e0_2) tokenTask;
        y4.x_2 listenerEntry = new y4.x_2<>(j_2.a, successListener);
        taskImpl.b.b(listenerEntry);
        f4.a.k(this, "Activity must not be null");
        WeakReference<l_2> fragmentReference = l_2.g0.get(this);
        l_2 lifecycleFragment;
        if (fragmentReference == null || (lifecycleFragment = fragmentReference.get()) == null) {
            try {
                lifecycleFragment = (l_2) t().H("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.u) {
                lifecycleFragment = new l_2();
                r_2 fragmentManager = t();
                e1.a transaction = new e1.a(fragmentManager);
                transaction.f(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.k();
            }
            l_2.g0.put(this, new WeakReference<>(lifecycleFragment));
        }
        y4.e0_2.a stopCallback = lifecycleFragment.f("TaskOnStopCallback", y4.e0_2.a.class);
        if (stopCallback == null) {
            stopCallback = new y4.e0_2.a(lifecycleFragment);
        }
        synchronized (stopCallback.b) {
            stopCallback.b.add(new WeakReference(listenerEntry));
        }
        taskImpl.s();


        //********rooted Check
        boolean isRooted = false;
        String buildTags = Build.TAGS;

        if (buildTags != null && buildTags.contains("test-keys")) {
            isRooted = true;
        } else {
            String[] paths = {
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su",
                    "/su/bin/su"
            };

            isRooted = false;
            for (String path : paths) {
                if (new java.io.File(path).exists()) {
                    isRooted = true;
                    break;
                }
            }

            if (!isRooted) {
                Process process = null;
                try {
                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    isRooted = in.readLine() != null;
                } catch (Throwable t) {
                    isRooted = false;
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            }
        }

        //***********Rooted  Check End

        if (isRooted) {
            n5.b builder0 = new n5.b(SplashScreen.this);
            builder0.a_4.n = false;
            builder0.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
            builder0.a_4.e = String.format("App Exit");
            builder0.a_4.g = String.format("Your device is rooted. you can not use this app into rooted device.");
            builder0.a_4.h = "Ok";
            builder0.a_4.i = new RootExitListener(this);
            e_2 dialog0 = builder0.a();
            dialog0.show();
        } else if (n0.a.a(SplashScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && n0.a.a(SplashScreen.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && n0.a.a(SplashScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && n0.a.a(SplashScreen.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            m0.b.b(
                    SplashScreen.this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_CONTACTS
                    },
                    12345);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,  String[]  permissions,  int[] grantResults) {
        if (requestCode == 12345) {
            if (n0.a.a(SplashScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && n0.a.a(SplashScreen.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && n0.a.a(SplashScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && n0.a.a(SplashScreen.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                if (n0.a.a(SplashScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (n0.a.a(SplashScreen.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (n0.a.a(SplashScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            if (n0.a.a(SplashScreen.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

                            } else {
                                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                                    n5.b builder = new n5.b(SplashScreen.this);
                                    builder.a_4.n = false;
                                    builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                                    builder.a_4.e = String.format("Contact Permission");
                                    builder.a_4.g = String.format("Allow contact permission");
                                    builder.a_4.h = "Ok";
                                    builder.a_4.i = new ContactRationaleListener(this);
                                    e_2 dialog = builder.a();
                                    dialog.show();
                                } else {
                                    n5.b builder = new n5.b(SplashScreen.this);
                                    builder.a_4.n = false;
                                    builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                                    builder.a_4.e = String.format("Contact Permission");
                                    builder.a_4.g = String.format("Allow contact permission");
                                    builder.a_4.h = "Ok";
                                    builder.a_4.i = new ContactDenyListener(this);
                                    e_2 dialog = builder.a();
                                    dialog.show();
                                }

                            }
                        }
                        else {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                n5.b builder = new n5.b(SplashScreen.this);
                                builder.a_4.n = false;
                                builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                                builder.a_4.e = String.format("Storage Permission");
                                builder.a_4.g = String.format("Allow storage permission");
                                builder.a_4.h = "Ok";
                                builder.a_4.i = new StorageRationaleListener(this);
                                e_2 dialog = builder.a();
                                dialog.show();
                            } else {
                                n5.b builder = new n5.b(SplashScreen.this);
                                builder.a_4.n = false;
                                builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                                builder.a_4.e = String.format("Storage Permission");
                                builder.a_4.g = String.format("Allow storage permission");
                                builder.a_4.h = "Ok";
                                builder.a_4.i = new StorageDenyListener(this);
                                e_2 dialog = builder.a();
                                dialog.show();
                            }
                        }
                    } else {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            n5.b builder = new n5.b(SplashScreen.this);
                            builder.a_4.n = false;
                            builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                            builder.a_4.e = String.format("Storage Permission");
                            builder.a_4.g = String.format("Allow storage permission");
                            builder.a_4.h = "Ok";
                            builder.a_4.i = new ReadStorageRationaleListener(this);
                            e_2 dialog = builder.a();
                            dialog.show();
                        } else {
                            n5.b builder = new n5.b(SplashScreen.this);
                            builder.a_4.n = false;
                            builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                            builder.a_4.e = String.format("Storage Permission");
                            builder.a_4.g = String.format("Allow storage permission");
                            builder.a_4.h = "Ok";
                            builder.a_4.i = new ReadStorageDenyListener(this);
                            e_2 dialog = builder.a();
                            dialog.show();
                        }
                    }
                } else {

                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        n5.b builder = new n5.b(SplashScreen.this);
                        builder.a_4.n = false;
                        builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                        builder.a_4.e = String.format("Location Permission");
                        builder.a_4.g = String.format("Allow location permission");
                        builder.a_4.h = "Ok";
                        builder.a_4.i = new LocationRationaleListener(this);
                        e_2 dialog = builder.a();
                        dialog.show();
                    } else {
                        n5.b builder = new n5.b(SplashScreen.this);
                        builder.a_4.n = false;
                        builder.a_4.d = getResources().getDrawable(R.drawable.ic_warning_20);
                        builder.a_4.e = String.format("Location Permission");
                        builder.a_4.g = String.format("Allow location permission");
                        builder.a_4.h = "Ok";
                        builder.a_4.i = new LocationDenyListener(this);
                        e_2 dialog = builder.a();
                        dialog.show();
                    }
                }
            }
        }
    }

    public void requestLocation() {
        try {
            locationManager = (LocationManager) SplashScreen.this.getSystemService(SplashScreen.this.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!gpsEnabled && !networkEnabled) {
                apiService.getLocationFallback().D(new LocationFallbackCallback(this));
            } else {

                if (networkEnabled) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (lastLocation != null) {
                                latitude2 = lastLocation.getLatitude();
                                longitude2 = lastLocation.getLongitude();
                            }
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
                if (gpsEnabled && lastLocation == null) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude2 = lastLocation.getLatitude();
                                longitude2 = lastLocation.getLongitude();
                            }
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
                saveGmailAccount();
                checkVersion();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveGmailAccount() {
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] arr1 = AccountManager.get(this).getAccountsByType("com.google");
        for (Account account : arr1) {
            if (emailPattern.matcher(account.name).matches()) {
                String possibleEmail = account.name;
                if (possibleEmail.contains("@gmail.com")) {
                    SharedPreferences.Editor spEditor = PrefUtils.getPrefs(this).edit();

                    spEditor.putString("sp_email_google", possibleEmail);
                    spEditor.apply();
                    break;
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    public class ApkDownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        public Boolean doInBackground(String... params) {
            e0_2 httpClient = new e0_2(new e0_2.a());

            g0_2.a builder1 = new g0_2.a();
            builder1.f(downloadLink);
            g0_2 request = builder1.a();
            try {
                r9.e_2 call1 = (r9.e_2) httpClient.b(request);
                k0_2 response1 = call1.a();
                float fileSize = response1.q.a();

                File folder = new File(Environment.getExternalStorageDirectory(), "OM1");
                if (!folder.exists()) {
                    folder.mkdirs();// create package folder if it not exists
                }

                BufferedInputStream input = new BufferedInputStream(response1.q.j().M());
                File outputFile = new File(folder, "OMGames.apk");

                if (outputFile.exists()) {
                    outputFile.delete();
                }
                OutputStream output = new FileOutputStream
                        (Environment.getExternalStorageDirectory() + "/OM1/OMGames.apk");
                byte data[] = new byte[8 * 1024];
                float total = 0;
                int count;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    output.write(data, 0, count);
                    int _progress = (int) ((total / fileSize) * 100);
                    progressDialog.setProgress(_progress);
                }
                output.flush();
                input.close();

                output.close();
                response1.q.close();

                String empIdd = PrefUtils.getPrefs(SplashScreen.this).getString("sp_emp_id", null);
                try {
                    apiService.reportApkDownload(empIdd).D(new UploadCallback(SplashScreen.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.postDelayed(new InstallRunnable(SplashScreen.this, outputFile), 3000);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String message = "";
            if (values[0] > 99) {
                message = "Downloading...";
            } else if (values[0] <= 99) {
                message = "Finishing...";
            }
            progressDialog.setMessage(message);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SplashScreen.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            if (result) {
                Toast.makeText(SplashScreen.this, "Install ...", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(SplashScreen.this, "Error try again...", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void checkVersion() {
        try {
            String myId = PrefUtils.getPrefs(this).getString("sp_emp_id", null);
            if (myId == null) {
                myId = "";
            }


            CryptoHelper crypto = new CryptoHelper();
            apiService.checkAppVersion(CryptoHelper.encode(crypto.encrypt("25.1")), CryptoHelper.encode(crypto.encrypt("onlinematka")), PrefUtils.hasValue(myId) ? CryptoHelper.encode(crypto.encrypt(myId)) : "", latitude2, longitude2)
                    .D(new d_2<String>() {
                        @Override
                        public void b(ha.b<String> call, n_2<String> response) {
                            if (response.b()) {
                                if (response.b != null) {
                                    Log.i("onSuccess", response.b);
                                    String body = response.b;

                                    try {
                                        SplashScreen.handleVersionResponse(SplashScreen.this, body);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void a(ha.b<String> call, Throwable error) {
                            error.printStackTrace();

                        }
                    });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
