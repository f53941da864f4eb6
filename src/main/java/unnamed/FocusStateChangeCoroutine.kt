/*
 * Asks enclosing scroll containers to bring this focusable node into view, using its full bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.relocation.scrollIntoView as bringIntoView

internal suspend fun FocusableNode.onFocusStateChange() {
    bringIntoView(null)
}
