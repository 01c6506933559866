package support;

import java.util.ArrayList;
import java.util.List;

import m2.AppUtils;

/**
 * Other names of the AppUtils client-building and preference helpers, plus text joining.
 */
public class Shortcuts {
    public static m9.e0_2.a newClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return AppUtils.loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static <T> ArrayList<T> joinLists(List<T> first, List<T> second) {
        return AppUtils.combineLists(first, second);
    }

    public static ha.o_2.b retrofitBuilder(String baseUrl) {
        return AppUtils.retrofitBuilder(baseUrl);
    }

    public static ia.a addConverters(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return AppUtils.addConverters(baseUrl, scalars, config);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder,
                                       m9.e0_2 httpClient, Class<?> service) {
        return AppUtils.createService(baseUrl, converters, builder, httpClient, service);
    }

    public static void saveString(r1.a.a_2 editor, String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
