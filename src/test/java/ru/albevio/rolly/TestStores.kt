package ru.albevio.rolly

import io.objectbox.BoxStore
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import ru.albevio.rolly.data.AuthRequest
import ru.albevio.rolly.data.UserAuthResponse
import ru.albevio.rolly.data.UserCheckRequest
import unnamed.DefaultHeaders
import unnamed.ServiceApi

/**
 * A BoxStore object that was never opened, so ObjectBox's native library (x86-only) is not loaded:
 * for the classes that keep a store the job under test does not reach.
 */
fun unopenedBoxStore(): BoxStore {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, BoxStore::class.java) as BoxStore
}

/**
 * Signs the phone in at the stand-in server as the app does (captcha, SMS code, check), reading the
 * captcha and the code the server prints; the server's answer with the user and its token.
 */
fun signInAtStandIn(api: ServiceApi, phone: Long): UserAuthResponse = runBlocking {
    val out = System.out
    val printed = ByteArrayOutputStream()
    System.setOut(PrintStream(printed, true))
    try {
        val captcha = api.getCaptcha(DefaultHeaders.cachedHeaders)
        val digits = Regex("Captcha ${captcha.id}: (\\d+)").find(printed.toString())!!.groupValues[1]
        api.sendAuthCode(AuthRequest(phone, captcha.id, digits), DefaultHeaders.cachedHeaders)
        val code = Regex("SMS to \\+$phone: code (\\d+)").find(printed.toString())!!.groupValues[1]
        api.checkUser(UserCheckRequest(code.toInt(), phone), DefaultHeaders.cachedHeaders)
    } finally {
        System.setOut(out)
    }
}
