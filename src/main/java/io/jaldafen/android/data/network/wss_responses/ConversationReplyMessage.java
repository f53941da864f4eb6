/*
 * Wraps a MessageData from the socket in its own subclass. It copies each field through the
 * setters so the message can carry the extra conversationClosed flag.
 */
package io.jaldafen.android.data.network.wss_responses;

import io.jaldafen.android.lib.network.responses.messages.MessageData;

/** A message the socket brings to a conversation, and whether it closed the conversation. */
public class ConversationReplyMessage extends MessageData {
    /**
     * False unless whoever builds the message sets it; the constructor leaves it false.
     */
    public boolean conversationClosed = false;

    /**
     * A field added to MessageData is not carried over unless a matching setter call is added
     * here.
     */
    public ConversationReplyMessage(MessageData data) {
        setId(data.getId());
        setRandomId(data.getRandomId());
        setConversation(data.getConversation());
        setCreated(data.getCreated());
        setBody(data.getBody());
        setBodyJson(data.getBodyJson());
        setRead(data.getRead());
        setType(data.getType());
        setSentVia(data.getSentVia());
        setIsFirst(data.getIsFirst());
        setDirection(data.getDirection());
        setStatus(data.getStatus());
        setReplyType(data.getReplyType());
        setMessageFrom(data.getMessageFrom());
        setAttachments(data.getAttachments());
        setMessageMetaData(data.getMessageMetaData());
        setSourceJsonData(data.getSourceJsonData());
    }
}
