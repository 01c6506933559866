package com.pritador.project.om.paymero;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityDashboard;

import org.json.JSONArray;
import org.json.JSONObject;

import callbacks.PaymeroOptionsCallback;
import callbacks.PaymeroPayCallback;
import h8.LoadingDialog;
import locator.ServiceLocator;
import t8.ApiService;
import u.f_2;
import utils.AppUtils;

/**
 * What Paymero's bank, wallet and UPI steps share, opened from the user details with the amount
 * and the payer's details: the choices (banks or wallets) the backend's gateway configuration
 * offers under the step's key, and Pay, which sends the Paymero request with the payer's details
 * and the choice. The gateway's page then shows here, as the details screen shows its gateways'
 * pages; its return (AndroidFunction.doneClick()) leads to the dashboard.
 */
public abstract class PaymeroSelectionActivity extends f_2 {
    public String mode, optionsKey, choiceName, employeeId;
    public RadioGroup choiceGroup;
    public WebView webView;
    public ApiService apiService;
    public LoadingDialog progressDialog;
    public final Handler handler = new Handler();

    /** The step's title, its mode for the backend, and the configuration key of its choices (null: none). */
    protected void setUp(String title, String mode, String optionsKey, String choiceName) {
        setContentView(R.layout.activity_paymero_selection);
        this.mode = mode;
        this.optionsKey = optionsKey;
        this.choiceName = choiceName;
        ((TextView) findViewById(R.id.paymeroTitle)).setText(title);
        String upi = getIntent().getStringExtra("UPI");
        ((TextView) findViewById(R.id.paymeroAmount)).setText(getIntent().getStringExtra("AMOUNT") + " INR"
                + (upi == null ? "" : " from " + upi));
        choiceGroup = findViewById(R.id.paymeroChoices);
        webView = findViewById(R.id.paymeroWebView);
        findViewById(R.id.paymeroPay).setOnClickListener(view -> pay());
        progressDialog = new LoadingDialog(this);
        apiService = ServiceLocator.getInstance().create(ApiService.class);
        employeeId = AppUtils.getPrefs(this).getString("sp_emp_id", null);
        if (optionsKey != null) {
            progressDialog.dialog.show();
            apiService.getPaymeroOptions().D(new PaymeroOptionsCallback(this));
        }
    }

    /** The choices under the step's key, each a radio button holding its code. */
    public static void showChoices(PaymeroSelectionActivity activity, JSONObject data) {
        JSONArray options = data.optJSONArray(activity.optionsKey);
        for (int i = 0; options != null && i < options.length(); i++) {
            RadioButton option = new RadioButton(activity);
            option.setText(options.optJSONObject(i).optString("name"));
            option.setTag(options.optJSONObject(i).optString("code"));
            activity.choiceGroup.addView(option);
        }
    }

    public void pay() {
        String choice = "";
        if (optionsKey != null) {
            RadioButton checked = findViewById(choiceGroup.getCheckedRadioButtonId());
            if (checked == null) {
                Toast.makeText(this, "Please select " + choiceName, Toast.LENGTH_SHORT).show();
                return;
            }
            choice = (String) checked.getTag();
        }
        Intent intent = getIntent();
        progressDialog.dialog.show();
        apiService.payWithPaymero(employeeId, intent.getStringExtra("AMOUNT"), mode, choice, intent.getStringExtra("UPI"),
                intent.getStringExtra("firstname"), intent.getStringExtra("lastname"), intent.getStringExtra("email"),
                intent.getStringExtra("mobile"), intent.getStringExtra("city"), intent.getStringExtra("address"),
                intent.getStringExtra("postcode")).D(new PaymeroPayCallback(this));
    }

    // Opens the gateway page at the given URL; the page can return through AndroidFunction.doneClick()
    public static void loadPaymentUrl(PaymeroSelectionActivity activity, String url) {
        activity.findViewById(R.id.paymeroForm).setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.addJavascriptInterface(activity.new WebViewJSInterface(), "AndroidFunction");
        activity.webView.setWebViewClient(new WebViewClient());
        activity.webView.loadUrl(url);
    }

    public class WebViewJSInterface {
        @JavascriptInterface
        public void doneClick() {
            handler.post(() -> {
                Intent intent = new Intent(PaymeroSelectionActivity.this, ActivityDashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            });
        }
    }
}
