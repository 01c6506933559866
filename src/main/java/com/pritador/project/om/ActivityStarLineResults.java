/*
 * Shows the star-line results screen for one bazar and the user's wallet balance. onCreate reads
 * the bazar name and id from the launching intent and the employee id from preferences. It then
 * builds an ApiService and starts two requests: the wallet through loadWallet and the results for
 * today's date, each handed to a callback object. onWalletResponse turns a wallet reply into
 * either a balance update through showWalletBalance or a toast of the server message. The back
 * image closes the screen, and the loader image requests the wallet again.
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

import t8.ApiService;

import c8.o_2;

import com.pritador.game.six.R;

import h8.LoadingDialog;
import common.ResultsCallback;
import common.WalletResponseCallback;

import ja.k_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m9.e0_2;

import model.StarLineResult;

import org.json.JSONException;
import org.json.JSONObject;

import shared.Helpers;

import u.f_2;

import utils.AppUtils;

public class ActivityStarLineResults extends f_2 {
    public ImageView backImage;
    public String bazar = "";
    public String bazarId = "";
    public TextView bazarNameText;
    public TextView emptyText;
    public String empId;
    public String date = "";
    public List<StarLineResult> starLineItems = new ArrayList<>();
    public ImageView loaderImage;
    public LoadingDialog loadingDialog;
    public RecyclerView resultsList;
    public ApiService apiService;
    public TextView walletAmountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_line_results);
        getSupportActionBar().hide();
        this.loadingDialog = new LoadingDialog(this);
        this.bazarId = getIntent().getStringExtra("bazar_id");
        // The intent must carry "bazar", because the name is upper-cased below and a missing extra
        // leaves null here.
        this.bazar = getIntent().getStringExtra("bazar");
        this.walletAmountText = (TextView) findViewById(R.id.txt_wallet_amount);
        this.bazarNameText = (TextView) findViewById(R.id.txt_bazar_name);
        this.backImage = (ImageView) findViewById(R.id.img_back);
        this.loaderImage = (ImageView) findViewById(R.id.img_loader);
        this.bazarNameText.setText(this.bazar.toUpperCase());
        this.emptyText = (TextView) findViewById(R.id.txt_empty);
        this.resultsList = (RecyclerView) findViewById(R.id.list_star_line_results);
        r1.a sharedPref = (r1.a) AppUtils.getPreferences(this);
        // A missing id gives null, and loadWallet then skips the wallet request, so the balance
        // label stays unfilled.
        this.empId = sharedPref.getString("sp_emp_id", null);
        sharedPref.getString("sp_emp_name", null);
        // Build the API client
        aa.a httpLoggingInterceptor = new aa.a();
        e0_2.a builder = Helpers.newClientBuilder(httpLoggingInterceptor, aa.a.a_2.BODY, httpLoggingInterceptor);
        e0_2 httpClient = new e0_2(builder);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = Helpers.mergeLists(new ArrayList<>(), new ArrayList<>());
        e_2 gson = new e_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, factories);
        // Every ApiService path is resolved against this base URL.
        ha.o_2.b retrofitBuilder = Helpers.newRetrofitBuilder("https://api.example/");
        k_2 converter = new k_2();
        ia.a factory = Helpers.createFactory(retrofitBuilder.d, converter, gson);
        this.apiService = (ApiService) Helpers.createService(retrofitBuilder.d, factory, retrofitBuilder, httpClient, ApiService.class);
        // The wallet request runs first, so the loading dialog it shows is already up when the
        // results request starts.
        loadWallet(this.empId);
        Date currentDate = Calendar.getInstance().getTime();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date currentDatePlusOne = c.getTime();
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        c.add(Calendar.DAY_OF_YEAR, 2);
        Date currentDatePlusTwo = c.getTime();
        // Only today's date is sent with the results request, formatted as a four-digit year,
        // two-digit month and two-digit day joined by dashes.
        String str_date = f.format(currentDate);
        this.date = str_date;
        f.format(currentDatePlusOne);
        f.format(currentDatePlusTwo);
        try {
            this.apiService.getStarLineResults(this.bazar, this.date).D(new ResultsCallback(this));
        } catch (Exception e) {
            this.loadingDialog.dismiss();
            e.printStackTrace();
        }
        this.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStarLineResults.this.finish();
            }
        });
        // The loader image works as a refresh button for the wallet balance only; results are not
        // reloaded.
        this.loaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStarLineResults activityStarLineResults = ActivityStarLineResults.this;
                activityStarLineResults.loadWallet(activityStarLineResults.empId);
            }
        });
    }

    /**
     * Static and given the activity explicitly, so a callback can call it with the screen it
     * belongs to. optString returns an empty string for a missing key, so a reply without "Code"
     * falls into the message branch. A reply that is not JSON is only logged and produces no
     * toast.
     */
    public static void onWalletResponse(ActivityStarLineResults results, String response) {
        try
        {
            JSONObject respnse = new JSONObject(response);
            String code = respnse.optString("Code");
            if (code.equals("200"))
            {
                String wallet_v_init = respnse.optString("data");
                System.out.println(wallet_v_init);
                results.showWalletBalance(wallet_v_init);
            }
            else
            {
                String data = respnse.optString("message");
                Toast.makeText(results, "" + data, Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The label is set even when the value is empty. Only a non-empty value is saved under
     * "sp_wallet"; an empty one shows a toast instead.
     */
    public final void showWalletBalance(String wallet_amount) {
        System.out.println(wallet_amount);
        this.walletAmountText.setText(wallet_amount);
        if (AppUtils.isNotEmpty(wallet_amount)) {
            r1.a.a_2 editor = (r1.a.a_2) ((r1.a) AppUtils.getPreferences(this)).edit();
            Helpers.putString(editor, "sp_wallet", wallet_amount);
            return;
        }
        Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null or empty id does nothing at all. If the call cannot be built, the dialog shown just
     * before it is dismissed again.
     */
    public final void loadWallet(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                this.loadingDialog.dialog.show();
                try {
                    this.apiService.getWallet(empId).D(new WalletResponseCallback(this));
                } catch (Exception e) {
                    this.loadingDialog.dismiss();
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
