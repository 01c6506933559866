// Short name of Retrofit's Callback (real jar): b() on a response, a() on a failure.
package ha;

import retrofit2.Call;
import retrofit2.Response;

public interface d_2<T> extends retrofit2.Callback<T> {
    void b(b<T> call, n_2<T> response);

    void a(b<T> call, Throwable error);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b(o_2.wrap(call), new n_2<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable error) {
        a(o_2.wrap(call), error);
    }
}
