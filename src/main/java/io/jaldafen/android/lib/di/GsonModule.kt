package io.jaldafen.android.lib.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.jaldafen.android.lib.models.UserConversations
import io.jaldafen.android.lib.network.deserializers.ConversationsDeserializer
import io.jaldafen.android.lib.network.deserializers.GetTriggersDeserializer
import io.jaldafen.android.lib.network.responses.triggers.TriggersResponse

/** The Gson the chat client reads answers with: conversations and triggers go through their deserializers. */
class GsonModule {
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(UserConversations::class.java, ConversationsDeserializer())
        .registerTypeAdapter(TriggersResponse::class.java, GetTriggersDeserializer())
        .create()
}
