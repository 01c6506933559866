package handlers;

import android.content.DialogInterface;

/**
 * The VPN warning's OK: the dialog closes; the next check warns again while the VPN stays on.
 */
public class AlertListener implements DialogInterface.OnClickListener {
    public final Runnable task;

    public AlertListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
