// Another name of Retrofit's Call (ha.b).
package ha;

public interface Call<T> extends b<T> {
}
