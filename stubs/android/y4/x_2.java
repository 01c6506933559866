// Short name of Google Play services' success-listener entry (stand-in): runs its listener on
// its executor once the task succeeds, unless it was cancelled first.
package y4;

import java.util.concurrent.Executor;

public class x_2<T> {
    private final Executor executor;
    private e_2<T> listener;

    public x_2(Executor executor, e_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public synchronized void complete(T result) {
        final e_2<T> target = listener;
        if (target != null) {
            executor.execute(() -> target.d(result));
        }
    }

    public synchronized void cancel() {
        listener = null;
    }
}
