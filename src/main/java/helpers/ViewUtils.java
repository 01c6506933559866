package helpers;

import android.widget.TextView;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class ViewUtils extends m2.AppUtils {
    public static restclient.RestClient.RetrofitBuilder newRetrofitBuilder(String baseUrl) {
        return new restclient.RestClient.RetrofitBuilder(resolveBaseUrl(baseUrl));
    }

    public static adapters.ApiCallAdapter addConverter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return newCallAdapter(baseUrl, scalars, config);
    }

    public static int setTextAndAdvance(int total, TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static int amountOf(TextView view) {
        return readInt(view);
    }
}
