/*
 * Signals success by always passing true to the callback's onResponse.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback

class SetUserPropertySuccessHandler(
    private val callback: Callback<Boolean>
) {
    fun run() {
        callback.onResponse(true)
    }
}
