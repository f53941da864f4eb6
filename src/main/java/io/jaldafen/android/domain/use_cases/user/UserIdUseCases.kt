/*
 * Reads stored user ids from preferences storage and treats empty strings as missing.
 */
package io.jaldafen.android.domain.use_cases.user

import android.content.Context
import io.jaldafen.android.lib.CarrotLib
import unnamed.PreferencesStorage

fun getAuthedUserIdUseCase(context: Context = CarrotLib.libComponents.context)
        : List<String>? {
    val authId = PreferencesStorage.getString(context, "authed_auth_id_key")
    val authSdkId = PreferencesStorage.getString(context, "authed_sdk_user_id_key")
    // If either key is non-empty, both are returned, so one element may be empty.
    if (authId.isNotEmpty() || authSdkId.isNotEmpty()) {
        return listOf(authId, authSdkId)
    }
    // fall back to the older "authId:sdkUserId" value and migrate it to the separate keys
    val authUserId = PreferencesStorage.getString(context, "authed_user_id_key")
    if (authUserId.contains(":")) {
        // limit = 2 keeps later colons in the second id, e.g. "a:b:c" gives ["a", "b:c"].
        val ids = authUserId.split(":", limit = 2)
        if (ids.size == 2) {
            // Writing the separate keys makes later calls take the first branch, but the old key
            // stays in storage.
            saveAuthedUserIdUseCase(ids[0], ids[1], context)
            return listOf(ids[0], ids[1])
        }
    }
    return null
}

fun getConnectedUserIdUseCase(context: Context = CarrotLib.libComponents.context): String? {
    return PreferencesStorage.getString(context, "connected_user_id_key")
        .let { if (it.isEmpty()) null else it }
}
