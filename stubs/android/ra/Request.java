// Another name of OkHttp's Request (m9.g0_2). Its builder gives a URL's placeholder host to the
// base-URL setting (m2.AppUtils.resolveBaseUrl), so calls reach the backend stand-in.
package ra;

public class Request extends m9.g0_2 {
    Request(okhttp3.Request request) {
        super(request);
    }

    public static class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(m2.AppUtils.resolveBaseUrl(url));
            return this;
        }

        public Builder method(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
