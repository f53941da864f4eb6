package io.jaldafen.android.data.repositories

import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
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

    private val newConversations = MutableSharedFlow<DataConversation>(extraBufferCapacity = 16)

    /** The conversations as loaded now. */
    fun getConversationsSync(): List<DataConversation> = mutableConversations.value

    /** Each conversation added from now on (one not loaded before). */
    fun getNewConversationFlow(): Flow<DataConversation> = newConversations

    fun getConversationById(id: String?): DataConversation? = mutableConversations.value.firstOrNull { it.id == id }

    /** Puts [conversation] in place of the one with its id, or adds it. */
    @Synchronized
    fun addConversation(conversation: DataConversation) {
        val isNew = mutableConversations.value.none { it.id == conversation.id }
        mutableConversations.value = mutableConversations.value.filter { it.id != conversation.id } + conversation
        if (isNew) newConversations.tryEmit(conversation)
    }

    fun updateConversation(id: String?, conversation: DataConversation) {
        if (conversation.id == id) addConversation(conversation)
    }

    @Synchronized
    fun setConversations(list: List<DataConversation>) {
        val known = mutableConversations.value.map { it.id }.toSet()
        mutableConversations.value = list
        list.filter { it.id !in known }.forEach { newConversations.tryEmit(it) }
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
