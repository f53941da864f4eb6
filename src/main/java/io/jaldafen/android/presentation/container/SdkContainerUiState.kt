/*
 * Immutable UI state holding a Compose accent color and an optional pattern URL.
 */
package io.jaldafen.android.presentation.container

import androidx.compose.ui.graphics.Color

internal data class SdkContainerUiState(
    val accentColor: Color,
    val patternUrl: String?,
)
