// Another name of Retrofit (ha.o_2); Builder is its builder (ha.RestAdapter's), factories the base URL.
package net;

public class RestClient {
    public static class Builder extends ha.RestAdapter.BaseUrlConfig {
        public Builder(String baseUrl) {
            super(baseUrl);
        }
    }
}
