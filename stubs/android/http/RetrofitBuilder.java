// Another name of Retrofit (ha.o_2); BaseUrlConfig is its builder, converterFactories the base URL.
package http;

public class RetrofitBuilder {
    public static class BaseUrlConfig extends ha.o_2.b {
        public final String converterFactories;

        public BaseUrlConfig(String baseUrl) {
            super(baseUrl);
            this.converterFactories = baseUrl;
        }
    }
}
