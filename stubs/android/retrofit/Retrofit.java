// Another name of Retrofit (ha.o_2); Builder is its builder, converterFactories the base URL.
package retrofit;

public class Retrofit {
    public static class Builder extends ha.Retrofit.Builder {
        public Builder(String baseUrl) {
            super(baseUrl);
        }
    }
}
