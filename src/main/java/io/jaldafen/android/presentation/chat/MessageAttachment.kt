/*
 * Defines a closed set of attachment kinds, so an exhaustive when over MessageAttachment must
 * cover the image, file and voice cases.
 */
package io.jaldafen.android.presentation.chat

sealed class MessageAttachment {
    data class ImageAttachment(
        val url: String,
        val thumbnailUrl: String? = null
    ) : MessageAttachment()

    /**
     * A new file attachment starts as NotDownloaded unless a download state is passed.
     */
    data class FileAttachment(
        val id: String,
        val name: String,
        val mimeType: String,
        val size: Long,
        val url: String,
        val downloadState: DownloadState = DownloadState.NotDownloaded
    ) : MessageAttachment()

    data class VoiceAttachment(
        val url: String,
        val durationSeconds: Int = 0
    ) : MessageAttachment()
}
