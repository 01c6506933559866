// Another name of Gson's FieldNamingPolicy (a8.c_2).
package jsonconfig;

public enum NameMapping {
    IDENTITY(a8.NameMapping.IDENTITY);

    public final a8.NameMapping mapping;

    NameMapping(a8.NameMapping mapping) {
        this.mapping = mapping;
    }
}
