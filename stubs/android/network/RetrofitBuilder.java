// Another name of Retrofit (ha.o_2); BaseUrlConfig is its builder, factories the base URL.
package network;

public class RetrofitBuilder {
    public static class BaseUrlConfig extends ha.o_2.b {
        public final String factories;

        public BaseUrlConfig(String baseUrl) {
            super(baseUrl);
            this.factories = baseUrl;
        }
    }
}
