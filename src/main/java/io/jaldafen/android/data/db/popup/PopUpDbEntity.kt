package io.jaldafen.android.data.db.popup

/** A pop-up message kept until it is shown or expires. */
data class PopUpDbEntity(
    val id: String?,
    val state: String?,
    val bodyJson: String?,
    val expirationTime: Long,
    val backgroundColor: String?,
)
