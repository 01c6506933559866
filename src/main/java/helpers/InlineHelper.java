package helpers;

/**
 * Another name of the app's helpers (m2.AppUtils), with the builder types HowToPlay uses.
 */
public class InlineHelper extends m2.AppUtils {
    public static http.HttpClient.Builder newClientBuilder(logging.HttpLogInterceptor logInterceptor,
            logging.HttpLogInterceptor.Level level, logging.HttpLogInterceptor interceptor) {
        return withLogging(new http.HttpClient.Builder(), logInterceptor, level.level(), interceptor);
    }

    public static net.RestClient.Builder newRestBuilder(String baseUrl) {
        return new net.RestClient.Builder(resolveBaseUrl(baseUrl));
    }

    public static convert.ApiCallAdapter converterFor(String baseUrl, scalar.ConverterFactory scalars,
                                                      serial.ClientConfig config) {
        return new convert.ApiCallAdapter(scalars, config.gson);
    }
}
