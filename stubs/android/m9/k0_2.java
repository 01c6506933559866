// Short name of OkHttp's Response (a final class of the real jar, so wrapped): q is its body.
package m9;

import okhttp3.Response;

public class k0_2 {
    public final Response response;
    public final l0_2 q;

    public k0_2(Response response) {
        this.response = response;
        this.q = new l0_2(response.body());
    }
}
