package h8;

import android.view.View;

import com.pritador.project.om.ManualDepositRkActivity;

/**
 * A preset amount of the manual deposit: puts 1000 in its amount field.
 */
public class Amount1000ClickListener implements View.OnClickListener {
    private final ManualDepositRkActivity activity;

    public Amount1000ClickListener(ManualDepositRkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.amountInput.setText("1000");
    }
}
