package io.jaldafen.android.lib.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.jaldafen.android.lib.models.UserConversations
import io.jaldafen.android.lib.network.deserializers.ConversationsDeserializer

/** The Gson the chat client reads answers with: conversations go through their deserializer. */
class GsonModule {
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(UserConversations::class.java, ConversationsDeserializer())
        .create()
}
