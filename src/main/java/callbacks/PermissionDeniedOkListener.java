package callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The location permission dialog's Ok, once the system no longer asks: the app's settings open.
 */
public class PermissionDeniedOkListener implements DialogInterface.OnClickListener {
    private final PaymeroUserDetailsActivity activity;

    public PermissionDeniedOkListener(PaymeroUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
