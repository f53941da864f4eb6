package unnamed

import io.objectbox.BoxStore
import ru.albevio.rolly.data.Category

/**
 * Fetches the menu categories and keeps them in the box store in place of the ones kept before.
 */
class CategoriesLoadBlock(
    private val apiHelper: ApiHelper,
    private val boxStore: BoxStore,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val categories = apiHelper.api.getMenuCategories(DefaultHeaders.cachedHeaders)
        boxStore.runInTx {
            boxStore.boxFor(Category::class.java).apply { removeAll(); put(categories) }
        }
    }
}
