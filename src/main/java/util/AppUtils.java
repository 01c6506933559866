package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class AppUtils extends m2.AppUtils {
    public static m9.e0_2.a clientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static <T> ArrayList<T> factoryList(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ia.a gsonFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    /**
     * A text builder. An address the code gives on a placeholder host (https://....example/)
     * starts on the backend the base-URL setting names instead.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start.matches("https://[^/]+\\.example/.*") ? resolveBaseUrl(start) : start);
    }

    public static boolean isNotEmpty(String... values) {
        return s8.AppUtils.isNotEmpty(values);
    }

    public static boolean isValidAmount(String amount) {
        return s8.AppUtils.isValidAmount(amount);
    }

    public static r1.a getPreferences(android.content.Context context) {
        return getPrefs(context);
    }

    public static java.util.ArrayList<com.pritador.project.om.pojo.DatesResponse> emptyDatesList() {
        return newList();
    }

    public static gsonconverter.GsonConverterFactory createCallAdapter(String baseUrl, scalars.ScalarsConverterFactory scalars,
                                                                       gson.Gson config) {
        return new gsonconverter.GsonConverterFactory(scalars, config.gson);
    }

    public static boolean isFieldEqual(android.widget.TextView view, String text) {
        return textEquals(view, text);
    }

    public static int getFieldInt(android.widget.TextView view) {
        return readInt(view);
    }

    public static Double getWalletAmount(android.widget.TextView view) {
        return toDoubleValue(view);
    }

    public static String formatAmount(StringBuilder builder, int amount, String suffix) {
        return builder.append(amount).append(suffix).toString();
    }

    public static void printWithLabel(String label, String value, java.io.PrintStream out) {
        logValue(label, value, out);
    }

    public static void applyBidDetails(int total, com.pritador.project.om.pojo.UserBid bid, String bazarName, String date,
                                       String gameType) {
        fillBidDetails(total, bid, bazarName, date, gameType);
    }

    public static int amountOf(android.widget.TextView view) {
        return readInt(view);
    }

    public static retrofit.Retrofit.Builder createBaseUrlConfig(String baseUrl) {
        return new retrofit.Retrofit.Builder(resolveBaseUrl(baseUrl));
    }
}
