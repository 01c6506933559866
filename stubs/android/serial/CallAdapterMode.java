// Another name of Gson's LongSerializationPolicy (a8.x_2).
package serial;

public enum CallAdapterMode {
    DEFAULT(a8.x_2.DEFAULT);

    public final a8.x_2 policy;

    CallAdapterMode(a8.x_2 policy) {
        this.policy = policy;
    }
}
