/*
 * Shows a game list for one provider together with the user's wallet balance. onCreate builds
 * apiService and then starts two requests: a wallet request for the stored employee id and a
 * fetchGames request using the provider_id and provider_name extras. It also wires the back and
 * refresh buttons. GameListWalletCallback and GamesCallback receive the results. Balance text ends
 * up in setWalletBalance, which also stores a non-empty balance under sp_wallet.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import t8.ApiService;

import c8.o_2;

import com.pritador.game.six.R;

import common.Helpers;

import ja.k_2;

import m9.e0_2;

import model.CasinoGame;

import support.GameListWalletCallback;
import support.GamesCallback;
import h8.LoadingDialog;

import u.f_2;

import util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityWacGameList extends f_2 {
    
    public List<CasinoGame> games = new ArrayList<>();
    public RecyclerView gameList;
    public ImageView backButton;
    public ImageView refreshButton;
    
    /**
     * Today's date as year-month-day text, set in onCreate.
     */
    public String today = "";
    
    public LoadingDialog progressDialog;
    public TextView walletText;
    /**
     * Stored employee id, kept so the refresh button can reload the wallet.
     */
    public String empId;
    public ApiService apiService;
    
    /**
     * A Code of "200" passes the data string to setWalletBalance; any other code toasts the
     * message. Bad JSON is only printed, so the user sees no error.
     */
    public static void parseWalletResponse(final ActivityWacGameList activity, final String responseJSON) {
        try {
            final JSONObject json = new JSONObject(responseJSON);
            if (json.optString("Code")
                    .equals("200")) {
                final String amount = json.optString("data");
                System.out.println(amount);
                activity.setWalletBalance(amount);
            } else {
                Toast.makeText(activity, "" + json.optString("message"), Toast.LENGTH_SHORT)
                     .show();
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Skips the request, and the dialog, when the id is null or empty. If issuing the request
     * throws, the dialog is hidden again so it does not stay on screen.
     */
    public final void loadWallet(final String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                this.progressDialog.dialog.show();
                try {
                    this.apiService.fetchWallet(empId)
                                   .D(new GameListWalletCallback(this));
                } catch (final Exception e) {
                    this.progressDialog.hide();
                    e.printStackTrace();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final String game_type = intent.getStringExtra("game_type");
        System.out.println(game_type);
        this.setContentView(R.layout.activity_wac_casino_list);
        ((TextView) findViewById(R.id.text_v)).setText(intent.getStringExtra("menu"));
        getSupportActionBar().hide();
        
        progressDialog = new LoadingDialog(this);
        walletText = (TextView) findViewById(R.id.txt_wallet_amount);
        
        this.backButton = (ImageView) this.findViewById(R.id.img_back);
        this.refreshButton = (ImageView) this.findViewById(R.id.img_loader);
        this.gameList = (RecyclerView) this.findViewById(R.id.list_king_bazar);
        
        final r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        
        this.empId = prefs.getString("sp_emp_id", null);
        final String empName = prefs.getString("sp_emp_name", null);
        
        final aa.a logInterceptor = new aa.a();
        final e0_2.a clientBuilder = Helpers.createClientBuilderFactory(logInterceptor, aa.a.a_2.BODY, logInterceptor);
        final e0_2 httpClient = new e0_2(clientBuilder);
        final o_2 excluder = o_2.l;
        final x_2 longPolicy = x_2.DEFAULT;
        final c_2 namingPolicy = c_2.IDENTITY;
        final HashMap instanceCreators = new HashMap<>();
        final ArrayList factories = Helpers.createClientConfig(new ArrayList<>(), new ArrayList<>());
        final e_2 serializer = new e_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, factories);
        final ha.o_2.b serviceBuilder = Helpers.createServiceBuilder("https://api-host.example/");
        final k_2 scalarFactory = new k_2();
        final ia.a converterFactory = Helpers.createCallAdapter(serviceBuilder.d, scalarFactory, serializer);
        
        // apiService must exist before loadWallet and fetchGames below, since both call through
        // it.
        this.apiService = (ApiService) Helpers.createService(serviceBuilder.d, converterFactory, serviceBuilder, httpClient, ApiService.class);
        
        this.loadWallet(this.empId);
        
        final Date today2 = Calendar.getInstance()
                                    .getTime();
        
        this.today = new SimpleDateFormat("yyyy-MM-dd").format(today2);
        
        try {
            final Intent intent2 = getIntent();
            final String providerType = intent2.getStringExtra("provider_type");
            final String providerId = intent2.getStringExtra("provider_id");
            final String providerName = intent2.getStringExtra("provider_name");
            
            // The games request shows no progress dialog of its own; GamesCallback handles the
            // response.
            this.apiService.fetchGames(providerId, providerName)
                           .D(new GamesCallback(this));
        } catch (final Exception e) {
            this.progressDialog.hide();
            e.printStackTrace();
        }
        
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ActivityWacGameList.this.finish();
            }
        });
        
        // Refresh fetches only the wallet balance again; the game list is not reloaded.
        this.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ActivityWacGameList.this.loadWallet(ActivityWacGameList.this.empId);
            }
        });
    }
    
    /**
     * Shows the balance text as received. A non-empty one is also saved under sp_wallet, while an
     * empty one triggers a toast instead.
     */
    public final void setWalletBalance(final String balance) {
        System.out.println(balance);
        this.walletText.setText(balance);
        if (AppUtils.isNotEmpty(balance)) {
            Helpers.putStringImmediately((r1.a.a_2) ((r1.a) AppUtils.getPrefs(this)).edit(), "sp_wallet", balance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT)
                 .show();
        }
    }
}
