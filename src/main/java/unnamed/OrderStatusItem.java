package unnamed;

import java.util.Date;

/**
 * The header row of an order's details when the order has no payment row: number, date, status
 * and the phone the order was made with.
 */
public class OrderStatusItem extends OrderItemWithoutPayment {
    public final String phone;

    public OrderStatusItem(int number, Date createdAt, int status, String phone) {
        super(number, createdAt, status, "");
        this.phone = phone;
    }
}
