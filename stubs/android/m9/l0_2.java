// Short name of OkHttp's ResponseBody (wrapped): a() content length, j() its source, z() its text, close().
package m9;

import java.io.Closeable;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class l0_2 implements Closeable {
    private final ResponseBody body;

    public l0_2(ResponseBody body) {
        this.body = body;
    }

    /** contentLength */
    public long a() {
        return body.contentLength();
    }

    /** string */
    public String z() throws java.io.IOException {
        return body.string();
    }

    /** source */
    public Source j() {
        return new Source();
    }

    @Override
    public void close() {
        body.close();
    }

    public class Source {
        /** inputStream */
        public InputStream M() {
            return body.byteStream();
        }
    }
}
