package m2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import s8.PrefUtils;

/**
 * Builds the one API client: logging OkHttp client, Gson and scalars converters, Retrofit.
 */
public class AppUtils {

    /** The backend.url system property, when set, stands in for the host the code gives. */
    public static String resolveBaseUrl(String baseUrl) {
        String override = System.getProperty("backend.url");
        return override == null || override.isEmpty() ? baseUrl : override;
    }

    public static m9.e0_2.a loggingClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return withLogging(new m9.e0_2.a(), logInterceptor, level, interceptor);
    }

    public static m9.e0_2.a createClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static m9.HttpClient.ClientBuilderFactory createClientBuilder(
            aa.HttpLogInterceptor logInterceptor, aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return withLogging(new m9.HttpClient.ClientBuilderFactory(), logInterceptor, level.level(), interceptor);
    }

    private static <B extends m9.e0_2.a> B withLogging(B builder, aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        logInterceptor.level(level);
        builder.builder.addInterceptor(interceptor);
        return builder;
    }

    public static <T> ArrayList<T> combineFactories(List<T> first, List<T> second) {
        ArrayList<T> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }

    public static <T> ArrayList<T> combineLists(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ha.o_2.b retrofitBuilder(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    public static ha.o_2.b createBuilder(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    public static ha.RetrofitBuilder.BaseUrlConfig createBaseUrl(String baseUrl) {
        return new ha.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static ia.a buildConverterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static ia.a addConverters(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static ia.ApiCallAdapter createCallAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new ia.ApiCallAdapter(scalars, config.gson);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder,
                                       m9.e0_2 httpClient, Class<?> service) {
        // Replies are handed to the callbacks on the main thread, which Retrofit does by itself only
        // on a device.
        android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
        return builder.builder.baseUrl(baseUrl).client(httpClient).addConverterFactory(converters)
                .addCallAdapterFactory(ha.o_2.CALLS).callbackExecutor(mainThread::post).build().create(service);
    }

    /** The stored session (user id, name, wallet...). */
    public static r1.a getPrefs(Context context) {
        return new r1.a(PrefUtils.getPrefs(context));
    }

    public static boolean isNotEmpty(String value) {
        return PrefUtils.hasValue(value);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
