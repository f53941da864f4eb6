package io.jaldafen.android.data.db.files;

/** Stores the files the user sent. */
public interface SavedFileDao {
    void insert(SavedFile savedFile);
}
