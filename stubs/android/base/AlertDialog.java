// Another name of androidx.appcompat's AlertDialog (u.AlertDialog); Builder is its builder.
package base;

import android.content.Context;

public class AlertDialog extends u.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends u.AlertDialog.DialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected u.e_2 newDialog(Context context) {
            return new AlertDialog(context);
        }

        @Override
        public AlertDialog create() {
            return (AlertDialog) a();
        }
    }
}
