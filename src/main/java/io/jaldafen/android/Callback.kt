package io.jaldafen.android

/**
 * The SDK's answer to a call from the host app: either a result or the error that stopped it.
 */
interface Callback<T> {
    fun onResponse(result: T)

    fun onFailure(t: Throwable)
}
