// Another name of androidx.appcompat's AlertDialog (stand-in); Builder is its builder.
package appcompat;

import android.content.Context;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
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
