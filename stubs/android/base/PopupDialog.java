// Another name of androidx.appcompat's AlertDialog (u.AlertDialog); DialogBuilder is its builder.
package base;

import android.content.Context;
import android.view.View;

public class PopupDialog extends u.AlertDialog {
    protected PopupDialog(Context context) {
        super(context);
    }

    public static class DialogBuilder extends u.AlertDialog.DialogBuilder {
        public DialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected u.e_2 newDialog(Context context) {
            return new PopupDialog(context);
        }

        @Override
        public DialogBuilder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public PopupDialog create() {
            return (PopupDialog) a();
        }
    }
}
