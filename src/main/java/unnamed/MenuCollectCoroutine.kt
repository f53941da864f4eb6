package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.albevio.rolly.ui.activities.main.menu.MenuFragment
import ru.albevio.rolly.ui.activities.main.menu.MenuStateCollector

/**
 * Applies the menu screen's states to its view, and shows the lists the view model builds from
 * the store. Run in the view's scope, so it stops with the view.
 */
class MenuCollectCoroutine(
    private val fragment: MenuFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val collector = MenuStateCollector<Any>(fragment) as FlowCollector<MenuState>
        scope.launch { fragment.states.collect(collector) }
        fragment.viewModel.productsSharedFlow.collect { event ->
            if (event is ProductsUpdated) fragment.showItems(event.items)
        }
    }
}
