package common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pritador.project.om.InstantDepositFragment;

/**
 * The location permission dialog's Ok, once the system no longer asks: the app's settings open.
 */
public class PermissionDeniedListener implements DialogInterface.OnClickListener {
    private final InstantDepositFragment fragment;

    public PermissionDeniedListener(InstantDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
