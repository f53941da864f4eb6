/*
 * Declares insert, clear, list-all and a coroutine-suspending lookup by id for ClosedMessage
 * records.
 */
package io.jaldafen.android.data.db.messages;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ClosedMessageDao {
    public void insert(ClosedMessage user);

    public void clear();

    public List<ClosedMessage> getAll();

    public Object getById(String id, Continuation<? super ClosedMessage> continuation);
}
