package unnamed;

/**
 * The cart counters shown over the screens: item count and total, with the productId of the
 * change that caused them (requestId, null for none) and whether screens must redraw that product
 * even when they caused the change (forceUpdate), and the optional delivery amount. Screens that
 * redraw product counters take requestId as the counter id to show again.
 */
public final class Counter extends CounterHolder {
    public final int quantity;
    public final double total;
    public final Long requestId;
    public final Boolean forceUpdate;
    public final Double deliveryPrice;

    public Counter(int quantity, double total, Long requestId, Boolean forceUpdate, Double deliveryPrice) {
        super(requestId);
        this.quantity = quantity;
        this.total = total;
        this.requestId = requestId;
        this.forceUpdate = forceUpdate;
        this.deliveryPrice = deliveryPrice;
    }
}
