// Another name of Gson's FieldNamingPolicy (a8.c_2).
package a8;

public enum FieldNamingPolicy {
    IDENTITY(c_2.IDENTITY);

    public final c_2 policy;

    FieldNamingPolicy(c_2 policy) {
        this.policy = policy;
    }
}
