// Another name of OkHttp's HttpLoggingInterceptor (aa.a); LogLevel is its level.
package aa;

public class HttpLogInterceptor extends a {
    public enum LogLevel {
        NONE, BASIC, HEADERS, BODY;

        public a_2 level() {
            return a_2.valueOf(name());
        }
    }
}
