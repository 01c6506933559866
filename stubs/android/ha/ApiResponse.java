// Another name of Retrofit's Response (ha.n_2): body, errorBody, isSuccessful().
package ha;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class ApiResponse<T> extends n_2<T> {
    public final T body;
    public final ResponseBody errorBody;

    public ApiResponse(Response<T> response) {
        super(response);
        this.body = response.body();
        this.errorBody = response.errorBody();
    }

    public boolean isSuccessful() {
        return b();
    }
}
