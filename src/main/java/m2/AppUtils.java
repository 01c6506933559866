package m2;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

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

    public static m9.HttpClient.ClientBuilderFactory createClientBuilder(
            aa.HttpLogInterceptor logInterceptor, aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return withLogging(new m9.HttpClient.ClientBuilderFactory(), logInterceptor, level.level(), interceptor);
    }

    public static <B extends m9.e0_2.a> B withLogging(B builder, aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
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

    public static ha.RetrofitBuilder.BaseUrlConfig createBaseUrl(String baseUrl) {
        return new ha.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static ia.a buildConverterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static ia.ApiCallAdapter createCallAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new ia.ApiCallAdapter(scalars, config.gson);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder,
                                       m9.e0_2 httpClient, Class<?> service) {
        return build(baseUrl, converters, builder, httpClient).create(service);
    }

    private static retrofit2.Retrofit build(String baseUrl, ia.a converters, ha.o_2.b builder, m9.e0_2 httpClient) {
        // Replies reach the screens on the main thread, as on a device.
        Handler main = new Handler(Looper.getMainLooper());
        return builder.builder.baseUrl(baseUrl).client(httpClient).addConverterFactory(converters)
                .addCallAdapterFactory(ha.o_2.CALLS).callbackExecutor(main::post).build();
    }

    /** The Retrofit of the app's usual stack (body logging, default Gson, scalars first), for the service locators. */
    public static ha.o_2 defaultClient(String baseUrl) {
        aa.a log = new aa.a();
        ha.o_2.b builder = retrofitBuilder(baseUrl);
        a8.e_2 gson = new a8.e_2(c8.o_2.l, a8.c_2.IDENTITY, new java.util.HashMap<>(), false, false, false, true,
                false, true, false, a8.x_2.DEFAULT, new ArrayList<>());
        return new ha.o_2(build(builder.d, buildConverterFactory(builder.d, new ja.k_2(), gson), builder,
                new m9.e0_2(loggingClientBuilder(log, aa.a.a_2.BODY, log))));
    }

    public static m9.OkHttpClient.Builder createClientBuilder(aa.HttpLoggingInterceptor logInterceptor,
            aa.HttpLoggingInterceptor.Level level, aa.HttpLoggingInterceptor interceptor) {
        return withLogging(new m9.OkHttpClient.Builder(), logInterceptor, level.level(), interceptor);
    }

    public static <T> ArrayList<T> createList(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ha.Retrofit.Builder createBaseUrlConfig(String baseUrl) {
        return new ha.Retrofit.Builder(resolveBaseUrl(baseUrl));
    }

    public static ia.GsonConverterFactory createCallAdapter(String baseUrl, ja.ScalarsConverterFactory scalars,
                                                            a8.Gson config) {
        return new ia.GsonConverterFactory(scalars, config.gson);
    }

    public static Object createApiService(String baseUrl, ia.GsonConverterFactory converters,
                                          ha.Retrofit.Builder builder, m9.OkHttpClient httpClient, Class<?> service) {
        return createService(baseUrl, converters, builder, httpClient, service);
    }

    /** Whether the field's text, trimmed, is the given text (the empty text for an empty field). */
    public static boolean isEmptyText(EditText field, String empty) {
        return field.getText().toString().trim().equals(empty);
    }
}
