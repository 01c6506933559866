// Another name of Retrofit's Call (ha.b extends it).
package retrofit;

public interface Call<T> extends retrofit2.Call<T> {
}
