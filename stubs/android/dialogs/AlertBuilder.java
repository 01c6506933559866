// Another name of androidx.appcompat's AlertDialog builder (u.e_2.a): params are its parameters.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class AlertBuilder extends u.e_2.a {
    public final AlertController.b params = a_4;

    public AlertBuilder(Context context) {
        super(context);
    }

    public u.e_2 create() {
        return a();
    }
}
