/*
 * Hosts the main bottom-navigation screen and reacts to two broadcast actions. onCreate starts
 * SessionService, binds the bottom bar to the navigation controller with four top-level
 * destinations, and registers one receiver for "token_broadcast" and "YES_ACTION". On either
 * action the receiver shows a short toast, then reads the stored token through TokenManager,
 * subscribes the device to the Firebase Messaging topic "news" and logs the Firebase instance
 * token. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.pritador.project.om;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pritador.game.six.R;

import java.util.Objects;

import prefs.TokenManager;

public class ActivityDashboard extends AppCompatActivity {

    /**
     * Kept as a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    public BroadcastReceiver tokenReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        getSupportActionBar().hide();
        // Runs on every onCreate, including recreation after rotation; starting a service that is
        // already running delivers a new start command rather than creating a second instance.
        startService(new Intent(this, SessionService.class));

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_cancel_withdraw,
                R.id.navigation_notifications)
                .build();
        // The controller comes from the fragment with id nav_host_fragment in the layout, so
        // setContentView must run first.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

        tokenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the toast depends on the action; the token and subscription steps below run
                // for every broadcast received.
                switch (intent.getAction()) {
                    case "token_broadcast":
                        Toast.makeText(context, "Token", Toast.LENGTH_SHORT).show();
                        break;
                    case "LOGIN_SUCCESS":
                        Toast.makeText(context, "sdfds4", Toast.LENGTH_SHORT).show();
                        System.out.println("sdfds4");
                        break;
                    case "YES_ACTION":
                        Toast.makeText(context, "Token13", Toast.LENGTH_SHORT).show();
                        break;

                }

                String token =TokenManager.getInstance(getApplicationContext()).getToken();
                System.out.println("token13"+ token);

                //subscribing to the topic news
                FirebaseMessaging.getInstance().subscribeToTopic("news");

                TokenManager.getInstance(getApplicationContext()).getToken();

                String deviceToken =  FirebaseInstanceId.getInstance().getToken();
                Log.d("TOKEN", Objects.requireNonNull(deviceToken));
            }
        };
        // From Android 13 a receiver says whether other apps may reach it; 14 refuses one that doesn't.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(tokenReceiver, new IntentFilter("token_broadcast"), RECEIVER_NOT_EXPORTED);
            registerReceiver(tokenReceiver, new IntentFilter("YES_ACTION"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tokenReceiver, new IntentFilter("token_broadcast"));
            registerReceiver(tokenReceiver, new IntentFilter("YES_ACTION"));
        }


    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(tokenReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        Navigation.findNavController(this, R.id.nav_host_fragment);
        throw new NullPointerException();
    }
}
