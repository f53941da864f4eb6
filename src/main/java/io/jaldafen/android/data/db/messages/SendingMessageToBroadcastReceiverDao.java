/*
 * Declares storing a SendingMessageToBroadcastReceiver id and a suspending lookup of one by id.
 */
package io.jaldafen.android.data.db.messages;

import kotlin.coroutines.Continuation;

public interface SendingMessageToBroadcastReceiverDao {
    Object getById(String messageId, Continuation<? super SendingMessageToBroadcastReceiver> c);

    void insert(SendingMessageToBroadcastReceiver entity);
}
