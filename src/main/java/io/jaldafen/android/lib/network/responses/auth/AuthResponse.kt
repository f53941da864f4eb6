package io.jaldafen.android.lib.network.responses.auth

import com.google.gson.annotations.SerializedName
import io.jaldafen.android.lib.models.User
import io.jaldafen.android.lib.network.responses.base.NetworkResponse

/**
 * The answer to a sign-in: the signed-in user and its token, or result "not_need" when the user
 * is signed in already.
 */
class AuthResponse : NetworkResponse() {
    @SerializedName("data")
    var data: AuthData? = null
}

class AuthData {
    @SerializedName("user")
    var user: User? = null

    @SerializedName("auth_token")
    var authToken: String? = null

    @SerializedName("result")
    var result: String? = null
}
