package m2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's shared helpers: the one API client builder (logging OkHttp client, Gson and scalars
 * converters, Retrofit), the stored preferences, and the checks the forms make. The helper
 * classes under other names (utils.AppUtils, common.Helpers...) are this class.
 */
public class AppUtils {

    /**
     * The backend.url system property, when set, stands in for the scheme and host the code gives;
     * a path after the host stays.
     */
    public static String resolveBaseUrl(String baseUrl) {
        String override = System.getProperty("backend.url");
        if (override == null || override.isEmpty()) {
            return baseUrl;
        }
        int slash = baseUrl.indexOf('/', baseUrl.indexOf("://") + 3);
        return slash < 0 ? override : override + baseUrl.substring(slash + 1);
    }

    public static m9.e0_2.a loggingClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return withLogging(new m9.e0_2.a(), logInterceptor, level, interceptor);
    }

    public static m9.e0_2.a createClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static m9.HttpClient.ClientBuilderFactory createClientBuilder(
            aa.HttpLogInterceptor logInterceptor, aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return withLogging(logInterceptor, level, interceptor);
    }

    public static m9.HttpClient.ClientBuilderFactory withLogging(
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

    public static <T> ArrayList<T> mergeLists(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ha.o_2.b createBuilder(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    public static ha.o_2.b retrofitBuilder(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    public static ha.RetrofitBuilder.BaseUrlConfig createBaseUrl(String baseUrl) {
        return new ha.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static ha.RestAdapter.BaseUrlConfig newRestBuilder(String baseUrl) {
        return new ha.RestAdapter.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static ia.a buildConverterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static ia.ApiCallAdapter addConverters(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static ia.ApiCallAdapter createCallAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new ia.ApiCallAdapter(scalars, config.gson);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder,
                                       m9.e0_2 httpClient, Class<?> service) {
        return builder.builder.baseUrl(baseUrl).client(httpClient).addConverterFactory(converters)
                .addCallAdapterFactory(ha.o_2.CALLS).build().create(service);
    }

    /** The ApiService as the screens build it, for the screens the app's files don't hold. */
    public static t8.ApiService defaultApiService() {
        aa.a logInterceptor = new aa.a();
        m9.e0_2 httpClient = new m9.e0_2(loggingClientBuilder(logInterceptor, aa.a.a_2.NONE, logInterceptor));
        a8.e_2 config = new a8.e_2(c8.o_2.l, a8.c_2.IDENTITY, new java.util.HashMap<>(), false, false, false,
                true, false, true, false, a8.x_2.DEFAULT, new ArrayList<>());
        ha.o_2.b baseUrlConfig = retrofitBuilder("https://backend.example/");
        return (t8.ApiService) createService(baseUrlConfig.d, createCallAdapter(baseUrlConfig.d, new ja.k_2(), config),
                baseUrlConfig, httpClient, t8.ApiService.class);
    }

    /** The app's stored session: user id, name, contact and the rest. */
    public static r1.a getPrefs(Context context) {
        return new r1.a(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /** This install's id, made once and kept with the session. */
    public static String getDeviceId(Context context) {
        r1.a prefs = getPrefs(context);
        String id = prefs.getString("sp_device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("sp_device_id", id).apply();
        }
        return id;
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** True when every value is there and not blank. */
    public static boolean validateFields(String... values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("\\d{10}");
    }

    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }

    public static String inputTextOf(EditText field) {
        return getText(field);
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
