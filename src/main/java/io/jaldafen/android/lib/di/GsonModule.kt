package io.jaldafen.android.lib.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.jaldafen.android.data.network.AdminTypingMessageDeserializer
import io.jaldafen.android.data.network.ConversationReplyMessageDeserializer
import io.jaldafen.android.data.network.wss_responses.ConversationReplyMessage
import io.jaldafen.android.data.network.wss_responses.ConversationTypingResponse
import io.jaldafen.android.lib.models.UserConversations
import io.jaldafen.android.lib.network.deserializers.ConversationsDeserializer
import io.jaldafen.android.lib.network.deserializers.GetTriggersDeserializer
import io.jaldafen.android.lib.network.responses.triggers.TriggersResponse

/**
 * The Gson the chat client reads answers with: conversations and triggers go through their
 * deserializers, and so do the socket's messages (an operator typing, a message to a conversation).
 */
class GsonModule {
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(UserConversations::class.java, ConversationsDeserializer())
        .registerTypeAdapter(TriggersResponse::class.java, GetTriggersDeserializer())
        .registerTypeAdapter(ConversationTypingResponse::class.java, AdminTypingMessageDeserializer())
        .registerTypeAdapter(ConversationReplyMessage::class.java, ConversationReplyMessageDeserializer())
        .create()
}
