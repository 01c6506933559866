// Another name of OkHttp's OkHttpClient (m9.e0_2); Builder, inherited, is its builder.
package okhttp;

public class OkHttpClient extends m9.OkHttpClient {
    public OkHttpClient(Builder builder) {
        super(builder);
    }
}
