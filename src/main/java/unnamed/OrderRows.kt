package unnamed

import java.util.Date

/**
 * The header row of an order that is not paid: its number, date, status code and discount text.
 */
open class OrderItemWithoutPayment(
    @JvmField val number: Int,
    @JvmField val createdDate: Date,
    @JvmField val status: Int,
    @JvmField val discount: String,
) : OrderItem

/**
 * The header row of a paid order: also the payment type and a note.
 */
open class OrderItemWithPayment(
    number: Int,
    createdDate: Date,
    status: Int,
    discount: String,
    @JvmField val paymentTypeId: Int?,
    @JvmField val paymentTypeTitle: String?,
    @JvmField val note: String?,
) : OrderItemWithoutPayment(number, createdDate, status, discount)

/**
 * The totals row closing an order: products total, total with delivery, discount, the number of
 * products and, when given, the row's background colour.
 */
open class TotalItem(
    @JvmField val total: Double,
    @JvmField val cost: Double,
    @JvmField val discount: Double?,
    @JvmField val countProducts: Int,
    @JvmField val color: Int?,
) : OrderItem
