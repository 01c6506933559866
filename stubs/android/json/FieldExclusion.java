// Another name of Gson's Excluder (c8.o_2).
package json;

public class FieldExclusion extends c8.o_2 {
    public static final FieldExclusion DEFAULT = new FieldExclusion();
}
