// Another name of OkHttp's OkHttpClient (m9.e0_2); Builder is its builder.
package m9;

public class OkHttpClient extends e0_2 {
    public OkHttpClient(Builder builder) {
        super(builder);
    }

    public static class Builder extends e0_2.a {
    }
}
