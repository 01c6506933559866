// Short name of Retrofit's Response (a final class of the real jar, so wrapped): b() isSuccessful, b the body, c the error body.
package ha;

import retrofit2.Response;

public class n_2<T> {
    public final Response<T> response;
    public final T b;
    public final m9.l0_2 c;

    public n_2(Response<T> response) {
        this.response = response;
        this.b = response.body();
        this.c = response.errorBody() == null ? null : new m9.l0_2(response.errorBody());
    }

    public boolean b() {
        return response.isSuccessful();
    }
}
