/*
 * Runs a background check every five seconds while the service is alive. If any network has VPN
 * transport, it shows a warning dialog on the main thread. Otherwise it sends the stored user id,
 * session, contact and the device's ANDROID_ID to the server for a session check. onCreate builds
 * the ApiService and then schedules networkCheckTask on a one-thread executor, so the service
 * exists before the first run; onDestroy shuts the executor down.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;

import androidx.appcompat.app.AlertController;

import t8.ApiService;

import c8.o_2;

import com.pritador.game.six.R;

import common.CommonUtils;

import handlers.AlertListener;
import handlers.ProfileCallback;

import ja.k_2;

import m9.e0_2;

import n5.b;

import r1.a;

import util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SessionService extends Service {
    public static final int ZERO_CODE = 0;
    public ScheduledExecutorService executor;
    public ApiService apiService;
    /**
     * Created during field initialisation; the service is constructed on the main thread, so posts
     * through it run there, which the dialog code needs.
     */
    public Handler handler = new Handler();
    /**
     * Read and written only inside runnables posted to handler, so every access happens on the
     * main thread.
     */
    private Dialog vpnDialog;
    public final Runnable networkCheckTask = new Runnable() {
        @Override
        public void run() {
            ConnectivityManager connManager = (ConnectivityManager) MyApplication.getInstance().context.getSystemService(CONNECTIVITY_SERVICE);

            // Check if the VPN is enabled
            boolean isVpnConnected = false;
            // An empty array leaves isVpnConnected false, so the session branch runs.
            Network[] networks = connManager.getAllNetworks();
            for (int i = 0; i < networks.length; i++) {
                NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(networks[i]);
                // A null capabilities result counts as no VPN. The flag is overwritten each pass,
                // so the loop breaks on the first hit to keep it true.
                isVpnConnected = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                if (isVpnConnected) {
                    break;
                }
            }
            if (isVpnConnected) {
                // This task runs on the executor thread, so the dialog is built and shown through
                // the main-thread handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Perform operation on the Main UI Thread here
                        // Show an AlertDialog to inform the user about VPN usage
                        // A dialog needs a screen's window: with none in front, the next check
                        // warns once the user is back.
                        if (vpnDialog != null && vpnDialog.isShowing() || !(MyApplication.getInstance().context instanceof Activity)) {
                            // The showing check stops a second dialog from stacking every five
                            // seconds while the VPN stays on.
                            return;
                        }
                        b builder = new b(MyApplication.getInstance().context);
                        builder.a_4.n = false;
                        Drawable icon = getResources().getDrawable(R.drawable.ic_warning_20);
                        AlertController.b params = builder.a_4;
                        params.d = icon;
                        params.e = "Vpn Enabled";
                        params.g = "Vpn is enabled in your device. Please turn it off to using this app.";
                        // Inside this anonymous runnable, this is the runnable, not the service,
                        // so the listener receives the runnable.
                        AlertListener listener = new AlertListener(this);
                        params.h = "Ok";
                        params.i = listener;
                        vpnDialog = builder.a();
                        vpnDialog.show();
                    }
                });
            } else {
                    // Catching every exception keeps the periodic task alive; an exception
                    // escaping a scheduleWithFixedDelay task would cancel all later runs.
                    try {
                        a preferences = (a) CommonUtils.getPreferences(SessionService.this);
                        String userId = preferences.getString("sp_emp_id", null);
                        String userSession = CommonUtils.getSession(SessionService.this);
                        String userContact = preferences.getString("sp_emp_contact", null);
                        // ANDROID_ID is read fresh each run and sent as the device identifier.
                        String userDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                        // Send the stored session details to the server
                        if (CommonUtils.areNotEmpty(userId, userSession, userContact, userDeviceId)) {
                            apiService.checkSession(userId, userSession, userContact, userDeviceId).D(new ProfileCallback(SessionService.this));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only works when started.
        return null;
    }

    @Override
    public void onCreate() {
        final aa.a logging = new aa.a();
        e0_2 httpClient = new e0_2(AppUtils.clientBuilder(logging, aa.a.a_2.BODY, logging));
        e_2 clientConfig = new e_2(o_2.l, c_2.IDENTITY, new HashMap<>(), false, false, false, true, false, true, false, x_2.DEFAULT, AppUtils.factoryList(new ArrayList<>(), new ArrayList<>()));
        ha.o_2.b baseUrlConfig = AppUtils.retrofitBuilder("https://games.example/");
        ia.a apiCallAdapter = AppUtils.gsonFactory(baseUrlConfig.d, new k_2(), clientConfig);
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.d, apiCallAdapter, baseUrlConfig, httpClient, ApiService.class);
        // A single thread, together with fixed-delay scheduling, means runs never overlap; the
        // next run starts five seconds after the previous one ends.
        executor = Executors.newScheduledThreadPool(1);
        // The first check runs one second after creation, then every five seconds after each run
        // finishes.
        executor.scheduleWithFixedDelay(networkCheckTask, 1, 5, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        // shutdown lets a run in progress finish but schedules no further runs.
        executor.shutdown();
    }
}
