// Short name of Google Play services' Preconditions (stand-in).
package f4;

public class a {
    public static <T> T k(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
