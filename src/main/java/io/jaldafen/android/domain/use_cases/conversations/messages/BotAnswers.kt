package io.jaldafen.android.domain.use_cases.conversations.messages

import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.lib.models.Admin
import io.jaldafen.android.lib.network.responses.messages.MessageData
import java.util.UUID
import org.json.JSONObject
import unnamed.SettingsEntity

/** The message with this id (or local random id) among those the dialog shows. */
internal fun getMessage(messageId: String): MessageData? =
    MessageRepository.instance.messages.value.firstOrNull { it.id == messageId || it.randomId == messageId }

/** Sets the message's status (in its JSON too) and shows it so. */
internal fun updateStatusMessage(message: MessageData, status: String) = MessageUpdater.updateStatusMessage(message, status)

/** Shows the app's greeting (its welcome message, when the settings have one) before the user writes. */
internal fun createWelcomeMessage(settings: SettingsEntity) {
    val text = settings.welcomeMessage
    if (text.isNullOrEmpty()) return
    val message = MessageData()
    message.id = UUID.randomUUID().toString()
    message.type = WELCOME_MESSAGE_TYPE
    message.body = text
    message.direction = "a2u"
    message.created = (System.currentTimeMillis() / 1000L).toString()
    message.messageFrom = Admin().apply { name = settings.appName; avatar = settings.messengerAvatar; type = "bot" }
    message.sourceJsonData = JSONObject().put("id", message.id).put("type", WELCOME_MESSAGE_TYPE).put("body", text)
    MessageRepository.instance.updateMessage(message)
}

/**
 * The user's answer to a bot message: the branch [branchId] and its text go to the server, and the
 * message keeps the branch as answered. Throws when the server refuses it.
 */
internal suspend fun selectBotBrunch(messageId: String, branchId: String, answerBody: String) {
    val response = SdkMain.service.carrotLib.selectBotActionSuspend(messageId, branchId, answerBody)
    if (response.status != 200) throw IllegalStateException(response.meta?.error ?: "bot action refused")
    getMessage(messageId)?.let {
        it.messageMetaData.answerActionId = branchId
        MessageRepository.instance.updateMessage(it)
    }
}

/** Tells the server whether the user answered the contact-details question of message [messageId]. */
internal suspend fun updateAutoReplay(messageId: String, replied: Boolean) {
    SdkMain.service.carrotLib.autoReplySuspend(messageId, replied)
}

/** Shows the contact-details question as waiting (or no longer) for the server. */
internal fun updateAutoReplayLoading(messageId: String, loading: Boolean) {
    getMessage(messageId)?.let {
        it.messageMetaData.loading = loading
        MessageRepository.instance.updateMessage(it)
    }
}

/** Shows the message with its changed metadata. */
internal fun updateAutoReplayLocal(message: MessageData) {
    MessageRepository.instance.updateMessage(message)
}
