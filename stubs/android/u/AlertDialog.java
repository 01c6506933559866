// Another name of androidx.appcompat's AlertDialog (u.e_2); DialogBuilder (and Builder) is its builder.
package u;

import android.content.Context;
import android.view.View;

public class AlertDialog extends e_2 {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class DialogBuilder extends e_2.a {
        public DialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected e_2 newDialog(Context context) {
            return new AlertDialog(context);
        }

        public DialogBuilder setView(View view) {
            b(view);
            return this;
        }

        public AlertDialog create() {
            return (AlertDialog) a();
        }
    }

    public static class Builder extends DialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
