/*
 * Passes true to the callback unless the response's meta holds an error; a missing meta means
 * true.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.network.responses.base.NetworkResponse

class SetUserConsentDataProcessingResponseHandler(
    private val callback: Callback<Boolean>,
    private val r: NetworkResponse
) {
    fun run() {
        callback.onResponse(r.meta?.error == null)
    }
}
