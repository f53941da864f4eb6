/*
 * Inserts a SavedFile through the presenter's DAO; nothing happens while db is null.
 */
package io.jaldafen.android.presentation.mvp.dialog.presenter

import io.jaldafen.android.data.db.files.SavedFile

internal suspend fun DialogPresenter.saveSavedFileCoroutine(savedFile: SavedFile) =
    db?.savedFileDao()?.insert(savedFile)
