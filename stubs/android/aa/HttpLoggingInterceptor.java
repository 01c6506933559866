// Another name of OkHttp's HttpLoggingInterceptor (aa.a); Level is its level.
package aa;

public class HttpLoggingInterceptor extends a {
    public enum Level {
        NONE, BASIC, HEADERS, BODY;

        public a_2 level() {
            return a_2.valueOf(name());
        }
    }
}
