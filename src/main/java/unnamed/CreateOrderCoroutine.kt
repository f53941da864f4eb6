package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.Partner
import ru.albevio.rolly.data.PickPoint

class CreateOrderCoroutine {
    /**
     * Emits one value per call: the result of submitOrder, which may be null.
     */
    suspend fun createOrder(collector: FlowCollector<Result<*>?>, ctx: Context,
                               order: OrderingViewModel, address: Address?,
                               pointId: Int, provId: Int,
                               pick: PickPoint?, name: String, phone: String,
                               deliver: Partner?, basket: Basket,
                               payType: Int?, comment: String?, bonus: Boolean,
                               promoCode: String?, express: Boolean?, magnit: Double?, cntr:CountersViewModel)
    {
        order.submitOrder(
            address = address,
            pointId = pointId,
            provId = provId,
            pick = pick,
            name = name,
            phone = phone,
            deliver = deliver,
            basket = basket,
            payType = payType,
            comment = comment,
            bonus = bonus,
            promoCode = promoCode,
            express = express,
            magnit = magnit,
            ctx = ctx.applicationContext
        )
            .also {
                // If submitOrder throws, nothing is emitted and the exception propagates to the
                // flow.
                collector.emit(it)
            }
    }
}
