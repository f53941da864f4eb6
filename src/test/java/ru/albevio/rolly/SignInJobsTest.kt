/*
 * Runs the phone, code and registration screens inside ProfileTestBed's navigation host, against
 * the bed's server. The class swaps System.out for an in-memory buffer while the test instance is
 * built and restores it in tearDown. lastPrinted searches that buffer for captcha digits and sent
 * codes. open navigates to a destination and waits until a fragment of the expected type has a
 * view; screen returns the host's current child. The checks cover the phone and captcha input
 * rules, the code timer and call resend, refusal of a wrong code and sign-in with the right one,
 * and registration's way to the phone screen and to VK ID.
 */
package ru.albevio.rolly

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.vk.id.VKID
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.albevio.rolly.data.AuthRequest
import ru.albevio.rolly.data.User
import ru.albevio.rolly.profile.ProfileTestBed
import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment
import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment
import ru.albevio.rolly.ui.activities.main.inputphone.VkAuthFragment
import unnamed.DefaultHeaders
import unnamed.InputCodeArgs

/**
 * The sign-in screens in the app's navigation graph against the stand-in server, whose captcha
 * digits and codes are read from what it prints: the phone screen, the code screen and the
 * registration screen's ways in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInJobsTest {
    private val bed = ProfileTestBed()
    /**
     * The real stream, kept so tearDown can put it back.
     */
    private val stdout = System.out
    /**
     * Redirected while the instance is built, after bed is created; autoflush pushes each println
     * into the buffer at once, so lastPrinted sees it right away.
     */
    private val printed = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }

    @After
    fun tearDown() {
        // Restored before the bed closes, so anything printed from then on goes to the real
        // output.
        System.setOut(stdout)
        bed.close()
    }

    /**
     * Returns group 1 of the last match in everything printed so far, or null if none. The last
     * one is taken because a test may print several captchas or codes.
     */
    private fun lastPrinted(regex: String) = Regex(regex).findAll(printed.toString()).lastOrNull()?.groupValues?.get(1)

    private fun screen(nav: NavHostFragment): Fragment = nav.childFragmentManager.primaryNavigationFragment!!

    /**
     * navigate returns before the new fragment has a view, so the wait checks both the reified
     * type and the view before the cast.
     */
    private inline fun <reified T : Fragment> open(nav: NavHostFragment, id: Int, args: android.os.Bundle? = null): T {
        nav.navController.navigate(id, args)
        bed.awaitMain("screen $id") { (screen(nav) as? T)?.view != null }
        return screen(nav) as T
    }

    @Test
    fun phoneScreenRequestsTheCodeOnlyForAWholePhoneAndCaptcha() {
        val (_, nav) = bed.host(R.id.navigation_profile)
        val phone = open<InputPhoneFragment>(nav, R.id.input_phone)
        // The captcha key is only set once the screen's captcha request has answered.
        bed.awaitMain("the captcha") { phone.captchaKey != null }
        // The server prints each captcha's digits next to its key; the regex picks the digits for
        // this screen's key.
        val digits = lastPrinted("Captcha ${phone.captchaKey}: (\\d+)")!!
        val views = phone.binding!!
        assertNotNull(views.captchaField.imageView.drawable)
        views.phoneInput.setText("999123456")
        views.captchaField.editText.setText(digits)
        // Nine phone digits with a whole captcha still leave submit disabled.
        assertFalse(views.submitButton.isEnabled)
        views.phoneInput.setText("9991234567")
        views.captchaField.editText.setText(digits.take(4))
        // Ten digits with only the first four captcha digits also leave it disabled.
        assertFalse(views.submitButton.isEnabled)
        // performClick calls the listener even on a disabled view, so this checks the screen
        // itself sends nothing; the count of one SMS below proves it.
        views.submitButton.performClick()
        views.captchaField.editText.setText(digits)
        assertTrue(views.submitButton.isEnabled)
        views.submitButton.performClick()
        bed.awaitMain("the code screen") { nav.navController.currentDestination!!.id == R.id.input_code }
        // Exactly one SMS was sent, and the ten entered digits come back with a +7 prefix.
        assertEquals(1, Regex("SMS to \\+79991234567: code \\d{4}").findAll(printed.toString()).count())
        assertEquals("+79991234567", (screen(nav) as InputCodeFragment).args.phone)
    }

    @Test
    fun codeScreenCountsDownResendsByCallRefusesAWrongCodeAndSignsInWithTheCalledOne() {
        // A captcha is fetched and the code requested through the API directly, so the code screen
        // opens on a request already made.
        val captcha = runBlocking { bed.api.api.getCaptcha(DefaultHeaders.cachedHeaders) }
        val digits = lastPrinted("Captcha ${captcha.id}: (\\d+)")!!
        runBlocking { bed.api.api.sendAuthCode(AuthRequest(79991234567L, captcha.id, digits), DefaultHeaders.cachedHeaders) }
        val (_, nav) = bed.host(R.id.navigation_profile)
        // Opened directly with arguments that include the 60 the timer starts from and the captcha
        // id just used.
        val fragment = open<InputCodeFragment>(nav, R.id.input_code, InputCodeArgs("+79991234567", 60, false, 1, captcha.id).toBundle())
        val views = fragment.binding!!
        val started = views.timerText.text.toString()
        assertTrue(started, started.contains("60"))
        assertFalse(views.submitButton.isEnabled)
        // Advancing the main looper's clock by 3 seconds must change the countdown text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertNotEquals(started, views.timerText.text.toString())
        // Past the 60-second mark the timer is hidden and submit becomes enabled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        assertEquals(View.GONE, views.timerText.visibility)
        assertTrue(views.submitButton.isEnabled)
        // Opened for a call, the resend asks for a captcha and then for a new call.
        assertEquals(View.VISIBLE, views.resendText.visibility)
        views.resendText.performClick()
        // The resend fetches a new captcha, which shows as a requestToken different from the first
        // captcha's id.
        bed.awaitMain("the resend captcha") { fragment.requestToken.let { it != null && it != captcha.id } }
        views.captchaField.editText.setText(lastPrinted("Captcha ${fragment.requestToken}: (\\d+)")!!)
        views.submitButton.performClick()
        // The regex group captures "Call", so lastPrinted is non-null as soon as any call line is
        // printed.
        bed.awaitMain("the call") { views.codeView.visibility == View.VISIBLE && lastPrinted("(Call) to") != null }
        val called = lastPrinted("Call to \\+79991234567: code (\\d{4})")!!
        assertEquals(View.VISIBLE, views.timerText.visibility)

        // Picks a code sure to differ from the called one: 1111 if the call gave 0000, otherwise
        // 0000.
        views.codeView.setEnteredCode(if (called == "0000") "1111" else "0000")
        bed.awaitMain("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Неверный код", ShadowToast.getTextOfLatestToast())
        // A wrong code must not store any credentials.
        assertFalse(bed.calls.contains("setCredentials"))
        views.codeView.setEnteredCode(called)
        // The right code returns to the profile screen, which is when the stored user, refresh
        // token and cleared auth flow are checked.
        bed.awaitMain("the sign-in") { nav.navController.currentDestination!!.id == R.id.navigation_profile }
        assertTrue(bed.calls.contains("setCredentials"))
        assertEquals(79991234567L, (bed.values["user"] as User).phone)
        assertNotNull(bed.values["refreshToken"])
        assertTrue(bed.calls.contains("clearAuthFlow"))
    }

    @Test
    fun registrationLeadsToThePhoneScreenAndToVkId() {
        // VK ID is initialized with the application before the registration screen is opened.
        VKID.init(RuntimeEnvironment.getApplication())
        val (activity, nav) = bed.host(R.id.navigation_profile)
        nav.navController.navigate(R.id.registration)
        bed.awaitMain("registration") { activity.findViewById<View>(R.id.submit) != null }
        activity.findViewById<View>(R.id.submit).performClick()
        // The submit tap is checked right away, with no wait, so this navigation to the phone
        // screen happens synchronously.
        assertEquals(R.id.input_phone, nav.navController.currentDestination!!.id)
        nav.navController.popBackStack()
        // Going back rebuilds registration's views, so the VK button is waited for again.
        bed.awaitMain("registration again") { activity.findViewById<View>(R.id.vk_btn) != null }
        activity.findViewById<View>(R.id.vk_btn).performClick()
        bed.awaitMain("the VK ID failure") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Вход через VK ID недоступен в этой сборке", ShadowToast.getTextOfLatestToast())
        val vk = screen(nav) as VkAuthFragment
        // After the VK ID failure the screen is usable again: progress hidden, button enabled and
        // no user saved.
        assertEquals(View.GONE, vk.binding!!.progressContainer.visibility)
        assertTrue(vk.binding!!.primaryButton.isEnabled)
        assertNull(bed.values["user"])
    }
}
