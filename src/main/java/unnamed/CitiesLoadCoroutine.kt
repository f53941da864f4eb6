package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the server's city list for the view model with the progress bar shown, then shows the
 * cities or reports the failure. It must run on the main thread, which sets the view model's
 * LiveData.
 */
class CitiesLoadCoroutine(
    private val viewModel: SelectCityViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressState.value = true
        with(ItemsLoadingCoroutine(viewModel)) { scope.invoke() }
        viewModel.onCitiesLoaded()
    }
}
