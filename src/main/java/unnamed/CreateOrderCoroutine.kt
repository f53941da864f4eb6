/*
 * Wraps an order submission as a liveData block. The secondary constructor packs the ordering form
 * into a positional argument array. invoke unpacks that array and calls createOrder, which submits
 * through the view model and emits the result into the LiveData scope. When built with the
 * no-argument constructor, the array stays null and invoke returns without emitting anything.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.Partner
import ru.albevio.rolly.data.PickPoint

class CreateOrderCoroutine() : suspend (LiveDataScope<Result<*>?>) -> Unit {
    suspend fun createOrder(collector: FlowCollector<Result<*>?>, ctx: Context,
                               order: OrderingViewModel, address: Address?,
                               pointId: Int, provId: Int,
                               pick: PickPoint?, name: String, phone: String,
                               deliver: Partner?, basket: Basket,
                               payType: Int?, comment: String?, bonus: Boolean,
                               promoCode: String?, express: Boolean?, magnit: Double?, cntr:CountersViewModel)
    {
        // The view model receives the application context rather than the context that was passed
        // in.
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
                // The submit result is emitted to the collector exactly once.
                collector.emit(it)
            }
    }

    /**
     * Holds the form values in constructor order, or null when the no-argument constructor was
     * used.
     */
    private var arguments: Array<Any?>? = null

    /**
     * The ordering screen's form as createOrder takes it, in the same order, then the trailing
     * completion of the liveData block.
     */
    constructor(ctx: Context, order: OrderingViewModel, address: Address?, pointId: Int, provId: Int,
                pick: PickPoint?, name: String?, phone: String?, deliver: Partner?, basket: Basket,
                payType: Int?, comment: String?, bonus: Boolean, promoCode: String?, express: Boolean?,
                magnit: Double?, cntr: CountersViewModel, completion: Continuation<*>?) : this() {
        // Each value's position here is the index that invoke casts it back from. Reordering one
        // side without the other makes those casts fail at runtime.
        arguments = arrayOf(ctx, order, address, pointId, provId, pick, name, phone, deliver, basket, payType,
            comment, bonus, promoCode, express, magnit, cntr)
    }

    override suspend fun invoke(scope: LiveDataScope<Result<*>?>) {
        val a = arguments ?: return
        // A null name or phone from the constructor becomes an empty string, because createOrder
        // takes both as non-null. The completion and cntr values are carried only as far as this
        // call.
        createOrder(FlowCollector { scope.emit(it) }, a[0] as Context, a[1] as OrderingViewModel, a[2] as Address?,
            a[3] as Int, a[4] as Int, a[5] as PickPoint?, (a[6] as String?).orEmpty(), (a[7] as String?).orEmpty(),
            a[8] as Partner?, a[9] as Basket, a[10] as Int?, a[11] as String?, a[12] as Boolean, a[13] as String?,
            a[14] as Boolean?, a[15] as Double?, a[16] as CountersViewModel)
    }
}
