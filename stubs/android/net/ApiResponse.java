// Another name of Retrofit's Response (wrapped): body, errorBody, isSuccessful().
package net;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class ApiResponse<T> {
    public final Response<T> response;
    public final T body;
    public final ResponseBody errorBody;

    public ApiResponse(Response<T> response) {
        this.response = response;
        this.body = response.body();
        this.errorBody = response.errorBody();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }
}
