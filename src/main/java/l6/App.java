package l6;

import android.app.Application;
import android.content.Context;

/**
 * The application class: keeps the application context for code that has none at hand.
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
