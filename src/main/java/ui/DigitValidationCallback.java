package ui;

import com.pritador.project.om.ActivityJodiCount;

import h8.ReplyCallback;

/**
 * The jodi count screen's reply to its request for the jodis of its digits.
 */
public class DigitValidationCallback extends ReplyCallback {
    public DigitValidationCallback(ActivityJodiCount activity) {
        super(activity.progressDialog, body -> ActivityJodiCount.onJodiDigitsLoaded(activity, body));
    }
}
