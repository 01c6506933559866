package support;

import com.pritador.project.om.ActivityBankDetails;

/**
 * The reply to the bank details screen's Aadhaar check: its message is shown, as the saved bank
 * details' is.
 */
public class AadhaarCallback extends SubmitCallback {
    public AadhaarCallback(ActivityBankDetails activity) {
        super(activity);
    }
}
