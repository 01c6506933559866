// Another name of Gson's FieldNamingPolicy (a8.c_2).
package a8;

public enum FieldNamingPolicy {
    IDENTITY(a8.c_2.IDENTITY);

    public final a8.c_2 policy;

    FieldNamingPolicy(a8.c_2 policy) {
        this.policy = policy;
    }
}
