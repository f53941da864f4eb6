/*
 * Runs the chat SDK under Robolectric against a server object that each test starts and that
 * records what the SDK sends, so assertions can read it back by app user id or by conversation.
 * setUp points the rolly.baseUrl property at that server before ChatSdk.setup, and tearDown clears
 * both; a test that changes the URL mid-way calls setup again so the SDK picks it up. Most tests
 * first sign an app user in through ChatSupport.signIn and wait on its callback with await, which
 * pumps the main looper between polls. The later steps go through the SDK's use cases,
 * repositories, database DAOs and a DialogPresenter wired to a recording view.
 */
package io.jaldafen.android

import android.app.Application
import android.os.Looper
import io.jaldafen.android.application.CarrotApplication
import io.jaldafen.android.core.connection.ConnectionManager
import io.jaldafen.android.core.main.SdkMain
import io.jaldafen.android.core.main.ChatSdk
import io.jaldafen.android.data.repositories.ConversationRepository
import io.jaldafen.android.data.repositories.MessageRepository
import io.jaldafen.android.domain.use_cases.conversation.error_messages.resendErrorMessages
import io.jaldafen.android.domain.use_cases.conversations.messages.closeLastMessage
import io.jaldafen.android.domain.use_cases.conversations.messages.sendMessage
import io.jaldafen.android.domain.use_cases.popup.getPopUpEntity
import io.jaldafen.android.domain.use_cases.popup.saveImages
import io.jaldafen.android.data.network.wss_responses.PopUpMessage
import unnamed.FilesSaver
import io.jaldafen.android.domain.use_cases.triggers.TrackScreenUseCase
import io.jaldafen.android.data.db.popup.PopUpDbEntity
import android.content.Intent
import unnamed.PreferencesStorage
import io.jaldafen.android.lib.network.responses.messages.MessageData
import io.jaldafen.android.domain.use_cases.conversations.createConversationSuspend
import io.jaldafen.android.domain.use_cases.conversations.loadConversations
import io.jaldafen.android.lib.CarrotLib
import io.jaldafen.android.lib.models.User
import io.jaldafen.android.data.network.wss_responses.ConversationReplyMessage
import io.jaldafen.android.data.network.wss_responses.ConversationTypingResponse
import io.jaldafen.android.presentation.mvp.dialog.presenter.DialogPresenter
import io.jaldafen.android.presentation.mvp.dialog.presenter.DialogView
import io.jaldafen.android.presentation.mvp.dialog.presenter.InputMod
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import unnamed.ChatSupport

/**
 * The chat SDK started as the app starts it, against the stand-in server's chat routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSdkTest {
    /**
     * A new server per test, so one test's users, conversations and triggers are not visible in
     * the next.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // The property is set before ChatSdk.setup; the offline test below shows that setup must
        // run again after the property changes for the new URL to take effect.
        server = StandInServer(0).also { it.start() }
        System.setProperty("rolly.baseUrl", server.baseUrl())
        ChatSdk.setup(RuntimeEnvironment.getApplication(), ChatSupport.APP_ID)
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so a later test or class does not inherit this server's URL.
        System.clearProperty("rolly.baseUrl")
    }

    /**
     * Polls for up to ten seconds and returns the first non-null value, else throws
     * AssertionError. Each pass idles the main looper first, so callbacks posted there run before
     * the check. A false Boolean is non-null and returns at once, so callers that must wait for
     * true turn false into null with takeIf.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs only tasks already due on the main looper; delayed tasks need idleFor, as the
            // routing-bot test uses.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer in time")
    }

    @Test
    fun signsTheAppUserInAndSendsItsPropertiesAndConsent() {
        val user = ru.albevio.rolly.data.User(42, 79991234567, "+79991234567", null, "Анна", true, null,
            null, null, null, null, 1, null, null, null, null, null, true)
        var done: Boolean? = null
        // The callback's Boolean is stored in done; until it arrives done stays null and await
        // keeps polling.
        ChatSupport.signIn("42", user) { done = it }
        assertTrue(await { done })

        // The server keys its chat users by the app user id passed to signIn ("42" here); the id
        // it assigned is then expected in both the lib's and SdkMain's user stores.
        val chatUser = server.chatUserOf("42")
        val chatId = chatUser["id"] as String
        assertEquals(chatId, CarrotLib.libComponents.userRep.getUser()!!.id)
        assertEquals(chatUser["token"], SdkMain.service.repo().getUser()!!.token)
        // In Kotlin "\$name" is the literal key $name, so the properties are expected under
        // dollar-prefixed keys.
        assertEquals(mapOf("\$name" to "Анна", "\$phone" to "+79991234567"), chatUser["props"])
        assertEquals(mapOf("data_processing" to true), chatUser["consents"])
        // The connection manager is expected to be connected as the same chat user the server
        // created.
        assertEquals(chatId, ConnectionManager.connectedUserId)
    }

    @Test
    fun aWrongHashSignsNobodyIn() {
        var failure: Throwable? = null
        // The hash is made for "44" but sent with user "43", so the sign-in must fail through
        // onFailure and the server must create no user "43".
        ChatSdk.hashedAuth("43", ChatSupport.userHash("44"), object : Callback<User> {
            override fun onResponse(result: User) {}

            override fun onFailure(t: Throwable) {
                failure = t
            }
        })
        // A Throwable is non-null once onFailure runs, so this waits for the failure, not for
        // success.
        assertNotNull(await { failure })
        assertNull(server.chatUserOf("43"))
    }

    @Test
    fun createsAConversationAndListsItFromTheServer() {
        var done: Boolean? = null
        ChatSupport.signIn("50", null) { done = it }
        assertTrue(await { done })
        val id = runBlocking { createConversationSuspend("Где мой заказ?") }
        // Creating the conversation also marks it as the opened one in the repository.
        assertEquals(id, ConversationRepository.instance.openedConversationId)
        // The list is emptied first so that the single entry asserted below can only have come
        // from loadConversations.
        ConversationRepository.instance.setConversations(emptyList())
        runBlocking { loadConversations(SdkMain.service.repo().getUser()!!.id!!) }
        val listed = ConversationRepository.instance.conversations.value.single()
        assertEquals(id, listed.id)
        // The first message text becomes the conversation's last part as listed by the server.
        assertEquals("Где мой заказ?", listed.partLast!!.body)
    }

    /**
     * Returns the body of the part `last` positions from the end: 1 gives the newest, 2 the one
     * before it. With fewer parts than `last`, takeLast returns them all and first() picks the
     * oldest; with none it throws.
     */
    private fun part(server: StandInServer, conversation: String, last: Int = 1) =
        (server.chatPartsOf(conversation).takeLast(last).first() as Map<*, *>)["body"]

    @Test
    fun sendsATextAndKeepsAFailedOneToResendIt() {
        var done: Boolean? = null
        ChatSupport.signIn("60", null) { done = it }
        assertTrue(await { done })
        val conversation = runBlocking { createConversationSuspend("Здравствуйте") }
        val message = MessageData().apply { id = "local-1"; this.conversation = conversation; body = "Где курьер?" }
        // The message is placed in the repository before sending, which lets the test later check
        // that a failed one is taken out of the list.
        MessageRepository.instance.updateMessage(message)
        // Blocks the test thread while the send runs on an IO dispatcher thread.
        runBlocking(Dispatchers.IO) { sendMessage(message) }
        assertEquals("loaded", message.status)
        assertEquals("Где курьер?", part(server, conversation))
        // The id held by the message object after the send matches the id the server stored for
        // its last part.
        assertEquals(message.id, (server.chatPartsOf(conversation).last() as Map<*, *>)["id"])

        // The device goes offline: the send fails, the message is kept and leaves the list.
        System.setProperty("rolly.baseUrl", "http://127.0.0.1:1/")
        // Setup runs again so the SDK uses the URL just set; the send below is then expected to
        // throw.
        ChatSdk.setup(RuntimeEnvironment.getApplication(), ChatSupport.APP_ID)
        val failed = MessageData().apply { id = "local-2"; this.conversation = conversation; body = "Алло?" }
        MessageRepository.instance.updateMessage(failed)
        // runCatching catches the exception that runBlocking rethrows from sendMessage, so a
        // failed send shows as isFailure.
        assertTrue(runCatching { runBlocking(Dispatchers.IO) { sendMessage(failed) } }.isFailure)
        val dao = CarrotApplication.instance.database.failSendingMessageDao()
        // The failed message is kept in the fail-sending table for this conversation with status
        // "warning".
        assertEquals("warning", runBlocking(Dispatchers.IO) { dao.getAllByConversationId(conversation) }.single().status)
        assertTrue(MessageRepository.instance.messages.value.none { it.id == "local-2" })

        // Back online: it is sent again and leaves the store.
        System.setProperty("rolly.baseUrl", server.baseUrl())
        ChatSdk.setup(RuntimeEnvironment.getApplication(), ChatSupport.APP_ID)
        // With the server's URL restored, resendErrorMessages sends the stored message; the table
        // is then expected to be empty.
        runBlocking(Dispatchers.IO) { resendErrorMessages(conversation) }
        assertEquals("Алло?", part(server, conversation))
        assertTrue(runBlocking(Dispatchers.IO) { dao.getAll() }.isEmpty())
    }

    @Test
    fun aClosedPopUpMessageIsRecordedOnce() {
        val popUp = MessageData().apply { id = "popup-7" }
        // Two closes of the same message, each on its own IO scope, to check that a repeat does
        // not add a second row.
        repeat(2) {
            val job = CoroutineScope(Dispatchers.IO).launch { closeLastMessage(popUp) }
            // isCompleted.takeIf { it } turns false into null, so await keeps polling until the
            // job has finished.
            assertTrue(await { job.isCompleted.takeIf { it } })
        }
        val dao = CarrotApplication.instance.database.closedMessageDao()
        assertEquals("popup-7", runBlocking(Dispatchers.IO) { dao.getById("popup-7") }!!.id)
        // One row after two closes: the id is recorded only once.
        assertEquals(1, runBlocking(Dispatchers.IO) { dao.getAll() }.size)
    }

    @Test
    fun aStoredPopUpIsFoundByItsIdUntilItIsRemoved() {
        val dao = CarrotApplication.instance.database.popUpDao()
        // The row is inserted straight into the DAO, so getPopUpEntity is checked on its own,
        // without the server.
        dao.insert(PopUpDbEntity("popup-9", "new", "{\"rows\":[]}", 1_900_000_000_000, "#FFFFFF"))
        val found = runBlocking { getPopUpEntity("popup-9") }!!
        // Each field read back must equal what was inserted.
        assertEquals(listOf("popup-9", "{\"rows\":[]}", "#FFFFFF", 1_900_000_000_000L),
            listOf(found.id, found.bodyJson, found.backgroundColor, found.expirationTime))
        // An id never stored yields null, as does the deleted id below.
        assertNull(runBlocking { getPopUpEntity("popup-8") })
        dao.deleteById("popup-9")
        assertNull(runBlocking { getPopUpEntity("popup-9") })
    }

    @Test
    fun theInstallReferrerBroadcastStoresTheUtmDataForTheSdk() {
        val app = RuntimeEnvironment.getApplication()
        // The referrer mixes key case (UTM_Medium) and a percent-encoded space, so the stored
        // values show lowercase key lookup and decoding: "cpc" under utm_medium and "spring sale"
        // under utm_campaign.
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER")
            .putExtra("referrer", "utm_source=google&UTM_Medium=cpc&utm_campaign=spring%20sale&gclid=x"))
        // Under Robolectric the broadcast reaches its receiver through the main looper, so it is
        // idled before the stored values are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The last key is expected to read back as an empty string even though the referrer
        // carries a gclid value.
        assertEquals(listOf("google", "cpc", "spring sale", ""),
            listOf("utm_source", "utm_medium", "utm_campaign", "gclid").map { PreferencesStorage.getString(app, it) })
    }

    @Test
    fun aTrackedScreenFiresTheTriggersThatMatchIt() {
        var done: Boolean? = null
        ChatSupport.signIn("70", null) { done = it }
        assertTrue(await { done })
        // Kind 7 triggers with three match rules, plus one of kind 3; only the screen name
        // "PaymentScreen" is tracked below.
        server.chatAddTrigger("t-pay", 7, "Pay", "contains")
        server.chatAddTrigger("t-home", 7, "home", "eq")
        server.chatAddTrigger("t-cart", 7, "cart", "not_contains")
        server.chatAddTrigger("t-event", 3, "pay", "contains")
        TrackScreenUseCase().call("PaymentScreen")
        // Worked through for "PaymentScreen": t-pay fires (contains "Pay"), t-home does not (not
        // equal to "home"), t-cart fires (no "cart" in it). t-event differs from t-pay both in its
        // kind and in its lowercase value, so this test alone does not show which of the two keeps
        // it from firing.
        assertEquals(listOf("t-pay", "t-cart"), await { server.chatUserOf("70")["firedTriggers"] })
        // The server also records the last screen tracked for the user.
        assertEquals("PaymentScreen", server.chatUserOf("70")["screen"])
    }

    /** The chat screen's part, as the presenter sees it: what it was last asked to show. */
    private class RecordingView : DialogView {
        val calls = mutableListOf<String>()
        override fun showErrorSomething() { calls += "errorSomething" }
        override fun showErrorSendMessage() { calls += "errorSend" }
        override fun showLoadError() { calls += "loadError" }
        override fun hideLoadError() {}
        override fun hideLoading() { calls += "hideLoading" }
        override fun enableInput() { calls += "enableInput" }
        override fun updateHint(hint: String?) {}
        override fun setInputMod(mod: InputMod) { calls += "input $mod" }
        override fun hideInput() { calls += "hideInput" }
    }

    /**
     * Signs the user in, creates a conversation with the first text and empties the message
     * repository, so later single() and firstOrNull checks only see what the presenter adds.
     * Returns the presenter and the conversation id.
     */
    private fun openedDialog(appUserId: String, first: String): Pair<DialogPresenter, String> {
        var done: Boolean? = null
        ChatSupport.signIn(appUserId, null) { done = it }
        assertTrue(await { done })
        val conversation = runBlocking { createConversationSuspend(first) }
        MessageRepository.instance.addMessages(emptyList(), true)
        return DialogPresenter().apply { viewInterface = RecordingView() } to conversation
    }

    @Test
    fun theDialogSendsATextAndAnAttachmentThatTheServerStores() {
        val (presenter, conversation) = openedDialog("80", "Фото чека")
        // The conversation id is set by hand before sending, since this presenter has not opened a
        // dialog.
        presenter.viewModel.conversationId = conversation
        presenter.sendMessage("Чек ниже")
        // takeIf keeps polling until the newest part on the server is this text, not the first
        // message.
        assertEquals("Чек ниже", await { part(server, conversation).takeIf { it == "Чек ниже" } })
        // Bytes including 0 and -1 check that the upload arrives byte for byte, not as text.
        val file = File.createTempFile("check", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 0, -1)) }
        presenter.sendFile(file)
        // Waits for the message the presenter marks as loaded with attachments, which is the file
        // message.
        val sent = await { MessageRepository.instance.messages.value.firstOrNull { it.status == "loaded" && it.attachments != null } }
        val stored = (server.chatPartsOf(conversation).last() as Map<*, *>)
        assertEquals(sent.id, stored["id"])
        val attachment = (stored["attachments"] as List<*>).single() as Map<*, *>
        // The server's file name is the temp file's name, and its url is the one the local message
        // got back.
        assertEquals(listOf(file.name, sent.attachments[0].url), listOf(attachment["filename"], attachment["url"]))
        assertEquals(listOf<Byte>(1, 2, 3, 0, -1), server.chatFileBytes(attachment["id"] as String).toList())
        // After sending, the saved-file table maps the attachment's url to the local path of the
        // file sent, so the file need not be downloaded again.
        val saved = await { CarrotApplication.instance.database.savedFileDao().getByURL(sent.attachments[0].url) }
        assertEquals(file.absolutePath, saved.localUri)
    }

    @Test
    fun theOpenedDialogShowsTheOperatorsReplyAndMarksItRead() {
        val (presenter, conversation) = openedDialog("81", "Где заказ?")
        // The reply is placed on the server before the dialog opens, so it arrives with the
        // dialog's load.
        server.chatOperatorReply(conversation, "Курьер в пути")
        presenter.openDialog(conversation)
        // Waits for the reply to be both shown and marked read, which happens after loading.
        val reply = await { MessageRepository.instance.messages.value.firstOrNull { it.body == "Курьер в пути" && it.read == true } }
        assertEquals("a2u", reply.direction)
        val onServer = server.chatPartsOf(conversation).last() as Map<*, *>
        // Reading it also marks the part read on the server, and the user's conversation entry
        // further below.
        assertEquals(listOf("Курьер в пути", true), listOf(onServer["body"], onServer["read"]))
        assertEquals(true, await { server.chatUserOf("81").let { user ->
            ((user["conversations"] as List<*>).single() as Map<*, *>)["read"].takeIf { it == true } } })
    }

    @Test
    fun theOperatorsTypingMarkAndReplyFromTheSocketShowInTheDialog() {
        val gson = CarrotLib.libComponents.gson
        // No sign-in or server is used here; socket messages are fed straight to the presenter for
        // conversation "conv-9".
        val presenter = DialogPresenter().apply { viewModel.conversationId = "conv-9" }
        MessageRepository.instance.addMessages(emptyList(), true)
        val typing = gson.fromJson("""{"conversation":"conv-9","duration":5,"admin":{"id":"a1","name":"Мария"}}""",
            ConversationTypingResponse::class.java)
        presenter.onSocketMessage(typing)
        // The typing mark is the only entry in the list, with the admin's name and the duration
        // from the JSON.
        val shown = MessageRepository.instance.messages.value.single()
        assertEquals(listOf("typing_admin", "Мария", 5), listOf(shown.type, shown.messageFrom.name, typing.duration))
        val reply = gson.fromJson("""{"id":"m-5","conversation":"conv-9","body":"Готово","direction":"a2u",
            "attachments":[{"url":"http://files/1.pdf"}],"conversation_closed":true}""", ConversationReplyMessage::class.java)
        presenter.onSocketMessage(reply)
        // After the reply, the list holds only the reply's id: the typing entry is gone.
        assertEquals(listOf("m-5"), MessageRepository.instance.messages.value.map { it.id })
        // The attachment's status is checked on the parsed reply object itself, so onSocketMessage
        // sets it on that same object.
        assertEquals(listOf("loaded", true), listOf(reply.attachments[0].status, reply.conversationClosed))
    }

    @Test
    fun aVoteOnTheOperatorsAnswerIsKeptByTheServer() {
        val (presenter, conversation) = openedDialog("82", "Спасибо")
        server.chatOperatorReply(conversation, "Рады помочь")
        presenter.openDialog(conversation)
        val answer = await { MessageRepository.instance.messages.value.firstOrNull { it.body == "Рады помочь" } }
        // Sends a vote of 5 with a comment on the operator's answer, by the answer's id.
        presenter.sendVote(answer.id, 5, "Быстро")
        // Polls until the local message's metadata shows the vote.
        assertEquals(5, await { MessageRepository.instance.messages.value.first { it.id == answer.id }.messageMetaData.vote })
        val onServer = server.chatPartsOf(conversation).last() as Map<*, *>
        assertEquals(listOf(5, "Быстро"), listOf(onServer["vote"], onServer["vote_comment"]))
    }

    @Test
    fun aNewDialogIsGreetedByTheRoutingBotWhoseBranchStartsItsFlow() {
        val (presenter, _) = openedDialog("83", "Привет")
        // The routing bot is set on the server before openDialog, which is called with an empty
        // id.
        server.chatSetRoutingBot("bot-1", false, "")
        presenter.openDialog("")
        val view = presenter.viewInterface as RecordingView
        val end = System.currentTimeMillis() + 10_000
        // idleFor moves the main looper's clock forward 100 ms per pass, so delayed tasks run too,
        // which await's idle() would not do; the loop stops once the view was asked to hide the
        // input, or after ten seconds.
        while ("hideInput" !in view.calls && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(listOf(true, "bot-1"), listOf(presenter.viewModel.hasRoutingBot, presenter.viewModel.botId))
        // Checked again after the loop, since the loop also ends on timeout.
        assertTrue("hideInput" in view.calls)
        presenter.selectBotBranch("welcome", "flow-2", "Доставка")
        // The cast lets await keep polling while the user has no botStarts yet; exactly one start
        // is expected.
        val started = await { server.chatUserOf("83")["botStarts"] as List<*>? }.single() as Map<*, *>
        assertEquals(listOf("flow-2", "Доставка"), listOf(started["flow_id"], started["target_id"]))
    }

    @Test
    fun aPopUpsBackgroundImagesAreKeptOnTheDevice() {
        // Two blocks: one with an image URL on the server, one with an empty one; only the first
        // is expected to produce a file.
        val popUp = CarrotLib.libComponents.gson.fromJson("""{"rows":[{"blocks":[{"background_image":
            "${server.baseUrl()}/docs/banner.pdf"},{"background_image":""}]}]}""", PopUpMessage::class.java)
        saveImages(popUp, ChatSupport.APP_ID)
        // Waits until the file exists with content; length() is 0 while it is missing.
        val saved = await { File(FilesSaver.directory(), "banner.pdf").takeIf { it.length() > 0 } }
        // The saved bytes begin with the PDF header, so the server's content was written as
        // received.
        assertTrue(String(saved.readBytes()).startsWith("%PDF"))
    }
}
