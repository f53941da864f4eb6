package unnamed;

/**
 * How an order reaches the user. The order of the constants matters: the ordering screen maps
 * ordinal 0 to the delivery tab and ordinal 1 to the pickup tab.
 *
 * id is the number AppStateRepository stores in preferences, and code is what OrderingFragment
 * passes on as the "deliveryType" argument. Both hold the same number; the values 1 and 2 are
 * assumed, since no caller shows them.
 */
public enum DeliveryType {
    Delivery(1),
    Pickup(2);

    public final int id;
    public final int code;

    DeliveryType(int id) {
        this.id = id;
        this.code = id;
    }
}
