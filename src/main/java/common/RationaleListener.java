package common;

import android.Manifest;
import android.content.DialogInterface;

import com.pritador.project.om.InstantDepositFragment;

/**
 * The location permission dialog's Ok, while the system still asks: the permission is asked again.
 */
public class RationaleListener implements DialogInterface.OnClickListener {
    private final InstantDepositFragment fragment;

    public RationaleListener(InstantDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1221);
    }
}
