// Another name of OkHttp's OkHttpClient (m9.e0_2); Builder and ClientBuilderFactory are its builder.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public class HttpClient extends m9.e0_2 {
    public HttpClient(m9.e0_2.a builder) {
        super(builder);
    }

    public static class Builder extends m9.e0_2.a {
    }

    public static class ClientBuilderFactory extends m9.e0_2.a {
        public void setConnectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
        }

        public void setReadTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
        }

        public void addInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
        }
    }
}
