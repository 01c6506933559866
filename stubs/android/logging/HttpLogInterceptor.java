// Another name of OkHttp's HttpLoggingInterceptor (aa.HttpLogInterceptor); LogLevel is its level.
package logging;

public class HttpLogInterceptor extends aa.HttpLogInterceptor {
    public void setLevel(LogLevel level) {
        level(level.level());
    }
}
