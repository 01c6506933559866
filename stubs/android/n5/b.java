// Short name of the material components' MaterialAlertDialogBuilder (stand-in): the AlertDialog builder.
package n5;

import android.content.Context;

public class b extends u.e_2.a {
    public b(Context context) {
        super(context);
    }
}
