package unnamed

import io.jaldafen.android.lib.CarrotLib

/** The chat server's id of the SDK's signed-in user, empty before a sign-in. */
object UserIdStore {
    @JvmStatic
    fun getUserId(): String = CarrotLib.libComponents.userRep.getUser()?.id ?: ""
}
