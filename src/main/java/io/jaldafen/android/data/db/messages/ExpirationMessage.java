package io.jaldafen.android.data.db.messages;

/**
 * A row of the ExpirationMessage table: only the message id.
 */
public class ExpirationMessage {
    public String id;

    public ExpirationMessage(String id) {
        this.id = id;
    }
}
