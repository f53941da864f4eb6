package io.jaldafen.android.lib.network.responses.base

import com.google.gson.annotations.SerializedName

/**
 * An answer of the chat server that carries only its status; built by hand for a call that threw.
 */
open class NetworkResponse() {
    @SerializedName("meta")
    var meta: Meta? = null

    constructor(error: String) : this() {
        meta = Meta().also {
            it.status = 400
            it.error = error
        }
    }

    /** The status of the answer, 0 when it has none. */
    val status: Int
        get() = meta?.status ?: 0
}
