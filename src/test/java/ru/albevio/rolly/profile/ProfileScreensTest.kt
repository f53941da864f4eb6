/*
 * Hosts the app's navigation graph through bed.host at a chosen destination, then clicks views and
 * checks both the screens and the NavController's back stack. The tests cover a guest's sign-in
 * prompt, a signed-in user's profile rows and the screens they open, the settings' save action
 * after a new birth date, and the browser's link and back button. For a signed-in profile, the
 * user state is written into bed.values before the screen is hosted, so the first render reads it.
 * Waits for work on the main looper go through bed.awaitMain.
 */
package ru.albevio.rolly.profile

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.albevio.rolly.R

/**
 * The profile screen in the app's navigation graph, with its server and an in-memory storage: a
 * guest is asked to sign in, a signed-in user sees the sections and opens the notifications and
 * the bonuses, a new birth date shows the settings' save action, and the browser shows a link and
 * goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreensTest {
    /**
     * Each test instance gets its own bed, which tearDown closes.
     */
    private val bed = ProfileTestBed()

    @After
    fun tearDown() = bed.close()

    @Test
    fun aGuestIsAskedToSignIn() {
        // Nobody is signed in here, so the profile shows the register button, and tapping it opens
        // the registration screen.
        val (activity, nav) = bed.host(R.id.navigation_profile)
        val register = activity.findViewById<Button>(R.id.register_button)
        assertTrue(register.isShown)
        register.performClick()
        assertEquals(R.id.registration, nav.navController.currentDestination!!.id)
    }

    /** The profile of a signed-in user, with its rows laid out. */
    private fun signedInProfile(): Triple<HostActivity, NavHostFragment, RecyclerView> {
        // The authorization status, the bonus balance and the user's name are set before the
        // screen is hosted, because its rows are built from them. More than three laid-out rows
        // means the list has rendered.
        bed.signIn()
        bed.values["authorizationStatus"] = 1
        bed.values["bonusBalance"] = 150
        (bed.values["user"] as ru.albevio.rolly.data.User).fullName = "Анна"
        val (activity, nav) = bed.host(R.id.navigation_profile)
        val list = activity.findViewById<RecyclerView>(R.id.profile_list)
        bed.awaitMain("rows") { list.childCount > 3 }
        return Triple(activity, nav, list)
    }

    @Test
    fun aSignedInUserSeesTheSectionsAndOpensTheNotifications() {
        val (activity, nav, list) = signedInProfile()
        // The titles are read from the laid-out children in order. Index 4 is the notifications
        // row that the next step taps.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.row_title).text.toString() }
        assertEquals(listOf("Анна", "Бонусы", "Мои заказы", "Мои адреса", "Уведомления"), titles.take(5))
        list.getChildAt(4).performClick()
        assertEquals(R.id.navigation_notifications, nav.navController.currentDestination!!.id)
        // The notifications screen loads from the server, so the test waits until its adapter
        // holds the three items.
        bed.awaitMain("notifications") {
            activity.findViewById<RecyclerView>(R.id.notifications_list)?.adapter?.itemCount == 3
        }
    }

    @Test
    fun theBonusesRowTappedTwiceOpensTheBonusesOnce() {
        val (_, nav, list) = signedInProfile()
        val bonuses = list.getChildAt(1)
        bonuses.performClick()
        // Two quick taps must add only one entry: the bonuses screen is current, and the profile
        // sits directly behind it rather than a second bonuses entry.
        bonuses.performClick()
        assertEquals(R.id.navigation_bonuses, nav.navController.currentDestination!!.id)
        assertEquals(R.id.navigation_profile, nav.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun aNewBirthDateAloneShowsTheSaveAction() {
        bed.signIn()
        val (activity, _) = bed.host(R.id.navigation_settings)
        val save = activity.findViewById<View>(R.id.action_save)
        // The save action starts hidden, before anything has been changed.
        assertEquals(View.GONE, save.visibility)
        activity.findViewById<View>(R.id.birthday_layout).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's months count from 0, so 4 is May and the date is 3 May 1990. The looper is
        // idled after the tap so the save action can be shown.
        picker.updateDate(1990, 4, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, save.visibility)
    }

    @Test
    fun theBrowserShowsALinkAndGoesBack() {
        val (activity, nav) = bed.host(R.id.navigation_profile)
        nav.navController.navigate(R.id.navigation_browser, Bundle().apply {
            putString("title", "Аллергены")
            putString("url", "https://example.invalid/allergy.pdf")
        })
        bed.awaitMain("the browser") { activity.findViewById<android.webkit.WebView>(R.id.webView) != null }
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Аллергены", toolbar.title)
        val web = activity.findViewById<android.webkit.WebView>(R.id.webView)
        // The link is loaded percent-encoded as the url parameter of an embedded viewer address,
        // not opened directly.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fexample.invalid%2Fallergy.pdf", org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
        // The toolbar's first ImageButton child is taken as its navigation button, and tapping it
        // must return to the profile.
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }
        back.performClick()
        assertEquals(R.id.navigation_profile, nav.navController.currentDestination!!.id)
    }
}
