// Another name of Retrofit's Response (ha.ApiResponse, ha.n_2): body, errorBody, isSuccessful().
package retrofit;

public class Response<T> extends ha.ApiResponse<T> {
    public Response(retrofit2.Response<T> response) {
        super(response);
    }
}
