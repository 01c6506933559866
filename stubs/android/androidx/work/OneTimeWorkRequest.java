// Stand-in for androidx.work's OneTimeWorkRequest: a worker run once.
package androidx.work;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(Builder builder) {
        super(builder.workerClass, builder.inputData, builder.initialDelayMillis);
    }

    public static class Builder {
        private final Class<? extends Worker> workerClass;
        private Data inputData = new Data(Collections.emptyMap());
        private long initialDelayMillis;

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            initialDelayMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
