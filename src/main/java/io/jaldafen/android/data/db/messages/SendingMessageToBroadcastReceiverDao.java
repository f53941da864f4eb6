package io.jaldafen.android.data.db.messages;

import unnamed.Continuation2;

/**
 * getById yields null when no stored row has that id.
 */
public interface SendingMessageToBroadcastReceiverDao {
    Object getById(String messageId, Continuation2<? super SendingMessageToBroadcastReceiver> c);

    void insert(SendingMessageToBroadcastReceiver entity);
}
