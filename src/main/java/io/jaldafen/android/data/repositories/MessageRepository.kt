package io.jaldafen.android.data.repositories

import io.jaldafen.android.lib.network.responses.messages.MessageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The messages of the opened conversation the SDK shows, in the order they came. */
class MessageRepository {
    private val mutableMessages = MutableStateFlow<List<MessageData>>(emptyList())

    val messages: StateFlow<List<MessageData>> = mutableMessages

    /** Adds [message], or puts it in place of the same message (same object or same id). */
    @Synchronized
    fun updateMessage(message: MessageData) {
        val list = mutableMessages.value
        val at = list.indexOfFirst { it === message || it.id == message.id }
        mutableMessages.value = if (at < 0) list + message else list.toMutableList().also { it[at] = message }
    }

    @Synchronized
    fun removeMessage(id: String?) {
        mutableMessages.value = mutableMessages.value.filter { it.id != id }
    }

    companion object {
        @get:JvmName("instance")
        val instance: MessageRepository by lazy { MessageRepository() }

        @JvmStatic
        fun getInstance(): MessageRepository = instance
    }
}
