package io.jaldafen.android.data.db.messages

/** The actions a bot offered with a message (bot_actions table), as JSON. */
data class BotActionsEntity(
    val messageId: String?,
    val conversationId: String?,
    val actionsJson: String?,
    val created: Long,
)
