// Short name of Retrofit (real jar, wrapped: b() creates a service); o_2.b is its builder, d the base URL. The call adapter hands
// out the app's Call type (ha.b) over Retrofit's own calls, which answer on the main thread.
package ha;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class o_2 {
    public final Retrofit retrofit;

    public o_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static <T> ha.b<T> wrap(Call<T> call) {
        return call instanceof ha.b ? (ha.b<T>) call : new ApiCall<>(call);
    }

    public static class b {
        public final Retrofit.Builder builder = new Retrofit.Builder();
        public final String d;

        public b(String baseUrl) {
            this.d = baseUrl;
            // As on a device: replies are handed to the callbacks on the main thread.
            builder.baseUrl(baseUrl).callbackExecutor(
                    command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command));
        }
    }

    public static final CallAdapter.Factory CALLS = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (!(returnType instanceof ParameterizedType)
                    || !getRawType(returnType).isAssignableFrom(ApiCall.class)) {
                return null;
            }
            Type callType = new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return ((ParameterizedType) returnType).getActualTypeArguments();
                }

                public Type getRawType() {
                    return Call.class;
                }

                public Type getOwnerType() {
                    return null;
                }
            };
            CallAdapter<Object, Call<Object>> next =
                    (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
            return new CallAdapter<Object, Object>() {
                public Type responseType() {
                    return next.responseType();
                }

                public Object adapt(Call<Object> call) {
                    return new ApiCall<>(next.adapt(call));
                }
            };
        }
    };

    /** The one Call the app's ApiService hands out, under each of its names. */
    public static class ApiCall<T> implements ha.Call<T> {
        private final Call<T> call;

        public ApiCall(Call<T> call) {
            this.call = call;
        }

        public Response<T> execute() throws IOException {
            return call.execute();
        }

        public void enqueue(Callback<T> callback) {
            call.enqueue(callback);
        }

        public boolean isExecuted() {
            return call.isExecuted();
        }

        public void cancel() {
            call.cancel();
        }

        public boolean isCanceled() {
            return call.isCanceled();
        }

        public Call<T> clone() {
            return new ApiCall<>(call.clone());
        }

        public Request request() {
            return call.request();
        }

        public Timeout timeout() {
            return call.timeout();
        }
    }
}
