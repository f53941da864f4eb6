/*
 * Passes the throwable straight to callback.onFailure, on the caller's coroutine context.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback

suspend fun TrackClickByPushFailure(callback: Callback<Boolean>, t: Throwable) {
    callback.onFailure(t)
}
