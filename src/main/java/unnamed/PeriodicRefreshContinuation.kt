package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.ui.activities.main.MainActivity

/**
 * The refresh that runs at most every three hours after the splash: the menu and dictionaries are
 * loaded into the store again, as the daily offline update does.
 */
class PeriodicRefreshContinuation(
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val caller = activity.caller
        caller.safeCall { caller.updateOfflineData(activity.boxStore) }
    }
}
