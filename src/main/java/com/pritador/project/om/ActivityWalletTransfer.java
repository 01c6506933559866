/*
 * A wallet transfer screen with the current balance, an amount field, five preset-amount buttons
 * and a deposit button. The button listeners are built with this activity and can read the amount
 * field through getAmountText. The ApiService comes from ServiceLocator instead of being built
 * here. The balance is refreshed on every onResume and whenever update is tapped. A reply with
 * Code 200 updates walletText and sp_wallet.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;

import common.Amount300Listener;
import common.Amount500Listener;
import common.Amount1000Listener;
import common.Amount2000Listener;
import common.Amount5000Listener;
import common.DepositListener;
import h8.LoadingDialog;

import ha.d_2;
import ha.n_2;

import org.json.JSONObject;

import support.Shortcuts;

import utils.AppUtils;

import t8.ApiService;

import u.f_2;

import locator.ServiceLocator;

public class ActivityWalletTransfer extends f_2 {
    public TextInputEditText amountInput;
    public MaterialButton depositButton;
    public TextView walletText;
    public TextView amount300Text, amount500Text, amount1000Text, amount2000Text, amount5000Text;
    public TextInputEditText transferInput;
    public ApiService apiService;
    public LoadingDialog loader;

    /**
     * Static accessor that lets listener classes built with this activity read the amount field
     * through Shortcuts.textOf.
     */
    public static String getAmountText(ActivityWalletTransfer transfer) {
        return Shortcuts.textOf(transfer.amountInput);
    }

    /**
     * Sends the stored employee id even if it is null, with no emptiness check. Both callbacks
     * dismiss the loader. A network failure shows AppUtils' server error. A non-200 code, an
     * unsuccessful response or a null body changes nothing and shows no message.
     */
    public final void refreshWallet() {
        try {
            loader.dialog.show();
            r1.a prefs = (r1.a) AppUtils.getPrefs(this);
            String empId = prefs.getString("sp_emp_id", null);
            apiService.getWallet(empId).D(new d_2<String>() {
                @Override
                public void a(ha.b<String> call, Throwable t) {
                    loader.dismiss();
                    AppUtils.showServerError(ActivityWalletTransfer.this);
                }

                @Override
                public void b(ha.b<String> call, n_2<String> response) {
                    loader.dismiss();
                    if (response.b()) {
                        String body = response.b;
                        if (body != null) {
                            try {
                                JSONObject object = new JSONObject(body);
                                if (object.optString("Code").equals("200")) {
                                    String wallet = object.optString("data");
                                    walletText.setText(wallet);
                                    r1.a.a_2 editor = (r1.a.a_2) ((r1.a) AppUtils.getPrefs(ActivityWalletTransfer.this)).edit();
                                    editor.putString("sp_wallet", wallet);
                                    editor.apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_transfer_layout);
        getSupportActionBar().hide();

        walletText = findViewById(R.id.tvWallet);
        transferInput = findViewById(R.id.etWalletTransfer);
        amountInput = findViewById(R.id.etAmount);
        depositButton = findViewById(R.id.mbDeposit);

        amount300Text = findViewById(R.id.tvAmount300);
        amount500Text = findViewById(R.id.tvAmount500);
        amount1000Text = findViewById(R.id.tvAmount1000);
        amount2000Text = findViewById(R.id.tvAmount2000);
        amount5000Text = findViewById(R.id.tvAmount5000);

        amount300Text.setOnClickListener(new Amount300Listener(this));
        amount500Text.setOnClickListener(new Amount500Listener(this));
        amount1000Text.setOnClickListener(new Amount1000Listener(this));
        amount2000Text.setOnClickListener(new Amount2000Listener(this));
        amount5000Text.setOnClickListener(new Amount5000Listener(this));
        depositButton.setOnClickListener(new DepositListener(this));
        // apiService and loader are set at the end of onCreate. onResume always runs after
        // onCreate, so refreshWallet finds both already assigned.
        apiService = ServiceLocator.getInstance().b(ApiService.class);
        loader = new LoadingDialog(this);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshWallet();
    }

    /**
     * Invoked with the tapped view, and repeats the balance refresh that onResume performs.
     */
    public void update(View view) {
        refreshWallet();
    }
}
