/*
 * Sealed set of message bodies, so an exhaustive when over MessageContent must handle the text,
 * contact-input, unknown and article-link cases.
 */
package io.jaldafen.android.presentation.chat

sealed class MessageContent {
    data class TextContent(
        val body: String,
        val attachments: List<MessageAttachment> = emptyList()
    ) : MessageContent()

    /**
     * Starts in IdleInputState unless a state is passed; the placeholder may be null.
     */
    data class ContactInputContent(
        val body: String,
        val placeholder: String?,
        val inputType: ChatFieldType,
        val state: ContactInputState = ContactInputState.IdleInputState
    ) : MessageContent()

    data class UnknownContent(val rawType: String?) : MessageContent()

    data class ArticleLinkContent(
        val name: String,
        val shortDescription: String?,
        val url: String
    ) : MessageContent()
}
