package unnamed

import com.squareup.moshi.JsonDataException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.Category
import ru.albevio.rolly.data.Product

/**
 * Fetches the city's menu (categories and products) from the server, keeps it in the box store in
 * place of the menu kept before, and builds the menu list from it with the cart's counts.
 */
class MenuFetchCall(
    private val viewModel: MenuViewModel,
    completion: Continuation<*>?,
) : suspend () -> ArrayList<MenuListItem> {
    override suspend fun invoke(): ArrayList<MenuListItem> = withContext(Dispatchers.IO) {
        val body = viewModel.dispatcher.api.getMenuAllV2(DefaultHeaders.cachedHeaders)
        val menu = body.use { viewModel.menuCallback.fromJson(it.source()) }
            ?: throw JsonDataException("The menu answer is empty")
        val boxStore = viewModel.boxStore
        boxStore.runInTx {
            boxStore.boxFor(Category::class.java).apply { removeAll(); put(menu.categories.orEmpty()) }
            boxStore.boxFor(Product::class.java).apply { removeAll(); put(menu.items.orEmpty()) }
        }
        // The kept categories changed, so the ones remembered from before are not used again.
        viewModel.categoryCache = null
        viewModel.lastLoadTime = System.currentTimeMillis()
        viewModel.buildMenuItems(menu, viewModel.settings.localCache, true)
    }
}
