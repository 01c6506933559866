// Another name of androidx.appcompat's AlertDialog builder (u.e_2.a), its parameters under their
// long names (AlertController.AlertParams).
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class AlertBuilder extends u.e_2.a {
    public final AlertController.AlertParams params;

    public AlertBuilder(Context context) {
        super(context);
        params = new AlertController.AlertParams(context);
    }

    public u.e_2 create() {
        a_4.n = params.mCancelable;
        a_4.d = params.mIcon;
        a_4.e = params.mTitle;
        a_4.g = params.mMessage;
        a_4.h = params.mPositiveButtonText;
        a_4.i = params.mPositiveButtonListener;
        return a();
    }
}
