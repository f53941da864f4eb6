package io.jaldafen.android.data.db.messages;

import java.util.List;

/** The ids of messages that expire. */
public interface ExpirationMessageDao {
    List<ExpirationMessage> getAll();

    void insert(ExpirationMessage message);

    void remove(String messageId);
}
