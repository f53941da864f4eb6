package unnamed;

import ru.albevio.rolly.data.Order;

/**
 * Whether an order went through: the server reported no error for it. (Order's isPaid property
 * holds the server's "hasError" key.)
 */
public final class OrderChecks {
    private OrderChecks() {
    }

    public static boolean isSuccessful(Order order) {
        return !Boolean.TRUE.equals(order.isPaid());
    }
}
