// Another name of Retrofit's Callback (ha.d_2), with its methods under their own names.
package ha;

public interface Callback<T> extends retrofit2.Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable error);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse((Call<T>) o_2.wrap(call), new Response<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable error) {
        onFailure((Call<T>) o_2.wrap(call), error);
    }
}
