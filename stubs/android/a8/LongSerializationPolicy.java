// Another name of Gson's LongSerializationPolicy (a8.x_2).
package a8;

public enum LongSerializationPolicy {
    DEFAULT(x_2.DEFAULT);

    public final x_2 policy;

    LongSerializationPolicy(x_2 policy) {
        this.policy = policy;
    }
}
