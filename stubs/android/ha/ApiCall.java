// Another name of Retrofit's Call (real jar); ha.b, the type ApiService hands out, is one.
package ha;

public interface ApiCall<T> extends retrofit2.Call<T> {
}
