/*
 * Holds the sender's name and avatar URL, either of which may be null.
 */
package io.jaldafen.android.presentation.chat

data class Sender(
    val name: String?,
    val avatarUrl: String?
)
