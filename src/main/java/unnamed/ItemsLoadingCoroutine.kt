/*
 * Loads the city list through safeCall on the IO dispatcher, then publishes the result and clears
 * the progress flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsLoadingCoroutine(private val viewModel: SelectCityViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.scope.safeCall(LoadCitiesCall(viewModel.scope, viewModel.boxStore, viewModel.repository, null))
        }
        // Set only after withContext returns, so on the caller's dispatcher rather than IO.
        viewModel.citiesResult.value = result
        viewModel.progressState.value = false
    }
}
