package unnamed;

import java.util.Date;

/**
 * The header row of an order's details with its payment: number, date, status, phone, payment
 * type and note.
 */
public class OrderPaymentItem extends OrderItemWithPayment {
    public final String phone;

    public OrderPaymentItem(int number, Date createdAt, int status, String phone, Integer paymentTypeId,
                            String paymentTypeTitle, String note) {
        super(number, createdAt, status, "", paymentTypeId, paymentTypeTitle, note);
        this.phone = phone;
    }
}
