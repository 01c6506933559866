// Short name of OkHttp's HttpLoggingInterceptor (a final class of the real jar, so wrapped): a_2 is its level.
package aa;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class a implements Interceptor {
    public enum a_2 { NONE, BASIC, HEADERS, BODY }

    public final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public void level(a_2 level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
