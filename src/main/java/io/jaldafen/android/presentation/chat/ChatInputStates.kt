package io.jaldafen.android.presentation.chat

/** Where a contact field the bot asks for stands: idle until the user sends it. */
sealed class ContactInputState {
    object IdleInputState : ContactInputState()
}

/** Where a file attachment stands on the device: not downloaded, downloading, or at its local path. */
sealed class DownloadState {
    object NotDownloaded : DownloadState()

    object Downloading : DownloadState()

    data class Downloaded(val localPath: String) : DownloadState()
}
