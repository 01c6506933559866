package h8;

import com.pritador.project.om.ActivityRegularPannaDifference;

/**
 * The panna difference screen's reply to its digits: the pannas of those differences, handed to the screen's panna handler.
 */
public class PannasCallback extends ReplyCallback {
    public PannasCallback(ActivityRegularPannaDifference activity) {
        super(activity.loadingDialog, body -> ActivityRegularPannaDifference.onPannasLoaded(activity, body));
    }
}
