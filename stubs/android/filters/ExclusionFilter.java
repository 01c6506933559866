// Another name of Gson's Excluder (c8.o_2).
package filters;

public class ExclusionFilter extends c8.ExclusionPolicy {
    public static final ExclusionFilter DEFAULT = new ExclusionFilter();
}
