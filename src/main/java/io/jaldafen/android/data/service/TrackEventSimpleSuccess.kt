/*
 * Hands the received NetworkResponse unchanged to callback.onResponse, on the caller's coroutine
 * context without switching threads.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.network.responses.base.NetworkResponse

suspend fun TrackEventSimpleSuccess(
    callback: Callback<NetworkResponse>,
    response: NetworkResponse
) {
    callback.onResponse(response)
}
