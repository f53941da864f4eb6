package unnamed

/** A stored pop-up message as the SDK shows it: its id, body (JSON), background colour and expiry time. */
data class PopUpEntity(
    val id: String?,
    val bodyJson: String?,
    val backgroundColor: String?,
    val expirationTime: Long,
)
