package callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The gateway page's client: the loading dialog closes once the page is there.
 */
public class PaymentUrlWebViewClient extends WebViewClient {
    private final PaymeroUserDetailsActivity activity;

    public PaymentUrlWebViewClient(PaymeroUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressDialog.dismiss();
    }
}
