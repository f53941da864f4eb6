/*
 * Turns any failure into a plain false passed to onResponse, not onFailure.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback

class SetUserConsentDataProcessingFailureHandler(
    private val callback: Callback<Boolean>
) {
    fun run() {
        callback.onResponse(false)
    }
}
