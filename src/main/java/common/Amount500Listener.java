package common;

import android.view.View;

import com.pritador.project.om.InstantDepositFragment;

/**
 * A quick amount: puts 500 in the deposit's amount field.
 */
public class Amount500Listener implements View.OnClickListener {
    private final InstantDepositFragment fragment;

    public Amount500Listener(InstantDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.amountInput.setText("500");
    }
}
