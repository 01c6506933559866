// Short name of OkHttp's OkHttpClient; e0_2.a holds its Builder (a final class of the real jar).
package m9;

import okhttp3.OkHttpClient;

public class e0_2 extends OkHttpClient {
    public e0_2(a builder) {
        super(builder.builder);
    }

    /** newCall */
    public r9.e_2 b(g0_2 request) {
        return new r9.e_2(newCall(request.request));
    }

    public static class a {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }
}
