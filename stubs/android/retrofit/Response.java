// Another name of Retrofit's Response (wrapped): body and errorBody as fields and as methods, isSuccessful().
package retrofit;

import okhttp3.ResponseBody;

public class Response<T> extends network.ApiResponse<T> {
    public Response(retrofit2.Response<T> response) {
        super(response);
    }

    public T body() {
        return body;
    }

    public ResponseBody errorBody() {
        return errorBody;
    }
}
