package helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Another name of the API client helpers (m2.AppUtils), with the builder types its callers use.
 */
public class InlineHelper {
    public static http.HttpClient.Builder newClientBuilder(logging.HttpLogInterceptor logInterceptor,
            logging.HttpLogInterceptor.Level level, logging.HttpLogInterceptor interceptor) {
        return m2.AppUtils.withLogging(new http.HttpClient.Builder(), logInterceptor, level.level(), interceptor);
    }

    public static <T> ArrayList<T> joinLists(List<T> first, List<T> second) {
        return m2.AppUtils.combineLists(first, second);
    }

    public static net.RestClient.Builder newRestBuilder(String baseUrl) {
        return new net.RestClient.Builder(m2.AppUtils.resolveBaseUrl(baseUrl));
    }

    public static convert.ApiCallAdapter converterFor(String baseUrl, scalar.ConverterFactory scalars,
                                                      serial.ClientConfig config) {
        return new convert.ApiCallAdapter(scalars, config.gson);
    }

    public static Object createService(String baseUrl, ia.a converters, ha.o_2.b builder, m9.e0_2 httpClient,
                                       Class<?> service) {
        return m2.AppUtils.createService(baseUrl, converters, builder, httpClient, service);
    }
}
