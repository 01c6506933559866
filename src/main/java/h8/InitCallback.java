package h8;

import com.pritador.project.om.ActivityRegularFavoritePana;

/**
 * The favourite pana screen's dates reply, handed to the screen's handler.
 */
public class InitCallback extends ReplyCallback {
    public InitCallback(ActivityRegularFavoritePana activity) {
        super(activity.loader, body -> ActivityRegularFavoritePana.handleDatesResponse(activity, body));
    }
}
