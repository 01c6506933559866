// Short name of OkHttp's RealCall (wrapped): a() executes it.
package r9;

import java.io.IOException;

import okhttp3.Call;

public class e_2 {
    private final Call call;

    public e_2(Call call) {
        this.call = call;
    }

    /** execute */
    public m9.k0_2 a() throws IOException {
        return new m9.k0_2(call.execute());
    }
}
