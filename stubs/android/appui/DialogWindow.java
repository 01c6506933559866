// Another name of androidx.appcompat's AlertDialog (u.AlertDialog); DialogBuilder is its builder.
package appui;

import android.content.Context;

public class DialogWindow extends u.AlertDialog {
    protected DialogWindow(Context context) {
        super(context);
    }

    public static class DialogBuilder extends u.AlertDialog.DialogBuilder {
        public DialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected u.e_2 newDialog(Context context) {
            return new DialogWindow(context);
        }

        @Override
        public DialogWindow create() {
            return (DialogWindow) a();
        }
    }
}
