/*
 * Declares storing a ReadMessage id and a suspending lookup of one by id.
 */
package io.jaldafen.android.data.db.messages;

import kotlin.coroutines.Continuation;

public interface ReadMessageDao {
    Object getById(String messageId, Continuation<? super ReadMessage> c);

    void insert(ReadMessage entity);
}
