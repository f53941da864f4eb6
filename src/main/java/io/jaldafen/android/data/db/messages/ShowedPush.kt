package io.jaldafen.android.data.db.messages

/** A push already shown, by its id. */
data class ShowedPush(val id: String?)
