package io.jaldafen.android.data.db.messages;

/** The pushes already shown. */
public interface ShowedPushDao {
    void insert(ShowedPush push);

    ShowedPush getById(String id);
}
