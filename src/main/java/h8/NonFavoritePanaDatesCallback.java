package h8;

import com.pritador.project.om.ActivityRegularNonFavoritePana;

/**
 * The non-favourite pana screen's dates reply, handed to the screen's handler.
 */
public class NonFavoritePanaDatesCallback extends ReplyCallback {
    public NonFavoritePanaDatesCallback(ActivityRegularNonFavoritePana activity) {
        super(activity.loadingDialog, body -> ActivityRegularNonFavoritePana.handleDatesResponse(activity, body));
    }
}
