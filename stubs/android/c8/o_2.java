// Short name of Gson's Excluder: l is the default, which excludes nothing beyond Gson's own default.
package c8;

public class o_2 {
    public static final o_2 l = new o_2();
}
