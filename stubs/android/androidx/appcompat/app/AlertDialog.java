// Stand-in for androidx.appcompat's AlertDialog: the framework dialog of its short name (u.e_2);
// Builder is its builder.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends u.e_2 {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends u.e_2.a {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected u.e_2 newDialog(Context context) {
            return new AlertDialog(context);
        }

        public Builder setView(View view) {
            b(view);
            return this;
        }

        public AlertDialog create() {
            return (AlertDialog) a();
        }
    }
}
