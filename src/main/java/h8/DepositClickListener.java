package h8;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.pritador.project.om.ManualDepositRkActivity;
import com.pritador.project.om.PaymentRupeeDeposit;

/**
 * The rupee deposit's button: with the form complete and valid, the request starts. The manual
 * deposit's: with an amount and the payment's UTR, the deposit request is sent.
 */
public class DepositClickListener implements View.OnClickListener {
    private final PaymentRupeeDeposit activity;
    private final ManualDepositRkActivity manual;

    public DepositClickListener(PaymentRupeeDeposit activity) {
        this.activity = activity;
        this.manual = null;
    }

    public DepositClickListener(ManualDepositRkActivity manual) {
        this.activity = null;
        this.manual = manual;
    }

    @Override
    public void onClick(View view) {
        if (manual != null) {
            if (manual.getAmount().isEmpty())
                Toast.makeText(manual, "Please enter amount", Toast.LENGTH_SHORT).show();
            else if (manual.getUtr().trim().isEmpty())
                Toast.makeText(manual, "Please enter UTR", Toast.LENGTH_SHORT).show();
            else
                manual.submitDeposit();
            return;
        }
        String firstName = activity.firstNameInput.getText().toString();
        String lastName = activity.lastNameInput.getText().toString();
        String email = activity.emailInput.getText().toString();
        String mobile = activity.mobileInput.getText().toString();
        String city = activity.cityInput.getText().toString();
        String postcode = activity.postcodeInput.getText().toString();
        if (firstName.equals("") || lastName.equals("") || email.equals("") || mobile.equals("") || city.equals("") || postcode.equals(""))
            Toast.makeText(activity, "Please input all data correctly!", Toast.LENGTH_SHORT).show();
        else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            Toast.makeText(activity, "Please enter valid email", Toast.LENGTH_SHORT).show();
        else if (!mobile.matches("[6-9][0-9]{9}"))
            Toast.makeText(activity, "Please enter valid mobile no.", Toast.LENGTH_SHORT).show();
        else
            PaymentRupeeDeposit.requestDeposit(activity);
    }
}
