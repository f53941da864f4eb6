/*
 * Handles a tap on a story category. It loads that category's stories from the ObjectBox store on
 * the IO dispatcher, ordered by order number, and attaches them to the category. If the menu
 * screen is still the current destination, it then navigates to the stories screen with the
 * category as an argument. Nothing happens when the category has no stories.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable
import ru.albevio.rolly.R
import ru.albevio.rolly.data.Story
import ru.albevio.rolly.data.StoryCategory
import ru.albevio.rolly.data.StoryEntityInfo
import ru.albevio.rolly.ui.activities.main.menu.MenuFragment

class MenuStoryClickHandler(
    private val fragment: MenuFragment,
    private val category: StoryCategory
) {
    fun onStoryClick() {
        fragment.lifecycleScope.launch {
            // The query runs off the main thread, and the code after withContext resumes in the
            // fragment's lifecycle scope.
            val stories = withContext(Dispatchers.IO) {
                val viewModel = fragment.viewModel
                val categoryId = category.id
                val builder = viewModel.boxStore.boxFor(Story::class.java).query()
                builder.equal(StoryEntityInfo.storyCategoryId, categoryId)
                builder.order(StoryEntityInfo.orderNumber)
                val query = builder.build()
                val found = query.find()
                // The query is closed after find, and any error from closing is ignored so the
                // found list is still returned.
                try {
                    query.close()
                } catch (e: Throwable) {
                }
                // find's result is reused when it is already an ArrayList and is otherwise copied
                // into one.
                found as? ArrayList<Story> ?: ArrayList(found)
            }
            if (stories == null || stories.isEmpty()) return@launch

            category.stories = stories

            val navController = NavHostFragment.findNavController(fragment)
            val currentDestination = navController.currentBackStackEntry?.destination
            // Navigation happens only while the menu destination is current, so a load that
            // finishes after the user has left the menu does nothing.
            if (currentDestination?.id != R.id.navigation_menu) return@launch

            val args = Bundle()
            // The category is stored as a Parcelable if StoryCategory implements that interface,
            // and otherwise as a Serializable. If it implements neither, an
            // IllegalArgumentException is thrown inside the launched coroutine.
            if (Parcelable::class.java.isAssignableFrom(StoryCategory::class.java)) {
                args.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoryCategory::class.java)) {
                args.putSerializable("category", category as Serializable)
            } else {
                throw IllegalArgumentException(StoryCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            navController.navigate(R.id.action_menuFragment_to_storiesFragment, args, null as NavOptions?)
        }
    }
}
