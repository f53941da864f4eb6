/*
 * Sends a file attachment as a new message in the current conversation. A LOADING placeholder is
 * saved first and its randomId handed to the caller through the Ref, then the message is sent; the
 * reply gets that randomId, a SavedFile links the local path to the uploaded URL, and the reply's
 * JSON is rewritten before MessageRepository.updateMessage. Any throwable is logged under tag.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.util.Log
import io.jaldafen.android.data.db.files.SavedFile
import io.jaldafen.android.domain.use_cases.conversations.messages.createMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.saveMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.sendMessageWithAttachment
import io.jaldafen.android.lib.network.responses.messages.Attachment
import io.jaldafen.android.data.repositories.MessageRepository

import java.io.File

import kotlin.jvm.internal.Ref

import org.json.JSONArray

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.MessageStatus

// Метод отправки сообщения с аттачментом
internal suspend fun DialogPresenter.sendMessageWithAttachmentCoroutine(
    attachment: Attachment,
    sendingRandomId: Ref.ObjectRef<String>,
    file: File,
) =
    try {
        val loadingMessage = createMessage(
            attachment,
            viewModel.conversationId,
            isNewDialog,
            MessageStatus.LOADING,
        )
        saveMessage(loadingMessage)

        // Set before sending, so the caller holds the placeholder's randomId even when the send
        // throws.
        sendingRandomId.element = loadingMessage.randomId

        val messageData = sendMessageWithAttachment(loadingMessage).also {
            it.randomId = sendingRandomId.element

            // Keyed by the current epoch milliseconds; only the first attachment's URL is kept,
            // and an empty list throws into the catch below.
            val savedFile = SavedFile(System.currentTimeMillis().toString())
            savedFile.localUri = file.absolutePath
            savedFile.url = it.attachments[0].url

            // Filled from the SDK component so the insert below is not skipped.
            if (db == null) {
                db = SdkMain.getLibComponent().sdkDataBase
            }

            withContext(Dispatchers.IO) {
                saveSavedFileCoroutine(savedFile)
            }
        }

        // берем пришедшие от сервера данные и заносим статус
        val sourceJsonData = messageData.sourceJsonData
        // The server id replaces whatever id the source JSON had.
        messageData.sourceJsonData.remove("id")
        messageData.sourceJsonData.put("id", messageData.id)

        if (sourceJsonData.has("attachments") &&
            sourceJsonData.getJSONArray("attachments") != null
        ) {
            val attachments = sourceJsonData.getJSONArray("attachments")
            // Only the first attachment survives: a reply with three attachments ends with a
            // one-element array whose status is loaded.
            val attachment = attachments.getJSONObject(0)

            if (attachment != null) {
                attachment.remove("status")
            }
            attachment.put("status", "loaded")
            val att = JSONArray()
            att.put(attachment)
            messageData.sourceJsonData.remove("attachments")
            messageData.sourceJsonData.put("attachments", att)
        }

        MessageRepository.getInstance().updateMessage(messageData)
    } catch (ex: Throwable) {
        Log.e(tag, ex)
    }
