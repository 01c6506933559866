// Short name of Gson's FieldNamingPolicy (an enum of the real jar, so mirrored).
package a8;

import com.google.gson.FieldNamingPolicy;

public enum c_2 {
    IDENTITY(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    c_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
