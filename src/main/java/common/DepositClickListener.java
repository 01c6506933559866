package common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.pritador.project.om.InstantDepositFragment;

import compat.PermissionHelper;

/**
 * The instant deposit button: an amount of at least 300 goes on to the gateway once the location
 * permission is there, else the permission is asked for.
 */
public class DepositClickListener implements View.OnClickListener {
    private final InstantDepositFragment fragment;

    public DepositClickListener(InstantDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String amount = fragment.getAmount();
        if (amount.isEmpty()) {
            Toast.makeText(fragment.requireActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
        } else if (parseAmount(amount) < 0) {
            Toast.makeText(fragment.requireActivity(), "Please enter a valid amount", Toast.LENGTH_SHORT).show();
        } else if (parseAmount(amount) < 300) {
            Toast.makeText(fragment.requireActivity(), "Minimum deposit amount is 300", Toast.LENGTH_SHORT).show();
        } else if (PermissionHelper.checkPermission(fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            fragment.dispatchDeposit();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1221);
        }
    }

    private static int parseAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
