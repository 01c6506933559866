package shared;

/**
 * Another name of the app's helpers (m2.AppUtils), with the client steps under the names the star
 * line screens give them.
 */
public class CommonUtils extends m2.AppUtils {
    public static m9.OkHttpClient.Builder createClientBuilder(aa.HttpLoggingInterceptor logInterceptor,
                                                              aa.HttpLoggingInterceptor.Level level, aa.HttpLoggingInterceptor interceptor) {
        return loggingClient(logInterceptor, level, interceptor);
    }

    public static retrofit.Retrofit.Builder createRetrofitBuilder(String baseUrl) {
        return new retrofit.Retrofit.Builder(resolveBaseUrl(baseUrl));
    }

    public static gsonconverter.GsonConverterFactory createGsonFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new gsonconverter.GsonConverterFactory(scalars, config.gson);
    }
}
