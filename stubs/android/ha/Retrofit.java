// Another name of Retrofit (ha.o_2); Builder is its builder, converterFactories the base URL. Built
// step by step (baseUrl, addConverterFactory, client, build), its base URL goes through the app's
// base-URL setting (m2.AppUtils.resolveBaseUrl) and its calls are the app's Call type.
package ha;

public class Retrofit {
    public static class Builder extends RetrofitBuilder.BaseUrlConfig {
        public final String converterFactories;

        public Builder(String baseUrl) {
            super(baseUrl);
            this.converterFactories = baseUrl;
        }

        /** A builder that is given its base URL next. */
        public Builder() {
            this("http://localhost/");
        }

        public Builder baseUrl(String baseUrl) {
            return new Builder(m2.AppUtils.resolveBaseUrl(baseUrl));
        }

        public Builder addConverterFactory(retrofit2.Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public Builder client(okhttp3.OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public retrofit2.Retrofit build() {
            return builder.addCallAdapterFactory(o_2.CALLS).build();
        }
    }
}
