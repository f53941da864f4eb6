package io.jaldafen.android.presentation.mvp.dialog.presenter

/** What the dialog presenter asks of the chat screen that shows it. */
interface DialogView {
    fun showErrorSomething()
    fun showErrorSendMessage()
    fun showLoadError()
    fun hideLoadError()
    fun hideLoading()
    fun enableInput()
    fun updateHint(hint: String?)
    fun setInputMod(mod: InputMod)
    fun hideInput()
}

/** How the user may answer in the dialog: by text, or not at all (a closed conversation). */
enum class InputMod {
    TEXT,
    CLOSED,
}
