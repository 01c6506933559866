package h8;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.pritador.project.om.PaymentRupeeDeposit;

/**
 * The rupee deposit's button: with the form complete and valid, the request starts.
 */
public class DepositClickListener implements View.OnClickListener {
    private final PaymentRupeeDeposit activity;

    public DepositClickListener(PaymentRupeeDeposit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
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
