package support;

import java.util.ArrayList;
import java.util.List;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class Shortcuts extends m2.AppUtils {
    public static m9.e0_2.a newClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static <T> ArrayList<T> joinLists(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static void saveString(r1.a.a_2 editor, String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
