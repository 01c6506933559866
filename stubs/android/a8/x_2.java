// Short name of Gson's LongSerializationPolicy (an enum of the real jar, so mirrored).
package a8;

import com.google.gson.LongSerializationPolicy;

public enum x_2 {
    DEFAULT(LongSerializationPolicy.DEFAULT), STRING(LongSerializationPolicy.STRING);

    public final LongSerializationPolicy policy;

    x_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
