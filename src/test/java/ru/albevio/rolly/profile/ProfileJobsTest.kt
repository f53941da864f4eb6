/*
 * Drives the profile's view models and flows against the server behind ProfileTestBed after
 * bed.signIn(), then checks what they emit and what lands in bed.storage or bed.values. Work that
 * finishes on the main looper is awaited with bed.awaitMain, and suspend work runs inside
 * runBlocking. The tests cover the notifications and their unread count, the menu's unread count,
 * saving the settings with a refused e-mail, the bonus balance, a wheel play followed by a refused
 * second play, and the contacts dictionary. Classes that require a BoxStore get one from
 * unopenedBoxStore().
 */
package ru.albevio.rolly.profile

import ru.albevio.rolly.unopenedBoxStore
import android.app.Application
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.DisposableHandle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.albevio.rolly.data.User
import ru.albevio.rolly.data.WheelPlayResult
import com.squareup.moshi.JsonAdapter
import ru.albevio.rolly.data.Menu
import unnamed.BonusesViewModel
import unnamed.DefaultAnalyticsTracker
import unnamed.MenuJsonAdapter
import unnamed.MenuViewModel
import unnamed.refreshUnreadCount
import unnamed.ContactsViewModel
import unnamed.CountersLoader
import unnamed.CountersViewModel
import unnamed.ErrorResponses
import unnamed.NotificationsViewModel
import unnamed.Result
import unnamed.SaveSettingsBlock
import unnamed.UserSettingsViewModel
import unnamed.WheelPlayFlow
import unnamed.WheelViewModel

/**
 * The profile's jobs against the stand-in server: notifications and their unread count,
 * saving the settings, the bonus balance, the wheel, and the contacts' values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    /**
     * Each test instance gets its own bed, which tearDown closes.
     */
    private val bed = ProfileTestBed()

    @After
    fun tearDown() = bed.close()

    @Test
    fun notificationsLoadAndReadOneDropsTheCount() {
        bed.signIn()
        val vm = NotificationsViewModel(bed.api)
        NotificationsViewModel.requestPage(vm, 7)
        // The list and the count are separate LiveData values, so both are awaited together before
        // the titles are read.
        bed.awaitMain("notifications") { vm.items.value?.size == 3 && vm.unreadCount.value == 3 }
        assertEquals(listOf("Колесо фортуны", "Новый сет", "Добро пожаловать"), vm.items.value!!.map { it.title })
        // Marking item 2 as read must lower the unread count from 3 to 2 and mark that item as
        // read in the list.
        vm.markRead(2)
        bed.awaitMain("read mark") { vm.unreadCount.value == 2 }
        assertEquals(true, vm.items.value!!.first { it.id == 2L }.isRead)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun menuRefreshesTheUnreadCount() {
        bed.signIn()
        val vm = MenuViewModel(bed.storage, bed.api, unopenedBoxStore(), DefaultAnalyticsTracker(), MenuJsonAdapter() as JsonAdapter<Menu>)
        // The refresh runs to its end here, but the count is still awaited on the main looper
        // rather than read at once.
        runBlocking { refreshUnreadCount(vm) }
        bed.awaitMain("menu unread count") { vm.unreadCount.value == 3 }
    }

    @Test
    fun settingsAreSavedToTheServerAndKept() = runBlocking {
        bed.signIn()
        val vm = UserSettingsViewModel(bed.api, bed.storage)
        // As the assertions show, the date argument ends up in the saved user's contactInfo, and
        // the e-mail and the verified flag are kept as given.
        SaveSettingsBlock(vm, "Анна", 1, "1990-05-03T00:00:00.000Z", true, "anna@shop.example", null).invoke(this)
        val saved = bed.values["user"] as User
        assertEquals("Анна", saved.fullName)
        assertEquals("anna@shop.example", saved.email)
        assertEquals("1990-05-03T00:00:00.000Z", saved.contactInfo)
        assertEquals(true, saved.isVerified)
        // The server refuses a malformed e-mail; nothing is kept then.
        SaveSettingsBlock(vm, "Анна", 1, null, true, "anna@", null).invoke(this)
        assertEquals("anna@shop.example", (bed.values["user"] as User).email)
    }

    @Test
    fun bonusBalanceComesFromTheServer() = runBlocking {
        bed.signIn()
        val emitted = ArrayList<Any?>()
        // A hand-made LiveDataScope that records each emitted value. latestValue is the last one
        // emitted, and emitSource fails if it is ever used.
        val scope = object : LiveDataScope<Any?> {
            override suspend fun emit(value: Any?) { emitted += value }
            override suspend fun emitSource(source: LiveData<Any?>): DisposableHandle = error("unused")
            override val latestValue: Any? get() = emitted.lastOrNull()
        }
        CountersLoader(BonusesViewModel(bed.api, bed.storage), CountersViewModel(), null).invoke(scope)
        // Exactly one value, 150, is emitted, and the same balance is written to storage.
        assertEquals(listOf<Any?>(150), emitted)
        assertEquals(150, bed.storage.bonusBalance)
    }

    @Test
    fun wheelPlaysOnceThenIsRefused() = runBlocking {
        bed.signIn()
        val vm = WheelViewModel(bed.api, bed.storage)
        assertTrue(vm.loadStatus())
        assertEquals(1, vm.spinCount)
        // The first play must succeed with a prize whose priceId is in 1..4, and that prize must
        // head the wheel history.
        val won = WheelPlayFlow(vm).first()
        assertTrue(won is Result.Success)
        val prize = (won as Result.Success<WheelPlayResult?>).data!!
        assertTrue(prize.priceId in 1..4)
        assertEquals(prize.id, bed.api.api.getWheelHistory(unnamed.DefaultHeaders.cachedHeaders).first().id?.toInt())
        // With no spins left, the second play is an Error with code 400. Its message is the
        // server's error body, which ErrorResponses.parse reads.
        val refused = WheelPlayFlow(vm).first() as Result.Error
        assertEquals(400, refused.code)
        assertEquals("Нет доступных попыток: сделайте заказ, чтобы крутить колесо", ErrorResponses.parse(refused.message)!!.message)
        assertTrue(vm.loadStatus())
        assertEquals(0, vm.spinCount)
    }

    @Test
    fun contactsValuesComeFromTheServersDictionary() {
        val vm = ContactsViewModel(bed.storage, unopenedBoxStore(), bed.api)
        // No sign-in is needed here. The view model loads by itself, and storageUpdated turning
        // true marks the values as stored.
        bed.awaitMain("contact values") { vm.storageUpdated.value == true }
        assertEquals("hello@shop.example", bed.storage.getString("email"))
        assertTrue(bed.storage.hasValue("client_bank_details"))
        assertEquals(false, bed.storage.hasValue("instagram"))
    }
}
