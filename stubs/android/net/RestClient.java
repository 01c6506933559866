// Another name of Retrofit (ha.o_2); Builder is its builder, factories the base URL.
package net;

public class RestClient {
    public static class Builder extends ha.o_2.b {
        public final String factories;

        public Builder(String baseUrl) {
            super(baseUrl);
            this.factories = baseUrl;
        }
    }
}
