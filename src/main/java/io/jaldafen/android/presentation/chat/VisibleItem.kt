package io.jaldafen.android.presentation.chat

/**
 * Информация о видимом элементе в списке.
 */
data class VisibleItem(
    val index: Int,
    val offset: Int,
    val size: Int
)
