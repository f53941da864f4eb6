package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The liveData block that tells the product card whether the product (entity id) is a stored
 * favourite not marked deleted.
 */
class FavoriteStateLoader(
    private val viewModel: ProductDetailViewModel,
    private val id: Long,
    private val productId: Long,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        val favorite = viewModel.storage.appConfig.favorites.firstOrNull { it.id == id || it.productId == productId }
        scope.emit(favorite != null && !favorite.deleted)
    }
}
