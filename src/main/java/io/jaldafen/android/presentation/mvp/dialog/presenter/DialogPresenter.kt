package io.jaldafen.android.presentation.mvp.dialog.presenter

import android.os.Build
import android.text.TextUtils
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.util.Log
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
                // Below API 33 the status becomes "loaded"; on API 33 and above it is an empty
                // string.
                attachment.put("status", if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) "loaded" else "")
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
}
