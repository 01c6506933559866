package support;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.Game;

import java.io.PrintStream;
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

    public static m9.HttpClient.ClientBuilderFactory createClientBuilder(aa.HttpLogInterceptor logInterceptor,
                                                                         aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return m2.AppUtils.createClientBuilder(logInterceptor, level, interceptor);
    }

    public static int getAmount(TextView view) {
        return m2.AppUtils.readInt(view);
    }

    public static int getBetAmount(TextView view) {
        return m2.AppUtils.readInt(view);
    }

    public static String getTextString(TextView view) {
        return m2.AppUtils.textOf(view);
    }

    public static int getTextLength(TextView view) {
        return m2.AppUtils.textLength(view);
    }

    public static Double parseWalletAmount(TextView view) {
        return m2.AppUtils.toDoubleValue(view);
    }

    public static double parseTotal(TextView view) {
        return m2.AppUtils.toDoubleValue(view);
    }

    public static int advance(int total, TextView view, int index, int step) {
        return m2.AppUtils.setTextAndStep(total, view, index, step);
    }

    public static String getChipText(Chip chip) {
        return m2.AppUtils.chipText(chip);
    }

    public static void logValue(String label, String value, PrintStream out) {
        m2.AppUtils.logValue(label, value, out);
    }

    public static void fillBetData(DataF data, String number, int amount, Game game, DataF same) {
        m2.AppUtils.fillGame(data, number, amount, game, same);
    }

    public static void saveString(SharedPreferences.Editor editor, String key, String value) {
        m2.AppUtils.saveString(editor, key, value);
    }
}
