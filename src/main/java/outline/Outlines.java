package outline;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class Outlines extends m2.AppUtils {
    public static int setTextAndAdvance(int total, android.widget.TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static m9.e0_2.a newLoggingClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static Double doubleFrom(android.widget.TextView view) {
        return toDoubleValue(view);
    }

    public static double doubleValueFrom(android.widget.TextView view) {
        return toDoubleValue(view);
    }

    public static int intValueFrom(android.widget.TextView view) {
        return readInt(view);
    }

    public static m9.OkHttpClient.Builder loggingClientBuilder(aa.HttpLoggingInterceptor logInterceptor,
                                                               aa.HttpLoggingInterceptor.Level level, aa.HttpLoggingInterceptor interceptor) {
        return loggingClient(logInterceptor, level, interceptor);
    }

    public static retrofit.Retrofit.Builder retrofitBuilder(String baseUrl) {
        return new retrofit.Retrofit.Builder(resolveBaseUrl(baseUrl));
    }

    public static gsonconverter.GsonConverterFactory gsonConverterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new gsonconverter.GsonConverterFactory(scalars, config.gson);
    }
}
