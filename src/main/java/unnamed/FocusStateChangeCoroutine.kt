package unnamed

import androidx.compose.foundation.FocusableNode

internal suspend fun FocusableNode.onFocusStateChange() {
    // A null rectangle asks for the whole node to be brought into view.
    bringIntoView(null)
}
