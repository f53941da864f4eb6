/*
 * Inserts a saved file through its DAO, and is skipped when db is null.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.data.db.files.SavedFile

internal suspend fun DialogPresenter.insertSavedFile(savedFile: SavedFile) {
    db?.savedFileDao()?.insert(savedFile)
}
