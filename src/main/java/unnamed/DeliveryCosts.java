package unnamed;

/** What the cart holds as the ordering summary counts it: amount = the number of items. */
public final class DeliveryCosts {
    public final int amount;

    public DeliveryCosts(int amount) {
        this.amount = amount;
    }
}
