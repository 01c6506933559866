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
}
