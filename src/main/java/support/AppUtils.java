package support;

import java.util.ArrayList;
import java.util.List;

/**
 * Another name of the API client helpers (m2.AppUtils), with the builder types its callers use.
 */
public class AppUtils {
    public static <T> ArrayList<T> combineLists(List<T> first, List<T> second) {
        return m2.AppUtils.combineLists(first, second);
    }

    public static rest.RetrofitBuilder.BaseUrlConfig createBaseUrlConfig(String baseUrl) {
        return new rest.RetrofitBuilder.BaseUrlConfig(m2.AppUtils.resolveBaseUrl(baseUrl));
    }

    public static converter.ApiCallAdapter createCallAdapter(String baseUrl, scalars.ConverterFactory scalars,
                                                             gson.Gson config) {
        return new converter.ApiCallAdapter(scalars, config.gson);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder, m9.e0_2 httpClient,
                                       Class<?> service) {
        return m2.AppUtils.createService(baseUrl, converters, builder, httpClient, service);
    }
}
