package unnamed;

import ru.albevio.rolly.data.Order;

/**
 * Whether an order went through: it was paid, or it has a payment type and was not returned.
 */
public final class OrderChecks {
    private OrderChecks() {
    }

    public static boolean isSuccessful(Order order) {
        if (Boolean.TRUE.equals(order.isReturned())) {
            return false;
        }
        return Boolean.TRUE.equals(order.isPaid()) || order.getPaymentTypeId() != null;
    }
}
