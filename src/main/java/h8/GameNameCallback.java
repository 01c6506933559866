package h8;

import com.pritador.project.om.ActivityDigitBasedJodi;

/**
 * The digit based jodi screen's reply to its bazar dates request.
 */
public class GameNameCallback extends ReplyCallback {
    public GameNameCallback(ActivityDigitBasedJodi activity) {
        super(activity.loadingDialog, body -> ActivityDigitBasedJodi.handleDatesResponse(activity, body));
    }
}
