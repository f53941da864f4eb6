package io.jaldafen.android.data.db.messages;

/**
 * A row of the ClosedMessage table: only the message id.
 */
public class ClosedMessage {
    public String id;

    public ClosedMessage(String id) {
        this.id = id;
    }
}
