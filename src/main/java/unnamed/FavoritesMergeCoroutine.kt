package unnamed

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one more state after the local one. On success the stored favorites are replaced by the
 * server list. Any other result is re-emitted unchanged.
 */
internal suspend fun FlowCollector<Result<FavoritesState>>.mergeFavorites(
    viewModel: FavoritesViewModel,
    localItems: List<FavoriteItem>,
) {
    val result = StoryUseCases.fetchRemoteFavorites(
        storage = viewModel.storage,
        api = viewModel.api,
        false,
    )
    when (result) {
        is Result.Success -> {
            val items = result.data
            viewModel.storage.appConfig().saveFavorites(
                favorites = items,
                dbHelper = viewModel.storage,
            )
            // With no local items there is nothing to diff against, so diff stays null.
            if (localItems.isEmpty()) {
                emit(
                    Result.Success(
                        FavoritesState(
                            items = viewModel.buildLocalList(items),
                            diff = null as DiffUtil.DiffResult?,
                        )
                    )
                )
            } else {
                val merged = viewModel.buildLocalList(items)
                // The callback gets the new list first and the old list second.
                val diff = DiffUtil.calculateDiff(
                    FavoritesDiffCallback(merged, localItems),
                )
                emit(
                    Result.Success(
                        FavoritesState(
                            items = merged,
                            diff = diff,
                        )
                    )
                )
            }
        }

        else -> emit(result as Result<FavoritesState>)
    }
}
