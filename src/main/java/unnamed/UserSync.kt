package unnamed

/** The chat SDK's signed-in user with what it knows of its conversations. */
data class UserSync(
    val id: String,
    val token: String?,
    val hasConversations: Boolean,
    val isBanned: Boolean,
    val conversationsUnread: List<String>,
) {
    /** The user's chat id, as the user property calls name it. */
    val userId: String
        get() = id
}
