/*
 * Forwards the stored Throwable unchanged to the Boolean callback's onFailure when run.
 */
package io.jaldafen.android.data.service

import io.jaldafen.android.Callback

class SetUserPropertyFailureHandler(
    private val callback: Callback<Boolean>,
    private val e: Throwable
) {
    fun run() {
        callback.onFailure(e)
    }
}
