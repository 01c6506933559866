// Another name of Retrofit (ha.Retrofit, ha.o_2); RetrofitBuilder is its builder, converterFactories the base URL.
package restclient;

public class RestClient {
    public static class RetrofitBuilder extends ha.Retrofit.Builder {
        public RetrofitBuilder(String baseUrl) {
            super(baseUrl);
        }
    }
}
