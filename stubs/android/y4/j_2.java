// Short name of Google Play services' TaskExecutors (stand-in): the main thread executor.
package y4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
