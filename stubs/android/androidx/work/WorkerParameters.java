// Stand-in for androidx.work's WorkerParameters: what WorkManager hands a worker it makes.
package androidx.work;

public class WorkerParameters {
    final Data inputData;

    WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
