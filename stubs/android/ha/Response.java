// Another name of Retrofit's Response (ha.n_2): body is the body.
package ha;

public class Response<T> extends n_2<T> {
    public final T body;

    public Response(retrofit2.Response<T> response) {
        super(response);
        this.body = response.body();
    }

    public boolean isSuccessful() {
        return b();
    }
}
