/*
 * Reports true when the response has no meta error; a null meta also counts as success.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback
import io.jaldafen.android.lib.network.responses.base.NetworkResponse

class SetUserConsentContactResponseHandler(
    private val callback: Callback<Boolean>,
    private val r: NetworkResponse
) {
    fun run() {
        callback.onResponse(r.meta?.error == null)
    }
}
