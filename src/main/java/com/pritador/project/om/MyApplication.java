package com.pritador.project.om;

import android.app.Application;
import android.content.Context;

/**
 * The application: its one instance and context, for the background service.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public Context context;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
