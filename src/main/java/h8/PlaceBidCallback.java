package h8;

import com.pritador.project.om.ActivityDigitBasedJodi;

/**
 * The digit based jodi screen's reply to its request for the jodis of a digit.
 */
public class PlaceBidCallback extends ReplyCallback {
    public PlaceBidCallback(ActivityDigitBasedJodi activity) {
        super(activity.loadingDialog, body -> ActivityDigitBasedJodi.handleDigitsResponse(activity, body));
    }
}
