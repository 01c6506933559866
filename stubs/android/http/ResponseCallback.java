// Another name of Retrofit's Callback: onResponse gets the app's Call and Response names.
package http;

import retrofit2.Call;
import retrofit2.Response;

public interface ResponseCallback<T> extends retrofit2.Callback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable error);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onResponse((ApiCall<T>) ha.o_2.wrap(call), new ApiResponse<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable error) {
        onFailure((ApiCall<T>) ha.o_2.wrap(call), error);
    }
}
