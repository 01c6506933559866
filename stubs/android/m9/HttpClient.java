// Another name of OkHttp's OkHttpClient (m9.e0_2); ClientBuilderFactory and Builder are its builder.
package m9;

public class HttpClient extends e0_2 {
    public HttpClient(ClientBuilderFactory builder) {
        super(builder);
    }

    public static class ClientBuilderFactory extends e0_2.a {
        public void setConnectTimeout(long timeout, java.util.concurrent.TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
        }

        public void setReadTimeout(long timeout, java.util.concurrent.TimeUnit unit) {
            builder.readTimeout(timeout, unit);
        }

        public void addInterceptor(okhttp3.Interceptor interceptor) {
            builder.addInterceptor(interceptor);
        }
    }

    public static class Builder extends ClientBuilderFactory {
    }
}
