package io.jaldafen.android.data.db.messages;

import java.util.List;

/** Messages that failed to send; the lists leave out those in a new sending attempt. */
public interface FailSendingMessageDao {
    void insert(FailSendingMessage message);

    List<FailSendingMessage> getAll();

    List<FailSendingMessage> getAllByConversationId(String conversationId);

    void remove(String id);

    void updateProcessStatus(String id, int process);
}
