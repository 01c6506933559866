// Short name of Google Play services' OnSuccessListener (stand-in).
package y4;

public interface e_2<T> {
    void d(T result);
}
