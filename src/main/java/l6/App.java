package l6;

import android.content.Context;

import com.pritador.project.om.MyApplication;

/**
 * The application class (MyApplication under another name): also keeps the application context
 * where code without one at hand reads it.
 */
public class App extends MyApplication {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
