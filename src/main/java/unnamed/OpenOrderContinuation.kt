package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.ui.activities.main.MainActivity

/**
 * Opens the order a push message or link names: loads it from the server, then shows the order
 * screen. An order that cannot be loaded leaves the screen as it is.
 */
class OpenOrderContinuation(
    private val orderId: Long,
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val caller = activity.caller
        val result = caller.safeCall { caller.api.getOrder(orderId, DefaultHeaders.cachedHeaders) }
        if (result !is Result.Success) return
        val args = OrderFragmentArgs(result.data, false, activity.storage.wheelStatus, false, false)
        activity.navController.navigate(2131362539, args.toBundle(), null)
    }
}
