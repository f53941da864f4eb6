/*
 * Writes user ids to preferences storage, by default through the library's context.
 */
package io.jaldafen.android.domain.use_cases.user

import android.content.Context
import io.jaldafen.android.lib.CarrotLib
import unnamed.PreferencesStorage

/**
 * Stores both ids under separate keys, which getAuthedUserIdUseCase reads back as a two-element
 * list.
 */
fun saveAuthedUserIdUseCase(
    authUserId: String,
    userId: String,
    context: Context = CarrotLib.libComponents.context
) {
    PreferencesStorage.putString(context, "authed_auth_id_key", authUserId)
    PreferencesStorage.putString(context, "authed_sdk_user_id_key", userId)
}

fun saveConnectedUserIdUseCase(userId: String, context: Context = CarrotLib.libComponents.context) {
    PreferencesStorage.putString(context, "connected_user_id_key", userId)
}
