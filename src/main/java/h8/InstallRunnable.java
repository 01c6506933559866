package h8;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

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
        Uri apk = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(apk, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
