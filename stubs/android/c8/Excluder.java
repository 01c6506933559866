// Another name of Gson's Excluder (c8.o_2): DEFAULT is the default.
package c8;

public class Excluder extends o_2 {
    public static final Excluder DEFAULT = new Excluder();
}
