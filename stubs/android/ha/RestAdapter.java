// Another name of Retrofit (ha.o_2); BaseUrlConfig is its builder, factories the base URL.
package ha;

public class RestAdapter {
    public static class BaseUrlConfig extends o_2.b {
        public final String factories;

        public BaseUrlConfig(String baseUrl) {
            super(baseUrl);
            this.factories = baseUrl;
        }
    }
}
