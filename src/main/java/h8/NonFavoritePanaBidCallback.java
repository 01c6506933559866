package h8;

import com.pritador.project.om.ActivityRegularNonFavoritePana;

/**
 * The non-favourite pana screen's reply to a placed bid, handed to the screen's handler.
 */
public class NonFavoritePanaBidCallback extends ReplyCallback {
    public NonFavoritePanaBidCallback(ActivityRegularNonFavoritePana activity) {
        super(activity.loadingDialog, body -> ActivityRegularNonFavoritePana.handleBetResponse(activity, body));
    }
}
