package unnamed

import io.objectbox.BoxStore
import ru.albevio.rolly.data.Category

/**
 * Fetches the menu categories and keeps them in the box store in place of the ones kept before;
 * the fetched list is returned.
 */
class CategoriesLoadBlock(
    private val apiHelper: ApiHelper,
    private val boxStore: BoxStore,
) : suspend () -> List<Category> {
    override suspend fun invoke(): List<Category> {
        val categories = apiHelper.api.getMenuCategories(DefaultHeaders.cachedHeaders)
        boxStore.runInTx {
            boxStore.boxFor(Category::class.java).apply { removeAll(); put(categories) }
        }
        return categories
    }
}
