/*
 * Loads the cart as a LiveData block. It first shows state built from local data, then replaces it
 * with the server basket. Items come from the repeat order or the stored cart, and suggests come
 * from the storage cache or the box store. The server basket is emitted as a diffed update, a full
 * state or, on failure, an empty ShapeData. Server items are then persisted, fresh suggests are
 * emitted and stored, and partners and points are loaded when storage lacks them.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.recyclerview.widget.DiffUtil
import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Suggest

/**
 * загрузить корзину
 */
class LoadCartCoroutine(private val viewModel: CartViewModel) : suspend (LiveDataScope<Any>) -> Unit {
    /** The load as the block of a liveData. */
    constructor(viewModel: CartViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * Delegates to run, so an instance can be passed wherever a suspend LiveDataScope block is
     * expected.
     */
    override suspend fun invoke(emitter: LiveDataScope<Any>) = run(emitter)

    suspend fun run(emitter: LiveDataScope<Any>) {
        val storage = viewModel.storage
        val api = viewModel.api
        // Stored cart items are used only when repeatOrder, its products, or their conversion is
        // null.
        val items = viewModel.repeatOrder?.products?.let { it1 -> viewModel.toCartItems(it1) }
            ?: storage.cartRepository.items
        // For a null or empty cart no suggests are shown early, so loaded suggests are later
        // emitted without a diff.
        val suggests = if (items.isNullOrEmpty()) {
            null
        } else {
            var savedSuggests = storage.savedSuggests
            // The box is read only while storage has no cached list, and the cached list is reused
            // afterwards.
            if (savedSuggests == null) {
                savedSuggests =
                    viewModel.boxStore.boxFor(Suggest::class.java).all.toCollection(
                        ArrayList<Suggest?>()
                    )
                storage.savedSuggests = savedSuggests
            }
            viewModel.suggests = savedSuggests
            savedSuggests
        }

        // состояние из локальных данных, показывается до ответа сервера
        val oldState = viewModel.buildState(items, suggests)?.also { state ->
            emitter.emit(state)
        }

        // Builds the PutBasketItem list sent to the server.
        val update = StoryUseCases.mergeItems(items, storage)
        val newState =
            when (val baskets = api.safeCall { FetchBasketCoroutine(viewModel, update).run() }) {
                is Result.Success -> {
                    // A missing fee, a missing id or a non-numeric id such as "abc" gives 0.
                    viewModel.serviceFee =
                        baskets.data.serviceFee?.productId?.let { it.toLongOrNull() } ?: 0L
                    // A missing or empty product list yields null, so nothing is emitted or
                    // written, and the local state stays on screen.
                    val saveItems = baskets.data.products?.takeIf { it.isNotEmpty() }?.let { productList ->
                        viewModel.toCartItems(productList)
                    }
                    saveItems?.takeIf { it.isNotEmpty() }?.let { safeItems ->
                        viewModel.buildState(safeItems, suggests)
                    }?.let { state ->
                        viewModel.loaded = true
                        state.transition = baskets
                        // When local state was shown, a CartItemsUpdate carries a DiffUtil diff
                        // from the old points to the new ones; otherwise the full state is
                        // emitted.
                        emitter.emit(
                            oldState?.let { oldS ->
                                val diff = DiffUtil.calculateDiff(CartDiffCallback(
                                    oldS.points, state.points
                                ))
                                CartItemsUpdate(state, diff)
                            } ?: state
                        )
                        saveItems
                    }
                }
                else -> {
                    // On failure an empty ShapeData carrying the result is emitted, and null keeps
                    // the cart from being overwritten.
                    emitter.emit(ShapeData(ArrayList(), 0.0, 0.0, baskets))
                    null
                }
            }?.also {
                // Runs only for non-null server items.
                storage.cartRepository.writeCartAsync(it, true, true)
            }
        // Runs whatever the basket outcome, and a null result skips the suggest update.
        val result = StoryUseCases.loadSuggests(api)
        if (result != null) {
            viewModel.suggests = result
            if (suggests == null || suggests.isEmpty()) {
                CartSuggestsUpdate(result, null).let {
                    emitter.emit(it)
                    val suggestBox = viewModel.boxStore.boxFor(Suggest::class.java)
                    // The box is cleared before the put, so it holds exactly the new list,
                    // matching the storage cache.
                    suggestBox.removeAll()
                    suggestBox.put(result)
                    storage.savedSuggests = result
                }
            } else {
                val suggestsDiffCallback = SuggestDiffCallback(suggests, result)
                val diff = DiffUtil.calculateDiff(suggestsDiffCallback)
                // On an invalid diff nothing is emitted or persisted, and the new list lives only
                // in viewModel.suggests.
                if (suggestsDiffCallback.valid) {
                    CartSuggestsUpdate(result, diff).let {
                        emitter.emit(it)
                        val suggestBox = viewModel.boxStore.boxFor(Suggest::class.java)
                        suggestBox.removeAll()
                        suggestBox.put(result)
                        storage.savedSuggests = result
                    }
                }
            }
        }
        // подгружаем партнёров и точки, если локально их нет
        if (storage.partners.isEmpty()) {
            // The returned Result is discarded here, as it is for the points load.
            api.safeCall(
                LoadPartnersCoroutine(
                    api,
                    storage.getUserId(), storage
                )
            )
        }
        if (storage.points.isEmpty()) {
            api.safeCall(
                PointsLoadCoroutine(
                    api,
                    storage.getUserId(),
                    storage
                )
            )
        }
    }

}
