package unnamed

import androidx.recyclerview.widget.DiffUtil
import ru.albevio.rolly.data.City

/**
 * What the menu screen is told to show; MenuStateCollector applies each one to the views.
 */
sealed class MenuState

/** The menu is being fetched from the server while the progress bar shows it. */
class LoadingState(@JvmField val loading: Boolean) : MenuState()

/** A message to show to the user. */
class ErrorMessageState(@JvmField val message: String) : MenuState()

/** Closes the dialog the menu screen shows under this tag, if one is open. */
class DismissState(@JvmField val tag: String) : MenuState()

/** The new list of categories and products, with the changes from the list shown before. */
class ProductsUpdate(
    @JvmField val items: ArrayList<FavoriteItem>,
    @JvmField val diff: DiffUtil.DiffResult,
) : MenuState()

/** Loading the menu failed; message is a string resource. */
class FetchFailedState(@JvmField val message: Int) : MenuState()

/** Whether the pull-to-refresh indicator spins. */
class RefreshState(@JvmField val refreshing: Boolean) : MenuState()

/** The placeholder rows shown until the first list arrives, with the changes from before. */
class PlaceholdersUpdate(
    @JvmField val placeholders: List<*>,
    @JvmField val diff: DiffUtil.DiffResult,
) : MenuState()

/** The placeholder rows are taken away for good. */
object PlaceholdersCleared : MenuState()

/** The cities to choose from in the toolbar, and the position of the chosen one. */
class CitiesLoaded(
    @JvmField val cities: List<City>,
    @JvmField val selectedIndex: Int,
) : MenuState()
