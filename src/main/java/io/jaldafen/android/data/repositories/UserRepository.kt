package io.jaldafen.android.data.repositories

import io.jaldafen.android.lib.CarrotLib
import unnamed.UserSync

/**
 * The SDK's signed-in user for the use cases: the one last loaded, else the one the user store
 * keeps.
 */
class UserRepository {
    @Volatile
    private var user: UserSync? = null

    fun getUserSync(): UserSync? = user ?: CarrotLib.libComponents.userRep.getUser()?.let {
        val id = it.id ?: return null
        UserSync(id, it.token, false, false, emptyList())
    }

    fun saveUser(user: UserSync) {
        this.user = user
    }

    companion object {
        private val holder by lazy { UserRepository() }

        @JvmStatic
        fun getInstance(): UserRepository = holder
    }
}
