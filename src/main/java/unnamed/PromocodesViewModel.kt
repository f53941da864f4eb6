package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.WheelHistoryItem

/**
 * The promo codes screen: the codes the user has (the wheel's prizes that are promo codes), loaded
 * once from the server; none when they cannot be had.
 */
class PromocodesViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val storage: AppStateContract,
) : ViewModel() {
    private val codes = MutableLiveData<List<WheelHistoryItem>>()
    @JvmField val promocodes: LiveData<List<WheelHistoryItem>> = codes

    init {
        viewModelScope.launch(Dispatchers.IO) { codes.postValue(load()) }
    }

    suspend fun load(): List<WheelHistoryItem> {
        val result = api.safeCall { api.api.getWheelHistory(DefaultHeaders.cachedHeaders) }
        val items = (result as? Result.Success)?.data.orEmpty()
        return items.filter { !it.promoCode.isNullOrEmpty() }
    }
}

/**
 * Loads the menu item a promo code is tied to, from storage or else from the server, as the block
 * of a liveData.
 */
class PromocodesLoader(
    private val menuItemId: Long,
    private val viewModel: PromocodesViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Product?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Product?>) {
        scope.emit(viewModel.storage.getProduct(menuItemId) ?: StoryUseCases.loadProduct(viewModel.api, menuItemId))
    }
}
