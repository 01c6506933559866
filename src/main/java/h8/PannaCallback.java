package h8;

import com.pritador.project.om.ActivityRegularDPMotor;
import com.pritador.project.om.ActivityRegularTwoDigitPanel;

/**
 * A panna game screen's reply to its digits: the pannas they make, handed to the screen's panna handler.
 */
public class PannaCallback extends ReplyCallback {
    public PannaCallback(ActivityRegularDPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularDPMotor.handlePannaResponse(activity, body));
    }

    public PannaCallback(ActivityRegularTwoDigitPanel activity) {
        super(activity.progressDialog, body -> ActivityRegularTwoDigitPanel.onPannaResponse(activity, body));
    }
}
