// Another name of Retrofit (ha.o_2); BaseUrlConfig is its builder, baseUrl (and settings) the base URL.
package ha;

public class RetrofitBuilder {
    public static class BaseUrlConfig extends o_2.b {
        public final String baseUrl;
        public final String settings;

        public BaseUrlConfig(String baseUrl) {
            super(baseUrl);
            this.baseUrl = baseUrl;
            this.settings = baseUrl;
        }
    }
}
