/*
 * Reports success by calling callback.onResponse(true) on the caller's coroutine context.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback

suspend fun TrackClickByPushSuccess(callback: Callback<Boolean>) {
    callback.onResponse(true)
}
