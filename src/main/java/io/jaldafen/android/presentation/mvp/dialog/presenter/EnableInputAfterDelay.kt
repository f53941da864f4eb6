/*
 * After a 100 ms pause, hides the load error and the loading indicator, then enables the dialog
 * input.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import kotlinx.coroutines.delay

internal class EnableInputAfterDelay(private val presenter: DialogPresenter) {
    suspend fun run() {
        delay(100)
        presenter.viewInterface?.hideLoadError()
        presenter.viewInterface?.hideLoading()
        presenter.viewInterface?.enableInput()
    }
}
