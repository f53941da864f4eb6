package io.jaldafen.android.data.network.wss_responses;

import io.jaldafen.android.lib.network.responses.messages.MessageData;

/** The socket's mark that an operator is typing in a conversation, shown as a message of type "typing_admin". */
public class ConversationTypingResponse extends MessageData {
    private Integer duration;

    /** How long the mark shows, in seconds, as the server sends it; null when not sent. */
    public Integer getDuration() { return duration; }

    public void setDuration(Integer duration) { this.duration = duration; }
}
