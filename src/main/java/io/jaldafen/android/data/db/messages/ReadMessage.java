package io.jaldafen.android.data.db.messages;

/**
 * A row of the ReadMessage table: only the message id.
 */
public class ReadMessage {
    public String id;

    public ReadMessage(String id) {
        this.id = id;
    }
}
