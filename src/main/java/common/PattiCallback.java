package common;

import com.pritador.project.om.ActivityStarLineSPMotor;

import h8.ReplyCallback;

/**
 * The SP motor's pannas of its digits, handed to the screen's panna handler.
 */
public class PattiCallback extends ReplyCallback {
    public PattiCallback(ActivityStarLineSPMotor activity) {
        super(activity.loadingDialog, body -> ActivityStarLineSPMotor.addPannas(activity, body));
    }
}
