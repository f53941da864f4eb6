package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.AdsAction
import ru.albevio.rolly.data.Story
import ru.albevio.rolly.data.StoryCategory
import ru.albevio.rolly.ui.activities.main.menu.MenuFragment

/**
 * Loads what the menu shows around the products: the cities for the toolbar's city choice, and the
 * city's story categories and ads actions. Stories and ads are kept in the box store in place of
 * the ones kept before; when the server cannot be reached the kept ones are shown.
 */
class MenuRowsCoroutine(
    private val fragment: MenuFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val api = viewModel.dispatcher
        val settings = viewModel.settings
        val boxStore = viewModel.boxStore
        val cityId = settings.cityId

        val cities = api.safeCall(LoadCitiesCall(api, boxStore, settings, null))
        val city = settings.city
        if (cities is Result.Success && city != null) {
            val selection = viewModel.buildCitySelection(cities.data, city)
            fragment.states.emit(CitiesLoaded(selection.cities, selection.selectedIndex))
        }

        val stories = api.safeCall {
            val categories = api.api.getStoryCategories(cityId, settings.userId ?: 0L, true, DefaultHeaders.cachedHeaders)
            withContext(Dispatchers.IO) {
                boxStore.runInTx {
                    boxStore.boxFor(StoryCategory::class.java).apply { removeAll(); put(categories) }
                    boxStore.boxFor(Story::class.java).apply { removeAll(); put(categories.flatMap { it.stories.orEmpty() }) }
                }
            }
            categories
        }
        val shownStories = (stories as? Result.Success)?.data
            ?: withContext(Dispatchers.IO) { boxStore.boxFor(StoryCategory::class.java).all }
        fragment.showStories(shownStories.filter { it.isActive }.sortedBy { it.orderNumber })

        val ads = api.safeCall {
            val actions = api.api.getAdsActions(cityId, DefaultHeaders.cachedHeaders)
            withContext(Dispatchers.IO) {
                boxStore.runInTx {
                    boxStore.boxFor(AdsAction::class.java).apply { removeAll(); put(actions) }
                }
            }
            actions
        }
        val shownAds = (ads as? Result.Success)?.data
            ?: withContext(Dispatchers.IO) { boxStore.boxFor(AdsAction::class.java).all }
        fragment.showAds(shownAds.sortedBy { it.orderNumber ?: Int.MAX_VALUE })
    }
}
