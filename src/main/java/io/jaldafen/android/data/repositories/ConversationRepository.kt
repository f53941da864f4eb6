package io.jaldafen.android.data.repositories

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's conversations the SDK has loaded, newest last, and the one opened last.
 */
class ConversationRepository {
    private val mutableConversations = MutableStateFlow<List<DataConversation>>(emptyList())

    val conversations: StateFlow<List<DataConversation>> = mutableConversations

    @Volatile
    var openedConversationId: String? = null
        private set

    fun getConversationById(id: String?): DataConversation? = mutableConversations.value.firstOrNull { it.id == id }

    /** Puts [conversation] in place of the one with its id, or adds it. */
    @Synchronized
    fun addConversation(conversation: DataConversation) {
        mutableConversations.value = mutableConversations.value.filter { it.id != conversation.id } + conversation
    }

    fun updateConversation(id: String?, conversation: DataConversation) {
        if (conversation.id == id) addConversation(conversation)
    }

    @Synchronized
    fun setConversations(list: List<DataConversation>) {
        mutableConversations.value = list
    }

    fun saveOpenedConversation(id: String?) {
        openedConversationId = id
    }

    companion object {
        @get:JvmName("instance")
        val instance: ConversationRepository by lazy { ConversationRepository() }

        @JvmStatic
        fun getInstance(): ConversationRepository = instance
    }
}
