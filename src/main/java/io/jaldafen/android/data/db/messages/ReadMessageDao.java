package io.jaldafen.android.data.db.messages;

import unnamed.Continuation2;

/**
 * getById yields null when no stored row has that id.
 */
public interface ReadMessageDao {
    Object getById(String messageId, Continuation2<? super ReadMessage> c);

    void insert(ReadMessage entity);
}
