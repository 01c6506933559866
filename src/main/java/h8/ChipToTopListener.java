package h8;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.function.Consumer;

/**
 * What the digit rows' chip listeners share: a chip that is touched moves into the screen's
 * selected group with a close icon; closing it takes it out and offers its number again in its
 * digit row; the screen's total follows.
 */
public class ChipToTopListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    private final ChipGroup selected;
    private final View panel;
    private final Consumer<String> offerAgain;
    private final Runnable refreshTotal;

    protected ChipToTopListener(Chip chip, ChipGroup selected, View panel, Consumer<String> offerAgain,
                                Runnable refreshTotal) {
        this.chip = chip;
        this.selected = selected;
        this.panel = panel;
        this.offerAgain = offerAgain;
        this.refreshTotal = refreshTotal;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (chip.getParent() != null) {
            ((ViewGroup) chip.getParent()).removeView(chip);
        }
        selected.addView(chip);
        panel.setVisibility(View.VISIBLE);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            selected.removeView(chip);
            offerAgain.accept(chip.getText().toString());
            refreshTotal.run();
        });
        refreshTotal.run();
    }
}
