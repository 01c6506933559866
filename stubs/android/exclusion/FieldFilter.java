// Another name of Gson's Excluder (c8.o_2): DEFAULT is the default.
package exclusion;

public class FieldFilter extends c8.o_2 {
    public static final FieldFilter DEFAULT = new FieldFilter();
}
