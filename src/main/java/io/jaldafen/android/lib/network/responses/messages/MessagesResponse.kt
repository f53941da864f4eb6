package io.jaldafen.android.lib.network.responses.messages

import io.jaldafen.android.lib.network.responses.base.Meta

/** The messages of a conversation, first to last. */
class MessagesResponse(var meta: Meta? = null, var data: List<MessageData> = emptyList())
