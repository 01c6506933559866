// Another name of Retrofit's Response (network.ApiResponse): body, errorBody, isSuccessful().
package net;

import retrofit2.Response;

public class ApiResponse<T> extends network.ApiResponse<T> {
    public ApiResponse(Response<T> response) {
        super(response);
    }
}
