// Stand-in for androidx.work's WorkRequest: which worker to run, with what input, after what delay.
package androidx.work;

public abstract class WorkRequest {
    final Class<? extends Worker> workerClass;
    final Data inputData;
    final long initialDelayMillis;

    WorkRequest(Class<? extends Worker> workerClass, Data inputData, long initialDelayMillis) {
        this.workerClass = workerClass;
        this.inputData = inputData;
        this.initialDelayMillis = initialDelayMillis;
    }
}
