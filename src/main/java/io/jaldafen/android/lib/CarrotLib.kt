/*
 * Wraps each endpoint of the chat API as a suspend function that supplies the app id and, for
 * calls made as the user, the Authorization header from the stored user's token. The API and the
 * user store are read from the companion's libComponents on every call. Server answers are passed
 * back as the API types, with three exceptions. getConversationSuspend unwraps a one-item list.
 * getMessagesSuspend builds a MessagesResponse from raw JSON. replySuspend turns a network
 * IOException into an empty answer. No other call catches anything.
 */
package io.jaldafen.android.lib

import io.jaldafen.android.lib.network.responses.triggers.TriggersResponse
import io.jaldafen.android.lib.di.LibComponent
import io.jaldafen.android.lib.models.UserConversations
import io.jaldafen.android.lib.network.responses.PushSubResponse
import io.jaldafen.android.lib.network.responses.auth.AuthResponse
import io.jaldafen.android.lib.network.responses.base.NetworkResponse
import io.jaldafen.android.lib.models.SdkUser
import io.jaldafen.android.lib.network.responses.conversation.DataConversation
import io.jaldafen.android.lib.network.responses.start_conversation.StartConversationResponse
import io.jaldafen.android.models.UserProperty
import io.jaldafen.android.lib.network.responses.messages.ReplyRequest
import io.jaldafen.android.lib.network.responses.messages.ReplyResponse
import io.jaldafen.android.lib.network.responses.base.Meta
import io.jaldafen.android.lib.network.responses.messages.MessagesResponse
import io.jaldafen.android.lib.network.responses.messages.ReplyFileResponse
import io.jaldafen.android.lib.network.responses.utils.convertJsonToMessageData
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The SDK's client of the chat server: each call of the API as a suspend function, with the app id
 * and the signed-in user's token added. The lib component (API, Gson, context, user store) is set
 * once by the SDK's start.
 */
class CarrotLib(private val appId: String) {

    /**
     * This is a getter rather than a stored field, so each call uses whatever API libComponents
     * holds at that moment.
     */
    private val api: CarrotApi
        get() = libComponents.carrotApi

    /**
     * With no stored user, or a user without a token, the header is sent as an empty string rather
     * than left off; the two auth calls don't send it at all.
     */
    private fun token(): String = libComponents.userRep.getUser()?.token ?: ""

    suspend fun hashedAuthSuspend(userId: String, hash: String): AuthResponse =
        api.hashedAuth(appId, mapOf("user_id" to userId, "hash" to hash))

    suspend fun authSuspend(userId: String, userAuthKey: String): AuthResponse =
        api.auth(appId, mapOf("user_id" to userId, "user_auth_key" to userAuthKey))

    /**
     * A null userId is sent as an empty path value rather than rejected here.
     */
    suspend fun getConversationsSuspend(userId: String?): UserConversations =
        api.getConversations(appId, token(), userId ?: "")

    suspend fun setPropertySuspend(userId: String, props: List<UserProperty>): NetworkResponse =
        api.setProperties(appId, token(), userId, props)

    suspend fun setConsentSuspend(userId: String, kind: String, given: Boolean): NetworkResponse =
        api.setConsent(appId, token(), userId, kind, mapOf("given" to given))

    /**
     * The push token from the caller goes into the body under "token", while the Authorization
     * header still comes from the stored user through token().
     */
    suspend fun sendPushTokenSuspend(
        userId: String,
        token: String,
        deviceId: String,
        channel: String,
        type: String,
        device: String,
        deviceVersion: String,
        userAgent: String,
    ): PushSubResponse = api.sendPushToken(
        appId, token(), userId,
        mapOf(
            "token" to token, "device_id" to deviceId, "channel" to channel, "type" to type,
            "device" to device, "device_version" to deviceVersion, "user_agent" to userAgent,
        ),
    )

    suspend fun deletePushTokenSuspend(userId: String, deviceId: String, channel: String): PushSubResponse =
        api.deletePushToken(appId, token(), userId, mapOf("device_id" to deviceId, "channel" to channel))

    suspend fun getUserSuspend(userId: String): SdkUser = api.getUser(appId, token(), userId)

    /** Starts a conversation of [userId] with its first message [text]. */
    suspend fun startConversationSuspend(userId: String, text: String): StartConversationResponse =
        api.startConversation(appId, token(), mapOf("user_id" to userId, "body" to text))

    /** Starts a conversation of [userId] with [file] as its first message. */
    suspend fun startConversationSuspend(userId: String, file: File): StartConversationResponse =
        api.startConversationWithFile(
            appId, token(), userId.toRequestBody("text/plain".toMediaType()),
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaType())),
        )

    /**
     * The endpoint answers in list form, so the first entry is taken; an empty list gives null.
     */
    suspend fun getConversationSuspend(conversationId: String): DataConversation? =
        api.getConversation(appId, token(), conversationId).conversations.firstOrNull()

    /** Sends [body] to [conversationId]; when the server can't be reached, an answer without meta. */
    suspend fun replySuspend(conversationId: String, body: String?, fromUser: Boolean, randomId: String): ReplyResponse =
        try {
            // The randomId travels with the body, so the answer can be matched to the message
            // created locally under that id.
            api.reply(appId, token(), conversationId, ReplyRequest(body, fromUser, randomId))
        } catch (e: IOException) {
            // Only IOException, such as no connection or a timeout, is caught. The default
            // ReplyResponse has no meta, which lets callers tell it from a real server answer.
            // Retrofit's HTTP errors are not IOExceptions and still propagate.
            ReplyResponse()
        }

    suspend fun getTriggersSuspend(): TriggersResponse = api.getTriggers(appId, token())

    /**
     * The user id comes from the stored user, not from an argument; with no user signed in it is
     * sent as an empty path value.
     */
    suspend fun setPresenceCurrentScreenSuspend(status: String, screen: String): NetworkResponse =
        api.setPresence(appId, token(), userId(), mapOf("status" to status, "screen" to screen))

    suspend fun sendTriggerSuspend(triggerIds: List<String>): NetworkResponse =
        api.sendTriggers(appId, token(), userId(), mapOf("trigger_ids" to triggerIds))

    /** Uploads [file] to [conversationId] as a message of the user [fromUserId], sent at [timestamp] (seconds). */
    suspend fun replyFileSuspend(conversationId: String, file: File, fromUserId: String?, timestamp: String): ReplyFileResponse =
        api.replyFile(
            appId, token(), conversationId, (fromUserId ?: "").toRequestBody("text/plain".toMediaType()),
            timestamp.toRequestBody("text/plain".toMediaType()),
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaType())),
        )

    /**
     * The endpoint returns untyped JSON, so the response is assembled here from its "meta" object
     * and its "data" array.
     */
    suspend fun getMessagesSuspend(conversationId: String): MessagesResponse {
        val answer = api.getMessages(appId, token(), conversationId)
        // A body without a "meta" object gives a null meta.
        val meta = answer.getAsJsonObject("meta")?.let { m ->
            Meta().apply {
                // A missing status reads as 0.
                status = m.get("status")?.asInt ?: 0
                // A JSON null error is treated as absent; calling asString on it would throw. This
                // keeps meta?.error null for callers that test it.
                error = m.get("error")?.takeIf { !it.isJsonNull }?.asString
            }
        }
        // A missing "data" array gives an empty list; each element is converted in order by
        // convertJsonToMessageData.
        val data = answer.getAsJsonArray("data")?.map { convertJsonToMessageData(it) } ?: emptyList()
        return MessagesResponse(meta, data)
    }

    suspend fun readConversationSuspend(conversationId: String): NetworkResponse =
        api.readConversation(appId, token(), conversationId)

    suspend fun openConversationSuspend(conversationId: String): NetworkResponse =
        api.openConversation(appId, token(), conversationId)

    suspend fun chooseRoutingBotSuspend(tag: String): io.jaldafen.android.lib.network.responses.bot.ChooseRoutingBotResponse =
        api.chooseRoutingBot(appId, token(), tag)

    suspend fun startRoutingBotSuspend(botId: String, flowId: String, targetId: String, type: String): NetworkResponse =
        api.startRoutingBot(appId, token(), botId, mapOf("flow_id" to flowId, "target_id" to targetId, "type" to type))

    /**
     * Same call as the overload above, with routing_id added to the body.
     */
    suspend fun startRoutingBotSuspend(botId: String, flowId: String, targetId: String, type: String, routingId: String): NetworkResponse =
        api.startRoutingBot(
            appId, token(), botId,
            mapOf("flow_id" to flowId, "target_id" to targetId, "type" to type, "routing_id" to routingId),
        )

    suspend fun selectBotActionSuspend(messageId: String, actionId: String, body: String): NetworkResponse =
        api.selectBotAction(appId, token(), messageId, mapOf("action_id" to actionId, "body" to body))

    /**
     * The body mixes an Int and a String, which is why the API declares it as Map of Any.
     */
    suspend fun voteSuspend(messageId: String, vote: Int, comment: String): NetworkResponse =
        api.vote(appId, token(), messageId, mapOf("vote" to vote, "comment" to comment))

    suspend fun autoReplySuspend(messageId: String, replied: Boolean): NetworkResponse =
        api.autoReply(appId, token(), messageId, mapOf("replied" to replied))

    /**
     * Like token(), it falls back to an empty string when no user is stored.
     */
    private fun userId(): String = libComponents.userRep.getUser()?.id ?: ""

    /**
     * Shared by every CarrotLib instance; reading libComponents before the SDK's start assigns it
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        /** Set by the SDK's start before any call. */
        @JvmStatic
        lateinit var libComponents: LibComponent
    }
}
