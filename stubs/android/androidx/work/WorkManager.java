// Stand-in for androidx.work's WorkManager: runs each enqueued worker once, after its initial
// delay, on a background thread (nothing is kept across restarts, no constraints, no retries).
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkManager {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;

    private WorkManager(Context context) {
        this.context = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context.getApplicationContext());
    }

    public void enqueue(List<? extends WorkRequest> requests) {
        for (WorkRequest request : requests) {
            EXECUTOR.schedule(() -> run(request), request.initialDelayMillis, TimeUnit.MILLISECONDS);
        }
    }

    private void run(WorkRequest request) {
        try {
            request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.inputData)).doWork();
        } catch (Exception e) {
            Log.e("WorkManager", "worker failed", e);
        }
    }
}
