package h8;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands the downloaded APK to the package installer.
 */
public class InstallRunnable implements Runnable {
    public final Context context;
    public final File file;

    public InstallRunnable(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
