package apputil;

/**
 * Another name of the app's helpers (m2.AppUtils).
 */
public class AppUtils extends m2.AppUtils {
    public static java.util.ArrayList<com.pritador.project.om.pojo.DatesResponse> newDatesList() {
        return newDateList();
    }

    public static rest.RetrofitBuilder.BaseUrlConfig createBaseUrlConfig(String baseUrl) {
        return newBaseUrlConfig(baseUrl);
    }

    public static restadapter.ApiCallAdapter createApiCallAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new restadapter.ApiCallAdapter(scalars, config.gson);
    }

    public static String getTextValue(android.widget.TextView view) {
        return textOf(view);
    }

    public static int getUnitAmount(android.widget.TextView view) {
        return readInt(view);
    }

    public static int getBetAmount(android.widget.TextView view) {
        return readInt(view);
    }

    public static Double getWalletAmount(android.widget.TextView view) {
        return toDoubleValue(view);
    }

    public static double getTotalValue(android.widget.TextView view) {
        return toDoubleValue(view);
    }

    public static int advanceIndex(int total, android.widget.TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static void fillBetDetails(com.pritador.project.om.pojo.DataF data, String number, int amount,
                                      com.pritador.project.om.pojo.Game game, com.pritador.project.om.pojo.DataF same) {
        fillGame(data, number, amount, game, same);
    }
}
