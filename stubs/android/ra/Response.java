// Another name of OkHttp's Response (m9.k0_2).
package ra;

import okhttp3.ResponseBody;

public class Response extends m9.k0_2 {
    Response(okhttp3.Response response) {
        super(response);
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public ResponseBody body() {
        return response.body();
    }
}
