package outline;

import com.pritador.project.om.pojo.UserBid;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class Outlines extends m2.AppUtils {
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
