package unnamed

import ru.albevio.rolly.data.Order

/**
 * What the order screens read from an order: its number and whether it went through.
 */
object OrderLogic {
    /**
     * The order's number as shown to the user: the server's front order number (the property
     * deliveryTypeId holds the "frontOrderNumber" key), else its id, 0 when it has neither.
     */
    @JvmStatic
    fun getNumber(order: Order): Int = order.deliveryTypeId ?: order.orderId?.toInt() ?: 0

    /**
     * The discount of the order in whole percent of its price before the discount (0 without a
     * discount): 100 off 900 is 10.
     */
    @JvmStatic
    fun getPercent(order: Order): Float {
        val discount = order.discountPrice ?: return 0f
        val total = (order.totalPrice ?: 0.0) + discount
        return if (discount <= 0.0 || total <= 0.0) 0f else (discount * 100.0 / total).toFloat()
    }
}

/** The number shown for the order. */
val Order.mappedNumber: Int get() = OrderLogic.getNumber(this)

/**
 * Whether the order has a payment to show: a payment type (the property quantity holds the
 * server's "paymentType" key).
 */
fun Order.isPaid(): Boolean = quantity != null
