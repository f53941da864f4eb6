/*
 * Holds one message as plain mutable fields behind getters and setters, with no checks.
 * convertJsonToMessageData fills it from a server object and leaves bodyJson and messageMetaData
 * as they start. id, conversation, messageFrom and messageMetaData start non-null, so their
 * getters return a value until a setter is given null. Every other field starts null.
 */
package io.jaldafen.android.lib.network.responses.messages;

import io.jaldafen.android.lib.models.Admin;

import java.util.List;

import org.json.JSONObject;

/**
 * A message of a conversation; sourceJsonData keeps the object as the server sent it. (Java, so
 * that its attachments and JSON are platform types, as the SDK's Kotlin callers use them.)
 */
public class MessageData {
    private String id = "";
    private String randomId;
    private String conversation = "";
    private String created;
    private String body;
    private JSONObject bodyJson;
    /**
     * read and isFirst are boxed, so null means the server sent no value. The converter sets each
     * one only when the JSON value is not null.
     */
    private Boolean read;
    private String type;
    private String sentVia;
    private Boolean isFirst;
    private String direction;
    private String status;
    private String replyType;
    /**
     * Starts as an empty Admin, so a message without a "from" object still returns a non-null
     * sender whose fields are all null.
     */
    private Admin messageFrom = new Admin();
    private List<Attachment> attachments;
    /**
     * Never filled from the server object. It holds the dialog's own state for the message and
     * starts empty.
     */
    private MessageMetaData messageMetaData = new MessageMetaData();
    /**
     * The converter stores a full copy of the server object here, as org.json rather than as a
     * Gson tree.
     */
    private JSONObject sourceJsonData;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getRandomId() { return randomId; }
    public void setRandomId(String randomId) { this.randomId = randomId; }
    public String getConversation() { return conversation; }
    public void setConversation(String conversation) { this.conversation = conversation; }
    public String getCreated() { return created; }
    public void setCreated(String created) { this.created = created; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public JSONObject getBodyJson() { return bodyJson; }
    public void setBodyJson(JSONObject bodyJson) { this.bodyJson = bodyJson; }
    public Boolean getRead() { return read; }
    public void setRead(Boolean read) { this.read = read; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSentVia() { return sentVia; }
    public void setSentVia(String sentVia) { this.sentVia = sentVia; }
    public Boolean getIsFirst() { return isFirst; }
    public void setIsFirst(Boolean isFirst) { this.isFirst = isFirst; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getReplyType() { return replyType; }
    public void setReplyType(String replyType) { this.replyType = replyType; }
    public Admin getMessageFrom() { return messageFrom; }
    public void setMessageFrom(Admin messageFrom) { this.messageFrom = messageFrom; }
    public List<Attachment> getAttachments() { return attachments; }
    public void setAttachments(List<Attachment> attachments) { this.attachments = attachments; }
    public MessageMetaData getMessageMetaData() { return messageMetaData; }
    public void setMessageMetaData(MessageMetaData messageMetaData) { this.messageMetaData = messageMetaData; }
    public JSONObject getSourceJsonData() { return sourceJsonData; }
    public void setSourceJsonData(JSONObject sourceJsonData) { this.sourceJsonData = sourceJsonData; }
}
