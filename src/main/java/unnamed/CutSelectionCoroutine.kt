/*
 * Cuts the current selection: it copies the selected text to the clipboard, rebuilds the text
 * without it, leaves a collapsed cursor where the selection began and hides the handles.
 */
package unnamed

private suspend fun cut(
    selectionManager: TextFieldSelectionManager
) {
    // With a collapsed selection there is nothing to cut, so neither the clipboard nor the text
    // changes.
    if (selectionManager.value.selection.collapsed) return
    selectionManager.clipboard?.setClipEntry(
        toClipEntry(selectionManager.value.getSelectedText())
    )
    val text = AnnotatedString.Builder(
        selectionManager.value.getTextBeforeSelection(
            selectionManager.value.annotatedString.text.length
        )
    ).apply {
        append(
            selectionManager.value.getTextAfterSelection(
                selectionManager.value.annotatedString.text.length
            )
        )
    }.toAnnotatedString()
    // min is the start whichever way the selection runs; for example, a selection from 8 back to 3
    // leaves the cursor at 3.
    val newCursorOffset = selectionManager.value.selection.min
    selectionManager.onValueChange(
        TextFieldSelectionManager.cutValue(
            text,
            TextRange(newCursorOffset, newCursorOffset)
        )
    )
    selectionManager.setHandleState(HandleState.None)
    selectionManager.handleHider?.hidden = true
}
