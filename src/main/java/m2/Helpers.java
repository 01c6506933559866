package m2;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * Another name of the client-building and screen helpers (m2.AppUtils).
 */
public class Helpers extends AppUtils {
    public static ArrayList<String> newStringList() {
        return newList();
    }

    public static m9.e0_2.a clientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static ia.a converterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static Double boxedAmountOf(TextView view) {
        return toDoubleValue(view);
    }

    public static Double amountOf(TextView view) {
        return toDoubleValue(view);
    }
}
