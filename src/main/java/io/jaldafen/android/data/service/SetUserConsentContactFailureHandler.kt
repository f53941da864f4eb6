/*
 * Delivers false through onResponse, so a failure never reaches the callback's onFailure.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback

class SetUserConsentContactFailureHandler(
    private val callback: Callback<Boolean>
) {
    fun run() {
        callback.onResponse(false)
    }
}
