package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class Helpers extends m2.AppUtils {
    public static m9.e0_2.a createClientBuilderFactory(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static <T> ArrayList<T> createInterceptorList(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static <T> ArrayList<T> createClientConfig(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ha.o_2.b createServiceBuilder(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    public static void putStringImmediately(r1.a.a_2 editor, String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
