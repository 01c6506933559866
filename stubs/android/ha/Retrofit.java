// Another name of Retrofit (ha.o_2); Builder is its builder, converterFactories the base URL.
package ha;

public class Retrofit {
    public static class Builder extends RetrofitBuilder.BaseUrlConfig {
        public final String converterFactories;

        public Builder(String baseUrl) {
            super(baseUrl);
            this.converterFactories = baseUrl;
        }
    }
}
