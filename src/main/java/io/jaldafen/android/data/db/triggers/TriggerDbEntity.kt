package io.jaldafen.android.data.db.triggers

/** A trigger of the app's chat settings: a screen url and how it is compared. */
data class TriggerDbEntity(
    val id: String?,
    val kind: Int,
    val url: String?,
    val comparison: String?,
)
