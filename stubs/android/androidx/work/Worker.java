// Stand-in for androidx.work's Worker (and ListenableWorker's Result): work run by WorkManager
// on a background thread.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public abstract Result doWork();

    public final Context getApplicationContext() {
        return context;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public static class Result {
        public static Result success() {
            return new Result();
        }

        public static Result retry() {
            return new Result();
        }
    }
}
