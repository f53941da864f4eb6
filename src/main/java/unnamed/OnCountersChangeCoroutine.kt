/*
 * Brings each MediaItemData's quantity in line with the cached cart and emits a MediaItemCounter,
 * holding the item and its index, for every quantity it changes. With a nonzero cart total, items
 * are matched by productId against a copy of the cart items, and unmatched items are reset to
 * zero. With a zero total, every positive quantity is reset. A product id taken from the holder
 * forces one emit for that product even when its count is unchanged.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.LiveDataScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.LinkedList
import kotlin.coroutines.Continuation

internal suspend fun LiveDataScope<MediaItemCounter>.onCountersChange(
    viewModel: MenuViewModel,
    mediaItems: ArrayList<FavoriteItem>,
    headerScrollPos: CounterHolder?,
) {
    // A zero total quantity is treated as an empty cart, so the cached items are not read.
    val cartMode = viewModel.settings.localCache.totalQuantity
    if (cartMode != 0) {
        try {
            // Matched entries are removed from this copy, not from the cached cart, so later items
            // search a shorter list.
            val orderItems = LinkedList(viewModel.settings.localCache.items)

            // Reads and clears counterId, so a second pass with the same holder gets null and
            // forces no emit.
            var headerPos: Long? = headerScrollPos?.let {
                val pos = it.counterId
                it.counterId = null
                return@let pos
            }

            mediaItems.forEachIndexed { index, item ->
                if (item is MediaItemData) {
                    val recyclerItemDto = item.data

                    // Once every cart entry has been matched, a remaining item can only be reset
                    // to zero.
                    if (orderItems.isEmpty()) {
                        if (recyclerItemDto.quantity > 0) {
                            recyclerItemDto.quantity = 0

                            emit(MediaItemCounter(item, index))
                        }
                    } else {

                        val changeCartItemIterator = orderItems.iterator()

                        var cartItemFound = false
                        while (changeCartItemIterator.hasNext()) {
                            val cartItem = changeCartItemIterator.next()
                            if (cartItem.productId == recyclerItemDto.productId) {
                                // товар найден в корзине
                                changeCartItemIterator.remove()

                                cartItemFound = true

                                // For example, if the item shows 1 and the cart entry has count 3,
                                // quantity becomes 3 and the item is emitted.
                                if (recyclerItemDto.quantity != cartItem.count) {
                                    // обновить счётчик
                                    recyclerItemDto.quantity = cartItem.count

                                    emit(MediaItemCounter(item, index))
                                } else if (headerPos != null && headerPos == recyclerItemDto.productId) {
                                    // счетчик не изменился
                                    emit(MediaItemCounter(item, index))

                                    // больше не проверяем
                                    headerPos = null
                                }

                                // Stops at the first entry with this productId, so a duplicate
                                // entry stays in the list for a later item.
                                break
                            }
                        }

                        // For example, an item showing 2 whose product is no longer in the cart
                        // becomes 0 and is emitted.
                        if (!cartItemFound && recyclerItemDto.quantity > 0) {
                            recyclerItemDto.quantity = 0

                            emit(MediaItemCounter(item, index))
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            // Any failure ends the pass, but counters emitted before it stay emitted.
            Log.e("MenuViewModel", "onCountersChange error ", ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    } else {
        try {
            mediaItems.forEachIndexed { index, item ->
                if (item is MediaItemData) {
                    val recyclerItemDto = item.data
                    if (recyclerItemDto.quantity > 0) {
                        recyclerItemDto.quantity = 0

                        emit(MediaItemCounter(item, index))
                    }
                }
            }
        } catch (ex: Throwable) {
            Log.e("MenuViewModel", "onCountersChange error ", ex)
        }
    }
}

/**
 * Runs onCountersChange for the items as the block of a liveData, which emits each counter that
 * changed.
 */
class OnCountersChangeCoroutine(
    private val viewModel: MenuViewModel,
    private val items: ArrayList<FavoriteItem>,
    private val refresh: CounterHolder?,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<MediaItemCounter>) -> Unit {
    /**
     * Each invoke runs a full pass over the same list, so only the first can consume the holder's
     * counterId.
     */
    override suspend fun invoke(scope: LiveDataScope<MediaItemCounter>) {
        scope.onCountersChange(viewModel, items, refresh)
    }
}
