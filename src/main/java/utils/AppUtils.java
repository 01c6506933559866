package utils;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class AppUtils extends m2.AppUtils {

    public static m9.e0_2.a httpClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static <T> java.util.ArrayList<T> createList(java.util.List<T> first, java.util.List<T> second) {
        return combineFactories(first, second);
    }

    public static ia.a apiCallAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static boolean isEqualTo(android.widget.TextView view, String text) {
        return textEquals(view, text);
    }

    public static int parseInt(android.widget.TextView view) {
        return readInt(view);
    }

    public static boolean areNotEmpty(String... values) {
        return s8.AppUtils.isNotEmpty(values);
    }

    public static boolean isValidAmount(String amount) {
        return s8.AppUtils.isValidAmount(amount);
    }

    /** Tells the user a request could not reach the backend. */
    public static void showFailure(android.content.Context context) {
        android.widget.Toast.makeText(context, "Something went wrong, please try again!", android.widget.Toast.LENGTH_SHORT).show();
    }

    public static boolean isNotEmpty(String... values) {
        return s8.AppUtils.isNotEmpty(values);
    }

    // wallet

    public static void showServerError(android.content.Context context) {
        showError(context);
    }

    /** A field that must not be blank: else its error shows the message. */
    public static boolean validateRequired(android.widget.EditText field, String message) {
        if (textOf(field).trim().isEmpty()) {
            field.setError(message);
            return false;
        }
        field.setError(null);
        return true;
    }

    /** A field whose text must match the pattern (or be blank, when not required): else its error shows the message. */
    public static boolean validatePattern(android.widget.EditText field, String pattern, String message, boolean required) {
        String text = textOf(field).trim();
        if ((required || !text.isEmpty()) && !text.matches(pattern)) {
            field.setError(message);
            return false;
        }
        field.setError(null);
        return true;
    }

    /** An IFSC: four letters, a zero and six letters or digits. */
    public static boolean validateIfsc(android.widget.EditText field, boolean required, String message) {
        return validatePattern(field, "^[A-Z]{4}0[A-Z0-9]{6}$", message, required);
    }
}
