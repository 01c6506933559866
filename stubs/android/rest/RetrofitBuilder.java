// Another name of Retrofit (ha.o_2); BaseUrlConfig is its builder (ha.Retrofit's), converterFactories and factories the base URL.
package rest;

public class RetrofitBuilder {
    public static class BaseUrlConfig extends ha.Retrofit.Builder {
        public final String factories;

        public BaseUrlConfig(String baseUrl) {
            super(baseUrl);
            this.factories = baseUrl;
        }
    }
}
