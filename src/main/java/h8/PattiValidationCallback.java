package h8;

import com.pritador.project.om.ActivityRegularSPMotor;

/**
 * A motor screen's reply to its digits: the pannas they make, handed to the screen's panna handler.
 */
public class PattiValidationCallback extends ReplyCallback {
    public PattiValidationCallback(ActivityRegularSPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularSPMotor.handlePannaValidation(activity, body));
    }
}
