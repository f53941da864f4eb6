package unnamed

/** The state of a message the user sends, as its lower-case name goes in the message's status. */
enum class MessageStatus {
    LOADING,
    LOADED,
    WARNING,
}
