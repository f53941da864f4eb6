/*
 * Reports the current screen as the user's "online" presence. It skips sessions with no user and
 * logs failures instead of throwing them.
 */
package io.jaldafen.android.domain.use_cases.triggers

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.domain.use_cases.user.getCurrentUser

class SetPresenceCurrentScreenUseCase {
    suspend fun call(currentScreen: String) {
        // With no current user, it returns without making a request.
        if (getCurrentUser() == null) return

        try {
            SdkMain.getService().carrotLib.setPresenceCurrentScreenSuspend("online", currentScreen)
            Log.d("setPresenceCurrentScreen", "success")
        } catch (e: Throwable) {
            Log.e("setPresenceCurrentScreen", "error: $e")
        }
    }
}
