package support;

import java.util.ArrayList;
import java.util.List;

/**
 * Another name of the API client helpers (m2.AppUtils), and the string builder the profile uses.
 */
public class OutlineSupport {
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static m9.e0_2.a loggingClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return m2.AppUtils.loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static ArrayList combineLists(List first, List second) {
        return m2.AppUtils.combineLists(first, second);
    }

    public static ha.o_2.b retrofitBuilder(String baseUrl) {
        return m2.AppUtils.retrofitBuilder(baseUrl);
    }

    public static ia.a converterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return m2.AppUtils.buildConverterFactory(baseUrl, scalars, config);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder, m9.e0_2 httpClient,
                                       Class<?> service) {
        return m2.AppUtils.createService(baseUrl, converters, builder, httpClient, service);
    }
}
