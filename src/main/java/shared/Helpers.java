package shared;

/**
 * Another name of the app's helpers (m2.AppUtils), with the client steps under the names the star
 * line screens give them.
 */
public class Helpers extends m2.AppUtils {
    public static ia.a createFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }
}
