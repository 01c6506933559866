package common;

import android.view.View;

import com.pritador.project.om.InstantDepositFragment;

/**
 * A quick amount: puts 10000 in the deposit's amount field.
 */
public class Amount10000Listener implements View.OnClickListener {
    private final InstantDepositFragment fragment;

    public Amount10000Listener(InstantDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.amountInput.setText("10000");
    }
}
