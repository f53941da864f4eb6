package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.R
import ru.albevio.rolly.ui.activities.main.menu.MenuFragment

/**
 * Loads the menu for the screen. Unless forced, the stored menu is shown first (the view model
 * sends it), and the server is asked only when nothing is stored or the last answer is older than
 * five minutes. A failure is reported when nothing of the menu is there to show.
 */
class MenuLoadCoroutine(
    private val fragment: MenuFragment,
    private val force: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        fragment.showPlaceholders()
        val stored = if (force) null else withContext(Dispatchers.IO) { viewModel.makeProductsList() }
        if (stored != null && System.currentTimeMillis() - viewModel.lastLoadTime < FRESH_FOR_MS) return
        fragment.states.emit(LoadingState(true))
        val result = viewModel.dispatcher.safeCall(MenuFetchCall(viewModel, null))
        fragment.states.emit(LoadingState(false))
        fragment.states.emit(RefreshState(false))
        if (result is Result.Success) {
            fragment.showItems(result.data)
        } else if (stored == null) {
            fragment.states.emit(FetchFailedState(R.string.menu_loadError))
        }
    }

    private companion object {
        const val FRESH_FOR_MS = 5 * 60 * 1000L
    }
}
