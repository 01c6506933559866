// Another name of Gson's Excluder (c8.o_2): DEFAULT is the default.
package exclusion;

public class FieldExcluder extends c8.ExclusionPolicy {
    public static final FieldExcluder DEFAULT = new FieldExcluder();
}
