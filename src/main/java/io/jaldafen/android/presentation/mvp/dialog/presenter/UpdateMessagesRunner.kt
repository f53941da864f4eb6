/*
 * Hands a message refresh to Initializer.updateMessages as a suspend call.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import unnamed.Initializer

internal class UpdateMessagesRunner {

    suspend fun run() {
        Initializer.updateMessages()
    }
}
