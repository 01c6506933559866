package callbacks;

import android.content.DialogInterface;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import permissionrequest.PermissionRequest;

/**
 * The location permission dialog's Ok, while the system still asks: the permission is asked again.
 */
public class PermissionRationaleOkListener implements DialogInterface.OnClickListener {
    private final PaymeroUserDetailsActivity activity;

    public PermissionRationaleOkListener(PaymeroUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionRequest.request(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1221);
    }
}
