// Short name of Retrofit's Call (real jar): D(callback) enqueues.
package ha;

public interface b<T> extends ApiCall<T>, network.ApiCall<T>, http.ApiCall<T> {
    default void D(d_2<T> callback) {
        enqueue(callback);
    }
}
