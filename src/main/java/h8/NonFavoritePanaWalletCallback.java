package h8;

import com.pritador.project.om.ActivityRegularNonFavoritePana;

/**
 * The non-favourite pana screen's wallet reply, handed to the screen's handler.
 */
public class NonFavoritePanaWalletCallback extends ReplyCallback {
    public NonFavoritePanaWalletCallback(ActivityRegularNonFavoritePana activity) {
        super(activity.loadingDialog, body -> ActivityRegularNonFavoritePana.handleWalletResponse(activity, body));
    }
}
