package io.jaldafen.android.lib.models

/**
 * An operator who answers in a conversation.
 */
class Admin {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var avatar: String? = null
}
