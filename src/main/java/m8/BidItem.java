package m8;

/**
 * One sangam bid in the list: its label (the panas joined by "-") and its amount.
 */
public class BidItem {
    public final String label;
    public final int amount;

    public BidItem(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
