package h8;

import android.content.Intent;

import com.pritador.project.om.ActivityDashboard;
import com.pritador.project.om.MainActivity;
import com.pritador.project.om.SplashScreen;

/**
 * After the splash delay: a user with a stored id goes to the dashboard, any other to the
 * landing screen.
 */
public class LoginRedirect implements Runnable {
    public final SplashScreen screen;
    public final String empId;
    public final String empName;
    public final String status;
    public final String contact;

    public LoginRedirect(SplashScreen screen, String empId, String empName, String status, String contact) {
        this.screen = screen;
        this.empId = empId;
        this.empName = empName;
        this.status = status;
        this.contact = contact;
    }

    @Override
    public void run() {
        Class<?> next = empId == null ? MainActivity.class : ActivityDashboard.class;
        screen.startActivity(new Intent(screen, next));
        screen.finish();
    }
}
