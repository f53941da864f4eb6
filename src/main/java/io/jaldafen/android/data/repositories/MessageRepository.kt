package io.jaldafen.android.data.repositories

import io.jaldafen.android.lib.network.responses.messages.MessageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The messages of the opened conversation the SDK shows, in the order they came. */
class MessageRepository {
    private val mutableMessages = MutableStateFlow<List<MessageData>>(emptyList())

    val messages: StateFlow<List<MessageData>> = mutableMessages

    /** Adds [message], or puts it in place of the same message (same object, same id or same local random id). */
    @Synchronized
    fun updateMessage(message: MessageData) {
        val list = mutableMessages.value
        val at = list.indexOfFirst { it === message || (message.id != null && it.id == message.id) || (!message.randomId.isNullOrEmpty() && it.randomId == message.randomId) }
        mutableMessages.value = if (at < 0) list + message else list.toMutableList().also { it[at] = message }
    }

    /**
     * The messages the server holds: with [hard], they are the list (less the user's messages not
     * sent yet, kept at the end); else each one is put in place of the same message or added.
     */
    @Synchronized
    fun addMessages(messages: List<MessageData>, hard: Boolean) {
        if (hard) {
            val unsent = mutableMessages.value.filter { it.status == "loading" || it.status == "warning" }
                .filter { local -> messages.none { it.id == local.id || (!local.randomId.isNullOrEmpty() && it.randomId == local.randomId) } }
            mutableMessages.value = messages + unsent
            return
        }
        for (message in messages) {
            val list = mutableMessages.value
            val at = list.indexOfFirst { it.id == message.id || (!message.randomId.isNullOrEmpty() && it.randomId == message.randomId) }
            mutableMessages.value = if (at < 0) list + message else list.toMutableList().also { it[at] = message }
        }
    }

    /** The message is no longer one that expires (the server has it). */
    fun removeExpirationMessage(id: String?) {
        io.jaldafen.android.application.CarrotApplication.instance.database.expirationMessageDao().remove(id)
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
