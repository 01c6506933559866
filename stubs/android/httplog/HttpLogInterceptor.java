// Another name of OkHttp's HttpLoggingInterceptor (aa.HttpLogInterceptor); LogLevel is its level.
package httplog;

public class HttpLogInterceptor extends aa.HttpLogInterceptor {
}
