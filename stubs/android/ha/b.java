// Short name of Retrofit's Call (real jar): D(callback) enqueues. It is each other name of the Call
// (ApiCall, network.ApiCall, retrofit.Call, net.ApiCall, http.ApiCall).
package ha;

public interface b<T> extends ApiCall<T>, network.ApiCall<T>, retrofit.Call<T>, net.ApiCall<T>, http.ApiCall<T> {
    default void D(d_2<T> callback) {
        enqueue(callback);
    }
}
