package unnamed;

/**
 * The cart counters shown over the screens: item count, total, and the optional discount, bonus and
 * delivery amounts.
 */
public final class Counter {
    public final int quantity;
    public final double total;
    public final Double discount;
    public final Double bonuses;
    public final Double deliveryPrice;
    /** The screen whose change this is (the cart's sourceId), null when not told. */
    public Long sourceId;
    /** Whether screens reload even when the change is their own. */
    public Boolean forced;

    public Counter(int quantity, double total, Double discount, Double bonuses, Double deliveryPrice) {
        this.quantity = quantity;
        this.total = total;
        this.discount = discount;
        this.bonuses = bonuses;
        this.deliveryPrice = deliveryPrice;
    }
}
