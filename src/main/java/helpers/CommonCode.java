package helpers;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class CommonCode extends m2.AppUtils {
    public static m9.HttpClient.Builder loggingClientBuilder(logging.HttpLogInterceptor logInterceptor,
                                                             aa.HttpLogInterceptor.LogLevel level, logging.HttpLogInterceptor interceptor) {
        return newClientBuilder(logInterceptor, level, interceptor);
    }

    public static <T> java.util.ArrayList<T> buildFactoryList(java.util.List<T> first, java.util.List<T> second) {
        return combineFactories(first, second);
    }

    public static http.RetrofitBuilder.BaseUrlConfig baseUrlBuilder(String baseUrl) {
        return new http.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static adapter.ApiCallAdapter createCallAdapter(String baseUrl, converter.ConverterFactory scalars,
                                                           mapper.ClientConfig config) {
        return new adapter.ApiCallAdapter(scalars, config.gson);
    }

    public static String trimmedText(android.widget.TextView view) {
        return textOf(view).trim();
    }

    public static int showTotalAndAdvance(int total, android.widget.TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static Double textToDouble(android.widget.TextView view) {
        return toDoubleValue(view);
    }
}
