package outline;

import com.pritador.project.om.pojo.DatesResponse;

import java.io.PrintStream;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class OutlineSupport extends m2.AppUtils {
    public static void printJoined(String label, String value, PrintStream out) {
        logValue(label, value, out);
    }

    /** Logs a date's open session under the label, and tells whether it is the given value. */
    public static boolean logOpenTypeEquals(DatesResponse date, StringBuilder label, PrintStream out, String value) {
        out.println(label.append(date.getGameType1()));
        return date.getGameType1().equals(value);
    }
}
