// Another name of Retrofit (ha.o_2); BaseUrlConfig is its builder, whose base URL the code reads as `factories`.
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
