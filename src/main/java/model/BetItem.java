package model;

/**
 * One half sangam bet in the list: its number (digit and pana joined by "-") and its amount.
 */
public class BetItem {
    public String number;
    public int amount;
}
