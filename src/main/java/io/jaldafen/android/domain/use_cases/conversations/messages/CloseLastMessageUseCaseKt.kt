package io.jaldafen.android.domain.use_cases.conversations.messages

import io.jaldafen.android.application.CarrotApplication
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.db.messages.ClosedMessage
import io.jaldafen.android.lib.network.responses.messages.MessageData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun closeLastMessage(data: MessageData?) {
    withContext(Dispatchers.Main) {
        // Null data returns before any database access.
        if (data == null) {
            return@withContext
        }

        CarrotApplication.getInstance().database.apply {
            val messageId = data.id

            val closedMessage = closedMessageDao().getById(messageId)

            // Insert only when no row exists for this id, so closing the same message repeatedly
            // keeps a single record.
            if (closedMessage == null) {
                closedMessageDao().insert(ClosedMessage(messageId))
                return@apply
            }
            Log.d("closeLastMessage", "write new closed message")
        }
    }
}
