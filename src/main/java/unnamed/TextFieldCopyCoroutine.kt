/*
 * Copies the selected text to the clipboard and, when cutting, collapses the selection and hides
 * the handles; a collapsed selection returns at once.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText

internal suspend fun TextFieldSelectionManager.copyText(cutSelection: Boolean) {
    if (value.selection.collapsed) {
        return
    }
    clipboard?.setClipEntry(value.getSelectedText().toClipEntry())
    if (cutSelection) {
        // max is the larger offset, so even a backwards selection leaves the cursor after the
        // selected text.
        val endOffset: Int = value.selection.max
        onValueChange(
            createTextFieldValue(value.annotatedString, TextRange(endOffset, endOffset))
        )
        setHandleState(HandleState.None)
    }
}
