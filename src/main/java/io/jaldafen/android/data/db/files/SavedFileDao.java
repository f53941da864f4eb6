package io.jaldafen.android.data.db.files;

/** Stores the files the user sent. */
public interface SavedFileDao {
    void insert(SavedFile savedFile);

    /** The same insert, as the dialog's file send calls it. */
    default void insertSavedFileCoroutine(SavedFile savedFile) {
        insert(savedFile);
    }

    /** The file sent under this server url, or null. */
    SavedFile getByURL(String url);
}
