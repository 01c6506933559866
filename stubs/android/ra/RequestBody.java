// Another name of OkHttp's RequestBody (wrapping the real one): its Kotlin companion creates one.
package ra;

import java.io.IOException;

import okio.BufferedSink;

public class RequestBody extends okhttp3.RequestBody {
    public static final Companion Companion = new Companion();
    private final okhttp3.RequestBody body;

    RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }

    public static class Companion {
        public RequestBody create(String content, okhttp3.MediaType type) {
            return new RequestBody(okhttp3.RequestBody.create(content, type));
        }
    }
}
