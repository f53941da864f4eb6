/*
 * Starts an app update by binding the update service under a 20-second timeout. One connection
 * holder is shared by the connect attempt and the timeout handler.
 */
package unnamed

import android.content.ServiceConnection
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

class StartUpdateCoroutine(
    private val owner: UpdateOwner,
    private val updateInfo: AppUpdateInfo
) {

    suspend fun run(): Int {
        val service = owner.state.value as UpdateService
        val request = UpdateRequest(1, updateInfo, service)

        val connectionHolder = ConnectionHolder<ServiceConnection>()

        bindWithTimeout(
            timeoutMillis = 20_000L,
            onTimeout = ConnectionTimeout(service, connectionHolder),
            block = ConnectionAttempt(request, connectionHolder, service, null)
        )

        // -1 is returned whatever the binding does.
        return -1
    }
}
