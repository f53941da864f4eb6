package io.jaldafen.android.lib.models

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.jaldafen.android.lib.network.responses.conversation.MetaConversation

/**
 * One page of the user's conversations, as ConversationsDeserializer reads it.
 */
class UserConversations {
    var meta: MetaConversation? = null
    var conversations: ArrayList<DataConversation> = ArrayList()
}
