package io.jaldafen.android.data.db.messages;

/**
 * A row of the SendingMessageToBroadcastReceiver table: only the message id.
 */
public class SendingMessageToBroadcastReceiver {
    public String id;

    public SendingMessageToBroadcastReceiver(String id) {
        this.id = id;
    }
}
