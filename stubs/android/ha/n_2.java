// Short name of Retrofit's Response (a final class of the real jar, so wrapped): b() isSuccessful, b the body.
package ha;

import retrofit2.Response;

public class n_2<T> {
    public final Response<T> response;
    public final T b;

    public n_2(Response<T> response) {
        this.response = response;
        this.b = response.body();
    }

    public boolean b() {
        return response.isSuccessful();
    }
}
