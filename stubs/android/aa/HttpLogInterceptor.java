// Another name of OkHttp's HttpLoggingInterceptor (aa.a); LogLevel and Level are its level.
package aa;

public class HttpLogInterceptor extends a {
    public enum LogLevel {
        NONE, BASIC, HEADERS, BODY;

        public a_2 level() {
            return a_2.valueOf(name());
        }
    }

    public enum Level {
        NONE, BASIC, HEADERS, BODY;

        public a_2 level() {
            return a_2.valueOf(name());
        }
    }
}
