// Another name of Gson's Excluder (c8.o_2).
package gsoninternal;

public class Excluder extends c8.o_2 {
    public static final Excluder DEFAULT = new Excluder();
}
