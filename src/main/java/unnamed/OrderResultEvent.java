package unnamed;

import ru.albevio.rolly.data.Order;

/** The order the ordering screen just placed, and whether it was paid online. */
public final class OrderResultEvent {
    public final Order order;
    public final boolean paid;

    public OrderResultEvent(Order order, boolean paid) {
        this.order = order;
        this.paid = paid;
    }
}
