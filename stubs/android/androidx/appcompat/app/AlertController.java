// Stand-in for androidx.appcompat's AlertController: only its parameter holder, whose short
// field names the app sets before the builder creates the dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class AlertController {
    public static class b {
        public final Context a;
        public Drawable d;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence l;
        public DialogInterface.OnClickListener m;
        public boolean n = true;
        public View view;

        public b(Context context) {
            this.a = context;
        }
    }

    /** The parameters under their long names, which dialog.AlertBuilder hands to the short ones. */
    public static class AlertParams {
        public final Context mContext;
        public boolean mCancelable = true;
        public Drawable mIcon;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
