/*
 * Sends one user property to the service on the IO dispatcher and reports the outcome as a
 * Boolean.
 */
package io.jaldafen.android.domain.use_cases.user

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.models.UserProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setUserProperty(userId: String, key: String, value: String): Boolean {
    return withContext(Dispatchers.IO) {
        // The key gets a dollar-sign prefix, e.g. "plan" becomes "$plan".
        val property = UserProperty("$$key", value)
        try {
            val response = SdkMain.getService().carrotLib
                .setPropertySuspend(userId, listOf(property))
            // Only status 200 counts as success, and any exception also yields false.
            response.status == 200
        } catch (e: Exception) {
            false
        }
    }
}
