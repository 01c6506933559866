// Another name of Retrofit (ha.o_2); BaseUrlConfig is its builder, converterFactories and factories the base URL.
package rest;

public class RetrofitBuilder {
    public static class BaseUrlConfig extends ha.o_2.b {
        public final String converterFactories;
        public final String factories;

        public BaseUrlConfig(String baseUrl) {
            super(baseUrl);
            this.converterFactories = baseUrl;
            this.factories = baseUrl;
        }
    }
}
