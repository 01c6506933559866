/*
 * Shows the wallet balance and loads data for the SSG live casino list. onCreate builds an
 * ApiService in the same way as the other game screens and starts a wallet fetch. It then encrypts
 * and encodes the stored employee id and requests the SSG data with SsgDataCallback. That callback
 * is given this activity, the same CryptoHelper and the plain id. A successful wallet reply goes
 * through handleWalletResponse to showWalletBalance, which stores the balance under sp_wallet.
 * games, request and root are public and are not filled by this class.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.DataModel.Request;
import com.pritador.project.om.DataModel.Root;

import h8.CryptoHelper;
import h8.LoadingDialog;
import common.SsgDataCallback;
import common.SsgWalletCallback;

import ja.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import models.GameItem;

import m9.e0_2;

import org.json.JSONException;
import org.json.JSONObject;

import support.Shortcuts;

import utils.AppUtils;

import t8.ApiService;

import u.f_2;

public class ActivityWacSsg extends f_2 {
    public TextView walletAmountText;
    public ApiService apiService;
    public List<GameItem> games = new ArrayList<GameItem>();
    public LoadingDialog loader;
    public Request request;
    public Root root;
    public String empId;
    public RecyclerView providerList;
    public ImageView reloadButton;
    public ImageView backButton;
    public String currentDate = "";

    /**
     * Works the same way as the wallet handler in the game list. Code is compared as text, so both
     * "200" and 200 count as success. Any other code shows the message field in a toast.
     * Unparsable JSON is only printed.
     */
    public static void handleWalletResponse(ActivityWacSsg activity, String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                String wallet = object.optString("data");
                System.out.println(wallet);
                activity.showWalletBalance(wallet);
            } else {
                Toast.makeText(activity, "" + object.optString("message"),
                    Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssg_game_list);
        ((TextView) findViewById(R.id.text_v)).setText("Live Casino - SSG");
        getSupportActionBar().hide();
        loader = new LoadingDialog(this);
        walletAmountText = findViewById(R.id.txt_wallet_amount);
        backButton = findViewById(R.id.img_back);
        reloadButton = findViewById(R.id.img_loader);
        providerList = findViewById(R.id.list_king_bazar);

        r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        empId = prefs.getString("sp_emp_id", null);
        String empName = prefs.getString("sp_emp_name", null);
        aa.a loggingInterceptor = new aa.a();
        e0_2.a okHttpClient = Shortcuts.newClientBuilder(
            loggingInterceptor,
            aa.a.a_2.BODY,
            loggingInterceptor
        );
        e0_2 httpClient = new e0_2(okHttpClient);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = Shortcuts.joinLists(new ArrayList<>(), new ArrayList<>());

        e_2 clientConfig = new e_2(
            excluder,
            namingPolicy,
            map,
            false,
            false,
            false,
            true,
            false,
            true,
            false,
            longPolicy,
            factories
        );
        ha.o_2.b baseUrlConfig = Shortcuts.retrofitBuilder(
            "https://backend.example/"
        );
        k_2 converterFactory = new k_2();
        ia.a callFactory = Shortcuts.addConverters(
            baseUrlConfig.d,
            converterFactory,
            clientConfig
        );
        Object retrofitInstance = Shortcuts.createService(
            baseUrlConfig.d,
            callFactory,
            baseUrlConfig,
            httpClient,
            ApiService.class
        );
        apiService = (ApiService) retrofitInstance;
        // The wallet request sends the plain empId, while the SSG data request below sends an
        // encrypted and encoded copy.
        fetchWallet(empId);
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(c);


        try {
            r1.a prefs1 = (r1.a) AppUtils.getPrefs(this);
            String empId1 = prefs1.getString("sp_emp_id",null);
            // key keeps the unencrypted id and is passed on to SsgDataCallback. eventId is
            // overwritten first by the encrypted form and then by the encoded form.
            String key = empId1;
            CryptoHelper crypto = new CryptoHelper();
            String eventId = key;
            eventId = crypto.encrypt(eventId);

            eventId = CryptoHelper.encode(eventId);
            SsgDataCallback ssgDataCallback = new SsgDataCallback(
                this,
                crypto,
                key
            );
            apiService.getSsgData(eventId).D(ssgDataCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //Back Button
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                fetchWallet(empId);
            }
        });
    }


    /**
     * Sends nothing when AppUtils.isNotEmpty rejects empId. If creating the SsgWalletCallback or
     * sending throws, the loader is dismissed so it does not stay on screen.
     */
    public final void fetchWallet(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                loader.dialog.show();
                try {
                    SsgWalletCallback walletCallback = new SsgWalletCallback(this);
                    apiService.getWallet(empId).D(walletCallback);
                } catch (Exception e) {
                    loader.dismiss();
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * An empty balance is shown as blank text and triggers a toast. The value stored under
     * sp_wallet changes only when the balance is non-empty.
     */
    public final void showWalletBalance(String wallet) {
        System.out.println(wallet);
        walletAmountText.setText(wallet);
        if (AppUtils.isNotEmpty(wallet)) {
            r1.a.a_2 editor = (r1.a.a_2) ((r1.a) AppUtils.getPrefs(this)).edit();
            Shortcuts.saveString(editor,"sp_wallet",wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!",
                Toast.LENGTH_SHORT).show();
        }
    }
}
