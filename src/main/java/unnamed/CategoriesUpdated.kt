package unnamed

import ru.albevio.rolly.data.Category

/**
 * Sent by MenuViewModel when the categories were loaded again to name a product's header.
 */
class CategoriesUpdated(@JvmField val categories: List<Category>)
