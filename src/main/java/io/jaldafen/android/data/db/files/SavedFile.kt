package io.jaldafen.android.data.db.files

/** A file the user sent, with where it lies on the device and its url on the server. */
data class SavedFile(val id: String, var localUri: String = "", var url: String = "")
