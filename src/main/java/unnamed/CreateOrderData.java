package unnamed;

import ru.albevio.rolly.data.Order;

/**
 * An order just created, and whether the user must call to confirm it.
 */
public final class CreateOrderData {
    public final Order order;
    public final boolean callToConfirmOrder;

    public CreateOrderData(Order order, boolean callToConfirmOrder) {
        this.order = order;
        this.callToConfirmOrder = callToConfirmOrder;
    }
}
