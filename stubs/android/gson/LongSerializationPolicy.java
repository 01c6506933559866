// Another name of Gson's LongSerializationPolicy (a8.x_2).
package gson;

public enum LongSerializationPolicy {
    DEFAULT(a8.x_2.DEFAULT);

    public final a8.x_2 policy;

    LongSerializationPolicy(a8.x_2 policy) {
        this.policy = policy;
    }
}
