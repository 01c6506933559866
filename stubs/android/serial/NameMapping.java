// Another name of Gson's FieldNamingPolicy (a8.c_2).
package serial;

public enum NameMapping {
    IDENTITY(a8.c_2.IDENTITY);

    public final a8.c_2 policy;

    NameMapping(a8.c_2 policy) {
        this.policy = policy;
    }
}
