package components;

import com.pritador.project.om.ActivityStarLineDPMotor;

import h8.ReplyCallback;

/**
 * The DP motor's pannas of its digits, handed to the screen's panna handler.
 */
public class PannaCallback extends ReplyCallback {
    public PannaCallback(ActivityStarLineDPMotor activity) {
        super(activity.loader, body -> ActivityStarLineDPMotor.handlePannaResponse(activity, body));
    }
}
