package m2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.pojo.DataF;
import com.pritador.project.om.pojo.Game;
import com.pritador.project.om.pojo.RegularChoicePanna;
import com.pritador.project.om.pojo.UserBid;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's shared helpers: the one API client builder (logging OkHttp client, Gson and scalars
 * converters, Retrofit), the stored preferences, and the checks the forms make. The helper
 * classes under other names (utils.AppUtils, common.Helpers...) are this class.
 */
public class AppUtils {

    /**
     * The backend.url system property, when set, stands in for the scheme and host the code gives;
     * a path after the host stays.
     */
    public static String resolveBaseUrl(String baseUrl) {
        String override = System.getProperty("backend.url");
        if (override == null || override.isEmpty()) {
            return baseUrl;
        }
        int slash = baseUrl.indexOf('/', baseUrl.indexOf("://") + 3);
        return slash < 0 ? override : override + baseUrl.substring(slash + 1);
    }

    public static m9.e0_2.a loggingClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return withLogging(new m9.e0_2.a(), logInterceptor, level, interceptor);
    }

    public static m9.HttpClient.ClientBuilderFactory createClientBuilder(
            aa.HttpLogInterceptor logInterceptor, aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return withLogging(new m9.HttpClient.ClientBuilderFactory(), logInterceptor, level.level(), interceptor);
    }

    public static <B extends m9.e0_2.a> B withLogging(B builder, aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        logInterceptor.level(level);
        builder.builder.addInterceptor(interceptor);
        return builder;
    }

    public static <T> ArrayList<T> combineFactories(List<T> first, List<T> second) {
        ArrayList<T> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }

    public static <T> ArrayList<T> combineLists(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ha.Retrofit.Builder retrofitBuilder(String baseUrl) {
        return newRetrofitBuilder(baseUrl);
    }

    public static ha.RetrofitBuilder.BaseUrlConfig createBaseUrl(String baseUrl) {
        return new ha.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static ia.a buildConverterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static ia.ApiCallAdapter createCallAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new ia.ApiCallAdapter(scalars, config.gson);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder,
                                       m9.e0_2 httpClient, Class<?> service) {
        return build(baseUrl, converters, builder, httpClient).create(service);
    }

    private static retrofit2.Retrofit build(String baseUrl, ia.a converters, ha.o_2.b builder, m9.e0_2 httpClient) {
        return builder.builder.baseUrl(baseUrl).client(httpClient).addConverterFactory(converters)
                .addCallAdapterFactory(ha.o_2.CALLS).build();
    }

    /** The Retrofit of the app's usual stack (body logging, default Gson, scalars first), for the service locators. */
    public static ha.o_2 defaultClient(String baseUrl) {
        aa.a log = new aa.a();
        ha.o_2.b builder = retrofitBuilder(baseUrl);
        a8.e_2 gson = new a8.e_2(c8.o_2.l, a8.c_2.IDENTITY, new java.util.HashMap<>(), false, false, false, true,
                false, true, false, a8.x_2.DEFAULT, new ArrayList<>());
        return new ha.o_2(build(builder.d, buildConverterFactory(builder.d, new ja.k_2(), gson), builder,
                new m9.e0_2(loggingClientBuilder(log, aa.a.a_2.BODY, log))));
    }

    public static m9.OkHttpClient.Builder createClientBuilder(aa.HttpLoggingInterceptor logInterceptor,
            aa.HttpLoggingInterceptor.Level level, aa.HttpLoggingInterceptor interceptor) {
        return withLogging(new m9.OkHttpClient.Builder(), logInterceptor, level.level(), interceptor);
    }

    public static <T> ArrayList<T> createList(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ha.Retrofit.Builder createBaseUrlConfig(String baseUrl) {
        return new ha.Retrofit.Builder(resolveBaseUrl(baseUrl));
    }

    public static ia.GsonConverterFactory createCallAdapter(String baseUrl, ja.ScalarsConverterFactory scalars,
                                                            a8.Gson config) {
        return new ia.GsonConverterFactory(scalars, config.gson);
    }

    public static Object createApiService(String baseUrl, ia.GsonConverterFactory converters,
                                          ha.Retrofit.Builder builder, m9.OkHttpClient httpClient, Class<?> service) {
        return createService(baseUrl, converters, builder, httpClient, service);
    }

    /** Whether the field's text, trimmed, is the given text (the empty text for an empty field). */
    public static boolean isEmptyText(EditText field, String empty) {
        return field.getText().toString().trim().equals(empty);
    }

    // bazar games: the game screens' client under their names, and their small steps

    public static m9.HttpClient.Builder newClientBuilder(aa.HttpLogInterceptor logInterceptor,
                                                         aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return withLogging(new m9.HttpClient.Builder(), logInterceptor, level.level(), interceptor);
    }

    public static m9.HttpClient.Builder withLogging(aa.HttpLogInterceptor logInterceptor,
                                                    aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return newClientBuilder(logInterceptor, level, interceptor);
    }

    public static m9.HttpClient.Builder clientBuilderWithLogging(aa.HttpLogInterceptor logInterceptor,
                                                                 aa.HttpLogInterceptor.Level level, aa.HttpLogInterceptor interceptor) {
        return withLogging(new m9.HttpClient.Builder(), logInterceptor, level.level(), interceptor);
    }

    public static m9.OkHttpClient.Builder loggingClient(aa.HttpLoggingInterceptor logInterceptor,
                                                        aa.HttpLoggingInterceptor.Level level, aa.HttpLoggingInterceptor interceptor) {
        return withLogging(new m9.OkHttpClient.Builder(), logInterceptor, level.level(), interceptor);
    }

    public static Object buildService(String baseUrl, ia.a converters, ha.o_2.b builder,
                                      m9.e0_2 httpClient, Class<?> service) {
        return createService(baseUrl, converters, builder, httpClient, service);
    }

    public static <T> ArrayList<T> joinLists(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static <T> ArrayList<T> mergeLists(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static <T> ArrayList<T> combineFactoryLists(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static <T> ArrayList<T> newList() {
        return new ArrayList<>();
    }

    public static rest.RetrofitBuilder.BaseUrlConfig newBaseUrlConfig(String baseUrl) {
        return new rest.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static ha.RestAdapter.BaseUrlConfig newRestBuilder(String baseUrl) {
        return new ha.RestAdapter.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static ha.Retrofit.Builder newRetrofitBuilder(String baseUrl) {
        return new ha.Retrofit.Builder(resolveBaseUrl(baseUrl));
    }

    public static network.RetrofitBuilder.BaseUrlConfig builderForUrl(String baseUrl) {
        return new network.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static adapters.ApiCallAdapter newCallAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new adapters.ApiCallAdapter(scalars, config.gson);
    }

    public static calladapter.ApiCallAdapter createCallAdapter(String baseUrl, converter.ResponseConverterFactory scalars,
                                                               json.ClientConfig config) {
        return new calladapter.ApiCallAdapter(scalars, config.gson);
    }

    public static ia.GsonConverterFactory addConverters(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return new ia.GsonConverterFactory(scalars, config.gson);
    }

    public static ia.a addConverterFactories(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A field's text as typed. */
    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    public static String readText(TextView view) {
        return textOf(view);
    }

    public static String getText(TextView view) {
        return textOf(view);
    }

    public static int textLength(TextView view) {
        return view.getText().length();
    }

    /** A field with no text. */
    public static boolean isEmpty(TextView view) {
        return textLength(view) == 0;
    }

    public static int getTextLength(TextView view) {
        return textLength(view);
    }

    public static int getLength(TextView view) {
        return textLength(view);
    }

    public static int parseAmountOrZero(TextView view) {
        return readInt(view);
    }

    public static boolean textEquals(TextView view, String text) {
        return textOf(view).equals(text);
    }

    public static boolean isTextEqual(TextView view, String text) {
        return textEquals(view, text);
    }

    /** A field's whole number; 0 when it holds none. */
    public static int readInt(TextView view) {
        try {
            return Integer.parseInt(textOf(view).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A typed amount: a whole number, 0 when none. */
    public static int parseAmount(EditText field) {
        return readInt(field);
    }

    public static int readAmount(TextView view) {
        return readInt(view);
    }

    public static int parseAmountInt(TextView view) {
        return readInt(view);
    }

    public static int getInt(TextView view) {
        return readInt(view);
    }

    public static int intFromText(TextView view) {
        return readInt(view);
    }

    public static int amountFromText(TextView view) {
        return readInt(view);
    }

    public static int readBetAmount(TextView view) {
        return readInt(view);
    }

    public static int getIntAmount(TextView view) {
        return readInt(view);
    }

    public static int parseIntAmount(TextView view) {
        return readInt(view);
    }

    /** A field's number (a balance or a total); 0 when it holds none. */
    public static double toDoubleValue(TextView view) {
        try {
            return Double.parseDouble(textOf(view).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double doubleOf(TextView view) {
        return toDoubleValue(view);
    }

    public static double readDouble(TextView view) {
        return toDoubleValue(view);
    }

    public static double parseTotal(TextView view) {
        return toDoubleValue(view);
    }

    public static double parseDouble(TextView view) {
        return toDoubleValue(view);
    }

    public static Double toDouble(TextView view) {
        return toDoubleValue(view);
    }

    public static Double boxedDoubleOf(TextView view) {
        return toDoubleValue(view);
    }

    public static Double readBoxedDouble(TextView view) {
        return toDoubleValue(view);
    }

    public static Double parseWallet(TextView view) {
        return toDoubleValue(view);
    }

    public static Double valueAsDouble(TextView view) {
        return toDoubleValue(view);
    }

    /** Shows the running total and steps the loop index on. */
    public static int setTextAndStep(int total, TextView view, int index, int step) {
        view.setText(String.valueOf(total));
        return index + step;
    }

    public static int showTotalAndNext(int total, TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static int setTextAndAdd(int total, TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static int advance(int total, TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static int nextIndex(int total, TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static int setTotalAndIncrement(int total, TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static String chipText(Chip chip) {
        return chip.getText().toString();
    }

    public static String getChipText(Chip chip) {
        return chipText(chip);
    }

    public static void logValue(String label, String value, PrintStream out) {
        out.println(label + value);
    }

    public static void logMessage(String label, String value, PrintStream out) {
        logValue(label, value, out);
    }

    public static void printLabeled(String label, String value, PrintStream out) {
        logValue(label, value, out);
    }

    public static void saveString(SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void putAndApply(SharedPreferences.Editor editor, String key, String value) {
        saveString(editor, key, value);
    }

    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        saveString(editor, key, value);
    }

    /** One bid entry: the number and its amount. */
    public static void fillGame(DataF data, String number, int amount, Game game, DataF same) {
        data.setGame(number);
        data.setMoney(String.valueOf(amount));
        game.setDataF(same);
    }

    public static void fillDataF(DataF data, String number, int amount, Game game, DataF same) {
        fillGame(data, number, amount, game, same);
    }

    public static void fillBid(DataF data, String number, int amount, Game game, DataF same) {
        fillGame(data, number, amount, game, same);
    }

    /** Who places the bid, from which app, on which game, with which entries. */
    public static void fillBid(UserBid bid, List<Game> games, String empId, String app, String gameName) {
        bid.setGames(games);
        bid.setEmpId(empId);
        bid.setApp(app);
        bid.setGameName(gameName);
    }

    public static void buildBid(UserBid bid, List<Game> games, String empId, String app, String gameName) {
        fillBid(bid, games, empId, app, gameName);
    }

    public static void fillUserBid(UserBid bid, List<Game> games, String empId, String app, String gameName) {
        fillBid(bid, games, empId, app, gameName);
    }

    /** The bid's total, bazar, date and session. */
    public static void fillBidDetails(int total, UserBid bid, String bazarName, String date, String gameType) {
        bid.setTotal(total);
        bid.setBazarName(bazarName);
        bid.setDate(date);
        bid.setGameType(gameType);
    }

    public static void fillBidTotals(int total, UserBid bid, String bazarName, String date, String gameType) {
        fillBidDetails(total, bid, bazarName, date, gameType);
    }

    public static void setBidDetails(int total, UserBid bid, String bazarName, String date, String gameType) {
        fillBidDetails(total, bid, bazarName, date, gameType);
    }

    // jodi and sangam games: their client and small steps under their names

    public static Object createApiService(String baseUrl, ia.a converters, ha.o_2.b builder,
                                          m9.e0_2 httpClient, Class<?> service) {
        return createService(baseUrl, converters, builder, httpClient, service);
    }

    public static ArrayList<String> createStringList() {
        return newList();
    }

    public static String getTextValue(TextView view) {
        return textOf(view);
    }

    public static Double parseDoubleObject(TextView view) {
        return toDoubleValue(view);
    }

    // panna games: the panna list's sums and the bid's details under the panna screens' names
    /** A running total plus one listed panna's amount. */
    public static int addMoney(RegularChoicePanna panna, int total) {
        return total + Integer.parseInt(panna.getMoney());
    }

    public static void fillBid(int total, UserBid bid, String bazarName, String date, String gameType) {
        fillBidDetails(total, bid, bazarName, date, gameType);
    }

    public static boolean isFieldEmpty(TextView view) {
        return textLength(view) <= 0;
    }

    public static boolean isFieldBlank(TextView view, String blank) {
        return textEquals(view, blank);
    }

    public static String getFieldText(TextView view) {
        return textOf(view);
    }

    public static void logBid(int total, UserBid bid, String bazarName, String date, String gameType) {
        fillBidDetails(total, bid, bazarName, date, gameType);
    }

    /** A whole number of at least the least bet (s8.AppUtils.MIN_BET). */
    public static boolean isValidAmount(String amount) {
        return s8.AppUtils.isValidAmount(amount);
    }

    public static boolean isValid(String value) {
        return isNotEmpty(value);
    }

    public static <T> ArrayList<T> newArrayList() {
        return newList();
    }

    public static m9.e0_2.a newLoggingClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static ia.a newConverterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static m9.OkHttpClient.Builder newLoggingClientBuilder(aa.HttpLoggingInterceptor logInterceptor,
                                                                 aa.HttpLoggingInterceptor.Level level, aa.HttpLoggingInterceptor interceptor) {
        return loggingClient(logInterceptor, level, interceptor);
    }

    public static ia.GsonConverterFactory addConverterFactories(String baseUrl, ja.ScalarsConverterFactory scalars, a8.Gson config) {
        return addConverters(baseUrl, scalars, config);
    }

    public static m9.e0_2.a newClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static Double parseAmount(TextView view) {
        return toDouble(view);
    }

    public static ia.GsonConverterFactory createGsonConverterFactory(String baseUrl, ja.ScalarsConverterFactory scalars,
                                                                    a8.Gson config) {
        return addConverters(baseUrl, scalars, config);
    }

    public static Double textToDouble(TextView view) {
        return toDouble(view);
    }

    public static ia.a addFactories(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static int intValue(TextView view) {
        return readInt(view);
    }

    public static int amountValue(TextView view) {
        return readInt(view);
    }

    public static m9.OkHttpClient.Builder clientBuilder(aa.HttpLoggingInterceptor logInterceptor,
                                                       aa.HttpLoggingInterceptor.Level level, aa.HttpLoggingInterceptor interceptor) {
        return loggingClient(logInterceptor, level, interceptor);
    }

    public static ia.GsonConverterFactory gsonConverterFactory(String baseUrl, ja.ScalarsConverterFactory scalars, a8.Gson config) {
        return addConverters(baseUrl, scalars, config);
    }


    public static int amountValueOf(TextView view) {
        return readInt(view);
    }

    public static double doubleValueOf(TextView view) {
        return doubleOf(view);
    }

    // panna games 2: the chart screens' names for the same steps

    public static int parseAmountValue(TextView view) {
        return readInt(view);
    }

    public static double parseDoubleText(TextView view) {
        return toDoubleValue(view);
    }

    public static double parseDoubleValue(TextView view) {
        return toDoubleValue(view);
    }

    public static int incrementCounter(int total, TextView view, int index, int step) {
        return setTextAndStep(total, view, index, step);
    }

    public static ArrayList<com.pritador.project.om.pojo.DatesResponse> newDateList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newList(List<T> first, List<T> second) {
        return combineFactories(first, second);
    }

    public static ha.o_2.b baseUrlConfig(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    public static ia.a createAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static void fillBetData(DataF data, String number, int amount, Game game, DataF same) {
        fillGame(data, number, amount, game, same);
    }

    public static void setBidDetails(UserBid bid, List<Game> games, String empId, String app, String gameName) {
        fillBid(bid, games, empId, app, gameName);
    }

    public static int lengthOf(TextView view) {
        return textLength(view);
    }

    public static int intFrom(TextView view) {
        return readInt(view);
    }

    public static int integerFrom(TextView view) {
        return readInt(view);
    }

    public static m9.HttpClient.ClientBuilderFactory loggingClientBuilder(
            aa.HttpLogInterceptor logInterceptor, aa.HttpLogInterceptor.LogLevel level, aa.HttpLogInterceptor interceptor) {
        return createClientBuilder(logInterceptor, level, interceptor);
    }

    public static ia.ApiCallAdapter callAdapter(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static ha.o_2.b createRetrofitBuilder(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    public static ia.a createConverterFactory(String baseUrl, ja.k_2 scalars, a8.e_2 config) {
        return createCallAdapter(baseUrl, scalars, config);
    }

    public static Double toDoubleObject(TextView view) {
        return toDoubleValue(view);
    }

    public static int parseBet(TextView view) {
        return readInt(view);
    }

    public static int parseNumber(TextView view) {
        return readInt(view);
    }

    public static void setBidAmount(int total, UserBid bid, String bazarName, String date, String gameType) {
        fillBidDetails(total, bid, bazarName, date, gameType);
    }

    // app-wide: session preferences, device, network and form checks
    public static m9.e0_2.a createClientBuilder(aa.a logInterceptor, aa.a.a_2 level, aa.a interceptor) {
        return loggingClientBuilder(logInterceptor, level, interceptor);
    }

    public static ha.o_2.b createBuilder(String baseUrl) {
        return createBaseUrl(baseUrl);
    }

    /** The ApiService as the screens build it, for the screens the app's files don't hold. */
    public static t8.ApiService defaultApiService() {
        aa.a logInterceptor = new aa.a();
        m9.e0_2 httpClient = new m9.e0_2(loggingClientBuilder(logInterceptor, aa.a.a_2.NONE, logInterceptor));
        a8.e_2 config = new a8.e_2(c8.o_2.l, a8.c_2.IDENTITY, new java.util.HashMap<>(), false, false, false,
                true, false, true, false, a8.x_2.DEFAULT, new ArrayList<>());
        ha.o_2.b baseUrlConfig = retrofitBuilder("https://backend.example/");
        return (t8.ApiService) createService(baseUrlConfig.d, createCallAdapter(baseUrlConfig.d, new ja.k_2(), config),
                baseUrlConfig, httpClient, t8.ApiService.class);
    }

    /** The app's stored session: user id, name, contact and the rest. */
    public static r1.a getPrefs(Context context) {
        return new r1.a(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /** This install's id, made once and kept with the session. */
    public static String getDeviceId(Context context) {
        r1.a prefs = getPrefs(context);
        String id = prefs.getString("sp_device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("sp_device_id", id).apply();
        }
        return id;
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** True when every value is there and not blank. */
    public static boolean validateFields(String... values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("\\d{10}");
    }

    public static String inputTextOf(EditText field) {
        return getText((android.widget.TextView) field);
    }

    public static boolean isAmountValid(String amount) {
        return isValidAmount(amount);
    }

    public static r1.a getPreferences(Context context) {
        return getPrefs(context);
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // deposits: the payment screens' client under their names, and their small steps

    public static http.RetrofitBuilder.BaseUrlConfig newServiceBuilder(String baseUrl) {
        return new http.RetrofitBuilder.BaseUrlConfig(resolveBaseUrl(baseUrl));
    }

    public static adapter.ApiCallAdapter addConverters(String baseUrl, converter.StringConverterFactory scalars,
                                                       a8.e_2 config) {
        return new adapter.ApiCallAdapter(scalars, config.gson);
    }

    public static void showError(Context context) {
        android.widget.Toast.makeText(context, "Something went wrong", android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Closes the dialog and starts the log line. */
    public static StringBuilder dismissAndBuild(h8.LoadingDialog dialog, String start) {
        dialog.dismiss();
        return newBuilder(start);
    }

    public static void logError(Throwable error, StringBuilder line, String tag) {
        android.util.Log.e(tag, line.append(error.getMessage()).toString());
    }
}
