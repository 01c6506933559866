// Another name of the material components' MaterialAlertDialogBuilder (n5.b): params are its
// parameters, create() makes the dialog.
package n5;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class AlertBuilder extends b {
    public final AlertController.b params = a_4;

    public AlertBuilder(Context context) {
        super(context);
    }

    public u.e_2 create() {
        return a();
    }
}
