// Another name of androidx.appcompat's AlertDialog (stand-in); Builder is its builder.
package appcompat;

import android.content.Context;
import android.view.View;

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
        public Builder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public AlertDialog create() {
            return (AlertDialog) a();
        }
    }
}
