// Stand-in for androidx.appcompat's AlertDialog under its short name: a framework AlertDialog
// built from the parameters its builder (e_2.a) holds.
package u;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class e_2 extends android.app.AlertDialog {
    protected e_2(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b a_4;

        public a(Context context) {
            a_4 = new AlertController.b(context);
        }

        /** setView */
        public a b(View view) {
            a_4.view = view;
            return this;
        }

        /** The dialog this builder makes: an e_2, or the subclass a builder under another name makes. */
        protected e_2 newDialog(Context context) {
            return new e_2(context);
        }

        /** create */
        public e_2 a() {
            e_2 dialog = newDialog(a_4.a);
            if (a_4.d != null) dialog.setIcon(a_4.d);
            if (a_4.e != null) dialog.setTitle(a_4.e);
            if (a_4.g != null) dialog.setMessage(a_4.g);
            if (a_4.view != null) dialog.setView(a_4.view);
            if (a_4.h != null) {
                DialogInterface.OnClickListener listener = a_4.i;
                dialog.setButton(BUTTON_POSITIVE, a_4.h, listener);
            }
            if (a_4.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a_4.l, a_4.m);
            }
            dialog.setCancelable(a_4.n);
            return dialog;
        }
    }
}
