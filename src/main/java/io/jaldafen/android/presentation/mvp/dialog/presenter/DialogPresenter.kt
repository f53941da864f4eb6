package io.jaldafen.android.presentation.mvp.dialog.presenter

import android.os.Build
import android.text.TextUtils
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.repositories.ConversationRepository
import kotlinx.coroutines.cancel
import io.jaldafen.android.data.db.files.SavedFile
import io.jaldafen.android.domain.use_cases.conversations.ConversationOpener
import io.jaldafen.android.domain.use_cases.conversations.ConversationReadMarker
import io.jaldafen.android.domain.use_cases.conversations.createConversationSuspend
import io.jaldafen.android.domain.use_cases.conversations.getConversationSuspend
import io.jaldafen.android.domain.use_cases.conversations.messages.CreateMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.GetMessages
import io.jaldafen.android.domain.use_cases.conversations.messages.MessageUpdater
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.jaldafen.android.lib.network.responses.messages.Attachment
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.jaldafen.android.lib.network.responses.messages.MessagesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.File
import java.util.Locale
import unnamed.MessageStatus
import unnamed.SettingsEntity
import unnamed.SettingsProvider

class DialogPresenter {

    /**
     * Saves the file message with LOADING status, creates a conversation from the file, then
     * records the file and marks the message loaded. A failure before resetSubscriptions returns
     * silently and leaves the existing subscriptions in place.
     */
    private suspend fun createConversationByFileSuspend(attachment: Attachment, targetFile: File) {

        var messageForDb: MessageData
        try {
            CreateMessage.removeWelcomeMessage()
            messageForDb = CreateMessage.createMessage(attachment, "", true, MessageStatus.LOADING)
            messageForDb = CreateMessage.saveMessage(messageForDb)
        } catch (e: Throwable) {
            Log.e(tag, e)
            return
        }

        // отписываемся от старых сабскрайберов
        resetSubscriptions()

        try {
            CreateMessage.saveMessage(messageForDb)

            // Создаем диалог и ждем ответ
            val newConversationId = createConversationSuspend(targetFile)
            // A null or empty id stops here with an error, so no file record is written and
            // conversationId is left unchanged.
            if (TextUtils.isEmpty(newConversationId)) {
                viewInterface?.showErrorSomething()
                return
            }

            // Сохраняем файл в БД как отосланный
            val savedFile = SavedFile(System.currentTimeMillis().toString())
            savedFile.localUri = targetFile.absolutePath
            // Uses the first attachment, so the message built above must carry at least one.
            savedFile.url = messageForDb.attachments[0].url
            if (db == null)
                db = SdkMain.libComponent.sdkDataBase

            // Сохраняем сам файл
            withContext(Dispatchers.IO) {
                // The database insert runs on the IO dispatcher, off the caller's dispatcher.
                db!!.savedFileDao().insertSavedFileCoroutine(savedFile)
            }

            // тут меняется статус у аттача, поэтому нужно обновить JSON сообщения
            if (messageForDb.sourceJsonData.has("attachments")) {
                val attachment = messageForDb.sourceJsonData.getJSONArray("attachments").getJSONObject(0)
                attachment?.remove("status")
                // The status becomes "loaded" on every API level.
                attachment.put("status", "loaded")
                // The attachments array is rebuilt holding only the first attachment.
                val arrayJson = JSONArray()
                arrayJson.put(attachment)
                messageForDb.sourceJsonData.remove("attachments")
                messageForDb.sourceJsonData.put("attachments", arrayJson)
            }

            viewModel.conversationId = newConversationId

            // Errors here are only logged and enableInput is skipped. No error is shown because
            // the conversation already exists.
            try {
                // теперь мы точно знаем, что диалог существует. Открываем его
                val dialog = getConversationSuspend(newConversationId)
                commonSubscribes()
                // A null dialog throws here and lands in the catch below.
                val dialogId = dialog?.id!!

                // Passes "loaded".
                MessageUpdater.updateStatusMessage(messageForDb, "LOADED".lowercase(Locale.getDefault()))

                // сохраняем временное сообщение в БД
                MessageUpdater.updateConversationMessage(dialogId, messageForDb)
                viewInterface?.enableInput()
            } catch (e: Throwable) {
                Log.e(tag, e)
            }

        } catch (e: Throwable) {
            Log.e(tag, e)
            viewInterface?.showErrorSomething()
        }
    }

    /**
     * Failures while fetching, opening or marking the conversation fall back to a new dialog.
     * Later failures show an error instead.
     */
    private suspend fun CoroutineScope.initDoneConversationSubscribesSuspend(conversationId: String) {

        var dialog: DataConversation?
        val messagesResponse: MessagesResponse?
        var unseenMarker: SettingsEntity?

        try {
            // получаем диалог
            dialog = getConversationSuspend(conversationId)
            if (dialog == null) {
                showErrorForThrowable(null)
            } else if (dialog.type != "block_popup_big" && dialog.type != "block_popup_small") {
                subscriptionsScope.launch {
                    // просим сервер открыть диалог
                    ConversationOpener.openConversation(conversationId)
                }
            }
            // отмечаем диалог как прочитанный
            dialog = ConversationReadMarker.markConversationAsRead(dialog)
        } catch (e: Throwable) {
            onOpenNewDialog()
            return
        }

        // A null dialog reaches here after showErrorForThrowable(null) above, so stop without
        // loading messages.
        if (dialog == null) return
        // выполняем загрузку сообщений
        try {
            messagesResponse = GetMessages.getMessages(dialog)
        } catch (e: Throwable) {
            showErrorForThrowable(e)
            return
        }
        if (messagesResponse == null) {
            showErrorForThrowable(null)
            return
        }

        // отображаем диалог
        try {
            unseenMarker = SettingsProvider.getSettings()

        } catch (e: Throwable) {
            showErrorForThrowable(e)
            return

        }
        if (unseenMarker == null) {
            showErrorForThrowable(null)
            return
        }

        // The loading state is cleared one second later in the given scope, while commonSubscribes
        // runs at once without waiting.
        launch {
            delay(1000L)
            viewInterface?.hideLoadError()
            viewInterface?.hideLoading()
            viewInterface?.enableInput()
        }
        commonSubscribes()
    }

    // ---- The presenter's state and entry points (the chat screen calls these) ----

    var viewInterface: DialogView? = null
    val viewModel = DialogViewModel()
    val tag = "DialogPresenter"
    var db: io.jaldafen.android.data.db.CarrotSdkDB? = null
    /** True once the user starts a new dialog here (its first message creates the conversation). */
    var isNewDialog = false
    var currentInputMod = InputMod.TEXT
    private val presenterScope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main)
    var subscriptionsScope = newSubscriptionsScope()
        private set

    private fun newSubscriptionsScope() = CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main)

    /** Shows conversation [conversationId], or a new dialog when it is empty. */
    fun openDialog(conversationId: String) {
        if (conversationId.isEmpty()) {
            onOpenNewDialog()
            return
        }
        viewModel.conversationId = conversationId
        presenterScope.launch { initDoneConversationSubscribesSuspend(conversationId) }
    }

    /** Sends [text]: the first message of a new dialog creates the conversation. */
    fun sendMessage(text: String) {
        val conversationId = viewModel.conversationId
        presenterScope.launch {
            if (conversationId.isEmpty()) createConversation(text) else sendNormalMessageBody(text, conversationId)
        }
    }

    /** Sends [file] as an attachment: the first message of a new dialog creates the conversation. */
    fun sendFile(file: File) {
        val attachment = Attachment().apply { url = file.absolutePath; filename = file.name; size = file.length() }
        presenterScope.launch {
            if (viewModel.conversationId.isEmpty()) createConversationByFileSuspend(attachment, file)
            else sendMessageWithAttachmentCoroutine(attachment, kotlin.jvm.internal.Ref.ObjectRef(), file)
        }
    }

    /** Loads the conversation's messages again (the operator's replies among them). */
    fun updateMessages() {
        val conversationId = viewModel.conversationId
        if (conversationId.isNotEmpty()) presenterScope.launch { runUpdateMessagesCoroutine(conversationId, false) }
    }

    /**
     * A message the socket brings: one of the open conversation is shown; the operator's typing
     * mark shows until the next message of the conversation comes.
     */
    fun onSocketMessage(message: MessageData) {
        if (message.conversation != viewModel.conversationId) return
        val repository = io.jaldafen.android.data.repositories.MessageRepository.instance
        repository.messages.value.filter { it.type == "typing_admin" }.forEach { repository.removeMessage(it.id) }
        repository.updateMessage(message)
    }

    /** The input follows the conversation: none once it is closed. */
    fun updateInput(conversation: DataConversation) {
        val mod = if (conversation.closed) InputMod.CLOSED else InputMod.TEXT
        if (mod != currentInputMod) {
            currentInputMod = mod
            viewInterface?.setInputMod(mod)
        }
    }

    /** Stops following the previous conversation. */
    fun resetSubscriptions() {
        subscriptionsScope.cancel()
        subscriptionsScope = newSubscriptionsScope()
    }

    /** Follows the open conversation: its messages (marked read as they come) and its input mode. */
    fun commonSubscribes() {
        resetSubscriptions()
        ConversationRepository.instance.saveOpenedConversation(viewModel.conversationId)
        subscriptionsScope.launch {
            io.jaldafen.android.data.repositories.MessageRepository.instance.messages.collect(MarkReadCollector(this@DialogPresenter))
        }
        subscriptionsScope.launch {
            PopupFilterFlow(ConversationRepository.instance.conversations).collect(FindConversationCollector(this@DialogPresenter))
        }
        subscriptionsScope.launch { runUpdateMessagesCoroutine(viewModel.conversationId, true) }
        subscriptionsScope.launch { loadConversationForInput(viewModel.conversationId) }
    }

    private fun showErrorForThrowable(e: Throwable?) {
        if (e != null) Log.e(tag, e)
        viewInterface?.hideLoading()
        viewInterface?.showLoadError()
    }

    /**
     * A new dialog: no conversation until the user's first message (or the routing bot's branch
     * chosen). The greeting and the routing bot are shown first.
     */
    private fun onOpenNewDialog() {
        resetSubscriptions()
        viewModel.conversationId = ""
        isNewDialog = true
        presenterScope.launch {
            SettingsProvider.getSettings()?.let { WelcomeAndRoutingBotLoader(it, this@DialogPresenter).run() }
            EnableInputAfterDelay(this@DialogPresenter).run()
            subscriptionsScope.launch { routingBotCheckCoroutine() }
        }
    }

    /** Whether an answer to a bot is on its way (a second tap waits for it). */
    var selectBotBrunchInProcess = false

    /**
     * The user chooses branch [branchId] of bot message [messageId]: a routing bot's choice starts
     * its flow in a new conversation (found again by a new random id); any other bot's is answered.
     */
    fun selectBotBranch(messageId: String, branchId: String, answerBody: String) {
        if (selectBotBrunchInProcess) return
        selectBotBrunchInProcess = true
        presenterScope.launch {
            if (viewModel.hasRoutingBot) {
                val routingConversation = viewModel.conversationId
                val randomId = java.util.UUID.randomUUID().toString()
                viewModel.conversationId = randomId
                SelectBotBranchStarter(viewModel.botId, branchId, answerBody, randomId, routingConversation, this@DialogPresenter).run()
            } else {
                SelectBotBranchHandler(messageId, this@DialogPresenter, branchId, answerBody).run()
            }
        }
    }

    /** The user answers a bot's contact-details question ([type] is the property: name, email, phone). */
    fun setContactDetails(messageId: String, type: String, value: String) {
        presenterScope.launch { setContactDetailsBody(messageId, type, value) }
    }

    /** The user rates the operator's answer [messageId], with a [comment] when given. */
    fun sendVote(messageId: String, vote: Int, comment: String? = null) {
        presenterScope.launch {
            if (comment == null) sendVoteBody(messageId, vote) else sendCommentVoteCoroutine(messageId, vote, comment)
        }
    }
}
