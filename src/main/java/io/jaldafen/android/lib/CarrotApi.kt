package io.jaldafen.android.lib

import io.jaldafen.android.lib.models.UserConversations
import io.jaldafen.android.lib.network.responses.PushSubResponse
import io.jaldafen.android.lib.network.responses.auth.AuthResponse
import io.jaldafen.android.lib.network.responses.base.NetworkResponse
import io.jaldafen.android.lib.network.responses.messages.ReplyRequest
import io.jaldafen.android.lib.network.responses.messages.ReplyResponse
import io.jaldafen.android.lib.network.responses.messages.ReplyFileResponse
import com.google.gson.JsonObject
import io.jaldafen.android.lib.network.responses.bot.ChooseRoutingBotResponse
import retrofit2.http.Query
import io.jaldafen.android.lib.network.responses.triggers.TriggersResponse
import io.jaldafen.android.models.UserProperty
import io.jaldafen.android.lib.models.SdkUser
import io.jaldafen.android.lib.network.responses.start_conversation.StartConversationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The chat server's HTTP API as the SDK calls it. Every call names the app (X-App-Id) and, once a
 * user is signed in, carries its token (Authorization).
 */
interface CarrotApi {
    @POST("users/auth/hashed")
    suspend fun hashedAuth(@Header("X-App-Id") appId: String, @Body body: Map<String, String>): AuthResponse

    @POST("users/auth/key")
    suspend fun auth(@Header("X-App-Id") appId: String, @Body body: Map<String, String>): AuthResponse

    @GET("users/{id}/conversations")
    suspend fun getConversations(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
    ): UserConversations

    @POST("users/{id}/props")
    suspend fun setProperties(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Body props: List<UserProperty>,
    ): NetworkResponse

    @POST("users/{id}/consents/{kind}")
    suspend fun setConsent(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("kind") kind: String,
        @Body body: Map<String, Boolean>,
    ): NetworkResponse

    @POST("users/{id}/push-tokens")
    suspend fun sendPushToken(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Body body: Map<String, String>,
    ): PushSubResponse

    @POST("users/{id}/push-tokens/delete")
    suspend fun deletePushToken(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Body body: Map<String, String>,
    ): PushSubResponse

    @GET("users/{id}")
    suspend fun getUser(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
    ): SdkUser

    @POST("conversations")
    suspend fun startConversation(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Body body: Map<String, String>,
    ): StartConversationResponse

    @Multipart
    @POST("conversations/file")
    suspend fun startConversationWithFile(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Part("user_id") userId: RequestBody,
        @Part file: MultipartBody.Part,
    ): StartConversationResponse

    /** One conversation, in the form of the conversations list (a list of one). */
    @GET("conversations/{id}")
    suspend fun getConversation(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
    ): UserConversations

    /** A message of the user to the conversation. */
    @POST("conversations/{id}/reply")
    suspend fun reply(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body body: ReplyRequest,
    ): ReplyResponse

    /** The app's screen triggers. */
    @GET("triggers")
    suspend fun getTriggers(@Header("X-App-Id") appId: String, @Header("Authorization") token: String): TriggersResponse

    /** The user's presence and the screen it is on. */
    @POST("users/{id}/presence")
    suspend fun setPresence(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Body body: Map<String, String>,
    ): NetworkResponse

    /** The triggers that fired for the user. */
    @POST("users/{id}/triggers")
    suspend fun sendTriggers(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Body body: Map<String, @JvmSuppressWildcards List<String>>,
    ): NetworkResponse

    /** A file of the user to the conversation. */
    @Multipart
    @POST("conversations/{id}/reply_file")
    suspend fun replyFile(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Part("from_user") fromUser: RequestBody,
        @Part("timestamp") timestamp: RequestBody,
        @Part file: MultipartBody.Part,
    ): ReplyFileResponse

    /** The messages of a conversation (meta and data, a list of message objects). */
    @GET("conversations/{id}/parts")
    suspend fun getMessages(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
    ): JsonObject

    /** Marks the conversation read by the user. */
    @POST("conversations/{id}/read")
    suspend fun readConversation(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
    ): NetworkResponse

    /** Tells the server the user has the conversation open. */
    @POST("conversations/{id}/open")
    suspend fun openConversation(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
    ): NetworkResponse

    /** The routing bot that greets a new dialog for [tag] ("" for the app's default). */
    @GET("bots/routing")
    suspend fun chooseRoutingBot(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Query("tag") tag: String,
    ): ChooseRoutingBotResponse

    /** Starts a routing bot's flow for the user (flow_id, target_id, type, routing_id). */
    @POST("bots/{id}/start")
    suspend fun startRoutingBot(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") botId: String,
        @Body body: Map<String, String>,
    ): NetworkResponse

    /** The user's answer to a bot message: the branch chosen and its text. */
    @POST("messages/{id}/bot_action")
    suspend fun selectBotAction(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") messageId: String,
        @Body body: Map<String, String>,
    ): NetworkResponse

    /** The user's vote on an operator's answer, with an optional comment. */
    @POST("messages/{id}/vote")
    suspend fun vote(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") messageId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): NetworkResponse

    /** Whether the user answered a bot's contact-details question. */
    @POST("messages/{id}/auto_reply")
    suspend fun autoReply(
        @Header("X-App-Id") appId: String,
        @Header("Authorization") token: String,
        @Path("id") messageId: String,
        @Body body: Map<String, Boolean>,
    ): NetworkResponse
}
