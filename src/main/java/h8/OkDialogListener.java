package h8;

import android.content.DialogInterface;

/**
 * The manual deposit's "request is in process" dialog, confirmed: it closes.
 */
public class OkDialogListener implements DialogInterface.OnClickListener {
    public OkDialogListener(ha.ResponseCallback<String> callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
