package io.jaldafen.android.data.db.messages;

/** The bot actions kept per message; trimToLatest keeps only the newest rows. */
public interface BotActionsDao {
    BotActionsEntity getById(String messageId);

    void insert(BotActionsEntity action);

    void trimToLatest(int keep);
}
