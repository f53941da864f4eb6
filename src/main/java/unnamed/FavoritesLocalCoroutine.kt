package unnamed

import ru.albevio.rolly.data.Product

/**
 * Only delegates to buildLocalList, so the call can run inside withContext.
 */
internal suspend fun loadLocalFavorites(
    viewModel: FavoritesViewModel,
    products: List<Product>,
): ArrayList<FavoriteItem> = viewModel.buildLocalList(products)
