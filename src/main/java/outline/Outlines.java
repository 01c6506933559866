package outline;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class Outlines extends m2.AppUtils {
    public static int setTextAndAdvance(int total, android.widget.TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static m9.e0_2.a newLoggingClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static Double doubleFrom(android.widget.TextView view) {
        return toDoubleValue(view);
    }

    public static double doubleValueFrom(android.widget.TextView view) {
        return toDoubleValue(view);
    }

    public static int intValueFrom(android.widget.TextView view) {
        return readInt(view);
    }
}
