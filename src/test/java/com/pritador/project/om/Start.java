package com.pritador.project.om;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The start: the host launches the app as a phone would, with the backend stand-in running, and
 * follows each screen the app starts, printing its class and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            Host.plainPhone();
            Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
            for (int step = 0; step < 10; step++) {
                Activity current = screen;
                Host.waitFor(() -> {
                    Host.later(500);
                    return shadowOf(current).peekNextStartedActivity() != null;
                });
                System.out.println("screen: " + screen.getClass().getName() + " " + Host.texts(screen));
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        } finally {
            backend.stop();
        }
    }
}
