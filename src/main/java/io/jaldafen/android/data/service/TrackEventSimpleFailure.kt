/*
 * Forwards the throwable to the NetworkResponse callback's onFailure without switching coroutine
 * context.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.network.responses.base.NetworkResponse

suspend fun TrackEventSimpleFailure(callback: Callback<NetworkResponse>, t: Throwable) {
    callback.onFailure(t)
}
