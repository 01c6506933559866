// Short name of OkHttp's Request (a final class of the real jar, so wrapped); g0_2.a is its builder.
package m9;

import okhttp3.Request;

public class g0_2 {
    public final Request request;

    public g0_2(Request request) {
        this.request = request;
    }

    public static class a {
        private final Request.Builder builder = new Request.Builder();

        /** url */
        public a f(String url) {
            builder.url(url);
            return this;
        }

        /** build */
        public g0_2 a() {
            return new g0_2(builder.build());
        }
    }
}
