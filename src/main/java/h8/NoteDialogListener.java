package h8;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pritador.project.om.ManualDepositRkActivity;

/**
 * The manual deposit's note, confirmed: a UPI app is asked to pay the amount to the payment
 * details' UPI id.
 */
public class NoteDialogListener implements DialogInterface.OnClickListener {
    private final ManualDepositRkActivity activity;

    public NoteDialogListener(ManualDepositRkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Uri pay = Uri.parse("upi://pay").buildUpon().appendQueryParameter("pa", activity.upiId)
                .appendQueryParameter("pn", activity.payeeName).appendQueryParameter("am", activity.getAmount())
                .appendQueryParameter("cu", "INR").build();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, pay));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No UPI app found", Toast.LENGTH_SHORT).show();
        }
    }
}
