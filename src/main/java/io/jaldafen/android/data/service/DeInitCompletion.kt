/*
 * Runs the optional completion callback, doing nothing when none was given.
 */
package io.jaldafen.android.data.service

internal class DeInitCompletion(private val onComplete: Runnable?) {
    suspend operator fun invoke() {
        onComplete?.run()
    }
}
