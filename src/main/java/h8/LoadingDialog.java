package h8;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The "please wait" dialog a screen shows while a request is out: a spinner that can't be
 * cancelled.
 */
public class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void hide() {
        dialog.dismiss();
    }
}
