// Short name of Google Play services' TaskImpl (stand-in): a task with its queue of listeners (b),
// flushed by s() once the result is set; a.  is the callback that drops them when the activity stops.
package y4;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class e0_2<T> extends h_2<T> {
    public final Listeners<T> b = new Listeners<>();
    private boolean complete;
    private T result;

    public synchronized void setResult(T value) {
        result = value;
        complete = true;
        s();
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized T getResult() {
        return result;
    }

    /** Hands the result to every queued listener once the task is complete. */
    public void s() {
        List<x_2<T>> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = b.drain();
        }
        for (x_2<T> entry : ready) {
            entry.complete(result);
        }
    }

    public static class Listeners<T> {
        private final List<x_2<T>> queue = new ArrayList<>();

        public synchronized void b(x_2<T> entry) {
            queue.add(entry);
        }

        synchronized List<x_2<T>> drain() {
            List<x_2<T>> out = new ArrayList<>(queue);
            queue.clear();
            return out;
        }
    }

    public static class a implements Runnable {
        public final List<WeakReference<x_2<?>>> b = new ArrayList<>();

        public a(i4.l_2 fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }

        @Override
        public void run() {
            synchronized (b) {
                for (WeakReference<x_2<?>> reference : b) {
                    x_2<?> entry = reference.get();
                    if (entry != null) {
                        entry.cancel();
                    }
                }
                b.clear();
            }
        }
    }
}
