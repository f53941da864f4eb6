/*
 * Runs SyncTokenCoroutine with the token and the registry's storage and API, wrapped in that API's
 * safeCall. The safeCall result is discarded.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RegisterTokenCoroutine(private val token: String, private val registrar: PushRegistry, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = registrar.storage
        val api = registrar.api
        api.safeCall { SyncTokenCoroutine(storage, token, api).run() }
    }
}
