// Another name of Retrofit's Call (ha.b extends it).
package http;

public interface ApiCall<T> extends retrofit2.Call<T> {
}
