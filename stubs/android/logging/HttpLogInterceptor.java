// Another name of OkHttp's HttpLoggingInterceptor (aa.a); Level and LogLevel are its level.
package logging;

import aa.a;

public class HttpLogInterceptor extends a {
    public enum Level {
        NONE, BASIC, HEADERS, BODY;

        public a_2 level() {
            return a_2.valueOf(name());
        }
    }

    public enum LogLevel {
        NONE, BASIC, HEADERS, BODY;

        public a_2 level() {
            return a_2.valueOf(name());
        }
    }

    public void setLevel(LogLevel level) {
        level(level.level());
    }
}
